package unnamed;

import com.drarovan.flt.document.core.master.device.ParameterDescriptor;

import java.util.List;

/**
 * Descriptor the int value parameters return (AbstractValueParameter2): their int value, over the
 * whole int range the parameters clamp to. It is the parameters' descriptor at every level they
 * hand it out at (value, parameter, type and class descriptor), so it stands below
 * {@link ParameterDescriptor}. It has no id of its own, so it registers
 * with id 0 and the value takes 19976, which no other class uses.
 */
public class IntParameterDescriptor extends ParameterDescriptor {
    public static final IntParameterDescriptor DEFAULT = new IntParameterDescriptor("int_parameter", 0);

    private IntParameter valueField;

    protected IntParameterDescriptor(final String name, final int id) {
        super(name, id);
    }

    @Override
    protected void collectProperties(final List list) {
        super.collectProperties(list);
        addProperty(getValueField(), list);
    }

    /** The int value the parameters hold; changes to it are recorded under this member. */
    public IntParameter getValueField() {
        if (valueField == null) {
            valueField = new IntParameter("value", 19976, this, 0, 0x100, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        return valueField;
    }
}
