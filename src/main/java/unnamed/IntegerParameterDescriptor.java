package unnamed;

public enum IntegerParameterDescriptor implements ResDescriptor, SettingDescriptor, ValueSettingDescriptor, NumericSettingDescriptor, IntegerSettingDescriptor, DiscreteSettingDescriptor, DocumentObjectDescriptor {
    INSTANCE;

}
