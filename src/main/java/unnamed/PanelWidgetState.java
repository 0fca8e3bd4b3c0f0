package unnamed;

/**
 * The state of a panel widget, that the widget's descriptor reads and writes by property id.
 */
public interface PanelWidgetState {
}
