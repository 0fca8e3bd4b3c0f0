package unnamed;

public enum DisplaySettingsType {
    INSTANCE;

    // AA-TODO Object getKey()
}
