package unnamed;

public enum DeviceKind2 implements ValueType2 {
    INSTANCE;
}
