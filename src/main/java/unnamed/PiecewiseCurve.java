package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A curve made of pieces one after the other: each position is answered by the first piece that
 * holds it; outside every piece there is no value (negative infinity).
 */
public class PiecewiseCurve implements Curve {

    /**
     * One piece of a piecewise curve: the stretch from its start to its end and the curve over it.
     */
    public abstract static class Piece implements Curve {
        private final double start;
        private final double end;

        protected Piece(final double start, final double end) {
            this.start = start;
            this.end = end;
        }

        public double getStart() {
            return this.start;
        }

        public double getEnd() {
            return this.end;
        }

        @Override
        public boolean contains(final double t) {
            return t >= this.start && t <= this.end;
        }

        @Override
        public double slope(final double t) {
            return derivative(t);
        }
    }

    private final List<Piece> segments = new ArrayList<>();

    public void addSegment(final Piece segment) {
        this.segments.add(segment);
    }

    public List<Piece> getSegments() {
        return this.segments;
    }

    private Piece segmentAt(final double t) {
        for (final Piece segment : this.segments) {
            if (segment.contains(t)) {
                return segment;
            }
        }
        return null;
    }

    @Override
    public boolean contains(final double t) {
        return segmentAt(t) != null;
    }

    @Override
    public double evaluate(final double t) {
        final Piece segment = segmentAt(t);
        return segment == null ? Double.NEGATIVE_INFINITY : segment.evaluate(t);
    }

    @Override
    public double derivative(final double t) {
        final Piece segment = segmentAt(t);
        return segment == null ? Double.NEGATIVE_INFINITY : segment.derivative(t);
    }

    /** The area under the curve from the first piece's start to t. */
    @Override
    public double integral(final double t) {
        double sum = 0.0;
        for (final Piece segment : this.segments) {
            if (segment.contains(t)) {
                return sum + segment.integral(t);
            }
            if (segment.getEnd() > t) {
                break;
            }
            sum += segment.integral(segment.getEnd());
        }
        return Double.NEGATIVE_INFINITY;
    }

    /** The first position at which a piece takes the value. */
    @Override
    public double inverse(final double value) {
        for (final Piece segment : this.segments) {
            final double t = segment.inverse(value);
            if (!Double.isInfinite(t) && !Double.isNaN(t)) {
                return t;
            }
        }
        return Double.NEGATIVE_INFINITY;
    }

    @Override
    public double slope(final double t) {
        return derivative(t);
    }
}
