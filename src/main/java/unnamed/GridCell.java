package unnamed;

/**
 * A cell of an element grid, at a column and row of it.
 */
public interface GridCell {
}
