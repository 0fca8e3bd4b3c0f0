package unnamed;

/**
 * Descriptor the integer parameters return (AbstractIntegerParameter): their int value. The first
 * commit gives no id for the value, so it takes 19975, which no other class uses; being no item
 * factory, the descriptor is not the value's declaring type.
 */
public enum IntegerParameterDescriptor implements ResDescriptor, DeviceNodeDescriptor, SettingDescriptor, ValueSettingDescriptor, NumericSettingDescriptor, IntegerSettingDescriptor, DiscreteSettingDescriptor, DocumentObjectDescriptor {
    INSTANCE;

    private IntParameter attribute;

    /** The int value the parameters hold. */
    public IntParameter getAttribute() {
        if (attribute == null) {
            attribute = new IntParameter("value", 19975, null, 0, 0x100, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        return attribute;
    }
}
