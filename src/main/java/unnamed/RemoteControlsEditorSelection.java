package unnamed;

/**
 * RemoteControlsEditorSelection: the type its users hold, pass and cast to.
 */
public interface RemoteControlsEditorSelection {
}
