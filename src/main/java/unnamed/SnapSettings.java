package unnamed;

/**
 * What a time grid snaps positions to: the grid lines, the grid shifted by the clip's offset, and
 * the times of other events. Each can be on or off independently. The settings are the time
 * position an insertion is snapped by.
 */
public interface SnapSettings extends TimePosition, KeyHandle {

    boolean snapsToGrid();

    boolean snapsToOffset();

    boolean snapsToEvents();

    /** Whether anything snaps: the grid, the offset grid or other events. */
    default boolean isSnapping() {
        return snapsToGrid() || snapsToOffset() || snapsToEvents();
    }
}
