package unnamed;

public enum CoreComponentType implements ComponentKind {
    INSTANCE;
}
