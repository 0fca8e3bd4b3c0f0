package unnamed;

public enum IntegerParameterDescriptor implements ResDescriptor, SettingDescriptor, ValueSettingDescriptor, NumericSettingDescriptor, IntegerSettingDescriptor, DiscreteSettingDescriptor, DocumentObjectDescriptor {
    INSTANCE;

    /**
     * The parameter's value. The first commit gives neither its id nor a declaring item type (an
     * enum is none), so it registers with id 0 and no owner.
     */
    private final IntParameter attribute = new IntParameter("value", 0, null, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);

    public IntParameter getAttribute() {
        return attribute;
    }
}
