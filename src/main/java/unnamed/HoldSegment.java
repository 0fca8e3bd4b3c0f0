package unnamed;

/**
 * A piece that holds one value from the end of the piece it follows onwards.
 */
public class HoldSegment extends PiecewiseCurve.Piece {

    private final double value;

    public HoldSegment(final PiecewiseCurve.Piece previous, final double value) {
        super(previous.getEnd(), Double.POSITIVE_INFINITY);
        this.value = value;
    }

    public double getValue() {
        return this.value;
    }

    @Override
    public double evaluate(final double t) {
        return contains(t) ? this.value : Double.NEGATIVE_INFINITY;
    }

    @Override
    public double derivative(final double t) {
        return contains(t) ? 0.0 : Double.NEGATIVE_INFINITY;
    }

    /** The area under the hold from its start to t. */
    @Override
    public double integral(final double t) {
        return contains(t) ? this.value * (t - getStart()) : Double.NEGATIVE_INFINITY;
    }

    /** The hold takes its value from its start on. */
    @Override
    public double inverse(final double value) {
        return value == this.value ? getStart() : Double.NEGATIVE_INFINITY;
    }
}
