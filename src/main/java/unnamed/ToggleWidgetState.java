package unnamed;

/**
 * The state of a panel widget that toggles.
 */
public interface ToggleWidgetState extends PanelWidgetState {
}
