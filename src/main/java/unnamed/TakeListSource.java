/*
 * Holds the four values a take group source is given (an index, a track item, a factory that turns
 * an object into a Target, and a filtered list) and returns them unchanged through its getters;
 * the class itself reads none of them.
 */
package unnamed;

import java.util.function.Function;

/**
 * The plain take group source: it holds what it is given.
 */
public class TakeListSource implements TakeGroupSource {
    private int index;
    private Object trackItem;
    /**
     * Only stored here; this class never calls it.
     */
    private Function<Object, Target> factory;
    private FilteredList list;

    public int getIndex() {
        return index;
    }

    @Override
    public void setIndex(final int index) {
        this.index = index;
    }

    public Object getTrackItem() {
        return trackItem;
    }

    @Override
    public void setTrackItem(final Object value) {
        this.trackItem = value;
    }

    public Function<Object, Target> getFactory() {
        return factory;
    }

    @Override
    public void setFactory(final Function<Object, Target> value) {
        this.factory = value;
    }

    public FilteredList getList() {
        return list;
    }

    @Override
    public void setList(final FilteredList filteredList) {
        this.list = filteredList;
    }
}
