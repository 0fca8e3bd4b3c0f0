/*
 * Marker interface; it extends RootMarker and declares no members of its own.
 */
package unnamed;

public interface RootMarkerExtension extends RootMarker {
}
