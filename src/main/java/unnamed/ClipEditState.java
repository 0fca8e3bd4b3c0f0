package unnamed;

/**
 * The clip edit state type that BackgroundPainter passes around.
 */
public interface ClipEditState {
    boolean hasSelection();

    boolean isEnabled();
}
