package unnamed;

/**
 * The clip edit state type that BackgroundPainter passes around.
 */
public interface ClipEditState {
    boolean hasSelection();

    boolean isEnabled();

    /** The selection the edit works on; its current block is the one the painter shows selected. */
    BlockSelection getSelectionModel();

    /** Marks whether the edit has changed the clip. */
    ChangeState getChangeState();
}
