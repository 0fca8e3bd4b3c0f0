package unnamed;

/**
 * Common supertype of LocMarker; declares no members of its own.
 */
public interface Loc {
}
