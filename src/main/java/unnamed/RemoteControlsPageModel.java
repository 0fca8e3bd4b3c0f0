package unnamed;

/**
 * RemoteControlsPageModel: the type its users hold, pass and cast to.
 */
public interface RemoteControlsPageModel {
}
