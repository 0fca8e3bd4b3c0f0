package unnamed;

public enum DeviceSettings {
    INSTANCE;
}
