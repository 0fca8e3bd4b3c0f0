package com.drarovan.flt.document.core.iface;

import unnamed.KeyHandle;

/**
 * How an editor moves among the track groups of its document: the group it shows maximized, as
 * its top level, held in a value that can be watched.
 */
public interface TrackGroupNavigator {
    KeyHandle maximizedTrackGroup();

    /**
     * Leaves the group shown maximized: the group that holds it is shown in its place (none above
     * the top level).
     */
    default void leaveGroup() {
        final KeyHandle shown = maximizedTrackGroup();
        final TrackGroup2 group = (TrackGroup2) shown.getValue();
        if (group != null) {
            shown.setValue(group.getParentGroup());
        }
    }
}
