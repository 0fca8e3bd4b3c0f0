package unnamed;

import com.drarovan.extension.callback.IntegerValueChangedCallback;
import com.drarovan.extension.controller.api.SettableRangedValue;

/**
 * Handles the changes of a ranged value, reported as whole numbers: each reported value goes to
 * onValueChanged.
 */
public abstract class RangedValueHandler
  implements IntegerValueChangedCallback
{
  private final SettableRangedValue value;

  protected RangedValueHandler(SettableRangedValue value)
  {
    this.value = value;
  }

  public SettableRangedValue getValue()
  {
    return value;
  }

  public abstract void onValueChanged(int value);

  @Override
  public void valueChanged(int newValue)
  {
    onValueChanged(newValue);
  }
}
