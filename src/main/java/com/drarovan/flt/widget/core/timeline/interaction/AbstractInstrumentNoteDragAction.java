package com.drarovan.flt.widget.core.timeline.interaction;

import java.util.List;

import unnamed.ClipRef;
import unnamed.EventContext;
import unnamed.NoteEventSelection;
import unnamed.PointerEvent;
import unnamed.WidgetSelectionKind;

/**
 * Base of the drags that edit a value of the selected notes (velocity, chance, random velocity,
 * repeat velocity): they act on note selections, and the press is handed on with the note under
 * the pointer.
 */
public abstract class AbstractInstrumentNoteDragAction extends MouseDragInteraction {
    public static final WidgetSelectionKind[] SELECTION_KINDS = {NoteEventSelection.getInstance()};

    @Override
    public WidgetSelectionKind[] getSelectionKinds() {
        return SELECTION_KINDS;
    }

    /**
     * @param selectedEvent the note the drag started on
     * @param preselectedEvents the selected notes the drag edits
     */
    public abstract void beginEventEditing(EventContext position, ClipRef selectedEvent, List<ClipRef> preselectedEvents);

    /**
     * The press event of a note drag carries the note context; the resource must be a ClipRef.
     */
    @Override
    public void beginEventEditing(final PointerEvent event, final Object selectedEvent, final List events) {
        beginEventEditing((EventContext) event, (ClipRef) selectedEvent, events);
    }
}
