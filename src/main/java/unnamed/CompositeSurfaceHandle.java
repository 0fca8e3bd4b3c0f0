package unnamed;

/**
 * Combines SurfaceComponent and TrackSink, and names the hit the handle is a part of.
 */
public interface CompositeSurfaceHandle extends SurfaceComponent, TrackSink {
    /** The hit the handle is a part of. */
    CompositeHit getBase();
}
