package unnamed;

import com.drarovan.base.geom.Orientation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;

/**
 * A list of widgets made from items: the item factory makes a widget for each item, and the list
 * lays them out one after the other in its direction. With more than one column the widgets are
 * laid out in rows of that many, across the list's direction.
 */
public class ItemListView extends LinearLayout {
    private Function itemFactory;
    private List items = new ArrayList();
    private int columnCount = 1;

    protected ItemListView() {
    }

    private static ItemListView withOrientation(final Orientation orientation) {
        final ItemListView view = new ItemListView();
        view.initOrientation(orientation);
        view.initialize();
        return view;
    }

    /** A list that lays its items out from top to bottom. */
    public static ItemListView create() {
        return createVertical();
    }

    public static ItemListView createVertical() {
        return withOrientation(Orientation.VERTICAL);
    }

    public static ItemListView createHorizontal() {
        return withOrientation(Orientation.HORIZONTAL);
    }

    public int getColumnCount() {
        return columnCount;
    }

    public void setColumnCount(final int count) {
        this.columnCount = count;
        rebuild();
    }

    /** The function that makes the widget of an item. */
    public void setItemFactory(final Function function) {
        this.itemFactory = function;
        rebuild();
    }

    public List getItems() {
        return items;
    }

    /** The items to show: a collection or an array of them; null shows none. */
    public void setItems(final Object value) {
        if (value == null) {
            this.items = new ArrayList();
        } else if (value instanceof Collection) {
            this.items = new ArrayList((Collection) value);
        } else if (value instanceof Object[]) {
            this.items = new ArrayList(Arrays.asList((Object[]) value));
        } else {
            this.items = new ArrayList(List.of(value));
        }
        rebuild();
    }

    /** Makes the item widgets again: each item's widget from the factory, in rows when there are columns. */
    private void rebuild() {
        for (final Object child : new ArrayList(getChildWidgets())) {
            removeChildWidget((Target) child);
        }
        if (itemFactory == null) {
            return;
        }
        LinearLayout row = null;
        int count = 0;
        for (int i = 0; i < items.size(); i++) {
            final Target widget = (Target) itemFactory.apply(items.get(i));
            // An item the factory makes no widget for is left out.
            if (widget == null) {
                continue;
            }
            if (columnCount <= 1) {
                addChild(widget);
                continue;
            }
            if (count++ % columnCount == 0) {
                row = getOrientation() == Orientation.VERTICAL ? LinearLayout.createHorizontal() : LinearLayout.createVertical();
                row.setSpacing(getSpacing());
                addChild(row);
            }
            row.addChild(widget);
        }
    }
}
