package unnamed;

/**
 * The model behind a grid panel: the sources it shows and which of them are selected.
 */
public interface GridModel {
    IndexedCollection getSourceList();

    /** Selects the source, added to the selection or in its place. */
    void select(Object source, boolean addToSelection);

    void clearSelection();
}
