package unnamed;

import com.drarovan.flt.control_surface.proxy.BankCursorIndex;
import com.drarovan.flt.control_surface.proxy.BankItemTargetUpdater;

/**
 * Binds a relative hardware control to the cursor slot of a bank: turning it moves the followed
 * cursor along the visible slots.
 */
public class RelativeCursorBinding extends AbstractRelativeBinding {
  private final BankItemTargetUpdater bankItemTargetUpdater;
  private final BankCursorIndex cursorIndex;

  public RelativeCursorBinding(HardwareRelativeControl hardwareRelativeControl, BankCursorIndex cursorIndex,
                               double sensitivity) {
    super(hardwareRelativeControl, cursorIndex, sensitivity);
    this.cursorIndex = cursorIndex;
    this.bankItemTargetUpdater = cursorIndex.getBankItemTargetUpdater();
  }

  @Override
  protected Object getCurrentTarget() {
    return this.bankItemTargetUpdater.getTarget();
  }

  @Override
  protected int getStepValue() {
    return this.cursorIndex.getValue();
  }

  @Override
  protected void applyStepValue(int stepValue) {
    // Only visible slots can take the cursor.
    if (stepValue >= 0 && stepValue < this.bankItemTargetUpdater.getSizeOfBank()) {
      this.bankItemTargetUpdater.doMoveCursorToIndex(stepValue);
    }
  }
}
