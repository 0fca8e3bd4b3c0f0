package unnamed;

/**
 * Unit base. Held and passed on by ClipLauncherMatrixView, which call no members on it.
 */
public interface UnitBase {
}
