package unnamed;

/**
 * Common supertype of LaneMarker; declares no members of its own.
 */
public interface LaneComponent {
}
