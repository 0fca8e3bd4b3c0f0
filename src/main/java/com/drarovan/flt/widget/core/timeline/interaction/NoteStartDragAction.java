/*
 * Note version of the event-start drag: the superclass moves the starts, and this class adds
 * note-specific behaviour. In all-layers mode it gives its own description and, before dragging,
 * selects every note found at the clicked note's start time. When editing begins and again after
 * it finishes, it copies the reference note's start and end onto that note's cursor, provided the
 * note is still selected. The all-layers flag is captured at init and the reference note is held
 * only for the length of a gesture.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.widget.core.timeline.BackgroundPainter;

import java.util.List;

import unnamed.AbstractCompositeView;
import unnamed.Checks;
import unnamed.ClipRef;
import unnamed.ClipSelectionMode;
import unnamed.Cursor2;
import unnamed.CursorControl;
import unnamed.Display2;
import unnamed.DragPoint;
import unnamed.EditContext;
import unnamed.EventContext;
import unnamed.GridSelectionMode;
import unnamed.LoopSelectionMode;
import unnamed.ModeBSelection;
import unnamed.MouseButton;
import unnamed.MouseMoveEvent;
import unnamed.AbstractPlayableClip;
import unnamed.NoteModeSelection;
import unnamed.PointerEvent;
import unnamed.RangeSelectionMode;
import unnamed.Target;
import unnamed.WidgetSelectionKind;
import unnamed.SelectionModel;

/**
 * Sets the event start of a note event.
 */
public class NoteStartDragAction extends EventStartDragAction {

    private final AbstractCompositeView mNoteSequence;
    private boolean mAffectsAllLayers;
    /**
     * Clicked note for the current gesture: set in beginEventEditing and cleared after
     * finishEventEditing. A cancelled gesture does not clear it.
     */
    private ClipRef mReferenceNoteOccurrence;
    /**
     * One shared array, returned as-is by getSelectionKinds.
     */
    public static final WidgetSelectionKind[] SELECTION_KINDS = new WidgetSelectionKind[] {
        GridSelectionMode.getInstance(), ClipSelectionMode.getInstance(), RangeSelectionMode.getInstance(),
        NoteModeSelection.getInstance(), ModeBSelection.getInstance(),
        LoopSelectionMode.getInstance()
    };


    @Override
    public WidgetSelectionKind[] getSelectionKinds() {
        return SELECTION_KINDS;
    }


    public NoteStartDragAction(final BackgroundPainter widget, final EditContext editor,
                               final double snapWidth, final AbstractCompositeView event) {
        super(widget, editor, snapWidth);
        mNoteSequence = event;
    }


    @Override
    public void init(final Target target, final MouseButton button, final double x, final double y,
                     final DragPoint selectionMode) {
        super.init(target, button, x, y, selectionMode);
        mAffectsAllLayers = selectionMode.isAllLayers();
    }


    @Override
    public void beginEventEditing(
        final PointerEvent position, final Object selectedEvent,
        final List preselectedEvents) {
        super.beginEventEditing(position, selectedEvent, preselectedEvents);

        // The cast requires the clicked object to be a ClipRef; it is stored after the superclass
        // has started the edit.
        mReferenceNoteOccurrence = (ClipRef) selectedEvent;
        updateDefaultNoteLength();
    }


    @Override
    public void finishEventEditing() {
        super.finishEventEditing();
        // Syncs after the superclass has finished, so the cursor takes the note's final start and
        // end, and then forgets the reference.
        updateDefaultNoteLength();
        mReferenceNoteOccurrence = null;
    }


    @Override
    public void cancelEventEditing() {
        super.cancelEventEditing();
    }


    @Override
    protected void continueEventEditing(final double timeDelta, final MouseMoveEvent pointerEvent) {
        super.continueEventEditing(timeDelta, pointerEvent);

    }


    private void updateDefaultNoteLength() {
        // Does nothing without a reference or when that note is no longer selected.
        if (mReferenceNoteOccurrence != null && mReferenceNoteOccurrence.isSelected()) {
            final Cursor2 cursor = mReferenceNoteOccurrence.getEvent().getCursor();
            // The assert only fires when assertions are enabled; the null check below still skips
            // a missing cursor at run time.
            assert Checks.check(cursor != null);
            if (cursor != null) {
                final AbstractPlayableClip event = (AbstractPlayableClip) mReferenceNoteOccurrence.getEvent();
                cursor.setStart(event.getStart());
                cursor.setEnd(event.getEnd());
            }
        }
    }


    @Override
    public String getDragDescription() {
        if (mAffectsAllLayers) {
            return Display2.getString("mouse.adjust_event_start.all_layers.desc");
        }
        return super.getDragDescription();
    }


    @Override
    public boolean didAutoSelectEventsBeforeDragging(final PointerEvent event, final SelectionModel selection,
                                                     final Object clickedEvent, final List editEvents) {
        // Bridges the untyped signature to the typed overload below; arguments of any other type
        // fail at the casts.
        return didAutoSelectEventsBeforeDragging((EventContext) event, (EditContext) selection, (ClipRef) clickedEvent, editEvents);
    }

    public boolean didAutoSelectEventsBeforeDragging(final EventContext position,
                                                     final EditContext editor, final ClipRef selectedEvent,
                                                     final List<ClipRef> preselectedEvents) {
        boolean changedSelection = false;
        if (mAffectsAllLayers) {
            final boolean relative = mNoteSequence.isRelative();
            // Select all other overlapping events:
            final double startTime = selectedEvent.getStartTime();
            // Queries a single point, the clicked note's start time, rather than the note's whole
            // time span.
            final List<? extends CursorControl> otherOverlappingEvents = mNoteSequence
                .gatherNotesAt(startTime);
            for (final CursorControl otherOverlappingEvent : otherOverlappingEvents) {
                // Each found note is selected through a source built with 0 and the sequence's
                // relative flag, and one match is enough to return true.
                editor.select(otherOverlappingEvent.createSource(0, relative));
                changedSelection = true;
            }
        }
        return changedSelection;
    }

}
