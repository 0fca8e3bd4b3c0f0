package unnamed;

/**
 * The view of a scene's slot in a clip launcher.
 */
public interface SceneSlotView {
    /** Whether the view is shown and can be refreshed. */
    boolean isAvailable();

    void refreshView();
}
