/*
 * Supplies the events that a gain drag on clips edits. The rest of the drag lives in the base
 * class, which is given the widget, the edit context and the gain path connector.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.widget.core.timeline.TimelineWidget;

import java.util.List;
import java.util.function.Consumer;

import unnamed.ClipRef;
import unnamed.CursorControl;
import unnamed.EditContext;
import unnamed.PathConnector;

/**
 * Gain drag on clips: every selected clip reference is edited.
 */
public class ClipGainDragAction extends AbstractGainDragAction {

    public ClipGainDragAction(final TimelineWidget widget, final EditContext editor, final PathConnector gainClip) {
        super(widget, editor, gainClip);
    }

    /**
     * Each selected reference yields its event, so the unsupported-event callback is never called.
     * An empty selection edits nothing.
     */
    @Override
    protected void collectEventsToEdit(final List<ClipRef> selectedEvents, final Consumer<CursorControl> edited,
                                       final Consumer<Object> unsupportedEvent) {
        selectedEvents.forEach(e -> edited.accept(e.getEvent()));
    }
}
