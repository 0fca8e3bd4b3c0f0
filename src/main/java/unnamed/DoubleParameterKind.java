package unnamed;

public enum DoubleParameterKind implements ValueObjectDescriptor, SettingObjectDescriptor, ScalarDescriptor, AbstractDoubleParameterType, ValueNodeType {
    DEFAULT,
    DESCRIPTOR;

}
