package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.widget.core.timeline.interaction.MouseDragInteraction;
import com.drarovan.flt.widget.core.timeline.interaction.StretchEventDragAction;
import com.drarovan.windowing_system.NamedValue;

import java.util.List;

import unnamed.Display2;
import unnamed.EditContext;
import unnamed.MouseMoveEvent;
import unnamed.PointerEvent;
import unnamed.Target;
import unnamed.WidgetSelectionKind;

/**
 * The drag of a clip's item in an arranger lane: of the whole clip, by the time the pointer has
 * covered since the press at the lane's zoom. The edit runs through the editor of the selection
 * the drag edits in: begun, updated on each move, then finished or cancelled, after which the lane
 * places its items over their clips again.
 */
public class ArrangerClipDrag extends MouseDragInteraction {
    private final EditContext selection;
    private final double pixelsPerBeat;
    private final Target lane;
    private double pressX;

    public ArrangerClipDrag(final EditContext selection, final double pixelsPerBeat, final Target lane) {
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
        selection.getEditor().beginEdit(events);
    }

    @Override
    public void updateEditEvents(final MouseMoveEvent event) {
        selection.getEditor().updateEdit((event.getX() - pressX) / pixelsPerBeat);
    }

    @Override
    public void finishEventEditing() {
        selection.getEditor().endEdit();
        lane.refreshContent();
    }

    @Override
    public void cancelEventEditing() {
        selection.getEditor().cancelEdit();
        lane.refreshContent();
    }

    @Override
    public NamedValue getMouseCursorStyle() {
        return Display2.DEFAULT_CURSOR;
    }
}
