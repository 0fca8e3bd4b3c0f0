package unnamed;

/**
 * A widget that hosts the widgets of a timeline or header.
 */
public interface WidgetHost {
}
