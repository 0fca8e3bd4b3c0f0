package unnamed;

/**
 * The parameter of one note expression (transpose, amplitude, panning, ...): its name and the range
 * its normalized values (0 to 1) stand for, with the value a reset goes to. A step of 0 makes a
 * continuous expression. NoteExpressions hands these out by expression name.
 */
public class NoteExpressionParameter extends ClipValueRange implements TransposeParameter {
    private final String name;
    private final double minimum;
    private final double maximum;
    private final double defaultValue;
    private final double step;

    public NoteExpressionParameter(final String name, final double minimum, final double maximum, final double defaultValue, final double step) {
        super(minimum, maximum, defaultValue, CurveType.LINEAR, CurveType.LINEAR, CurveFlag.NONE, ValueFormat.DEFAULT);
        this.name = name;
        this.minimum = minimum;
        this.maximum = maximum;
        this.defaultValue = defaultValue;
        this.step = step;
    }

    public String getName() {
        return name;
    }

    @Override
    public double getMinimum() {
        return minimum;
    }

    @Override
    public double getMin() {
        return minimum;
    }

    @Override
    public double getMinValue() {
        return minimum;
    }

    @Override
    public double getStart() {
        return minimum;
    }

    /** The value a normalized 0 stands for: the range's minimum. */
    @Override
    public double getOffset() {
        return minimum;
    }

    @Override
    public double getMaximum() {
        return maximum;
    }

    @Override
    public double getMax() {
        return maximum;
    }

    @Override
    public double getMaxValue() {
        return maximum;
    }

    @Override
    public double getEnd() {
        return maximum;
    }

    @Override
    public double getStep() {
        return step;
    }

    /** The number of steps across the range; 0 for a continuous expression. */
    @Override
    public int getStepCount() {
        return step > 0.0 ? (int) Math.round((maximum - minimum) / step) : 0;
    }

    @Override
    public double getDefaultValue() {
        return defaultValue;
    }

    /** The centre for a range on both sides of zero (a bipolar value), else the minimum. */
    @Override
    public ValueFormat getOrigin() {
        return minimum < 0.0 && maximum > 0.0 ? ValueFormat.CENTER : ValueFormat.MIN;
    }

    @Override
    public ValueFormat getAnchor() {
        return getOrigin();
    }

    @Override
    public ValueFormat getDisplayKind() {
        return getOrigin();
    }

    @Override
    public ValueFormat getResetMode() {
        return ValueFormat.DEFAULT;
    }

    @Override
    public double normalizeValue(final double value) {
        return (value - minimum) / (maximum - minimum);
    }

    @Override
    public boolean isContinuous() {
        return step <= 0.0;
    }

    /** The value the expression has where no point sets it: its default. */
    @Override
    public double getNumericValue() {
        return defaultValue;
    }

    /** Values of another expression with the same range mean the same. */
    @Override
    public boolean isCompatibleWith(final NumericValue value) {
        if (!(value instanceof TransposeParameter)) {
            return false;
        }
        final TransposeParameter other = (TransposeParameter) value;
        return other.getMinimum() == minimum && other.getMaximum() == maximum;
    }

    @Override
    public String toString() {
        return name;
    }
}
