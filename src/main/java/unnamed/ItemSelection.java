package unnamed;

/**
 * A selection of items, as a binding is given it explicitly.
 */
public interface ItemSelection {
    int getCount();

    /** Adds an item to the selection. */
    void add(Object item);

    /** Empties the selection. */
    void clear();

    /** Makes the item the whole selection. */
    default void select(final Object item) {
        clear();
        add(item);
    }

    /** Groups the selected tracks into a group track. */
    void group();

    /** Takes the selected group tracks apart. */
    void ungroup();
}
