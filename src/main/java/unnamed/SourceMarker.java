package unnamed;

/**
 * Marker interface for control surface nodes.
 */
public interface SourceMarker extends ControlSurfaceNode {
}
