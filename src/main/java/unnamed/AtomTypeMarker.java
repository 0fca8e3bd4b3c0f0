/*
 * Marker interface adding no members to BaseMarker; it serves only as a type tag.
 */
package unnamed;

public interface AtomTypeMarker extends BaseMarker {
}
