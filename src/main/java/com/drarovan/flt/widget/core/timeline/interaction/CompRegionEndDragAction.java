/*
 * Drags the end edge of comp regions in a composite view, taking the end-edge behaviour from its
 * base class. It adds an all-layers mode, chosen in init and used when the base asks whether
 * events were auto-selected before the drag. In that mode, every item the view reports within the
 * clicked region's time span is added to the selection. The selection is the view's own event
 * selection, taken once at construction, so noteSequence must not be null.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.widget.core.timeline.BackgroundPainter;

import java.util.List;

import unnamed.AbstractCompositeView;
import unnamed.AbstractPlayableClip;
import unnamed.DragPoint;
import unnamed.EditContext;
import unnamed.MouseButton;
import unnamed.PointerEvent;
import unnamed.SelectionModel;
import unnamed.Target;
import unnamed.WidgetSelectionKind;

/**
 * The end-edge twin of CompRegionStartDragAction: drags the end of comp regions on the note
 * sequence's own event selection. An unmodified press affects all layers, and then the items that
 * overlap the clicked region are selected before the drag.
 */
public class CompRegionEndDragAction extends EventEndDragAction {
    private final AbstractCompositeView mNoteSequence;
    /**
     * Set in init from the press, and false until init runs.
     */
    private boolean mAffectsAllLayers;

    public CompRegionEndDragAction(final BackgroundPainter painter,
                                   final AbstractCompositeView noteSequence,
                                   final double initialSnapTime) {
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
        // The point must not be null here. A press with any modifier turns off the all-layers
        // mode, so no items are added.
        mAffectsAllLayers = !point.isModified();
    }

    public boolean didAutoSelectEventsBeforeDragging(final PointerEvent event,
                                                     final EditContext selection,
                                                     final AbstractPlayableClip clickedEvent,
                                                     final List editEvents) {
        // Returns true once the range yields at least one item, whatever add did with it. The
        // event and editEvents arguments are not used.
        boolean selectionChanged = false;
        if (mAffectsAllLayers) {
            for (final AbstractPlayableClip n : (List<AbstractPlayableClip>) mNoteSequence.gatherItemsInRange(
                clickedEvent.getStartTime(), clickedEvent.getEndTime())) {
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
        // Object-typed entry from the base class. The casts require an EditContext and an
        // AbstractPlayableClip, or a ClassCastException is thrown.
        return didAutoSelectEventsBeforeDragging(event, (EditContext) selection, (AbstractPlayableClip) clickedEvent, editEvents);
    }

    @Override
    public WidgetSelectionKind[] getSelectionKinds() {
        return CompRegionStartDragAction.SELECTION_KINDS;
    }
}
