package unnamed;

/**
 * A range from a minimum to a maximum value (BoundedRange keeps the two in order as they are
 * set). It is empty at 0 until its values are set, and valid while the minimum is not above the
 * maximum.
 */
public abstract class AbstractRange {
    protected double minimum;

    protected double maximum;

    private boolean initialized;

    public void finishInitialization() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean validate() {
        return minimum <= maximum;
    }

    /** Starts the range empty at 0. */
    public void initializeRange() {
        minimum = 0.0;
        maximum = 0.0;
        initialized = false;
    }

    protected void setMinimum(double value) {
        minimum = value;
    }

    protected void setMaximum(double value) {
        maximum = value;
    }
}
