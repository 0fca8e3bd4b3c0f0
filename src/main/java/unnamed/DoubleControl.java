package unnamed;

/**
 * Base of a control over a double value within a range: the range is given first, then the
 * subclass sets the control up for it.
 */
public abstract class DoubleControl {

  private double min;
  private double max;

  protected DoubleControl() {}

  protected void initRange(final double min, final double max) {
    assert AssertUtil.check(min <= max);
    this.min = min;
    this.max = max;
  }

  public double getMin() {
    return min;
  }

  public double getMax() {
    return max;
  }

  /**
   * Sets the control up for its range.
   */
  protected abstract void setupControl();
}
