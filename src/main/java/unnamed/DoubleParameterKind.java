package unnamed;

public enum DoubleParameterKind implements ValueObjectDescriptor, SettingObjectDescriptor, ScalarDescriptor, AbstractDoubleParameterType, ValueNodeType {
    DEFAULT,
    DESCRIPTOR;

    // AA-TODO Object valueProperty()

    // AA-TODO Object getValueProperty()

    // AA-TODO Object getModulationProperty()
}
