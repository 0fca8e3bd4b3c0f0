package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * A widget whose children are made from the items of a source list: each item its filter passes
 * goes to its matcher, which makes the item's widget (a nested selector among them). The children
 * are made again each time the source list changes.
 */
public class ChildSelector extends Target {
    private final List<Target> made = new ArrayList<>();
    private final ParameterValue sourceListener = event -> rebuild();
    private IndexedCollection source;
    private Filter filter;
    private Function<Object, ? extends Target> matcher;
    private int mode;

    /** A new selector with no source, no filter and no matcher yet. */
    public static ChildSelector createFilter() {
        return new ChildSelector();
    }

    protected ChildSelector() {
    }

    public int getMode() {
        return mode;
    }

    public void setMode(final int mode) {
        this.mode = mode;
    }

    public Filter getFilter() {
        return filter;
    }

    /** The filter the items pass before they get a widget; with none, every item gets one. */
    public void setFilter(final Filter filter) {
        this.filter = filter;
        rebuild();
    }

    public Function<Object, ? extends Target> getMatcher() {
        return matcher;
    }

    /** Makes the widget of an item. */
    public void setMatcher(final Function<Object, ? extends Target> matcher) {
        this.matcher = matcher;
        rebuild();
    }

    public IndexedCollection getSource() {
        return source;
    }

    /** The list the children are made from; the selector follows its changes. */
    public void setSource(final IndexedCollection source) {
        if (this.source == source) {
            return;
        }
        if (this.source != null && this.source.isObservable()) {
            this.source.removeListener(sourceListener);
        }
        this.source = source;
        if (source != null && source.isObservable()) {
            source.addListener(sourceListener);
        }
        rebuild();
    }

    /** The source list as a widget value, which a binding can set. */
    public KeyHandle getItems() {
        return new PropertyHandle("source", this::getSource, value -> setSource((IndexedCollection) value));
    }

    /** Makes the slot take the list, as {@link #setSource} when the slot is {@link #getItems()}. */
    public void bind(final KeyHandle slot, final IndexedCollection list) {
        slot.setValue(list);
    }

    /** The widgets made for the items, in the order of the items. */
    public List<Target> getMadeChildren() {
        return new ArrayList<>(made);
    }

    private void rebuild() {
        for (final Target child : made) {
            removeChildWidget(child);
        }
        made.clear();
        if (source == null || matcher == null) {
            return;
        }
        for (int i = 0; i < source.size(); i++) {
            final Object item = source.get(i);
            if (filter != null && !filter.accepts(item)) {
                continue;
            }
            final Target child = matcher.apply(item);
            if (child != null) {
                made.add(child);
                addChildWidget(child);
            }
        }
    }
}
