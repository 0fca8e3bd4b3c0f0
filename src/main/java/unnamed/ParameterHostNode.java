package unnamed;

import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.DoubleValueParameter;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.TimelineParameter;

import java.util.ArrayList;
import java.util.List;

/**
 * A model node that hosts a parameter under a label with a label colour (a named placeholder is
 * one). Its enabled flag, its range flag and its value are members kept in the node, which the
 * handles it makes read and write; its value object tells the node's listeners when it changes.
 */
public abstract class ParameterHostNode extends ModelObject implements ParameterHost {
    public static final BooleanParameter2 ENABLED = new BooleanParameter2("enabled", 54300, null, Boolean.TRUE, 0x100);
    public static final BooleanParameter2 RANGE_ENABLED = new BooleanParameter2("range_enabled", 54301, null, Boolean.FALSE, 0x100);
    public static final DoubleSetting2 VALUE = new DoubleSetting2("value", 54302, null, 0.0, 0x100, null, null);

    private String label;
    private LabelColor labelColor;
    private Object valueObject;
    private TimelineParameter startTimeline;
    private TimelineParameter endTimeline;
    private final List<ParameterValue> listeners = new ArrayList<>();

    protected ParameterHostNode() {
    }

    /** The node's state, which its kind gives (ParameterHost's reading of getState). */
    @Override
    public abstract TimelineHandle getState();

    /** The first step of a create method: the node takes its label and label colour. */
    protected final void initBase(final String name, final LabelColor labelColor) {
        this.label = name;
        this.labelColor = labelColor;
    }

    /** The last step of a create method: the node starts enabled when its kind is by default. */
    public final void complete() {
        ENABLED.setBooleanRaw(this, isEnabledByDefault());
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public void setLabel(final String label) {
        this.label = label;
    }

    public LabelColor getLabelColor() {
        return this.labelColor;
    }

    @Override
    public BooleanValueParameter createHandle() {
        return new BooleanValueParameter(this, ENABLED);
    }

    @Override
    public void setEnabled(final boolean enabled) {
        ENABLED.setBoolean(this, enabled);
    }

    @Override
    public BooleanValueParameter createRangeHandle() {
        return new BooleanValueParameter(this, RANGE_ENABLED);
    }

    @Override
    public TimelineParameter getStartTimeline() {
        return this.startTimeline;
    }

    public void setStartTimeline(final TimelineParameter timeline) {
        this.startTimeline = timeline;
    }

    @Override
    public TimelineParameter getEndTimeline() {
        return this.endTimeline;
    }

    public void setEndTimeline(final TimelineParameter timeline) {
        this.endTimeline = timeline;
    }

    @Override
    public DoubleValueParameter getValueHandle() {
        return new DoubleValueParameter(this, VALUE);
    }

    @Override
    public Object getValueObject() {
        return this.valueObject;
    }

    /** Stores the value object and tells the listeners the new one. */
    @Override
    public void setValueObject(final Object value) {
        this.valueObject = value;
        for (final ParameterValue listener : new ArrayList<>(this.listeners)) {
            listener.eventOccurred(value);
        }
    }

    @Override
    public void addListener(final ParameterValue listener) {
        this.listeners.add(listener);
    }

    @Override
    public void removeListener(final ParameterValue listener) {
        this.listeners.remove(listener);
    }
}
