package unnamed;

/**
 * Marker interface that adds no members to BaseHandle.
 */
public interface SurfaceHandle extends BaseHandle {
}
