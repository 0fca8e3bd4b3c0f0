package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup2;
import com.drarovan.flt.widget.core.timeline.LaneContext;

/**
 * Makes the header of a track group's lanes for the lane widget of a context.
 */
public final class LaneHeaderFactory {
    private LaneHeaderFactory() {
    }

    /**
     * A header of the group's lanes for the context's lane widget; when it follows the group, it
     * is shown only while the group is expanded.
     */
    public static Target create(final TrackGroup2 group, final boolean followsGroup, final LaneContext context,
            final LaneModel laneModel) {
        return new TrackGroupLaneHeader(group, laneModel, context.getLaneWidget(), followsGroup);
    }
}
