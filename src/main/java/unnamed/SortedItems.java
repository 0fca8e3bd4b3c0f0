package unnamed;

import java.util.Comparator;

/**
 * The options a drop-down offers: the items of a list in the order the comparator gives, read
 * from the list each time they are asked for.
 */
public class SortedItems extends SortedList {
    public SortedItems(final IndexedCollection source, final Comparator comparator) {
        super(source, comparator);
    }
}
