package unnamed;

/**
 * Context flag source. Implemented by ClipLauncherMatrixView.
 */
public interface ContextFlagSource {
    void addActions(java.util.List values);

    Object getSelectionState();
}
