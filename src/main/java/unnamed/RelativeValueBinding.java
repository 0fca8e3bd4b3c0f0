package unnamed;

import com.drarovan.flt.control_surface.values.AbstractRangedValueProxy;
import com.drarovan.flt.control_surface.values.RangedValueTarget;

/**
 * Binds a relative MIDI control to a ranged value proxy: the amount, in [-1, 1], is added to the
 * target's current normalized value, which stays within 0 and 1.
 */
public class RelativeValueBinding extends AbstractRelativeControl {

    public RelativeValueBinding(ControlOwner control, AbstractRangedValueProxy proxy, double amount) {
        super(control, proxy, amount);
        assert Checks.check(amount >= -1.0 && amount <= 1.0);
    }

    @Override
    public boolean isRelative() {
        return true;
    }

    @Override
    public void applyNormalizedValue() {
        // A proxy without a target has nothing to adjust.
        final RangedValueTarget target = (RangedValueTarget) proxy.getTarget();
        if (target != null) {
            proxy.doSetNormalizedValueImmediately(MathUtil2.clamp(target.getCurrentNormalizedValue() + scale, 0.0, 1.0));
        }
    }
}
