package unnamed;

import java.util.function.Function;

/**
 * What a panel of takes shows: the list of takes, the widget each take gets from the factory, the
 * item the takes belong to and the index the panel counts from.
 */
public interface TakeGroupSource {
    /** A new source, holding nothing yet. */
    static TakeGroupSource create() {
        return new TakeListSource();
    }

    void setIndex(int index);

    void setTrackItem(Object value);

    void setFactory(Function<Object, Target> value);

    void setList(FilteredList filteredList);
}
