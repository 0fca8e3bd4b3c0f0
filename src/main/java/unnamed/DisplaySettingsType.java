package unnamed;

public enum DisplaySettingsType {
    INSTANCE;

}
