package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.widget.core.timeline.TimelineWidget;

import unnamed.ArrangerEventSelection;
import unnamed.DetailClipSelection;
import unnamed.EditContext;
import unnamed.FadeSelection;
import unnamed.WidgetSelectionKind;

/**
 * Fade drag on arranger and detail clips; the selection kinds below are returned unchanged for
 * every instance.
 */
public abstract class AbstractClipFadeDragAction extends AbstractFadeDragAction {
    /**
     * Shared static array, so callers must not modify it or every clip fade drag sees the change.
     */
    public static final WidgetSelectionKind[] SELECTION_KINDS = {ArrangerEventSelection.getInstance(),
        DetailClipSelection.getInstance(), FadeSelection.getInstance()};

    public AbstractClipFadeDragAction(final TimelineWidget widget, final EditContext context, final double fade,
                                      final boolean adjustAdjacentCrossfadeAsWell) {
        super(widget, context, fade, adjustAdjacentCrossfadeAsWell);
    }

    @Override
    public WidgetSelectionKind[] getSelectionKinds() {
        return SELECTION_KINDS;
    }
}
