package unnamed;

public enum BooleanParameterClass implements EngineDeviceDescriptor {
    INSTANCE;

}
