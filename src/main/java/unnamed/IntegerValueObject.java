package unnamed;

/**
 * A mutable integer value, such as a counter shared by the tasks of a tracker.
 */
public class IntegerValueObject implements Setting2 {

  private int value;

  public IntegerValueObject(final int value) {
    this.value = value;
  }

  public int getIntegerValue() {
    return value;
  }

  public void setIntegerValue(final int value) {
    this.value = value;
  }
}
