package unnamed;

/**
 * A piece that rises at a slope of one from zero over its length.
 */
public class RampSegment extends PiecewiseCurve.Piece {

    public RampSegment(final double length) {
        super(0.0, length);
    }

    @Override
    public double evaluate(final double t) {
        return contains(t) ? t - getStart() : Double.NEGATIVE_INFINITY;
    }

    @Override
    public double derivative(final double t) {
        return contains(t) ? 1.0 : Double.NEGATIVE_INFINITY;
    }

    /** The area under the ramp from its start to t. */
    @Override
    public double integral(final double t) {
        if (!contains(t)) {
            return Double.NEGATIVE_INFINITY;
        }
        final double d = t - getStart();
        return d * d / 2.0;
    }

    @Override
    public double inverse(final double value) {
        final double t = getStart() + value;
        return contains(t) ? t : Double.NEGATIVE_INFINITY;
    }
}
