package unnamed;

import tv.amwa.maj.model.Segment;

public interface ContainerModel extends Container {

    Iterable<Segment> getSegments();

    Iterable<Segment> getOverlays();

    Object getStops();
}
