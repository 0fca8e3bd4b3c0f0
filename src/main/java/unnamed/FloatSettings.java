package unnamed;

public enum FloatSettings {
    INSTANCE;

}
