package unnamed;

/**
 * A grid of modulators that files can be pasted into, from the given column and row on.
 */
public interface ModulatorGridTarget {
    void insertFiles(String[] paths, int column, int row, Envelope envelope);
}
