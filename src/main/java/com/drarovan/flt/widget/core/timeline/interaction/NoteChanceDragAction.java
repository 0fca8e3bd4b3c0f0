/*
 * Adjusts the chance value of a group of notes by dragging. beginEventEditing collects the
 * distinct targets, records the normalized chance at the press point and opens an edit on the
 * widget's event editor. Each move sends that editor the offset from the starting value through
 * setChance. Finish commits and cancel discards through the same editor. The fields are assigned
 * at begin and read on every move, so begin must run first.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.TimelineUtils;
import com.drarovan.windowing_system.NamedValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ClipRef;
import unnamed.CursorControl;
import unnamed.Display2;
import unnamed.DragGeometry;
import unnamed.EventContext;
import unnamed.MouseMoveEvent;
import unnamed.PointerEvent;

public class NoteChanceDragAction extends AbstractInstrumentNoteDragAction {
    public NoteChanceDragAction(final AbstractTimelineWidget mWidget) {
        this.mWidget = mWidget;
    }

    public void beginEventEditing(final EventContext dragy, final ClipRef event,
                                  final List otherEvents) {
        mEditEvents = new ArrayList();
        mReferenceEvent = event;

        for (final Iterator iterator = otherEvents.iterator(); iterator.hasNext(); ) {
            final ClipRef EventElement = (ClipRef) iterator.next();
            final CursorControl n = EventElement.getTarget();
            // Targets already collected are skipped, so a note reached through several references
            // is edited once. The instanceof test also drops null targets.
            if (mEditEvents.contains(n)) {
                continue;
            }
            if (n instanceof CursorControl) {
                mEditEvents.add(n);
            }
        }

        final double visibleValue = DragGeometry.computeValue(dragy.getX(), dragy.getPaneY(),
                mWidget);

        final var range = mWidget.getChanceRange();
        // The pixel margin is 4 times the widget's pixel scale, truncated to an int; for example,
        // a scale of 1.5 gives 6.
        mChance = TimelineUtils.normalizedPosition(
                range, visibleValue, (int) (4.0 * mWidget.getPixelScale()), true);

        mWidget.getEventEditor().beginEdit(mEditEvents);
    }

    @Override
    public void finishEventEditing() {
        mWidget.getEventEditor().commitEdit();
    }

    @Override
    public void cancelEventEditing() {
        mWidget.getEventEditor().cancelEdit();
    }

    @Override
    public void updateEditEvents(final MouseMoveEvent dragYy) {
        final double visibleValue = DragGeometry.computeValue(dragYy.getX(), dragYy.getPaneY(),
                mWidget);

        final var range = mWidget.getChanceRange();
        final double newVel = TimelineUtils.normalizedPosition(
                range, visibleValue, (int) (mWidget.getPixelScale() * 4.0), false);

        // The delta is taken from the press value, not the previous move. Starting at 0.5 and now
        // at 0.7 sends 0.2, so each call restates the full change.
        final double velDelta = newVel - mChance;
        mWidget.getEventEditor().setChance(velDelta);
    }

    @Override
    public NamedValue getMouseCursorStyle() {
        return Display2.CHANCE;
    }

    @Override
    public void beginEventEditing(final PointerEvent dragy, final Object event, final List otherEvents) {
        beginEventEditing((EventContext) dragy, (ClipRef) event, otherEvents);
    }

    public ClipRef mReferenceEvent;
    public ArrayList mEditEvents;
    public double mChance;
    private final AbstractTimelineWidget mWidget;
}
