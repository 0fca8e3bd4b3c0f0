/*
 * Models a tempo segment that maps time to an accumulated value in one of two modes: linear,
 * through the superclass's linearRate and TempoMath, or logarithmic, using coefficients that
 * solveExponential derives and caches. valueAt and valueToTime are inverses in both modes. Setters
 * of start time, end time and end value invalidate an owning SegmentedTimeline.
 */
package unnamed;

import com.drarovan.base.sound.TempoMath;
import java.util.Comparator;

public class ExponentialCurve extends TempoSegment
        implements DoubleValued {
    public static Comparator COMPARATOR;
    private double startValue;
    private boolean exponential;
    private double rate;
    private double offset;
    private double inverseRate;
    private double logStart;
    private double scaledLogStart;

    static {
        COMPARATOR = new ValueComparator();
    }

    public static ExponentialCurve create(double startTime, double bpm, double tension) {
        ExponentialCurve exponentialCurve = new ExponentialCurve();
        exponentialCurve.initialize(startTime, bpm, tension);
        // The cached values must be updated after initialize and before the consistency assertion.
        exponentialCurve.update();
        assert AssertUtil.check(exponentialCurve.isConsistent());
        return exponentialCurve;
    }

    public static ExponentialCurve createSimple(double startTime, double bpm) {
        return ExponentialCurve.create(startTime, bpm, 0.0);
    }

    protected ExponentialCurve() {
    }

    protected final void initialize(double startTime, double bpm, double tension) {
        super.init(startTime, bpm, tension);
        this.resetCache();
    }

    protected ExponentialCurve createSegment(double startTime, double bpm) {
        return ExponentialCurve.createSimple(startTime, bpm);
    }

    @Override
    public double getAmount() {
        return this.startValue;
    }

    public void makeLinear() {
        this.exponential = false;
    }

    public void setStartValue(double d) {
        this.startValue = d;
    }

    @Override
    public void setStartTime(double d) {
        super.setStartTime(d);
        this.refreshCurve();
    }

    @Override
    protected void setEndTime(double d) {
        super.setEndTime(d);
        this.refreshCurve();
    }

    @Override
    protected void setEndValue(double d) {
        super.setEndValue(d);
        this.refreshCurve();
    }

    private void refreshCurve() {
        if (this.getOwner() instanceof SegmentedTimeline timeline) {
            timeline.invalidate();
        }
    }

    /**
     * Fits the line rate*t + offset through (start, bpm/60) and (d, d2) and returns (ln(rate*d +
     * offset) - ln(rate*start + offset)) / rate. This needs d > start and d2 ≠ bpm/60, so rate is
     * not zero. Example: start 0, bpm 60, d 2, d2 3 give rate 1, offset 1 and ln 3 ≈ 1.0986.
     */
    public double solveExponential(double d, double d2) {
        double d3 = this.getStartTime();
        double d4 = this.getBpm() / 60.0;
        assert AssertUtil.check(d > d3);
        assert AssertUtil.check(d2 != d4);
        this.exponential = true;
        this.offset = (d2 * d3 - d * d4) / (d3 - d);
        this.rate = (d2 - d4) / (d - d3);
        this.inverseRate = 1.0 / this.rate;
        double d5 = Math.log(this.rate * d + this.offset);
        d5 *= this.inverseRate;
        this.logStart = Math.log(this.rate * d3 + this.offset);
        this.scaledLogStart = this.logStart * this.inverseRate;
        return d5 - this.scaledLogStart;
    }

    public double valueAt(double d) {
        assert AssertUtil.check(d >= this.getStartTime());
        double d2 = this.startTime;
        if (d2 == d) {
            return this.startValue;
        }
        if (!this.exponential) {
            double d3 = this.linearRate;
            double d4 = d - d2;
            // In linear mode the value grows from startValue by the amount TempoMath gives for the
            // elapsed time.
            return this.startValue + TempoMath.valueForDuration(d4, d3);
        }
        assert AssertUtil.check(this.exponential);
        double d5 = Math.log(this.rate * d + this.offset);
        d5 *= this.inverseRate;
        d5 -= this.scaledLogStart;
        return this.startValue + d5;
    }

    public double valueToTime(double d) {
        assert AssertUtil.check(d >= this.startValue);
        double d2 = this.startTime;
        if (d == this.startValue) {
            return d2;
        }
        double d3 = d - this.startValue;
        if (!this.exponential) {
            double d4 = this.linearRate;
            return d2 + TempoMath.durationForValue(d3, d4);
        }
        assert AssertUtil.check(this.exponential);
        // Inverts valueAt: rate*delta + logStart = ln(rate*t + offset). Example: with rate 1,
        // offset 1 and logStart 0, a delta of ln 3 gives exp(ln 3) = 3, and (3 - 1) / 1 = 2.
        double d5 = Math.exp(this.logStart + d3 * this.rate);
        return (d5 - this.offset) * this.inverseRate;
    }

    public boolean isExponential() {
        return this.exponential;
    }

    public double getRate() {
        return this.rate;
    }

    public double getOffset() {
        return this.offset;
    }

    public double getInverseRate() {
        return this.inverseRate;
    }

    public double getLogStart() {
        return this.logStart;
    }

    public double getScaledLogStart() {
        return this.scaledLogStart;
    }

    @Override
    protected CurvePoint createCurve(double time, double value) {
        return this.createSegment(time, value);
    }
}
