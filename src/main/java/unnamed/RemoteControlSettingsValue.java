package unnamed;

/**
 * The settings of a controller of a remote control surface.
 */
public interface RemoteControlSettingsValue {
}
