package unnamed;

/**
 * A grid of elements (a hardware section, for example), whose cells are found by column and row.
 */
public interface ElementGrid {
    /**
     * The cell at the column and row; null when there is none.
     */
    GridCell getElementAt(int column, int row);
}
