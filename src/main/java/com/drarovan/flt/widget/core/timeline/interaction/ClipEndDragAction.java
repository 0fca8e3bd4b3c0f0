package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.widget.core.timeline.BackgroundPainter;

import unnamed.EditContext;
import unnamed.WidgetSelectionKind;

/**
 * Drags the end of clips. A drag begun in the lower half of a clip makes the clips looped as
 * their end moves; one begun in the upper half only moves the end.
 */
public class ClipEndDragAction extends EventEndDragAction {
    private final boolean makeLooped;

    public ClipEndDragAction(final BackgroundPainter painter, final EditContext selection,
        final double initialSnapTime, final boolean makeLooped) {
        super(painter, selection, initialSnapTime);
        this.makeLooped = makeLooped;
    }

    @Override
    protected boolean shouldMakeLooped() {
        return makeLooped;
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
