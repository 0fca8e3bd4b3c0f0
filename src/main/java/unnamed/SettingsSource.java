package unnamed;

public interface SettingsSource {
}
