package unnamed;

public enum ObservableEnumKind {
    INSTANCE;

    // NP-TODO Object getKey()
}
