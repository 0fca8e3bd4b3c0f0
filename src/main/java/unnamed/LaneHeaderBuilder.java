package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup2;

/**
 * Builds the header a lane widget shows for its track group.
 */
public final class LaneHeaderBuilder {
    private LaneHeaderBuilder() {
    }

    /** The header of the group's lanes, shown while the group is expanded. */
    public static Target create(final TrackGroup2 group, final LaneModel laneModel) {
        return new TrackGroupLaneHeader(group, laneModel, null, true);
    }
}
