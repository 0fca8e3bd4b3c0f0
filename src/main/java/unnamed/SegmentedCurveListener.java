package unnamed;

/**
 * Told of the events of a segmented curve within a range: the range is opened with addPoint, each
 * event in it is handed to addEvent, and updatePoint closes the range. A listener that can stop
 * early says so through isCancelled; the others never stop.
 */
public interface SegmentedCurveListener {
    void addPoint(double time, double tick, EventList list);

    void updatePoint(double x, double y, EventList list);

    void addEvent(TimelineEvent event);

    default boolean isCancelled() {
        return false;
    }
}
