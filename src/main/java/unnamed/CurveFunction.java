/*
 * Implements Curve by forwarding every call to a two-segment piecewise curve that the constructor
 * builds once: a ramp segment, then a hold segment that is linked to that ramp.
 */
package unnamed;

public class CurveFunction implements Curve {
    private double width;
    private double ratio;
    private final PiecewiseCurve delegate;

    public CurveFunction(double dblWidth, double dblRatio) {
        this.width = dblWidth;
        this.ratio = dblRatio;
        // The ramp is given twice the width. For example, width 3 gives 6.
        RampSegment rampSegment = new RampSegment(dblWidth * (double)2);
        // The hold value is width + ratio*width*2/3. For example, width 3 and ratio 1.5 give 3 + 3
        // = 6.
        HoldSegment segment = new HoldSegment(rampSegment, dblWidth + ((dblRatio * dblWidth) * ((double)2) / (double)3));
        // Segments are added in order, ramp first and hold second.
        this.delegate = new PiecewiseCurve();
        this.delegate.addSegment(rampSegment);
        this.delegate.addSegment(segment);
    }

    @Override
    public boolean contains(double dblT) {
        return this.delegate.contains(dblT);
    }

    @Override
    public double evaluate(double dblT) {
        return this.delegate.evaluate(dblT);
    }

    @Override
    public double derivative(double dblT) {
        return this.delegate.derivative(dblT);
    }

    @Override
    public double integral(double dblT) {
        return this.delegate.integral(dblT);
    }

    @Override
    public double inverse(double dblPosition) {
        return this.delegate.inverse(dblPosition);
    }

    @Override
    public double slope(double dblT) {
        return this.delegate.slope(dblT);
    }
}
