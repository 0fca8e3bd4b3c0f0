package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.UndoTarget;
import unnamed.KeyHandle;
import unnamed.ParameterValue;

/**
 * The view state of a track group, as widgets that follow it read it: whether the group is
 * expanded, as a value to follow and set.
 */
public class TrackGroupState implements unnamed.TrackStateBase {

    private final TrackGroup2 group;

    public TrackGroupState(final TrackGroup2 group) {
        this.group = group;
    }

    /** Whether the group shows its tracks: the group's expanded value. */
    public KeyHandle getExpandedProperty() {
        return group.getExpandedValue();
    }

    /** Whether the group is selected: the group's selection. */
    public boolean isSelected() {
        return group.isSelected();
    }

    /** Whether the group is shown: the group's visibility. */
    public boolean isVisible() {
        return group.isVisible();
    }

    /** Adds a listener told of each change of the state the widgets follow, the group's expansion. */
    public void addListener(final ParameterValue listener) {
        group.getExpandedProperty().addListener(listener);
    }

    public void removeListener(final ParameterValue listener) {
        group.getExpandedProperty().removeListener(listener);
    }

    /** The context the drops onto the group take their settings from: the group's. */
    @Override
    public unnamed.TrackStateContext getContext() {
        return group.getStateContext();
    }

    /** Unsaved changes are the group's: the state is dirty when its group is. */
    @Override
    public boolean isDirty() {
        return group instanceof UndoTarget && ((UndoTarget) group).isDirty();
    }
}
