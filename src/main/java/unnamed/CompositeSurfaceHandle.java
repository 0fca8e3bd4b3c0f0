package unnamed;

/**
 * Combines SurfaceComponent and TrackSink and declares nothing of its own.
 */
public interface CompositeSurfaceHandle extends SurfaceComponent, TrackSink {
}
