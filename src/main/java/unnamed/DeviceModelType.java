package unnamed;

public enum DeviceModelType {
    INSTANCE;
}
