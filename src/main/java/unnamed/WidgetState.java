package unnamed;

/**
 * The state of a widget, as its descriptor reads and writes the widget's properties.
 */
public interface WidgetState extends ElementState {
}
