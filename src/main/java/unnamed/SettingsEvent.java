package unnamed;

public interface SettingsEvent {
}
