/*
 * Holds numeric parameter values of model objects, reading and writing them through a
 * ParameterEntry that each subclass picks per item. initialize records every item's current value
 * as a baseline, addValue offsets from that baseline, and reset or clear drops it. Calls therefore
 * run as initialize, then any addValue calls, then reset or clear before the next initialize.
 * Values written back are clamped to the entry's range.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

abstract class DoubleValueStore
    implements ValueAdjuster
{

    DoubleValueStore(ChannelData owner) {
        this.owner = owner;
    }

    @Override
    public void initialize(List items) {
        // The assertion requires that no baseline is held, so a second initialize needs a reset or
        // clear in between.
        if (!assertionsOff && !AssertUtil.verify(valueMap == null))
            throw new AssertionError();
        valueMap = new HashMap();
        for (Iterator iterator = items.iterator(); iterator.hasNext();) {
            ModelObject item = (ModelObject)iterator.next();
            ParameterEntry parameter = getEntry(item);
            valueMap.put(parameter, getValue(item));
        }

    }

    @Override
    public void reset() {
        if (!assertionsOff && !AssertUtil.verify(valueMap != null))
            throw new AssertionError();
        valueMap = null;
    }

    @Override
    public void clear() {
        if (!assertionsOff && !AssertUtil.verify(valueMap != null))
            throw new AssertionError();
        valueMap = null;
    }

    @Override
    public void addValue(ModelObject item, double delta) {
        ParameterEntry entry = getEntry(item);
        // The delta is added to the baseline from initialize, not to the current value. With a
        // baseline of 2.0, two calls with 0.5 each store 2.5 both times. The item must have been
        // in the initialize list, or curval is null.
        Double curval = (Double)valueMap.get(entry);
        setValue(item, Double.valueOf(curval.doubleValue() + delta));
    }

    public Double getValue(ModelObject item) {
        ParameterEntry entry = getEntry(item);
        double dnval = entry.getRawValue();
        return Double.valueOf(denormalize(dnval));
    }

    public void setValue(ModelObject item, Double value) {
        ParameterEntry entry = getEntry(item);
        ValueRange type = entry.getRange();
        // Clamping comes after normalize, so it works in raw units. With a range of 0 to 1, a
        // value of 1.4 is stored as 1.0.
        double dnval = normalize(value.doubleValue());
        double min = type.getMin();
        double max = type.getMax();
        dnval = MathUtil2.clamp(dnval, min, max);
        entry.setRawValue(dnval);
    }

    /**
     * Identity by default. Subclasses may override this pair to convert between raw and shown
     * units, and getValue reads back through denormalize.
     */
    protected double denormalize(double dnval) {
        return dnval;
    }

    protected double normalize(double dnval) {
        return dnval;
    }

    protected abstract ParameterEntry getEntry(ModelObject item);

    @Override
    public void writeValue(ModelObject item, Object value) {
        setValue(item, (Double)value);
    }

    @Override
    public Object readValue(ModelObject item) {
        return getValue(item);
    }

    /**
     * Follows the assertion status of ChannelData, not of this class.
     */
    private static final boolean assertionsOff = !ChannelData.class.desiredAssertionStatus();
    final ChannelData owner;
    private Map valueMap;

}
