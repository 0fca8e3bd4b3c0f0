package unnamed;

/**
 * Surface component. Extended by CompositeSurfaceHandle.
 */
public interface SurfaceComponent {
}
