package unnamed;

public enum ObservableEnumKind implements SettingsKind, BaseKind {
    INSTANCE;

}
