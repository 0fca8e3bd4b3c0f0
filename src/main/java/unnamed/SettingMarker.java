package unnamed;

/**
 * Marker type adding nothing to SettingBase.
 */
public interface SettingMarker extends SettingBase {
}
