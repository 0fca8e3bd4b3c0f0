/*
 * A parameter that passes its range, default, spring value and router unchanged to ParameterBase.
 * It takes its value curve from its source's owner rather than holding one.
 */
package unnamed;

public class ShapedWarpCurve extends ParameterBase {

    public ShapedWarpCurve(
            final Output output,
            final double minValue, final double maxValue, final double defaultValue,
            final double springIn,
            final PercentValueParameter valueRouter
    ) {
        super(output, minValue, maxValue, defaultValue, springIn, valueRouter);
    }

    @Override
    public ValueCurve getCurve() {
        return this.getSource().getOwner().getValueCurve();
    }

}
