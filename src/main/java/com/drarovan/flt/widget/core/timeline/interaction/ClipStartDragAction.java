package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.widget.core.timeline.BackgroundPainter;

import unnamed.EditContext;
import unnamed.WidgetSelectionKind;

/**
 * Drags the start of clips, the start-edge twin of ClipEndDragAction. It keeps whether the drag
 * was begun in the lower half of the clip, the edge's alternate mode.
 */
public class ClipStartDragAction extends EventStartDragAction {
    private final boolean lowerHalf;

    public ClipStartDragAction(final BackgroundPainter painter, final EditContext selection,
        final double initialSnapTime, final boolean lowerHalf) {
        super(painter, selection, initialSnapTime);
        this.lowerHalf = lowerHalf;
    }

    /** Whether the drag was begun in the lower half of the clip. */
    public boolean isLowerHalf() {
        return lowerHalf;
    }

    /**
     * The selections whose events the drag works on: those of its stretching twin, which the same
     * widget offers on the same edge.
     */
    @Override
    public WidgetSelectionKind[] getSelectionKinds() {
        return StretchEventDragAction.SELECTION_KINDS;
    }
}
