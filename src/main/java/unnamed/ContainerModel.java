package unnamed;


public interface ContainerModel extends Container {

    Iterable<Segment> getSegments();

    Iterable<Segment> getOverlays();

    /** The segments that end a walk over the container's segments. */
    java.util.Collection<Segment> getStops();

    /** The events the container holds (its playable clips). */
    java.util.List getEvents();

    /** The lanes the container holds, as a stream. */
    default java.util.stream.Stream getLanes2() {
        return getLanes().stream();
    }

    /** The events the container holds, as a stream. */
    default java.util.stream.Stream getEvents2() {
        return getEvents().stream();
    }

    /**
     * Paints the split range for the clip: each held track item that the filter and the painter's
     * filter accept paints its part within the clip and range bounds, with the phases at both ends.
     */
    default void paint(double start, double length, double origin, double clipStart, double clipEnd,
            double rangeStart, double rangeEnd, int cycle, double startPhase, double endPhase,
            ClipItemPainter painter, boolean repeat, PathConnector clip, Filter filter) {
        final PaintSession session = new PaintSession(null, painter.valueFormatter, clip, null, repeat,
                painter.filter, start, start + length);
        for (final Object event : getEvents()) {
            if (event instanceof TrackItem item && filter.accepts(item) && painter.filter.accepts(item)) {
                item.paint(start, length, origin, clipStart, clipEnd, rangeStart, rangeEnd, cycle, startPhase,
                        endPhase, session, repeat, clip);
            }
        }
    }

    /**
     * Paints the range for the clip as the given cycle: each held track item the painter's filter
     * accepts paints its part within the clip bounds.
     */
    default void paint(double start, double length, double origin, double clipStart, double clipEnd,
            int cycle, PathConnector clip, ClipItemPainter painter) {
        final PaintSession session = new PaintSession(null, painter.valueFormatter, clip, null, false,
                painter.filter, start, start + length);
        for (final Object event : getEvents()) {
            if (event instanceof TrackItem item && painter.filter.accepts(item)) {
                item.paint(start, length, origin, clipStart, clipEnd, start, start + length, cycle, null,
                        null, session, false, clip);
            }
        }
    }
}
