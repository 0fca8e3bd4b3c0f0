package unnamed;

/**
 * Marker type with no members of its own; it only narrows PanelLayout.
 */
public interface ActivationPanelLayout extends PanelLayout {
}
