package unnamed;

/**
 * A point of a note expression's timeline (see {@link ExpressionTimeline}): its time, its value,
 * the tension of the curve that leaves it, its flags and the shape it was drawn with. The point
 * holds its own value, so the curve it is asked in does not change it. As a curve point it is
 * exchanged as the automation lanes' points are.
 */
public class ExpressionBreakpoint extends CurvePoint {
    private double value;
    private double tension;
    private int flags;
    private CurveShape shape;

    public ExpressionBreakpoint(final double time, final double value, final double tension, final int flags, final CurveShape shape) {
        setTime(time);
        setPositionDirect(time);
        this.value = value;
        this.tension = tension;
        this.flags = flags;
        this.shape = shape;
    }

    @Override
    public void setTime(final double value) {
        super.setTime(value);
        setPosition(value);
    }

    public double getTension() {
        return tension;
    }

    public void setTension(final double tension) {
        this.tension = tension;
    }

    public int getFlags() {
        return flags;
    }

    public CurveShape getShape() {
        return shape;
    }

    public void setShape(final CurveShape shape) {
        this.shape = shape;
    }

    @Override
    public double getValueIn(final PointFactory pointFactory) {
        return value;
    }

    @Override
    public void setValueAt(final double value, final PointFactory pointFactory) {
        this.value = value;
    }

    @Override
    public double getValue() {
        return value;
    }

    @Override
    protected void applyValue(final double value) {
        this.value = value;
    }

    /** The point lies between the two when its time is within theirs. */
    @Override
    public boolean isBetween(final Breakpoint2 from, final Breakpoint2 to, final PointFactory pointFactory) {
        return getTime() >= from.getTime() && getTime() <= to.getTime();
    }

    @Override
    public ExpressionBreakpoint copy() {
        return new ExpressionBreakpoint(getTime(), value, tension, flags, shape);
    }

    @Override
    public ExpressionBreakpoint duplicate() {
        return copy();
    }

    /** A new point at the time on the straight line from this point to the other. */
    @Override
    public ExpressionBreakpoint interpolateTo(final Breakpoint2 other, final double time, final PointFactory pointFactory) {
        return new ExpressionBreakpoint(time, interpolate(this, other, time), tension, flags, shape);
    }

    @Override
    public void copyLevelFrom(final Breakpoint2 other) {
        this.value = other.getValue();
    }

    /** The point can go when it lies on the straight line between its neighbours. */
    @Override
    public boolean canMergeWith(final Breakpoint2 previous, final Breakpoint2 next, final PointFactory pointFactory) {
        return Math.abs(interpolate(previous, next, getTime()) - value) < 1.0e-9;
    }

    @Override
    public ExpressionBreakpoint splitAtWith(final Breakpoint2 other, final double time, final PointFactory pointFactory) {
        return interpolateTo(other, time, pointFactory);
    }

    static double interpolate(final Breakpoint2 from, final Breakpoint2 to, final double time) {
        final double span = to.getTime() - from.getTime();
        if (span <= 0.0) {
            return to.getValue();
        }
        final double ratio = (time - from.getTime()) / span;
        return from.getValue() + (to.getValue() - from.getValue()) * ratio;
    }

    // As a marker of the expression's curve, the point's level, gain and evaluation are its value.

    @Override
    public double evaluate(final MuteableItem muteableItem, final CursorControl automationTarget, final int index) {
        return value;
    }

    @Override
    public double getStartLevel() {
        return value;
    }

    @Override
    public double getEndLevel() {
        return value;
    }

    @Override
    public double getLevel() {
        return value;
    }

    @Override
    public double getGainValue() {
        return value;
    }
}
