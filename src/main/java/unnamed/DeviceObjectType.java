package unnamed;

public enum DeviceObjectType implements ObjectKind {
    DEFAULT;
}
