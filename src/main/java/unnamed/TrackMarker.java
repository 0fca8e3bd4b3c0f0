/*
 * Marker interface; it extends Identifiable and declares no members of its own.
 */
package unnamed;

public interface TrackMarker extends Identifiable {
}
