package unnamed;

/**
 * Common supertype of MarkerInterface; declares no members of its own.
 */
public interface Marker6 {
}
