package unnamed;

/**
 * A curve over a position: its value, derivative, integral and slope at a position and the
 * position of a value. The value stands under two names, evaluate and valueAt; a curve answers
 * one of them and the other forwards to it.
 */
public interface Curve {

    /** Whether the curve has a value at the position. */
    default boolean contains(double t) {
        return !Double.isInfinite(valueAt(t));
    }

    default double evaluate(double t) {
        return valueAt(t);
    }

    default double valueAt(double t) {
        return evaluate(t);
    }

    double derivative(double t);

    double integral(double t);

    /** The position at which the curve takes the value. */
    double inverse(double value);

    double slope(double t);
}
