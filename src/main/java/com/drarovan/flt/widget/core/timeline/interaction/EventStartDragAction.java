/*
 * Moves the start edge of timeline events. After each step of the base event-time drag, the
 * selection's editor receives the matching start-edit call: it opens the edit with the events and
 * the clicked event, passes each new content time, and finishes or cancels at the end. The
 * resize-start cursor and a localized description accompany the drag.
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

public abstract class EventStartDragAction extends AbstractEventTimeDragAction {
    public EventStartDragAction(
        final BackgroundPainter painter, final EditContext selection, final double initialSnapTime) {
        super(painter, selection, initialSnapTime);
    }

    @Override
    public void beginEventEditing(
        final PointerEvent event, final Object clickedEvent, final List editEvents) {
        super.beginEventEditing(event, clickedEvent, editEvents);
        // The clicked object must be a TimelineEvent; any other type fails with a
        // ClassCastException before the editor is called.
        getSelection().getEditor().beginStartEdit(editEvents, (TimelineEvent) clickedEvent);
    }

    @Override
    public void finishEventEditing() {
        super.finishEventEditing();
        getSelection().getEditor().finishStartEdit();
    }

    @Override
    public void cancelEventEditing() {
        super.cancelEventEditing();
        getSelection().getEditor().cancelStartEdit();
    }

    @Override
    protected void continueEventEditing(final double contentTime, final MouseMoveEvent event) {
        super.continueEventEditing(contentTime, event);
        getSelection().getEditor().updateStart(contentTime);
    }

    @Override
    public NamedValue getMouseCursorStyle() {
        return MouseCursors.RESIZE_START;
    }

    @Override
    public String getDragDescription() {
        return Localization.text("mouse.adjust_event_start.desc");
    }
}
