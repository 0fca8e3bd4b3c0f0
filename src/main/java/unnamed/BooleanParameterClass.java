package unnamed;

public enum BooleanParameterClass implements EngineDeviceDescriptor {
    INSTANCE;

    // AA-TODO Object getValueField()
}
