package unnamed;

/**
 * The state of a panel widget with numeric and boolean properties.
 */
public interface NumericWidgetState extends PanelWidgetState {
}
