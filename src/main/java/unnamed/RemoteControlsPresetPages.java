package unnamed;

/**
 * RemoteControlsPresetPages: the type its users hold, pass and cast to.
 */
public interface RemoteControlsPresetPages {
}
