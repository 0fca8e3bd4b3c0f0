/*
 * Marker interface adding no members to DerivedMarker.
 */
package unnamed;

public interface LeafMarker extends DerivedMarker {
}
