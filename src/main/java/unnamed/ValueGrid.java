package unnamed;

/**
 * Read-only grid of float values addressed by row and column.
 */
public interface ValueGrid extends GridBase{
  int getCount();

  float getValueAt(int row, int column);

  /** The number of values each row holds. */
  int getDimensions();
}
