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
}
