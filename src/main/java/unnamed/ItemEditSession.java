package unnamed;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.flt.widget.core.timeline.ItemEditListener;
import com.drarovan.flt.widget.core.timeline.TimelineView;

/**
 * A pencil stroke of a time tool over a clip (TimeEditTool): it starts at the press's time and
 * value and hands each point the pointer passes through, in the timeline's units, to its listener.
 */
public class ItemEditSession {
    private final TimelineView timeline;
    private final ItemEditListener handler;
    private final double startTime;
    private final double startValue;
    private final double startX;

    public ItemEditSession(final TimelineView timeline, final ItemEditListener handler, final double startTime,
        final double startValue, final double startX) {
        this.timeline = timeline;
        this.handler = handler;
        this.startTime = startTime;
        this.startValue = startValue;
        this.startX = startX;
    }

    /**
     * The pointer move an edit step makes, as the event drags read it: its place, time, modifiers
     * and the widget it happened in.
     */
    public static MouseMoveEvent fromEdit(final EditEvent event) {
        return MouseMoveEvent.copyOf(event);
    }

    /** The stroke starts at the press's time and value. */
    public void start(final PointerEvent event) {
        handler.begin(startTime, startValue);
    }

    /** The stroke passes through the event's point. */
    public void update(final EditEvent event) {
        add(event.getTimelinePoint());
    }

    /** The stroke passes through the drag's point. */
    public void onDrag(final DragEvent event) {
        add(event.getTimelinePoint());
    }

    /** What the stroke's events are given in: the timeline it is drawn on. */
    public TimelineView getTarget() {
        return timeline;
    }

    public ItemEditListener getHandler() {
        return handler;
    }

    /** The x, in pixels, of the press the stroke began with. */
    public double getStartX() {
        return startX;
    }

    private void add(final DoublePoint point) {
        handler.addPoint(point.getX(), point.getY());
    }
}
