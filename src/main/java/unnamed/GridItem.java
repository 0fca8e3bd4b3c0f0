package unnamed;

/**
 * An item of a grid lane, as the item renderers paint it; a hit on it is stored as the entry it
 * creates.
 */
public interface GridItem {
    Object createEntry(Timed timed, Grid grid, LaneScale scale, int rowIndex, Object owner);
}
