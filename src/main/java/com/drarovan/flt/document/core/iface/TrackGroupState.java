package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.UndoTarget;
import unnamed.KeyHandle;

/**
 * The view state of a track group, as widgets that follow it read it: whether the group is
 * expanded, as a value to follow and set.
 */
public class TrackGroupState implements UndoTarget {

    private final TrackGroup2 group;

    public TrackGroupState(final TrackGroup2 group) {
        this.group = group;
    }

    /** Whether the group shows its tracks: the group's expanded value. */
    public KeyHandle getExpandedProperty() {
        return group.getExpandedValue();
    }

    /** Unsaved changes are the group's: the state is dirty when its group is. */
    @Override
    public boolean isDirty() {
        return group instanceof UndoTarget && ((UndoTarget) group).isDirty();
    }
}
