/*
 * Operation with a single amount parameter that shifts each channel curve's own pan value by the
 * shared amount. The shift is negated for curves whose channel offset is above zero, and the sum
 * is clamped to the range -1 to 1 before it is written.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class PanParameter extends ParameterizedOperation {
    public PanParameter(final Project2 project2, final List list) {
        super(project2, list, Collections.singletonList(AmountKey.INSTANCE));
    }

    protected void applyPan(final CurveWriter writer, final ChannelCurveRef curve) {
        double n = (double) this.getParameter(AmountKey.INSTANCE);
        // Example: with a shared amount of 0.3, an item amount of 0.5 and an offset of 1, n
        // becomes -0.3 and 0.2 is written; with an offset of 0 and an item amount of 0.9, the sum
        // 1.2 is clamped to 1.0.
        if (curve.getChannelOffset() > 0.0) {
            n = -n;
        }
        writer.write(curve, MathUtil2.clamp((double) this.getItemParameter(curve, AmountKey.INSTANCE) + n, -1.0, 1.0));
    }

    public void setAmount(final double amount) {
        this.setParameter(AmountKey.INSTANCE, amount);
    }

    /**
     * The curve reference must be a ChannelCurveRef, otherwise the cast throws ClassCastException.
     */
    @Override
    protected void apply(final CurveWriter writer, final CurveRef curveRef) {
        this.applyPan(writer, (ChannelCurveRef) curveRef);
    }
}
