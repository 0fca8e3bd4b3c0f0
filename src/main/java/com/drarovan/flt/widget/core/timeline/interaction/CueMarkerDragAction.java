/*
 * Drags cue markers in time. Each step of the base event-time drag is followed by the matching
 * call on the selection's editor: begin opens an edit on the events being dragged, each pointer
 * move passes the new content time, and finish or cancel closes the edit with endEdit or
 * cancelEdit. The cursor shown during the drag is whatever style the constructor was given.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.widget.core.timeline.BackgroundPainter;
import com.drarovan.windowing_system.NamedValue;

import java.util.List;

import unnamed.CueMarker;
import unnamed.CueMarkerSelection;
import unnamed.CueSelection;
import unnamed.EditContext;
import unnamed.MarkerSelection;
import unnamed.MouseMoveEvent;
import unnamed.PointerEvent;
import unnamed.WidgetSelectionKind;

public class CueMarkerDragAction extends AbstractEventTimeDragAction {
    public static final WidgetSelectionKind[] SELECTION_KINDS =
        new WidgetSelectionKind[]{
            CueMarkerSelection.getInstance(), MarkerSelection.getInstance(), CueSelection.getInstance()};

    private final NamedValue mouseStyle;

    public CueMarkerDragAction(
        final BackgroundPainter painter, final EditContext selection, final double snapTime,
        final NamedValue mouseStyle) {
        super(painter, selection, snapTime);
        this.mouseStyle = mouseStyle;
    }

    @Override
    public WidgetSelectionKind[] getSelectionKinds() {
        return SELECTION_KINDS;
    }

    /**
     * Typed entry point, reached through the Object overload at the end of the class. The base
     * bookkeeping runs before the editor's edit is opened.
     */
    public void beginEventEditing(
        final PointerEvent event, final CueMarker targetEvent,
        final List editEvents) {
        super.beginEventEditing(event, targetEvent, editEvents);
        getSelection().getEditor().beginEdit(editEvents);
    }

    @Override
    public void finishEventEditing() {
        super.finishEventEditing();
        getSelection().getEditor().endEdit();
    }

    @Override
    public void cancelEventEditing() {
        super.cancelEventEditing();
        getSelection().getEditor().cancelEdit();
    }

    @Override
    protected void continueEventEditing(final double contentTime, final MouseMoveEvent event) {
        super.continueEventEditing(contentTime, event);
        getSelection().getEditor().updateEdit(contentTime);
    }

    @Override
    public NamedValue getMouseCursorStyle() {
        return mouseStyle;
    }

    @Override
    public void beginEventEditing(
        final PointerEvent event, final Object targetEvent,
        final List editEvents) {
        // Casts the clicked object to CueMarker, so any other type fails here with a
        // ClassCastException.
        beginEventEditing(event, (CueMarker) targetEvent, editEvents);
    }
}
