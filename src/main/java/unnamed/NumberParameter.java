package unnamed;

/**
 * Base of the number parameters: a value that starts at an initial value, the spec of its range,
 * default, curve and format (made by the subclass), and a touched flag that is set while a
 * control holds the parameter.
 */
public abstract class NumberParameter {
    private double initialValue;
    private double value;
    private ClipSettings valueSpec;
    private boolean touched;
    private boolean initialized;

    protected NumberParameter() {
    }

    /** Sets the value the parameter starts at, and gives the parameter that value. */
    protected void setInitialValue(final double initialValue) {
        this.initialValue = initialValue;
        this.value = initialValue;
    }

    public double getInitialValue() {
        return initialValue;
    }

    public double getValue() {
        return value;
    }

    public void setValue(final double value) {
        this.value = value;
    }

    /** Makes the spec of the parameter's values (see {@link #createValueSpec()}). */
    protected void setupParameter() {
        valueSpec = createValueSpec();
    }

    /** The spec made by {@link #setupParameter()}, or null before that. */
    public ClipSettings getValueSpec() {
        return valueSpec;
    }

    /** The last step of a create method: the parameter is ready for use. */
    protected void completeInitialization() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /** Ends the use of the parameter: it is no longer initialized and drops its spec. */
    public void dispose() {
        initialized = false;
        valueSpec = null;
    }

    protected void setTouched(final boolean touched) {
        this.touched = touched;
    }

    /** Whether a control holds the parameter now. */
    public boolean isTouched() {
        return touched;
    }

    protected abstract String getName();

    protected abstract ClipSettings createValueSpec();

    public abstract void beginTouch();

    public abstract void endTouch();
}
