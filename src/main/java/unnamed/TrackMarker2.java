/*
 * Marker interface that extends Tagged4 and declares no members of its own.
 */
package unnamed;

public interface TrackMarker2 extends Tagged4 {
}
