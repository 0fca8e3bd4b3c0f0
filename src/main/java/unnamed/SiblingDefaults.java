package unnamed;

public enum SiblingDefaults {
    INSTANCE;
}
