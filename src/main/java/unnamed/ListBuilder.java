package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

/**
 * A column of widgets, one per entry of the value it is bound to; the item factory makes the
 * widget of each entry. A new value rebuilds the column.
 */
public class ListBuilder extends Target {
    private Function<Object, Target> itemFactory;
    private List<Object> entries = Collections.emptyList();

    public ListBuilder() {
    }

    public static ListBuilder create() {
        return new ListBuilder();
    }

    public void setItemFactory(final Function<Object, Target> itemFactory) {
        this.itemFactory = itemFactory;
        rebuild();
    }

    public List<Object> getEntries() {
        return entries;
    }

    /**
     * Shows the entries of the value: each element of a collection, or the value itself; none for
     * null.
     */
    public void setEntries(final Object value) {
        if (value == null) {
            entries = Collections.emptyList();
        } else if (value instanceof Collection) {
            entries = new ArrayList<>((Collection<?>) value);
        } else {
            entries = Collections.singletonList(value);
        }
        rebuild();
    }

    /** The entries as a value that bindings can follow and set. */
    public KeyHandle copy() {
        return new PropertyHandle("entries", this::getEntries, this::setEntries);
    }

    private void rebuild() {
        clearChildWidgets();
        if (itemFactory != null) {
            for (final Object entry : entries) {
                addChildWidget(itemFactory.apply(entry));
            }
        }
        invalidateLayout();
    }
}
