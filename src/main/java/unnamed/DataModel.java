package unnamed;

import java.util.List;

/**
 * The model of a lane's takes as a view lists them: the takes, the rank that orders them (the
 * highest first) and the filter that hides some of them. It owns the track's take lanes, which
 * takes are pasted into.
 */
public interface DataModel extends LaneOwner {
    List getItems();

    /** The take's rank in the lane; a higher rank is listed first. */
    int rank(TakeItem take);

    /** Which takes the view shows. */
    Filter getFilter();

    /** The lane's length in beats: the view spans its takes from beat 0 to it. */
    double getLength();

    /**
     * The number of the track's take lanes: a lane index of this value addresses a new lane after
     * the last.
     */
    default int getTrackTakeLanes() {
        return getLaneCount();
    }
}
