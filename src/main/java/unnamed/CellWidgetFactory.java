package unnamed;

/**
 * Makes the widget a tree column shows for an item; null leaves the cell empty.
 */
@FunctionalInterface
public interface CellWidgetFactory {
	Target createWidget(Object item);
}
