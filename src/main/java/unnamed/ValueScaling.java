package unnamed;

import java.util.function.DoubleUnaryOperator;

/**
 * Maps a value from the range a lane shows into the range of the connector it drives
 * (CurveValueUpdater scales the split values this way).
 */
public class ValueScaling {

    /**
     * The value's place in the range from rangeMinimum to rangeMaximum, passed through the shape
     * when the shape is a DoubleUnaryOperator (else linear), then put into the range from minimum
     * to maximum. An empty lane range puts every value at its start. The context is the editor's
     * the value is scaled in.
     */
    public static double scale(final double minimum, final double maximum, final Object shape, final double rangeMinimum,
            final double rangeMaximum, final EditorContext context, final double value) {
        final double span = rangeMaximum - rangeMinimum;
        double position = span != 0.0 ? (value - rangeMinimum) / span : 0.0;
        if (shape instanceof DoubleUnaryOperator) {
            position = ((DoubleUnaryOperator) shape).applyAsDouble(position);
        }
        return minimum + position * (maximum - minimum);
    }
}
