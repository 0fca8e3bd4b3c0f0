package unnamed;

/**
 * Common supertype of MediaManagerListener; declares no members of its own.
 */
public interface TimelineMarker2 {
}
