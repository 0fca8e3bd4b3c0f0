package unnamed;

/**
 * The time within a segment as a curve: from the segment's start to its end the value runs from
 * the segment's origin at a slope of one; outside the segment there is no value (negative
 * infinity).
 */
public class SegmentCurve implements Curve {
	private final Segment segment;

	public SegmentCurve(Segment segment)
		{ assert Checks.check(segment != null);
			this.segment = segment; }

	private boolean inside(final double x)
		{ return x >= segment.getStart() && x <= segment.getEnd(); }

	@Override public double valueAt(final double x)
		{ return inside(x) ? segment.getOrigin() + (x - segment.getStart()) : Double.NEGATIVE_INFINITY; }

	@Override public double derivative(final double x)
		{ return inside(x) ? 1.0 : Double.NEGATIVE_INFINITY; }

	/** The area under the curve from the segment's start to x. */
	@Override public double integral(final double x)
		{ if (!inside(x))
				return Double.NEGATIVE_INFINITY;
			final double d = x - segment.getStart();
			return segment.getOrigin() * d + d * d / 2.0; }

	@Override public double inverse(final double y)
		{ final double x = segment.getStart() + (y - segment.getOrigin());
			return inside(x) ? x : Double.NEGATIVE_INFINITY; }

	@Override public double slope(final double x)
		{ return derivative(x); }
}
