package unnamed;

/**
 * The list of chains a device holds (its layers or pads); files are pasted into it as chains.
 */
public interface ChainList extends ChainListTarget {
    /** The outermost chain list that this one is nested in, or this list when it is nested in none. */
    ChainList getRoot();

    /** Pastes the file at the path as a chain; with overwrite set it replaces the chain there. */
    void insert(String path, boolean overwrite, Envelope envelope);
}
