package unnamed;

public interface GridSettings {
  Object atPosition(double value);

  Object adaptiveGrid();

  Object objectSnapping();

  Object absoluteGridSnapping();

  Object relativeGridSnapping();
}
