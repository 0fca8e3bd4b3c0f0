package unnamed;

/**
 * A parameter with a decimal value, as a device converter maps and sets it: its range and its
 * value.
 */
public interface DecimalParameter {
  RangeBase getRange();

  void setValue(double value);
}
