package unnamed;

public enum NestedHolderKind {
    INSTANCE;

}
