package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A read-only view of at most the first items of a source list. Its listeners are those of the
 * source, so a change of the source is reported to them even when it lies past the limit.
 */
public class LimitedList implements IndexedCollection {
    private final IndexedCollection source;
    private final int limit;

    public LimitedList(final IndexedCollection source, final int limit) {
        assert Checks.check(limit >= 0);
        this.source = source;
        this.limit = limit;
    }

    @Override
    public int size() {
        return Math.min(source.size(), limit);
    }

    @Override
    public Object get(final int index) {
        if (index < 0 || index >= size()) {
            throw new IndexOutOfBoundsException("Index " + index + " for size " + size());
        }
        return source.get(index);
    }

    @Override
    public int indexOf(final Object item) {
        final int index = source.indexOf(item);
        return index < limit ? index : -1;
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
        return false;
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
