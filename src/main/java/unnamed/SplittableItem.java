package unnamed;

/**
 * The splittable item type that NoteContentNode passes around.
 */
public interface SplittableItem {
    LaneView getOwnerLane();

    /**
     * Splits the item at the split time, the time asked for (before snapping) beside it, as one
     * step of the undo scope.
     */
    void split(double splitTime, double time, Object undoScope, Object value4, Object value5);
}
