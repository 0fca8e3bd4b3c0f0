package unnamed;

/**
 * The container whose events a render collector visits.
 */
public interface EventContainer extends SurfaceMarker {
}
