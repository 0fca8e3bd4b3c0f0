package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A widget that shows one child per item of its collection, each made by its widget factory; it is
 * placed at the given index of its parent (-1 for the end).
 */
public class ButtonSpec extends Target {
    private int index = -1;
    private WidgetFactory6 widgetFactory;
    private IndexedCollection collection;
    private final List<Target> itemWidgets = new ArrayList<>();

    public ButtonSpec() {
    }

    public static ButtonSpec create() {
        return new ButtonSpec();
    }

    public void setIndex(final int index) {
        this.index = index;
    }

    public void setWidgetFactory(final WidgetFactory6 widgetFactory) {
        this.widgetFactory = widgetFactory;
        rebuildItemWidgets();
    }

    public void setCollection(final IndexedCollection collection) {
        this.collection = collection;
        rebuildItemWidgets();
    }

    /** Replaces the item widgets by one made by the factory for each item of the collection. */
    private void rebuildItemWidgets() {
        for (final Target widget : itemWidgets) {
            removeChildWidget(widget);
        }
        itemWidgets.clear();
        if (widgetFactory == null || collection == null) {
            return;
        }
        for (int i = 0; i < collection.size(); i++) {
            final Target widget = widgetFactory.createWidget(collection.get(i));
            itemWidgets.add(widget);
            addChildWidget(widget);
        }
    }
}
