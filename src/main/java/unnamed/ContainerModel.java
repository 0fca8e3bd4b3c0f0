package unnamed;


public interface ContainerModel extends Container {

    Iterable<Segment> getSegments();

    Iterable<Segment> getOverlays();

    /** The segments that end a walk over the container's segments. */
    java.util.Collection<Segment> getStops();

    /** The events the container holds (its playable clips). */
    java.util.List getEvents();
}
