package unnamed;

/**
 * Descriptor the int value parameters return (AbstractValueParameter2): their int value, over the
 * whole int range the parameters clamp to. The first commit gives no id for the value, so it takes
 * 19976, which no other class uses.
 */
public enum IntParameterDescriptor {
    DEFAULT;

    private IntParameter valueField;

    /** The int value the parameters hold; changes to it are recorded under this member. */
    public IntParameter getValueField() {
        if (valueField == null) {
            valueField = new IntParameter("value", 19976, null, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        return valueField;
    }
}
