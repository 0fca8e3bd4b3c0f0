/*
 * Marker type that adds no members to TimelineListener, only a distinct type to test for.
 */
package unnamed;

public interface ExtendedCoreMarker extends TimelineListener {
}
