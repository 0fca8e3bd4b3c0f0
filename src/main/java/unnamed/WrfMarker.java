package unnamed;

/**
 * A setting with a choice of values among a controller script's document settings.
 */
public interface WrfMarker extends DocumentSetting, SettingHandle {
}
