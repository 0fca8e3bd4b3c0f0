package unnamed;

public enum PreferencesDescriptor {
    INSTANCE;
}
