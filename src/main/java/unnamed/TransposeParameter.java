package unnamed;

/**
 * A note expression's parameter: its range and display; NoteExpressions.expressionByName returns it
 * as the expression's NumericValue.
 */
public interface TransposeParameter extends NumericValue {
    double getMaximum();

    double getMax();

    double getStep();

    double getOffset();

    double getMaxValue();

    double getStart();

    double getEnd();

    int getStepCount();

    double getMinimum();

    double getMin();

    double getMinValue();

    double getDefaultValue();

    /**
     * Where the value's bar starts: at the minimum, the maximum or the centre (a bipolar value).
     */
    ValueFormat getOrigin();

    ValueFormat getAnchor();

    ValueFormat getDisplayKind();

    /** The value a reset goes to: the minimum, the maximum, the centre or the default value. */
    ValueFormat getResetMode();

    /** The value within the range as a normalized value (0 to 1). */
    double normalizeValue(double value);
}
