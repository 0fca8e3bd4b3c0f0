package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.widget.core.timeline.BackgroundPainter;

import unnamed.EditContext;
import unnamed.WidgetSelectionKind;

/**
 * Drags the loop end of a looped clip: the clip's end moves as a clip end drag moves it, and the
 * clips stay looped, so the drag sets how long the loop plays. It works on the selections it is
 * given, or on those of a clip end drag when given none; with no edit context given it edits
 * through the painter's clip edit widget.
 */
public class ClipLoopDurationDragAction extends ClipEndDragAction {
    private final WidgetSelectionKind[] selectionKinds;

    public ClipLoopDurationDragAction(final double initialSnapTime, final BackgroundPainter painter,
        final EditContext selection, final WidgetSelectionKind[] selectionKinds) {
        super(painter, selection != null ? selection : painter.getClipEditWidget(), initialSnapTime, true);
        this.selectionKinds = selectionKinds;
    }

    @Override
    public WidgetSelectionKind[] getSelectionKinds() {
        return selectionKinds != null ? selectionKinds : super.getSelectionKinds();
    }
}
