/*
 * Marker interface; it extends ListMarker and declares no members of its own.
 */
package unnamed;

public interface ListMarkerExtension extends ListMarker {
}
