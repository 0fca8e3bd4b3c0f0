package unnamed;

public interface TimeMap {
    double beatsFor(double value, double value2);

    double secondsBetween(double value, double value2);

    double toSeconds(double value);

    double toBeats(double value);

    CurveRef getLastMarker();

    void shift(double offset);

    double toTime(double value);
}
