package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.app.MouseCursors;
import com.drarovan.flt.widget.core.timeline.interaction.MouseDragInteraction;
import com.drarovan.flt.widget.core.timeline.interaction.StretchEventDragAction;
import com.drarovan.windowing_system.NamedValue;

import java.util.List;

import unnamed.Display2;
import unnamed.EditContext;
import unnamed.MouseMoveEvent;
import unnamed.PointerEvent;
import unnamed.Target;
import unnamed.TimelineEvent;
import unnamed.WidgetSelectionKind;

/**
 * The drag of a clip's item in an arranger lane: of the whole clip, its start or its end, by the
 * time the pointer has covered since the press at the lane's zoom. The edit runs through the
 * editor of the selection the drag edits in: begun, updated on each move, then finished or
 * cancelled, after which the lane places its items over their clips again.
 */
public class ArrangerClipDrag extends MouseDragInteraction {
    /** The part of the clip the drag changes. */
    public enum Part {
        WHOLE, START, END
    }

    private final Part part;
    private final EditContext selection;
    private final double pixelsPerBeat;
    private final Target lane;
    private double pressX;

    public ArrangerClipDrag(final Part part, final EditContext selection, final double pixelsPerBeat, final Target lane) {
        this.part = part;
        this.lane = lane;
        this.selection = selection;
        this.pixelsPerBeat = pixelsPerBeat;
    }

    /** The selections of arranger events, as the clip drags of the arranger's timeline take. */
    @Override
    public WidgetSelectionKind[] getSelectionKinds() {
        return StretchEventDragAction.SELECTION_KINDS;
    }

    @Override
    public void beginEventEditing(final PointerEvent event, final Object resource, final List events) {
        pressX = event.getX();
        final TimelineEvent reference = resource instanceof TimelineEvent ? (TimelineEvent) resource : null;
        if (part == Part.START) {
            selection.getEditor().beginStartEdit(events, reference);
        } else if (part == Part.END) {
            selection.getEditor().beginEndEdit(events, reference, false);
        } else {
            selection.getEditor().beginEdit(events);
        }
    }

    @Override
    public void updateEditEvents(final MouseMoveEvent event) {
        final double time = (event.getX() - pressX) / pixelsPerBeat;
        if (part == Part.START) {
            selection.getEditor().updateStart(time);
        } else if (part == Part.END) {
            selection.getEditor().updateEnd(time);
        } else {
            selection.getEditor().updateEdit(time);
        }
    }

    @Override
    public void finishEventEditing() {
        if (part == Part.START) {
            selection.getEditor().finishStartEdit();
        } else if (part == Part.END) {
            selection.getEditor().finishEndEdit();
        } else {
            selection.getEditor().endEdit();
        }
        lane.refreshContent();
    }

    @Override
    public void cancelEventEditing() {
        if (part == Part.START) {
            selection.getEditor().cancelStartEdit();
        } else if (part == Part.END) {
            selection.getEditor().cancelEndEdit();
        } else {
            selection.getEditor().cancelEdit();
        }
        lane.refreshContent();
    }

    @Override
    public NamedValue getMouseCursorStyle() {
        return part == Part.START ? MouseCursors.RESIZE_START
            : part == Part.END ? MouseCursors.RESIZE_END : Display2.DEFAULT_CURSOR;
    }
}
