package unnamed;

import java.util.Collection;

/**
 * Stretches the automation events of clip automation lanes that lie between start and end onto the
 * range from the new start to the new end: each event is copied at its time mapped in proportion
 * (the base class holds the new start and end as its offset and rate).
 */
public class StretchProcessor extends AbstractItemProcessor {

    public StretchProcessor(final Collection items, final double start, final double end, final double newStart,
            final double newEnd, final StretchAnchorMode2 mode, final ActionContext context,
            final AbstractClipEditAction action) {
        super(items, start, end, newStart, newEnd, mode, context, action);
    }

    @Override
    protected Breakpoint3 transformNote(final Breakpoint3 event, final AbstractEventLane lane, final double start,
            final double end, final double newStart, final double newEnd) {
        final Breakpoint3 stretched = event.copy();
        stretched.setTime(stretchTime(event.getTime(), start, end, newStart, newEnd));
        return stretched;
    }

    /** The lane reads its start and end again once the stretch is undone. */
    @Override
    protected void finishItem(final AbstractEventLane lane) {
        lane.resetStart();
        lane.resetEnd();
    }

    /**
     * The time mapped from start .. end onto newStart .. newEnd in proportion; an empty range only
     * moves, by the distance from start to newStart.
     */
    static double stretchTime(final double time, final double start, final double end, final double newStart,
            final double newEnd) {
        if (end == start) {
            return newStart + (time - start);
        }
        return newStart + (time - start) * (newEnd - newStart) / (end - start);
    }
}
