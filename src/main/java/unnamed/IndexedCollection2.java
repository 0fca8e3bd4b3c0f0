package unnamed;

import java.util.List;

/**
 * The items of an indexed value (a choice among named items), in order. An index maps to a
 * fraction of the value's range, from 0 for the first item to 1 for the last.
 */
public interface IndexedCollection2 {
    /** The items, in order. */
    List getElements();

    int getItemCount();

    BreakpointRef getItem(int index);

    /** The fraction of the range that the item at the index stands at. */
    default double toNormalized(final int index) {
        final int count = getItemCount();
        return count > 1 ? (double) index / (count - 1) : 0.0;
    }

    /** The index of the item nearest to the fraction of the range. */
    default int indexFromNormalized(final double normalized) {
        final int count = getItemCount();
        return count > 1 ? (int) Math.round(normalized * (count - 1)) : 0;
    }

    /** The index, as a value, of the item nearest to the fraction of the range. */
    default double fromNormalized(final double normalized) {
        return indexFromNormalized(normalized);
    }
}
