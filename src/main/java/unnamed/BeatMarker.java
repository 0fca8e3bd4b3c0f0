package unnamed;

/**
 * A marker at a beat position of a clip or the arranger.
 */
public interface BeatMarker extends MarkerRef, Breakpoint, TrackMarker, TimedItem {
    double getLength();

    double getTime();

    double getBeatTime();

    double getSampleTime();

    double getContentTime();

    double getPosition();

    double getValue();

    void setValue(double value);

    Object getCurveTable();
}
