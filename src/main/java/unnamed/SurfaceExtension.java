package unnamed;

/**
 * Base type that {@link ExtendedSurfaceHandle} extends; it declares no members of its own.
 */
public interface SurfaceExtension {
}
