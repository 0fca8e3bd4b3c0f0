package unnamed;


public interface ContainerModel extends Container {

    Iterable<Segment> getSegments();

    Iterable<Segment> getOverlays();

    Object getStops();
}
