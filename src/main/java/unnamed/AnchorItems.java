package unnamed;

/**
 * The items an automation anchor holds, found by their lane and layer.
 */
public interface AnchorItems {
    /** The item on the lane and layer, or null when the anchor holds none there. */
    TrackItem findItem(int lane, int layer, boolean flag);
}
