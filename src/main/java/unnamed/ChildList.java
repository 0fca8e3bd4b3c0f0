package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * A widget that holds a list of children and is itself that list: each child added is kept in
 * order (and shown, when it is a widget), and the list's listeners are told of each insertion.
 */
public class ChildList<T> extends Target implements IndexedCollection, Iterable<T> {
    private final List<Object> children = new ArrayList<>();
    private final List<ParameterValue> valueListeners = new ArrayList<>();
    private final List<ActionRef> listListeners = new ArrayList<>();
    private Object viewport;
    private Filter filter;

    /** A new list with no children. */
    public static ChildList empty() {
        return new ChildList();
    }

    public ChildList() {
    }

    /** Adds a child at the end of the list. */
    public void add(final Object child) {
        final int index = children.size();
        children.add(child);
        if (child instanceof Target && (filter == null || filter.accepts(child))) {
            addChildWidget((Target) child);
        }
        for (final ActionRef listener : new ArrayList<>(listListeners)) {
            listener.insertedItems(this, index, 1);
        }
        for (final ParameterValue listener : new ArrayList<>(valueListeners)) {
            listener.eventOccurred(this);
        }
    }

    /** The filter a child passes before it is shown as a widget; with none, every child widget is shown. */
    public void setFilter(final Filter filter) {
        this.filter = filter;
    }

    /**
     * The list's viewport slot: the key its visible part is kept under, which can be attached to
     * a value or set.
     */
    public KeyHandle getViewport() {
        return new PropertyHandle("viewport", () -> viewport, value -> {
            viewport = value;
            changed("viewport");
        });
    }

    /**
     * Attaches a slot to a value: the slot follows the value when it can be followed (a KeyHandle),
     * else it takes the value as it is.
     */
    public static void attach(final KeyHandle slot, final Object source) {
        if (source instanceof KeyHandle) {
            Bindings.bind(slot, (KeyHandle) source);
        } else {
            slot.setValue(source);
        }
    }

    @Override
    public int size() {
        return children.size();
    }

    @Override
    public Object get(final int index) {
        return children.get(index);
    }

    @Override
    public int indexOf(final Object item) {
        return children.indexOf(item);
    }

    /** The children in order; the list cannot be changed through it. */
    @SuppressWarnings("unchecked")
    public Iterator<T> iterator() {
        return (Iterator<T>) Collections.unmodifiableList(children).iterator();
    }

    @Override
    public Object getValue() {
        return Collections.unmodifiableList(children);
    }

    @Override
    public boolean isFixedSize() {
        return false;
    }

    @Override
    public boolean isObservable() {
        return true;
    }

    @Override
    public boolean isSettable() {
        return false;
    }

    @Override
    public void addListener(final ParameterValue listener) {
        valueListeners.add(listener);
    }

    @Override
    public void removeListener(final ParameterValue listener) {
        valueListeners.remove(listener);
    }

    @Override
    public void addListener2(final ActionRef listener) {
        listListeners.add(listener);
        listener.addedAsListenerTo(this);
    }

    @Override
    public void removeListener2(final ActionRef listener) {
        if (listListeners.contains(listener)) {
            listener.aboutToRemoveAsListenerFrom(this);
            listListeners.remove(listener);
        }
    }
}
