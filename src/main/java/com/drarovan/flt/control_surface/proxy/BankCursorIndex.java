/*
 * Exposes which bank slot holds the followed cursor as a settable integer for the control surface.
 * Setting or incrementing it does not store a value; it asks the owning BankItemTargetUpdater to
 * move the cursor, and that updater writes the resulting slot back through setIntegerValue or
 * unassigned.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.RelativeHardwareControl;
import com.drarovan.extension.controller.api.RelativeHardwareControlBinding;
import com.drarovan.extension.controller.api.SettableIntegerValue;
import com.drarovan.flt.control_surface.values.ComputedIntegerValue;

import unnamed.HardwareRelativeControl;
import unnamed.RelativeCursorBinding;
import unnamed.RelativeIntegerSettable;

public class BankCursorIndex
  extends ComputedIntegerValue
  implements RelativeIntegerSettable, SettableIntegerValue {
  private final BankItemTargetUpdater mBankItemTargetUpdater;

  public BankCursorIndex(BankItemTargetUpdater bankScrollTarget) {
    // -1 is the value that doMoveCursorIndexBy accepts as meaning no slot holds the cursor.
    super(bankScrollTarget, -1);
    mBankItemTargetUpdater = bankScrollTarget;
  }

  public BankItemTargetUpdater getBankItemTargetUpdater() {
    return mBankItemTargetUpdater;
  }

  @Override
  public void set(int value) {
    assert check(isControlSurfaceThread());
    // Only slots below the bank size are valid, so a size of 8 allows 0 to 7.
    inRange(value, 0, mBankItemTargetUpdater.getSizeOfBank() - 1, "value");
    mBankItemTargetUpdater.moveCursorIndexTo(value);
  }

  @Override
  public void inc(int increment) {
    assert check(isControlSurfaceThread());
    mBankItemTargetUpdater.moveCursorIndexBy(increment);
  }

  @Override
  public RelativeHardwareControlBinding addBindingWithSensitivity(
    RelativeHardwareControl target,
    double sensitivity
  ) {
    return new RelativeCursorBinding(
      (HardwareRelativeControl) target,
      this,
      sensitivity
    );
  }
}
