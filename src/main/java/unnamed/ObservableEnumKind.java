package unnamed;

public enum ObservableEnumKind {
    INSTANCE;

}
