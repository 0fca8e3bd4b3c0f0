/*
 * Resizes timeline events from their end edge. Each lifecycle step of the base event-time drag is
 * followed by the matching end-edit call on the selection's editor: begin, update with the content
 * time, then finish or cancel. The clicked event is cast to TimelineEvent when the edit begins.
 * The drag shows the resize-end cursor and a localized description.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.app.MouseCursors;
import com.drarovan.flt.widget.core.timeline.BackgroundPainter;
import com.drarovan.windowing_system.NamedValue;

import java.util.List;

import unnamed.EditContext;
import unnamed.Localization;
import unnamed.MouseMoveEvent;
import unnamed.PointerEvent;
import unnamed.TimelineEvent;

public abstract class EventEndDragAction extends AbstractEventTimeDragAction {
    public EventEndDragAction(
        final BackgroundPainter painter, final EditContext selection, final double initialSnapTime) {
        super(painter, selection, initialSnapTime);

    }

    @Override
    public void beginEventEditing(
        final PointerEvent event, final Object clickedEvent, final List editEvents) {
        super.beginEventEditing(event, clickedEvent, editEvents);
        getSelection().getEditor().beginEndEdit(editEvents, (TimelineEvent) clickedEvent, shouldMakeLooped());
    }

    /**
     * Hook passed to beginEndEdit as its last argument. It returns false here, and subclasses can
     * override it to return true and request a looped edit.
     */
    protected boolean shouldMakeLooped() {
        return false;
    }

    @Override
    public void finishEventEditing() {
        super.finishEventEditing();
        getSelection().getEditor().finishEndEdit();
    }

    @Override
    public void cancelEventEditing() {
        super.cancelEventEditing();
        getSelection().getEditor().cancelEndEdit();
    }

    @Override
    protected void continueEventEditing(final double contentTime, final MouseMoveEvent event) {
        super.continueEventEditing(contentTime, event);
        getSelection().getEditor().updateEnd(contentTime);
    }

    @Override
    public NamedValue getMouseCursorStyle() {
        return MouseCursors.RESIZE_END;
    }

    @Override
    public String getDragDescription() {
        return Localization.text("mouse.adjust_event_end.desc");
    }
}
