package unnamed;

public interface Context {
    double map(double value, double value1);

    double toTime(double value, double value1);

    /** The position of the time, measured from the origin: the inverse of {@link #toTime}. */
    double fromTime(double origin, double time);

    double getDuration(double value, double value1);
}
