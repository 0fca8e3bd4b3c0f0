package unnamed;

/**
 * A point of an automation curve: its time, its value, the curve of the segment it starts and the
 * time mode it was made in; the value is a number (an enum point holds the index of its choice).
 */
public class CurvePointValue implements AutomationPoint {
    private double time;
    private Object value;
    private final double curve;
    private final AutomationTimeMode timeMode;

    public CurvePointValue(final double time, final Object value, final double curve,
            final AutomationTimeMode timeMode) {
        this.time = time;
        this.value = value;
        this.curve = curve;
        this.timeMode = timeMode;
    }

    @Override
    public AutomationPoint copy() {
        return new CurvePointValue(this.time, this.value, this.curve, this.timeMode);
    }

    /** What the value is given in: the time mode the point was made in. */
    @Override
    public Object getSpec() {
        return this.timeMode;
    }

    @Override
    public double getTime() {
        return this.time;
    }

    @Override
    public void setTime(final double time) {
        this.time = time;
    }

    @Override
    public int getValue() {
        return ((Number) this.value).intValue();
    }

    @Override
    public void setValue(final int value) {
        this.value = value;
    }

    /** The value as a number of the curve's range. */
    public double getNumericValue() {
        return ((Number) this.value).doubleValue();
    }

    public double getCurve() {
        return this.curve;
    }
}
