package unnamed;

/**
 * A point on a timeline: an event's time and its value.
 */
public interface TimelinePoint {

    double getTime();
    double getValue();
}
