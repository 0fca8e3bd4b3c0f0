package unnamed;

public enum DeviceState {
    DEFAULT;
}
