package unnamed;

public interface TimeMap extends CurveTable {
    double beatsFor(double value, double value2);

    double secondsBetween(double value, double value2);

    double toSeconds(double value);

    double toBeats(double value);

    CurveRef getLastMarker();

    void shift(double offset);

    double toTime(double value);

    /** The time distance from the first time to the second. */
    double distance(double from, double to);

    /** The length in seconds of the beat that starts at the time. */
    default double getBeatDuration(final double time) {
        return secondsBetween(time, time + 1.0);
    }
}
