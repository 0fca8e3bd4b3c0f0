/*
 * Marker interface extending LaneComponent that declares no members of its own.
 */
package unnamed;

public interface LaneMarker extends LaneComponent {
	;
}
