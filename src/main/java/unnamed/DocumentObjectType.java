package unnamed;

public enum DocumentObjectType implements ObjectKind {
    DEFAULT;
}
