/*
 * Exposes the bank's first visible item index as a settable integer for the control surface. Set
 * and inc do not store a value; they queue scrolls on the owning BankItemTargetUpdater, which
 * writes the new position back once the scroll has run.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.RelativeHardwareControl;
import com.drarovan.extension.controller.api.RelativeHardwareControlBinding;
import com.drarovan.extension.controller.api.SettableIntegerValue;
import com.drarovan.flt.control_surface.values.ComputedIntegerValue;

import unnamed.HardwareRelativeControl;
import unnamed.RelativeIntegerSettable;
import unnamed.RelativeScrollBinding;

public class BankScrollPosition
  extends ComputedIntegerValue
  implements RelativeIntegerSettable, SettableIntegerValue {
  private final BankItemTargetUpdater mBankItemTargetUpdater;

  public BankScrollPosition(BankItemTargetUpdater bankScrollTarget) {
    super(bankScrollTarget, 0);
    mBankItemTargetUpdater = bankScrollTarget;
  }

  @Override
  public void set(int value) {
    assert check(isControlSurfaceThread());
    // Negative values scroll to 0, and positions past the item count are ignored when the scroll
    // runs.
    mBankItemTargetUpdater.scrollTo(value);
  }

  @Override
  public void inc(int increment) {
    assert check(isControlSurfaceThread());
    // Zero increments are dropped; any other increment scrolls by that many items.
    mBankItemTargetUpdater.scrollBy(increment);
  }

  public BankItemTargetUpdater getBankItemTargetUpdater() {
    return mBankItemTargetUpdater;
  }

  @Override
  public RelativeHardwareControlBinding addBindingWithSensitivity(
    RelativeHardwareControl target,
    double sensitivity
  ) {
    return new RelativeScrollBinding(
      (HardwareRelativeControl) target,
      this,
      sensitivity
    );
  }
}
