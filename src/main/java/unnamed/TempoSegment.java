package unnamed;

/**
 * A segment of a tempo curve, as a point of the curve: it starts at its start time (the point's
 * time) with its tempo (in bpm) and runs to its end time and end value. While linear, its value
 * grows at the linear rate, the start tempo in beats per second, which {@link #update()} takes
 * again and {@link #resetCache()} clears. ExponentialCurve is such a segment.
 */
public abstract class TempoSegment extends CurvePoint {
    protected double startTime;
    protected double linearRate = Double.NaN;
    private double bpm;
    private double endTime;
    private double endValue;

    protected TempoSegment() {
    }

    /** Sets the segment up at the start time with the tempo and the curve's tension there. */
    protected void init(double startTime, double bpm, double tension) {
        super.initialize(startTime, bpm, tension);
        this.startTime = startTime;
        this.endTime = startTime;
        this.bpm = bpm;
    }

    /** Clears the linear rate, which {@link #update()} takes again. */
    protected void resetCache() {
        this.linearRate = Double.NaN;
    }

    /** Takes the linear rate again from the start tempo: beats per second. */
    public void update() {
        this.linearRate = this.bpm / 60.0;
    }

    /** Moves the segment's start, the point's time, to the given time. */
    @Override
    public void setStartTime(double startTime) {
        super.setStartTime(startTime);
        this.startTime = startTime;
    }

    @Override
    public double getEndTime() {
        return this.endTime;
    }

    protected void setEndTime(double endTime) {
        this.endTime = endTime;
    }

    public double getEndValue() {
        return this.endValue;
    }

    protected void setEndValue(double endValue) {
        this.endValue = endValue;
    }

    /** The tempo at the start of the segment, in bpm. */
    public double getBpm() {
        return this.bpm;
    }

    /** A new point of the curve at the time with the value, with no tension. */
    protected CurvePoint createCurve(double time, double value) {
        return CurvePoint.create(time, value);
    }
}
