/*
 * Declares no members of its own; it only extends TimelineMarker2.
 */
package unnamed;

public interface MediaManagerListener
extends TimelineMarker2 {
}
