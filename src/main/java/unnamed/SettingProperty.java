package unnamed;

public interface SettingProperty {
}
