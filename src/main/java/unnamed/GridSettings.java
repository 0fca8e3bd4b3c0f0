package unnamed;

public interface GridSettings {
  Object atPosition(double value);

  Object adaptiveGrid();

  Object objectSnapping();

  Object absoluteGridSnapping();

  Object relativeGridSnapping();

  /** The size of one grid step, in beats. */
  double getGridSize();

  void setGridSize(double size);

  /** How many parts a grid step is divided into, from 1. */
  int getGridSubdivision();

  void setGridSubdivision(int subdivision);

  /** The step, in whole beats, that new clip lengths are rounded up to; 0 for none. */
  Int32Holder getResolution();
}
