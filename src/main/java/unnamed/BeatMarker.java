package unnamed;

/**
 * A marker at a beat position of a clip or the arranger.
 */
public interface BeatMarker extends MarkerRef, Breakpoint, TrackMarker, TimedItem {
    /** A new marker at the time with the value, standing alone until a table takes it. */
    static BeatMarker create(final double time, final double value) {
        return new BeatMarkerPoint(time, value);
    }

    double getLength();

    double getTime();

    double getBeatTime();

    double getSampleTime();

    double getContentTime();

    double getPosition();

    double getValue();

    void setValue(double value);

    CurveTable getCurveTable();

    /**
     * The marker's value as a drag over the lane, grid and item at the slot reads it: its value as
     * a share of the given value range.
     */
    double computeValue(Object lane, Object grid, Object item, int slot, double range);
}
