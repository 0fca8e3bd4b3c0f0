package unnamed;

public enum DefaultKind implements ResourceRef3 {
    INSTANCE;
}
