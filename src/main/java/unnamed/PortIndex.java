package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The record of a port's index value (field 12084): the value, and the values bound to it that
 * hear of each change.
 */
public class PortIndex extends ModelObject {

  private static final int VALUE = 12084;

  int value;

  public int getValue() {
    return value;
  }

  /** Base field 14 of every record: its index in the list that holds it, -1 while it is in none. */
  public int getFlags() {
    return getLocation() != null ? getLocation().getIndex() : -1;
  }

  /** Stores the value and tells the bound values when it changed. */
  public void setValue(final int newValue) {
    if (this.value != newValue) {
      setRawValue(newValue);
    }
  }

  /** Stores the value and tells the bound values, also when it did not change. */
  public void setRawValue(final int newValue) {
    this.value = newValue;
    for (final ParameterValue binding : getValueListeners(VALUE)) {
      binding.eventOccurred(newValue);
    }
  }

  public void setParameterValue(final ParameterValue binding) {
    getValueListeners(VALUE).add(binding);
  }

  public void setValueRef(final ParameterValue binding) {
    getValueListeners(VALUE).remove(binding);
  }
}
