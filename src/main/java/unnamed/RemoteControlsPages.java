package unnamed;

/**
 * RemoteControlsPages: the type its users hold, pass and cast to.
 */
public interface RemoteControlsPages {
}
