/*
 * An empty interface: implementing it adds no members and acts only as a marker.
 */
package unnamed;

public interface TrackElement {
}
