/*
 * Applies the dragged automation value to the target resource on apply and resets it on revert,
 * both through the automation handler. getTarget() must return a Resource, or both casts throw.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.ramona.core.Resource;

import java.util.List;

import unnamed.PointerEvent;
import unnamed.Selection;

public class ClipNoteDragAction extends AbstractAutomationInteraction {


    public ClipNoteDragAction(
        final MouseDragInteraction parent, final Object source, final List sources, final Selection selectionHandler, final List data)
    {
        super(parent, source, sources, selectionHandler, data);
    }


    @Override
    protected void onDragApply(final PointerEvent event) {
        getAutomationHandler().applyValue((Resource) getTarget(), getValue());
    }

    @Override
    protected void onDragRevert(final PointerEvent event) {
        getAutomationHandler().resetValue((Resource) getTarget(), getValue());
    }
}
