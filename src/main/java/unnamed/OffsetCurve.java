package unnamed;

/**
 * A curve moved along its positions: its value at a position is the inner curve's value at the
 * position plus the offset.
 */
public class OffsetCurve implements Curve {
	private final Curve inner;
	private final double offset;

	public OffsetCurve(Curve inner, double offset)
		{ assert Checks.check(inner != null);
			this.inner = inner;
			this.offset = offset; }

	@Override public double valueAt(final double x)
		{ return inner.valueAt(x + offset); }

	@Override public double derivative(final double x)
		{ return inner.derivative(x + offset); }

	@Override public double integral(final double x)
		{ return inner.integral(x + offset); }

	@Override public double inverse(final double y)
		{ return inner.inverse(y) - offset; }

	@Override public double slope(final double x)
		{ return inner.slope(x + offset); }
}
