package unnamed;

public enum ContextBaseType implements DeviceBaseType, DeviceElementType, DeviceComponentType, ObjectType {
    INSTANCE;
}
