package unnamed;

/**
 * Read-only grid of float values addressed by row and column.
 */
public interface ValueGrid extends GridBase{
  int getCount();

  float getValueAt(int row, int column);

  /** The number of values each row holds. */
  int getDimensions();

  /** Whether the rows are shown stacked (all at once) rather than as trails of past frames. */
  boolean isStacked();

  /** What the widgets that draw the grid activate while they show it. */
  ValueGridDispatcher getDispatcher();

  /** Adds an observer told each time the grid's values change. */
  void addListener(ParameterValue listener);

  void removeListener(ParameterValue listener);
}
