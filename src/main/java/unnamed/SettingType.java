package unnamed;

public enum SettingType {
    INSTANCE;
}
