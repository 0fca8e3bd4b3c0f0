package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * A row of item views, one per item of the list it shows, each made by its item factory, with
 * the spacing it keeps between the views and the padding at its ends. A position along the row
 * gives the index of the item view there; before or between views it gives the insertion slot
 * there as -(slot + 1).
 */
public class GroupListView extends ViewComponent {
    private final List<Object> items = new ArrayList<>();
    private final List<ViewComponent> views = new ArrayList<>();
    private Function<Object, ViewComponent> itemFactory;
    private int spacing;
    private long padding;

    protected GroupListView() {
    }

    public static GroupListView create() {
        return new GroupListView();
    }

    public int getSpacing() {
        return spacing;
    }

    public void setSpacing(final int spacing) {
        this.spacing = spacing;
        invalidateLayout();
    }

    public long getPadding() {
        return padding;
    }

    public void setPadding(final long padding) {
        this.padding = padding;
        invalidateLayout();
    }

    /** Sets the factory that makes the view of each item; the views are made again with it. */
    public void setItemFactory(final Function<Object, ViewComponent> itemFactory) {
        this.itemFactory = itemFactory;
        refresh();
    }

    /** Shows the items: a view for each, made by the item factory. */
    public void setItems(final List itemList) {
        items.clear();
        items.addAll(itemList);
        refresh();
    }

    /** Makes the view of each item again, in the order of the items. */
    @Override
    public void refresh() {
        for (final ViewComponent view : views) {
            removeChildWidget(view);
        }
        views.clear();
        if (itemFactory != null) {
            for (final Object item : items) {
                final ViewComponent view = itemFactory.apply(item);
                views.add(view);
                add(view);
            }
        }
        invalidateLayout();
    }

    /** The view of the item, or null while the list doesn't show it. */
    public ViewComponent getViewFor(final Object item) {
        final int index = items.indexOf(item);
        return index >= 0 && index < views.size() ? views.get(index) : null;
    }

    public int getItemCount() {
        return views.size();
    }

    public ViewComponent getItem(final int index) {
        return views.get(index);
    }

    /**
     * The index of the item view at the position along the row; before a view (or after the last)
     * the insertion slot there as -(slot + 1).
     */
    public int indexAt(final double x) {
        for (int i = 0; i < views.size(); i++) {
            final ViewComponent view = views.get(i);
            if (x < view.getX()) {
                return -(i + 1);
            }
            if (x < view.getX() + view.getWidth()) {
                return i;
            }
        }
        return -(views.size() + 1);
    }
}
