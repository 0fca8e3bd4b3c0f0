package unnamed;

/**
 * A boolean setting with a fixed value, such as the flag of a feature that is off.
 */
public class BoolFlag {

  private final boolean value;

  public BoolFlag(final boolean value) {
    this.value = value;
  }

  public boolean isSet() {
    return value;
  }

  public boolean getValue() {
    return value;
  }

  /** The flag's value, as {@link #getValue()}. */
  public boolean getBoolValue() {
    return value;
  }
}
