package unnamed;

/**
 * A cursor holder that keeps the last position it was given.
 */
public class DefaultCursorHolder implements CursorHolder {
    private double time;
    private double value;

    @Override
    public void setPosition(final double time, final double value) {
        this.time = time;
        this.value = value;
    }

    public double getTime() {
        return time;
    }

    public double getValue() {
        return value;
    }
}
