package unnamed;

public enum FloatSettings {
    INSTANCE;

    // AA-TODO Object getSettingsType()
}
