/*
 * Drag action for the start of the arranger loop region built on EventStartDragAction. Every
 * override here calls straight through to the superclass, so the begin, continue, finish and
 * cancel behaviour is the parent's. The class adds only its single loop-region selection kind and
 * a typed begin overload.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.widget.core.timeline.BackgroundPainter;

import java.util.List;

import unnamed.ArrangerLoopRegionSelection;
import unnamed.EditContext;
import unnamed.MouseMoveEvent;
import unnamed.PointerEvent;
import unnamed.RangeParams;
import unnamed.WidgetSelectionKind;

public class ArrangerLoopStartDragAction extends EventStartDragAction {
    public static final WidgetSelectionKind[] SELECTION_KINDS = {ArrangerLoopRegionSelection.getInstance()};

    public ArrangerLoopStartDragAction(BackgroundPainter bgp, EditContext editContext, double resolution) {
        super(bgp, editContext, resolution);
    }

    @Override
    public WidgetSelectionKind[] getSelectionKinds() {
        return SELECTION_KINDS;
    }

    public void beginEventEditing(PointerEvent dragInfo, RangeParams event, List items) {
        super.beginEventEditing(dragInfo, event, items);
    }

    @Override
    public void finishEventEditing() {
        super.finishEventEditing();
    }

    @Override
    public void cancelEventEditing() {
        super.cancelEventEditing();
    }

    @Override
    protected void continueEventEditing(double time, MouseMoveEvent drag) {
        super.continueEventEditing(time, drag);
    }

    /**
     * The untyped overload casts the edited item to RangeParams before delegating, so an item of
     * any other type raises ClassCastException here.
     */
    @Override
    public void beginEventEditing(PointerEvent dragInfo, Object event, List items) {
        beginEventEditing(dragInfo, (RangeParams) event, items);
    }
}
