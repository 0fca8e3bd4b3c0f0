package unnamed;

/**
 * The state of a panel widget with text properties.
 */
public interface TextWidgetState extends PanelWidgetState {
}
