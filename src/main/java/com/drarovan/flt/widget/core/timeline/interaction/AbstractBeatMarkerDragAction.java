package com.drarovan.flt.widget.core.timeline.interaction;

import unnamed.WidgetSelectionKind;

/**
 * Base of the drags that move or slide beat markers; like the other onset drags they act on note
 * onsets, tempo and clip onsets.
 */
public abstract class AbstractBeatMarkerDragAction extends MouseDragInteraction {
    @Override
    public WidgetSelectionKind[] getSelectionKinds() {
        return AbstractOnsetDragAction.SELECTION_KINDS;
    }
}
