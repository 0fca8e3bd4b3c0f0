package unnamed;

/**
 * Marker type with no members of its own beyond HardwareSource.
 */
public interface LinkableMarker extends HardwareSource {
}
