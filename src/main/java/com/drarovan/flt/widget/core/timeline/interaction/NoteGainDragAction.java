/*
 * Note gain drag that, in all-layers mode, extends the selection before dragging to every event
 * overlapping the clicked event's time span. The all-layers flag is read from the selection mode
 * at init and checked later by the auto-select step. The superclass drives the gain edit itself,
 * using the events this class reports as editable.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.widget.core.timeline.TimelineWidget;

import java.util.List;
import java.util.function.Consumer;

import unnamed.AbstractCompositeView;
import unnamed.ClipRef;
import unnamed.CursorControl;
import unnamed.DragPoint;
import unnamed.EditContext;
import unnamed.EventContext;
import unnamed.MouseButton;
import unnamed.Target;

public class NoteGainDragAction extends AbstractGainDragAction {

    private final AbstractCompositeView mNoteSequence;
    private boolean mAffectsAllLayers;


    public NoteGainDragAction(final TimelineWidget widget, final EditContext editor, final ClipRef gainStack,
                              final AbstractCompositeView event) {
        super(widget, editor, gainStack);
        mNoteSequence = event;
    }


    @Override
    public void init(final Target target, final MouseButton button, final double x, final double y,
                     final DragPoint selectionMode) {
        super.init(target, button, x, y, selectionMode);
        mAffectsAllLayers = selectionMode.isAllLayers();
    }


    @Override
    protected void collectEventsToEdit(final List<ClipRef> selectedEvents, final Consumer<CursorControl> edited,
                                       final Consumer<Object> unsupportedEvent) {
        // Every selected reference passes its event to the edited consumer; unsupportedEvent is
        // never called, so nothing is rejected here.
        selectedEvents.forEach(e -> edited.accept(e.getEvent()));
    }


    @Override
    public boolean didAutoSelectEventsBeforeDragging(final EventContext position,
                                                     final EditContext editor, final ClipRef selectedEvent,
                                                     final List<ClipRef> preselectedEvents) {
        boolean changedSelection = false;
        if (mAffectsAllLayers) {
            final boolean relative = mNoteSequence.isRelative();
            // Select all other overlapping events:
            final double startTime = selectedEvent.getStartTime();
            final double endTime = selectedEvent.getEndTime();
            final List<? extends CursorControl> otherOverlappingEvents = mNoteSequence.gatherEventsInRange(
                startTime, endTime);
            for (final CursorControl otherOverlappingEvent : otherOverlappingEvents) {
                // Each match is selected through a source built with 0 and the sequence's relative
                // flag. A single match is enough to report a changed selection.
                editor.select(otherOverlappingEvent.createSource(0, relative));
                changedSelection = true;
            }
        }
        // False when all-layers mode is off or the range query found nothing.
        return changedSelection;
    }

}
