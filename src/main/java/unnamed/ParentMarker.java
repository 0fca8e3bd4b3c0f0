/*
 * Marker interface that extends Lookup and declares no members of its own.
 */
package unnamed;

public interface ParentMarker extends Lookup {
}
