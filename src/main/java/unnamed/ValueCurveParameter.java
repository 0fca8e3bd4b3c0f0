/*
 * ParameterBase that also keeps a ValueCurve: the constructor passes every other argument
 * unchanged to the superclass, and getCurve returns the curve it was given, fixed for the object's
 * life.
 */
package unnamed;

public class ValueCurveParameter extends ParameterBase 
{
	private final ValueCurve curve;

	public ValueCurveParameter(
			final Output output,
            final ValueCurve curve,
            final double defaultNormalized, 
            final double defaultReal, 
            final double origin, 
            final double range,
            final PercentValueParameter percentValue) 
	{
		super(output, defaultNormalized, defaultReal, origin, range, percentValue);
        this.curve = curve;
    }

    @Override
    public ValueCurve getCurve() {
        return this.curve;
    }
}
