package unnamed;

public enum DeviceDataType implements ElementType {
    INSTANCE;
}
