/*
 * Marker interface extending ItemMarker; it declares no members of its own.
 */
package unnamed;

public interface TimelineItemMarker extends ItemMarker
{
}
