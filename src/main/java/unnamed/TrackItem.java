package unnamed;

/**
 * An item on a track's lanes that an automation painter can draw: it knows the lane (layer) and
 * index it sits at, paints its curve for a range into a paint session, and adapts to the settings
 * objects of its track.
 */
public interface TrackItem extends TrackItemRef {

    /** The lane (layer) the item is drawn on. */
    int getLane();

    /** The item's index within its lane. */
    int getIndex();

    /** The object of the given type this item stands for, or null. */
    Object getAdapter(Class type);

    /** Paints the range start..start+length, read from origin, as the given loop cycle. */
    void paint(double start, double length, double origin, int cycle, PaintSession session,
        PathConnector clip);

    /**
     * Paints a split range: the part of start..start+length that lies within clipStart..clipEnd and
     * rangeStart..rangeEnd, with the phases at both ends of the split.
     */
    void paint(double start, double length, double origin, double clipStart, double clipEnd,
        double rangeStart, double rangeEnd, int cycle, Object startPhase, Object endPhase,
        PaintSession session, boolean repeat, PathConnector clip);
}
