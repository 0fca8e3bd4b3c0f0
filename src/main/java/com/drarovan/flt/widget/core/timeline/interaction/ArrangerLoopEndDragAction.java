/*
 * Drag action for the end of the arranger loop region that reuses EventEndDragAction unchanged,
 * passing its painter, edit context and resolution through, and reports only the loop-region
 * selection kind.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.widget.core.timeline.BackgroundPainter;

import unnamed.ArrangerLoopRegionSelection;
import unnamed.EditContext;
import unnamed.WidgetSelectionKind;

public class ArrangerLoopEndDragAction extends EventEndDragAction {
    public static final WidgetSelectionKind[] SELECTION_KINDS = {ArrangerLoopRegionSelection.getInstance()};

    public ArrangerLoopEndDragAction(BackgroundPainter bgp, EditContext editContext, double resolution) {
        super(bgp, editContext, resolution);
    }

    @Override
    public WidgetSelectionKind[] getSelectionKinds() {
        return SELECTION_KINDS;
    }
}
