package unnamed;

public enum NestedHolderKind {
    INSTANCE;

    // AA-TODO Object getModelParameter()
}
