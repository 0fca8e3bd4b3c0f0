package unnamed;

public enum DeviceFields {
    INSTANCE;

}
