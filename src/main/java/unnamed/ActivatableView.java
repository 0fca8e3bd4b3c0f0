package unnamed;

/**
 * Activatable view. Implemented by ClipLauncherMatrixView.
 */
public interface ActivatableView {
}
