package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup2;

/**
 * The header of a track group's lanes: a label with the group's name. A header that follows the
 * group is shown only while the group is expanded.
 */
public class TrackGroupLaneHeader extends Target {
    private final TrackGroup2 group;
    private final LaneModel laneModel;
    private final Target laneWidget;

    TrackGroupLaneHeader(final TrackGroup2 group, final LaneModel laneModel, final Target laneWidget,
            final boolean followsGroup) {
        this.group = group;
        this.laneModel = laneModel;
        this.laneWidget = laneWidget;
        addChildWidget(Label.create(group.getName()));
        if (followsGroup) {
            bind(visibleProperty(), group.getExpandedValue());
        }
    }

    public TrackGroup2 getGroup() {
        return group;
    }

    public LaneModel getLaneModel() {
        return laneModel;
    }

    /** The lane widget the header was built for; null for a header built for none. */
    public Target getLaneWidget() {
        return laneWidget;
    }
}
