package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A list that shows the items of a source list converted one by one: item i of the view is the
 * view value of source item i. Subclasses convert both ways, so that a view value can be found
 * in the source. Changes of the source are changes of the view at the same indexes, so its
 * listeners are those of the source.
 */
public abstract class ConvertingView implements IndexedCollection {
    private final IndexedCollection source;

    protected ConvertingView(final IndexedCollection source) {
        this.source = source;
    }

    /**
     * The source value a view value stands for.
     */
    public abstract Object toSource(Object value);

    /**
     * The view value for a source value.
     */
    public abstract Object toView(Object value);

    @Override
    public int size() {
        return source.size();
    }

    @Override
    public Object get(final int index) {
        return toView(source.get(index));
    }

    @Override
    public int indexOf(final Object item) {
        return source.indexOf(toSource(item));
    }

    @Override
    public Object getValue() {
        final List items = new ArrayList(size());
        for (int i = 0; i < size(); i++) {
            items.add(get(i));
        }
        return items;
    }

    @Override
    public boolean isFixedSize() {
        return source.isFixedSize();
    }

    @Override
    public boolean isObservable() {
        return source.isObservable();
    }

    @Override
    public boolean isSettable() {
        return source.isSettable();
    }

    @Override
    public void addListener(final ParameterValue listener) {
        source.addListener(listener);
    }

    @Override
    public void removeListener(final ParameterValue listener) {
        source.removeListener(listener);
    }

    @Override
    public void addListener2(final ActionRef listener) {
        source.addListener2(listener);
    }

    @Override
    public void removeListener2(final ActionRef listener) {
        source.removeListener2(listener);
    }
}
