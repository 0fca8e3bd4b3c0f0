/*
 * Marker interface that adds no members of its own to Loc.
 */
package unnamed;

public interface LocMarker extends Loc {
}
