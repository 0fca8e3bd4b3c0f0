package unnamed;

/**
 * Puts each cell widget of a chooser into its grid: told the grid, the widget and the item the
 * widget stands for, it places the widget in the column and row it chooses for that item.
 */
public interface CellPlacer {
    void place(GridSpec grid, Target cell, Object item);
}
