package unnamed;

import java.util.List;

public interface LaneView {
    Object connectorAt(double value);

    int getLaneCount();

    TrackLane getLane(int index);

    void insertLanes(List list, int index);

    Object getClipAt(double value);

    boolean isFolded();

    void splitAt(double[] value);

    /**
     * Shows where splits at the given positions would fall, the view starting at the given position.
     */
    void showSplits(double[] positions, double viewStart);

    void removeAt(double value, double value1);

    /** The number of lane entries (the keys that hold notes). */
    int getEntryCount();
}
