package unnamed;

/**
 * Context flag source. Implemented by ClipLauncherMatrixView.
 */
public interface ContextFlagSource {
}
