package unnamed;

/**
 * Descriptor the integer parameters return. The first commit gives no id for the parameter's value,
 * so it declares none.
 */
public enum IntegerParameterDescriptor implements ResDescriptor, DeviceNodeDescriptor, SettingDescriptor, ValueSettingDescriptor, NumericSettingDescriptor, IntegerSettingDescriptor, DiscreteSettingDescriptor, DocumentObjectDescriptor {
    INSTANCE;
}
