package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup2;

/**
 * Base of the widgets that show a track group: the group they are set up for.
 */
public abstract class TrackGroupWidgetBase extends BaseItem {

    private TrackGroup2 trackGroup;

    /** The first step of a create method: the group the widget shows. */
    protected void setUp(final TrackGroup2 trackGroup) {
        this.trackGroup = trackGroup;
    }

    public TrackGroup2 getShownTrackGroup() {
        return trackGroup;
    }

    /** Whether the create method has ended the widget's construction. */
    public boolean isSetUp() {
        return isInitialized();
    }
}
