package unnamed;

/**
 * Common supertype of MatrixHandle; declares no members of its own.
 */
public interface ResMarker2 {
}
