/*
 * Moves a set of beat markers as one group while the mouse is dragged. beginEventEditing collects
 * the distinct timed items behind the chosen markers and records the press times. updateEditEvents
 * computes a time delta and previews the move through the widget's event editor.
 * finishEventEditing commits the last delta, or discards edits when nothing was collected.
 * beginEventEditing must run first, because mEvents stays null until then.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.app.CursorStyles;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.BackgroundPainter;
import com.drarovan.windowing_system.NamedValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.DragEvent;
import unnamed.DragGeometry;
import unnamed.DragPoint;
import unnamed.MouseMoveEvent;
import unnamed.MarkerItem;
import unnamed.PointerEvent;
import unnamed.TimedItem;

public class MoveBeatMarkersDragAction extends AbstractBeatMarkerDragAction {

    private final AbstractTimelineWidget mWidget;
    /**
     * Time of the grabbed marker at the press; it becomes the base that every drag delta is
     * measured from.
     */
    private final double mEffectiveTimeOfFoundEvent;
    public double mMouseDownTime;
    public double mMouseDownEventTime;
    /**
     * Last delta computed by updateEditEvents. It stays 0.0 if no move event arrived, so a commit
     * without movement moves the items by zero.
     */
    public double mBeatTimeDelta;
    private List mEvents;
    private final TimedItem mRefernceEvent;

    public MoveBeatMarkersDragAction(final AbstractTimelineWidget mWidget,
                                     final double effectiveTimeOfFoundEvent,
                                     final DragPoint point,
                                     final TimedItem refernceEvent) {
        this.mWidget = mWidget;
        mEffectiveTimeOfFoundEvent = effectiveTimeOfFoundEvent;
        mRefernceEvent = refernceEvent;
    }

    public void beginEventEditing(final DragEvent dragy, final MarkerItem event,
                                  final List otherEvents) {
        // Several markers can share one timed item, so duplicates are dropped and each item moves
        // once.
        mEvents = new ArrayList(otherEvents.size());
        for (final Iterator iterator = otherEvents.iterator(); iterator.hasNext(); ) {
            final MarkerItem selectItem = (MarkerItem) iterator.next();
            final TimedItem selectRegion = selectItem.getTimedItem();
            if (!mEvents.contains(selectRegion)) {
                mEvents.add(selectRegion);
            }
        }
        // The press time is converted from the drag's Y coordinate.
        mMouseDownTime = mWidget.toTime(dragy.getY());
        mMouseDownEventTime = mEffectiveTimeOfFoundEvent;
    }

    @Override
    public void finishEventEditing() {
        // With no collected items there is nothing to commit, so any pending preview edits are
        // discarded instead.
        if (!mEvents.isEmpty()) {
            mWidget.getEventEditor().commitMove(mEvents, mRefernceEvent, mBeatTimeDelta, 0.0D,
                    mWidget.isSnapEnabled());
        } else {
            cancelEventEditing();
        }
    }

    @Override
    public void cancelEventEditing() {
        mWidget.getEventEditor().discardEdits();
    }

    @Override
    public void updateEditEvents(final MouseMoveEvent dragYy) {
        if (!mEvents.isEmpty()) {
            // Each move recomputes the total offset from the press rather than a step, so the
            // preview always shows the full drag.
            mBeatTimeDelta = calculateEventDragTimeDistance(dragYy, mMouseDownTime, mMouseDownEventTime, true);
            mWidget.getEventEditor().previewMove(mEvents, mRefernceEvent, mBeatTimeDelta, 0.0D,
                mWidget.isSnapEnabled());
            mWidget.refreshWidget();
        }
    }

    protected double calculateEventDragTimeDistance(
        final DragEvent evt, final double downTime, final double eventDownTime, final boolean inBeatTime) {
        final AbstractTimelineWidget mWidget = this.mWidget;
        final double curTime = DragGeometry.computeTime(evt.getX(), evt.getY(), mWidget);
        // Example: event at 4.0, press at 3.5 and current time 4.25 gives 4.0 + 0.75 = 4.75; if
        // that snaps to 5.0, the returned delta is 1.0.
        double newTime = eventDownTime + (this.mWidget.toTime(curTime) - downTime);

        // Snap to the grid when the widget provides one
        if (mWidget instanceof BackgroundPainter && inBeatTime) {
            final BackgroundPainter b = (BackgroundPainter) mWidget;
            newTime = b.snapToGrid(newTime, evt.getModifiers());
        }
        return newTime - eventDownTime;
    }

    @Override
    public NamedValue getMouseCursorStyle() {
        return CursorStyles.MOVE;
    }

    @Override
    public void beginEventEditing(final PointerEvent dragy, final Object event, final List otherEvents) {
        beginEventEditing((DragEvent) dragy, (MarkerItem) event, otherEvents);
    }
}
