package unnamed;

import com.drarovan.flt.control_surface.values.AbstractRangedValueProxy;

/**
 * Binds an absolute MIDI control to a ranged value proxy with a target value and the curve of the
 * values the control passed on its way there: the curve's points are set in order, then the
 * target.
 */
public class RampedValueBinding extends AbstractInvertibleParameter {
    private final DoubleList curve;

    public RampedValueBinding(AbsoluteMidiControl control, AbstractRangedValueProxy proxy, double targetValue, DoubleList curve) {
        super(control, proxy, targetValue);
        this.curve = curve;
    }

    /** The values passed before the target, in order; null when there were none. */
    public DoubleList getCurve() {
        return curve;
    }

    @Override
    public void applyNormalizedValue() {
        if (curve != null) {
            for (int i = 0; i < curve.size(); i++) {
                proxy.doSetNormalizedValueImmediately(curve.getDouble(i));
            }
        }
        proxy.doSetNormalizedValueImmediately(scale);
    }
}
