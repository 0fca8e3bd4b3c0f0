package unnamed;

/**
 * The take lanes of one layer of a comping track, by index: the takes of a time range are selected
 * in one of its lanes.
 */
public interface TakeLaneBundle {
    int getLaneCount();

    TakeLane getLane(int index);

    int indexOf(TakeLane lane);

    /** The takes of the bundle's lanes by time. */
    TakeIndex getTakeIndex();

    /** Selects the takes of the lane within [start, end), telling the listener; save keeps the selection. */
    void selectTakes(TakeLane lane, double start, double end, TakeSelectionListener listener, boolean save);
}
