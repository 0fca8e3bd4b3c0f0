/*
 * Turns relative hardware movement into integer steps on a target and keeps the fractional
 * remainder between calls. Subclasses supply the target and read and write its step value. adjust
 * scales each delta, rounds the sum, writes it, and keeps the unrounded sum, so small movements
 * add up instead of being lost to rounding.
 */
package unnamed;

import com.drarovan.extension.controller.api.RelativeHardwareControlBinding;

public abstract class AbstractRelativeBinding extends AbstractHardwareBinding implements RelativeHardwareControlBinding {
  static final boolean assertionsDisabled = !AbstractRelativeBinding.class.desiredAssertionStatus();

  /**
   * Holds the target and step value seen after the last write, together with the unrounded sum
   * that produced that write.
   */
  private Object currentTarget;
  private boolean hasPendingValue;
  private double pendingValue;
  private int lastStepValue;

  public AbstractRelativeBinding(HardwareRelativeControl hardwareRelativeControl, RelativeIntegerSettable relativeIntegerSettable,
                                 double sensitivity) {
    super(hardwareRelativeControl, relativeIntegerSettable, sensitivity);
  }

  @Override
  public final void adjust(double delta, double secondaryDelta) {
    if (!assertionsDisabled && !checkAssertion(this.isDocumentThread())) {
      throw new AssertionError();
    } else if (!assertionsDisabled && !checkAssertion(delta != 0.0D)) {
      throw new AssertionError();
    } else {
      Object target = this.getCurrentTarget();
      if (target == null) {
        this.hasPendingValue = false;
      } else {
        // Fractional steps keep accumulating only while the target and its value are unchanged.
        if (this.hasPendingValue && (target != this.currentTarget || this.getStepValue() != this.lastStepValue)) {
          this.hasPendingValue = false;
        }

        double newValue = this.hasPendingValue ? this.pendingValue : (double) this.getStepValue();
        // With sensitivity 1 and delta 0.03, starting from step 4, the sum goes to 4.3 and rounds
        // to 4, then to 4.6 and rounds to 5. Without the kept sum, every call would round back to
        // 4.
        newValue += 10.0D * delta * this.sensitivity;
        this.applyStepValue((int) Math.round(newValue));
        // Rereads the step value instead of reusing the rounded one, so the next change check
        // compares against what the target actually holds.
        int stepValue = this.getStepValue();
        this.currentTarget = target;
        this.hasPendingValue = true;
        this.lastStepValue = stepValue;
        this.pendingValue = newValue;
      }
    }
  }

  protected abstract Object getCurrentTarget();

  protected abstract int getStepValue();

  protected abstract void applyStepValue(int stepValue);
}
