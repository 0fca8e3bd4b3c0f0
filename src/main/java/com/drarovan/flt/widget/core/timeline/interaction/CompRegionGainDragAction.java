/*
 * Gain drag on comp regions in a composite view, where the base class runs the drag itself. In
 * init this class chooses an all-layers mode, and it edits the event of each selected reference.
 * When the base asks, it adds the view's items that overlap the pressed region's time span to the
 * edit context before the drag.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.widget.core.timeline.TimelineWidget;

import java.util.List;
import java.util.function.Consumer;

import unnamed.AbstractCompositeView;
import unnamed.AbstractPlayableClip;
import unnamed.ClipRef;
import unnamed.CompRegion;
import unnamed.CursorControl;
import unnamed.DragPoint;
import unnamed.EditContext;
import unnamed.EventContext;
import unnamed.MouseButton;
import unnamed.Target;

/**
 * Gain drag on comp regions, the comp-region twin of NoteGainDragAction: every selected region is
 * edited. As with CompRegionStartDragAction, an unmodified press affects all layers, and then the
 * items of the note sequence that overlap the pressed region are selected before the drag.
 */
public class CompRegionGainDragAction extends AbstractGainDragAction {

    private final AbstractCompositeView mNoteSequence;
    /**
     * Set in init from the press, and false until init runs.
     */
    private boolean mAffectsAllLayers;


    public CompRegionGainDragAction(final TimelineWidget widget, final AbstractCompositeView noteSequence,
                                    final EditContext editor, final CompRegion region) {
        super(widget, editor, region);
        mNoteSequence = noteSequence;
    }


    @Override
    public void init(final Target target, final MouseButton button, final double x, final double y,
                     final DragPoint point) {
        super.init(target, button, x, y, point);
        // The point must not be null. A press with any modifier turns off the all-layers mode, so
        // no items are auto-selected.
        mAffectsAllLayers = !point.isModified();
    }


    @Override
    protected void collectEventsToEdit(final List<ClipRef> selectedEvents, final Consumer<CursorControl> edited,
                                       final Consumer<Object> unsupportedEvent) {
        // Every reference yields an edited event, so nothing is ever reported as unsupported.
        selectedEvents.forEach(e -> edited.accept(e.getEvent()));
    }


    @Override
    public boolean didAutoSelectEventsBeforeDragging(final EventContext position,
                                                     final EditContext editor, final ClipRef selectedEvent,
                                                     final List<ClipRef> preselectedEvents) {
        // For a region from 2.0 to 4.0, the view is asked for the items in that span, and each one
        // is added to the editor. The result is true once at least one item comes back. The
        // position and preselectedEvents arguments are not used.
        boolean changedSelection = false;
        if (mAffectsAllLayers) {
            for (final AbstractPlayableClip n : (List<AbstractPlayableClip>) mNoteSequence.gatherItemsInRange(
                selectedEvent.getStartTime(), selectedEvent.getEndTime())) {
                editor.add(n);
                changedSelection = true;
            }
        }
        return changedSelection;
    }
}
