package com.drarovan.flt.widget.core.timeline;

import java.util.ArrayList;

import unnamed.ActionResult;
import unnamed.DragEvent;
import unnamed.IconContext;
import unnamed.PointerEvent;
import unnamed.ScrollEvent;
import unnamed.TimeSelection;

/**
 * The ruler tool that selects a time range: the range runs from the time where the drag began to
 * the time under the pointer.
 */
class SelectTool {
    private final AbstractRuler ruler;
    /** The time where the drag began; NaN while no drag runs. */
    private double anchorTime = Double.NaN;
    /** Where the pointer was last, in pixels along the ruler. */
    private double lastX = Double.NaN;

    SelectTool(final AbstractRuler ruler) {
        this.ruler = ruler;
    }

    String iconPath(final IconContext context) {
        return "touch/select.svg";
    }

    boolean isSelecting() {
        return !Double.isNaN(anchorTime);
    }

    /** A press on the ruler: the tool takes it where the ruler takes drags at that point. */
    ActionResult start(final DragEvent event, final boolean dragEvent) {
        return ruler.canDragPosition(event.getX(), event.getY()) ? ActionResult.HAD_ACTION : ActionResult.HAD_NO_ACTION;
    }

    /** The drag begins at the event: its time is the anchor of the range. */
    ActionResult begin(final DragEvent event) {
        anchorTime = ruler.toTime(event.getX());
        lastX = event.getX();
        return ActionResult.HAD_ACTION;
    }

    /** The drag is recognised: it began at the anchor and the pointer is now at the event. */
    void drag(final DragEvent anchor, final PointerEvent event) {
        if (anchor != null) {
            anchorTime = ruler.toTime(anchor.getX());
        } else if (!isSelecting()) {
            anchorTime = ruler.toTime(event.getX());
        }
        update(event);
    }

    void update(final PointerEvent event) {
        if (!isSelecting()) {
            return;
        }
        lastX = event.getX();
        select(lastX);
    }

    /** A scroll moves the times under the pointer: the range follows to the time now under it. */
    void scroll(final ScrollEvent event) {
        if (isSelecting() && !Double.isNaN(lastX)) {
            select(lastX);
        }
    }

    void finish(final PointerEvent event) {
        update(event);
        anchorTime = Double.NaN;
        lastX = Double.NaN;
    }

    private void select(final double x) {
        final double time = ruler.toTime(x);
        final double start = Math.min(anchorTime, time);
        final double end = Math.max(anchorTime, time);
        if (!ruler.canSelectRange(start, end)) {
            return;
        }
        TimeSelection selection = ruler.getTimeSelection();
        if (selection == null) {
            selection = new TimeSelection(new ArrayList(), ruler, start);
            ruler.setTimeSelection(selection);
        }
        selection.setRange(start, end);
    }
}
