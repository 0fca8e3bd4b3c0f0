/*
 * Marker interface that adds no members of its own to TrackableBase.
 */
package unnamed;

public interface TrackableMarker extends TrackableBase {
}
