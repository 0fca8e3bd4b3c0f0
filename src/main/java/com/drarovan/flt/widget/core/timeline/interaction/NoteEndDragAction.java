/*
 * Drags the end of notes, adding note-specific steps to the generic event-end drag. The reference
 * note's start and end are copied into its cursor when editing begins and again after the commit.
 * In all-layers mode, the events at the reference note's time are auto-selected before dragging
 * and the drag description changes. The all-layers flag is read from the mouse-down point in init,
 * so init must run before didAutoSelectEventsBeforeDragging and getDragDescription.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.widget.core.timeline.BackgroundPainter;

import java.util.List;

import unnamed.AbstractCompositeView;
import unnamed.Checks;
import unnamed.ClipRef;
import unnamed.ClipSelection;
import unnamed.DetailClipSelection;
import unnamed.EditContext;
import unnamed.ClipSelectionMode;
import unnamed.Cursor2;
import unnamed.CursorControl;
import unnamed.Display2;
import unnamed.DragEvent;
import unnamed.DragPoint;
import unnamed.GridSelectionMode;
import unnamed.ModeBSelection;
import unnamed.MouseButton;
import unnamed.MouseMoveEvent;
import unnamed.AbstractPlayableClip;
import unnamed.NoteModeSelection;
import unnamed.PointerEvent;
import unnamed.RangeSelectionMode;
import unnamed.SelectionHandler;
import unnamed.Target;
import unnamed.WidgetSelectionKind;
import unnamed.SelectionModel;

public class NoteEndDragAction extends EventEndDragAction {
    private ClipRef mReferenceNoteOccurrence;
    private final AbstractCompositeView mNoteSequence;
    /**
     * Set in init from the mouse-down point; it is false until then.
     */
    private boolean mAffectsAllLayers;

    /**
     * Shared public array; getSelectionKinds returns this same instance on every call.
     */
    public static final WidgetSelectionKind[] SELECTION_KINDS = new WidgetSelectionKind[]{
        GridSelectionMode.getInstance(),
        ClipSelectionMode.getInstance(),
        RangeSelectionMode.getInstance(),
        NoteModeSelection.getInstance(),
        ModeBSelection.getInstance(),
        DetailClipSelection.getInstance()
    };

    @Override
    public WidgetSelectionKind[] getSelectionKinds() {
        return SELECTION_KINDS;
    }


    public NoteEndDragAction(final BackgroundPainter b, final EditContext controller, final double value, final AbstractCompositeView noteSequence) {
        super(b, controller, value);
        mNoteSequence = noteSequence;
    }

    @Override
    public void init(
        final Target twidget, final MouseButton evt, final double x, final double pt,
        final DragPoint mouseDownPoint)
    {
        super.init(twidget, evt, x, pt, mouseDownPoint);
        mAffectsAllLayers = mouseDownPoint.isAllLayers();
    }

    public void beginEventEditing(final PointerEvent dragy, final ClipRef event,
                                  final List otherEvents) {
        super.beginEventEditing(dragy, event, otherEvents);
        mReferenceNoteOccurrence = event;
        // Runs after the reference is stored, because updateDefaultNoteLength reads
        // mReferenceNoteOccurrence.
        updateDefaultNoteLength();
    }

    @Override
    public void finishEventEditing() {
        super.finishEventEditing();
        // The superclass commit runs first, so the cursor copies the note's new start and end. The
        // reference is cleared afterwards, so later calls copy nothing.
        updateDefaultNoteLength();
        mReferenceNoteOccurrence = null;
    }

    @Override
    public void cancelEventEditing() {
        super.cancelEventEditing();
    }

    @Override
    protected void continueEventEditing(final double endValue, final MouseMoveEvent dragYy) {
        super.continueEventEditing(endValue, dragYy);
    }

    // Copies the reference note's start and end to its cursor
    private void updateDefaultNoteLength() {
        // Nothing happens without a reference, or when the reference reports it is not updatable.
        if (mReferenceNoteOccurrence != null && mReferenceNoteOccurrence.isUpdatable()) {
            final Cursor2 cc = mReferenceNoteOccurrence.getTarget().getCursor();
            // With assertions enabled, a missing cursor fails here; with them disabled, the if
            // below skips the copy instead. The target must be an AbstractPlayableClip, or the
            // cast below throws.
            assert (Checks.check(cc != null));
            if (cc != null) {
                final AbstractPlayableClip note = (AbstractPlayableClip) mReferenceNoteOccurrence.getTarget();
                cc.setStart(note.getStart());
                cc.setEnd(note.getEnd());
            }
        }
    }

    @Override
    public String getDragDescription() {
        if (mAffectsAllLayers) {
            return Display2.localize("mouse.adjust_event_end.all_layers.desc");
        }
        return super.getDragDescription();
    }

    public boolean didAutoSelectEventsBeforeDragging(
        final DragEvent dragy, final EditContext controller, final ClipRef event,
        final List otherSelectedEvents)
    {
        boolean didAutoSelect = false;
        if (mAffectsAllLayers) {
            final boolean multipleLayers = mNoteSequence.hasMultipleLayers();
            final double downUpTime = event.getTime();
            // Selects a source at index 0, built with the multi-layer flag, for each event at the
            // reference note's time. The result becomes true once any event is selected, and stays
            // false when the mode is off or no event sits at that time.
            for (final CursorControl cc : (List<CursorControl>) mNoteSequence.gatherEventsAt(downUpTime)) {
                controller.select(cc.createSource(0, multipleLayers));
                didAutoSelect = true;
            }
        }
        return didAutoSelect;
    }

    @Override
    public void beginEventEditing(final PointerEvent dragy, final Object event, final List otherEvents) {
        beginEventEditing(dragy, (ClipRef) event, otherEvents);
    }

    @Override
    public boolean didAutoSelectEventsBeforeDragging(
        final PointerEvent dragy, final SelectionModel controller, final Object event,
        final List otherSelectedEvents)
    {
        // Casts to the typed overload; a dragy that is not a DragEvent or a controller that is not
        // an EditContext throws ClassCastException.
        return didAutoSelectEventsBeforeDragging((DragEvent) dragy, (EditContext) controller, (ClipRef) event, otherSelectedEvents);
    }
}
