/*
 * Runs the given action on every change of the ranged value to 64 or above, so repeated changes at
 * or above 64 fire it repeatedly.
 */
package unnamed;

import com.drarovan.extension.controller.api.SettableRangedValue;

public class ThresholdTrigger
  extends RangedValueHandler
{
  private final Runnable action;
  
  public ThresholdTrigger(Runnable action, SettableRangedValue value)
  {
    super(value);
    this.action = action;
  }
  
  @Override
  public void onValueChanged(int value)
  {
    if (value >= 64) {
      action.run();
    }
  }
}
