package com.drarovan.flt.widget.core.timeline;

import unnamed.ActionResult;
import unnamed.CursorSource;
import unnamed.DragEvent;
import unnamed.EditEvent;
import unnamed.PointerEvent;

/**
 * The time-selection part of a time tool (TimeEditTool hands its selection and delete gestures to
 * it): a press starts a time range at the pointer's time on the timeline, edits and drags move the
 * range's other end, and the range stays once the gesture ends.
 */
class SelectionTool {
    private final TimelineView timeline;
    private double anchorTime;
    private double currentTime;
    private boolean selecting;

    SelectionTool(final TimelineView timeline) {
        this.timeline = timeline;
    }

    /** The cursor of the time-selection tool. */
    String cursorFor(final CursorSource source) {
        return "tools/time_selection.svg";
    }

    /** Starts a range at the press's time, its other end at the event's. */
    void beginEdit(final PointerEvent pressEvent, final EditEvent event) {
        anchorTime = timeline.toTime(pressEvent.getX());
        currentTime = timeline.toTime(event.getX());
        selecting = true;
        timeline.repaint();
    }

    /** Moves the range's other end to the event's time while a range is being made. */
    void applyEdit(final EditEvent event) {
        moveTo(event.getX());
    }

    /** A drag's first step starts a range where none is being made; each step moves its other end. */
    void onDrag(final DragEvent event, final boolean beginning) {
        if (beginning && !selecting) {
            anchorTime = timeline.toTime(event.getX());
            selecting = true;
        }
        moveTo(event.getX());
    }

    /** The release ends the range where it is. */
    void onPointerReleased(final PointerEvent event) {
        selecting = false;
    }

    void onEditEnd(final EditEvent event) {
        moveTo(event.getX());
        selecting = false;
    }

    /** Ends the range at the drag's time; no action where no range was being made. */
    ActionResult onDragEnd(final DragEvent event) {
        if (!selecting) {
            return ActionResult.HAD_NO_ACTION;
        }
        moveTo(event.getX());
        selecting = false;
        return ActionResult.HAD_ACTION;
    }

    public boolean isSelecting() {
        return selecting;
    }

    /** The range's start: the earlier of its two ends. */
    public double getStartTime() {
        return Math.min(anchorTime, currentTime);
    }

    /** The range's end: the later of its two ends. */
    public double getEndTime() {
        return Math.max(anchorTime, currentTime);
    }

    private void moveTo(final double x) {
        if (selecting) {
            currentTime = timeline.toTime(x);
            timeline.repaint();
        }
    }
}
