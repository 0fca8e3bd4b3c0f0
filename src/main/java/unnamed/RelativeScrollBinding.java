package unnamed;

import com.drarovan.flt.control_surface.proxy.BankItemTargetUpdater;
import com.drarovan.flt.control_surface.proxy.BankScrollPosition;

/**
 * Binds a relative hardware control to the scroll position of a bank: turning it scrolls the bank
 * item by item.
 */
public class RelativeScrollBinding extends AbstractRelativeBinding {
  private final BankItemTargetUpdater bankItemTargetUpdater;

  public RelativeScrollBinding(HardwareRelativeControl hardwareRelativeControl, BankScrollPosition scrollPosition,
                               double sensitivity) {
    super(hardwareRelativeControl, scrollPosition, sensitivity);
    this.bankItemTargetUpdater = scrollPosition.getBankItemTargetUpdater();
  }

  @Override
  protected Object getCurrentTarget() {
    return this.bankItemTargetUpdater.getTarget();
  }

  @Override
  protected int getStepValue() {
    return this.bankItemTargetUpdater.getScrollPositionValue();
  }

  @Override
  protected void applyStepValue(int stepValue) {
    this.bankItemTargetUpdater.doScrollTo(Math.max(0, stepValue), true);
  }
}
