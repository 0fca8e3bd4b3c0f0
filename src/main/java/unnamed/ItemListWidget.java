package unnamed;

import com.drarovan.base.geom.Size;
import com.drarovan.ramona.core.Res;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * A list of widgets, one for each item of its source, made by the item factory and laid out in rows
 * of the set number of columns with the spacing between them. It follows its source: when the
 * source changes, the widgets of the items that stay are kept and those of the removed items are
 * disposed.
 */
public class ItemListWidget extends Target {
    private final ParameterValue sourceListener = event -> refreshItems();
    private final Map<Object, Target> itemWidgets = new HashMap<>();
    private IndexedCollection source;
    private Function itemFactory;
    private int columnCount = 1;
    private float spacing;
    private Object displayed;

    public static ItemListWidget create() {
        return new ItemListWidget();
    }

    protected ItemListWidget() {
    }

    public void setColumnCount(final int count) {
        this.columnCount = Math.max(1, count);
        invalidateLayout();
    }

    /**
     * The function that makes the widget of an item.
     */
    public void setItemFactory(final Function factory) {
        final List<Target> stale = new ArrayList<>();
        if (factory != itemFactory) {
            stale.addAll(itemWidgets.values());
            itemWidgets.clear();
        }
        this.itemFactory = factory;
        refreshItems();
        for (final Target widget : stale) {
            widget.dispose();
        }
    }

    /**
     * The function that makes the widget of an item, under the name the preference pages set it by.
     */
    public void setItemViewFactory(final Function factory) {
        setItemFactory(factory);
    }

    /**
     * The item the list stands for at present (a page's selected entry); null when none.
     */
    public Object getDisplayed() {
        return displayed;
    }

    public void setDisplayed(final Object item) {
        if (displayed != item) {
            displayed = item;
            changed("displayed");
            invalidate();
        }
    }

    public KeyHandle displayedProperty() {
        return new PropertyHandle("displayed", this::getDisplayed, this::setDisplayed);
    }

    public void setSource(final IndexedCollection newSource) {
        if (source != null) {
            source.removeListener(sourceListener);
        }
        source = newSource;
        if (source != null) {
            source.addListener(sourceListener);
        }
        refreshItems();
    }

    public void setSpacing(final float spacing) {
        this.spacing = spacing;
        invalidateLayout();
    }

    /**
     * The widget shown for the item; null when the item is not in the source.
     */
    public Object getItemFor(final Res item) {
        return itemWidgets.get(item);
    }

    private void refreshItems() {
        final Map<Object, Target> old = new HashMap<>(itemWidgets);
        itemWidgets.clear();
        clearChildWidgets();
        if (source != null && itemFactory != null) {
            for (int i = 0; i < source.size(); i++) {
                final Object item = source.get(i);
                Target widget = old.remove(item);
                if (widget == null) {
                    widget = (Target) itemFactory.apply(item);
                }
                itemWidgets.put(item, widget);
                addChildWidget(widget);
            }
        }
        for (final Target removed : old.values()) {
            removed.dispose();
        }
        invalidateLayout();
    }

    /**
     * Each row is as high as its highest widget; the columns share the width.
     */
    @Override
    public void setBounds(final int x, final int y, final int width, final int height) {
        super.setBounds(x, y, width, height);
        final List<Target> children = getChildren();
        final int gap = Math.round(spacing);
        final int cellWidth = Math.max(0, (width - gap * (columnCount - 1)) / columnCount);
        int top = 0;
        for (int row = 0; row * columnCount < children.size(); row++) {
            final int first = row * columnCount;
            final int end = Math.min(first + columnCount, children.size());
            final int rowHeight = (int) rowHeight(children, first, end);
            for (int i = first; i < end; i++) {
                children.get(i).setBounds((i - first) * (cellWidth + gap), top, cellWidth, rowHeight);
            }
            top += rowHeight + gap;
        }
    }

    @Override
    protected Size getPreferredSize() {
        final List<Target> children = getChildren();
        final int gap = Math.round(spacing);
        long width = 0;
        long height = 0;
        int rows = 0;
        for (int first = 0; first < children.size(); first += columnCount) {
            final int end = Math.min(first + columnCount, children.size());
            long rowWidth = gap * (long) (end - first - 1);
            for (int i = first; i < end; i++) {
                rowWidth += children.get(i).preferredSize().getWidth();
            }
            width = Math.max(width, rowWidth);
            height += rowHeight(children, first, end);
            rows++;
        }
        return new Size(width, height + gap * (long) Math.max(0, rows - 1));
    }

    private static long rowHeight(final List<Target> children, final int first, final int end) {
        long height = 0;
        for (int i = first; i < end; i++) {
            height = Math.max(height, children.get(i).preferredSize().getHeight());
        }
        return height;
    }

    @Override
    public void dispose() {
        if (source != null) {
            source.removeListener(sourceListener);
            source = null;
        }
        itemWidgets.clear();
        super.dispose();
    }
}
