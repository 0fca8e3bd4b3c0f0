/*
 * Starts a comp-region drag on a composite view by moving the start edge of its events, as
 * EventStartDragAction does, with two changes. The snapped start time is clamped so it never falls
 * below zero. An unmodified drag also first adds to the selection every item the view holds within
 * the clicked event's time span. init() records which case applies, so it must run before the
 * auto-select step reads that flag.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.widget.core.timeline.BackgroundPainter;

import java.util.List;

import unnamed.AbstractCompositeView;
import unnamed.ClipLaneSelection;
import unnamed.DragPoint;
import unnamed.EditContext;
import unnamed.MouseButton;
import unnamed.AbstractPlayableClip;
import unnamed.NoteEventSelection;
import unnamed.PointerEvent;
import unnamed.Target;
import unnamed.WidgetSelectionKind;
import unnamed.SelectionModel;

public class CompRegionStartDragAction extends EventStartDragAction {
    public static final WidgetSelectionKind[] SELECTION_KINDS = new WidgetSelectionKind[] {
        ClipLaneSelection.getInstance(), NoteEventSelection.getInstance()
    };
    private final AbstractCompositeView mNoteSequence;
    private boolean mAffectsAllLayers;

    public CompRegionStartDragAction(final BackgroundPainter painter,
                                     final AbstractCompositeView noteSequence,
                                     final double initialSnapTime) {
        // The base action edits the view's event selection, which is read once here at
        // construction.
        super(painter, noteSequence.getEventSelection(), initialSnapTime);
        mNoteSequence = noteSequence;
    }

    @Override
    public void init(final Target target,
                     final MouseButton button,
                     final double contentTime,
                     final double eventTime,
                     final DragPoint point) {
        super.init(target, button, contentTime, eventTime, point);
        // A drag whose drag point carries no modifier affects all layers. A modified drag leaves
        // the selection as the caller built it.
        mAffectsAllLayers = !point.isModified();
    }

    /**
     * Example: if the base snapping yields -0.25, the region starts at 0.0, while a snapped 1.5
     * passes through unchanged.
     */
    @Override
    protected double quantizeTime(final PointerEvent event, final double contentTime) {
        // Make sure we don't allow the comp region to start before the beginning of the content.
        return Math.max(0.0, super.quantizeTime(event, contentTime));
    }

    /**
     * When the drag affects all layers, this adds each item the view reports between the clicked
     * event's start and end times to the selection. It returns true when that range yields at
     * least one item. With the flag off, or an empty range, it returns false and adds nothing. The
     * event and editEvents arguments are not read.
     */
    public boolean didAutoSelectEventsBeforeDragging(final PointerEvent event,
                                                     final EditContext selection,
                                                     final AbstractPlayableClip clickedEvent,
                                                     final List editEvents) {
        boolean selectionChanged = false;
        if (mAffectsAllLayers) {
            final double tStart = clickedEvent.getStartTime();
            final double tEnd = clickedEvent.getEndTime();
            for (final AbstractPlayableClip n : (List<AbstractPlayableClip>) mNoteSequence.gatherItemsInRange(tStart, tEnd)) {
                selection.add(n);
                selectionChanged = true;
            }
        }
        return selectionChanged;
    }

    @Override
    public boolean didAutoSelectEventsBeforeDragging(final PointerEvent event,
                                                     final SelectionModel selection,
                                                     final Object clickedEvent,
                                                     final List editEvents) {
        // Bridges the untyped override to the typed method. A selection that is not an
        // EditContext, or a clicked object that is not an AbstractPlayableClip, fails here with a
        // ClassCastException.
        return didAutoSelectEventsBeforeDragging(event, (EditContext) selection, (AbstractPlayableClip) clickedEvent, editEvents);
    }

    @Override
    public WidgetSelectionKind[] getSelectionKinds() {
        return SELECTION_KINDS;
    }
}
