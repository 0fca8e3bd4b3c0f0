package unnamed;

/**
 * Where a pointer is, as TimelineToolController reads it: its x in pixels and its position along
 * the timeline.
 */
public interface PointerLocation {
    /** The pointer's x, in pixels. */
    double getPixelX();

    /** The pointer's position along the timeline. */
    double getPosition();
}
