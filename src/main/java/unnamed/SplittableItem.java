package unnamed;

/**
 * The splittable item type that NoteContentNode passes around.
 */
public interface SplittableItem {
    LaneView getOwnerLane();
}
