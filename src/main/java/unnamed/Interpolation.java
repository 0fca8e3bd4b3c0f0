package unnamed;

import java.util.function.DoubleUnaryOperator;

/**
 * Scaling of values between ranges (ScaledValueExpression scales a pasted amount by the tempo).
 */
public class Interpolation {

    /**
     * The value scaled by the factor, then passed through the shape; with no shape the scaling is
     * linear.
     */
    public static double scale(final double value, final double factor, final DoubleUnaryOperator shape) {
        final double scaled = value * factor;
        return shape != null ? shape.applyAsDouble(scaled) : scaled;
    }
}
