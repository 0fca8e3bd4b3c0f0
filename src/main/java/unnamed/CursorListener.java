package unnamed;

/**
 * Cursor listener. Implemented by DelegatingCursorListener. Also used by ClipLauncherMatrixView,
 * which call no members on it.
 */
public interface CursorListener {
}
