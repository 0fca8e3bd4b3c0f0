/*
 * Adds no members of its own to Marker9; it names a subtype.
 */
package unnamed;

public interface ResourceMarker extends Marker9 {
}
