/*
 * Evaluates a curve piecewise. For each query it asks the track for the connector at that
 * position, finds the segment in the connector's table that matches the context's first and second
 * keys, and evaluates a curve built from that segment. Every operation repeats the same lookup
 * chain, so nothing is cached between calls. A missing connector, segment or curve gives negative
 * infinity.
 */
package unnamed;

/**
 * Curve that looks up the segment at the queried position and delegates to it;
 * yields negative infinity wherever no segment is found.
 */
public class SafeDelegateCurve implements Curve {
	private final TrackInterface source;
	private final CurveContext context;

	/**
	 * Both arguments are checked only by assertions. With assertions off, a null source makes
	 * every method return negative infinity.
	 */
	public SafeDelegateCurve(TrackInterface source, CurveContext context)
		{ assert Checks.check(source != null);
			assert Checks.check(context != null);
			this.source = source;
			this.context = context; }

    @Override public double valueAt(final double x) {
        if (source != null) {
        	// The cast assumes the track's lookup yields a PathConnector. Any other type throws
        	// ClassCastException.
        	final PathConnector t = (PathConnector) source.lookup(x);
        	if (t != null) {
        		final Segment s = t.getTable().find(context.getFirst(), context.getSecond(), false);
        		if (s != null) {
        			final Curve element = createCurve(t, s);
        			if (element != null)
        				return element.valueAt(x); } } }
        return Double.NEGATIVE_INFINITY; }

    @Override public double derivative(final double x) {
        if (source != null) {
        	final PathConnector t = (PathConnector) source.lookup(x);
        	if (t != null) {
        		final Segment s = t.getTable().find(context.getFirst(), context.getSecond(), false);
        		if (s != null) {
        			final Curve element = createCurve(t, s);
        			if (element != null)
        				return element.derivative(x); } } }
        return Double.NEGATIVE_INFINITY; }

    @Override public double integral(final double x) {
        if (source != null) {
        	final PathConnector t = (PathConnector) source.lookup(x);
        	if (t != null) {
        		final Segment s = t.getTable().find(context.getFirst(), context.getSecond(), false);
        		if (s != null) {
        			final Curve element = createCurve(t, s);
        			if (element != null)
        				return element.integral(x); } } }
        return Double.NEGATIVE_INFINITY; }

    @Override public double inverse(final double y) {
        if (source != null) {
        	final PathConnector t = (PathConnector) source.lookup(y);
        	if (t != null) {
        		final Segment s = t.getTable().find(context.getFirst(), context.getSecond(), false);
        		if (s != null) {
        			final Curve element = createCurve(t, s);
        			if (element != null)
        				return element.inverse(y); } } }
        return Double.NEGATIVE_INFINITY; }

    @Override public double slope(final double x) {
        if (source != null) {
        	final PathConnector t = (PathConnector) source.lookup(x);
        	if (t != null) {
        		final Segment s = t.getTable().find(context.getFirst(), context.getSecond(), false);
        		if (s != null) {
        			final Curve element = createCurve(t, s);
        			if (element != null)
        				return element.slope(x); } } }
        return Double.NEGATIVE_INFINITY; }

    /**
     * Wraps the segment in a SegmentCurve shifted by the connector's start minus its end. For
     * example, start 4 and end 10 give an offset of -6. Subclasses can override this to build a
     * different curve.
     */
    protected Curve createCurve(PathConnector t, Segment s)
		{ return new OffsetCurve(new SegmentCurve(s), t.getStart() - t.getEnd()); }
}
