package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup2;

/**
 * Follows the view state of a track group for its header: on each change of the group's state
 * (its selection or visibility) the header syncs its layers with the group again.
 */
class TrackStateListener implements EventHandler {

    TrackStateListener(final TrackGroupHeaderController owner, final TrackGroup2 group) {
        this.owner = owner;
        this.group = group;
    }

    @Override
    public void eventOccurred(final Object event) {
        // The header follows the group it was made for; a group it no longer shows is ignored.
        if (owner.getTrackGroup() == group) {
            owner.onSync();
        }
    }

    private final TrackGroupHeaderController owner;
    private final TrackGroup2 group;
}
