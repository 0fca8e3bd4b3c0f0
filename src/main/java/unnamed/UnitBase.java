package unnamed;

/**
 * The base a document's units are measured against: the project's map between beats and time
 * ({@link ProjectContext}). Held and passed on by ClipLauncherMatrixView, which call no members on it.
 */
public interface UnitBase {
}
