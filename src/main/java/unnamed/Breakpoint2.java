package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A point of an automation or modulation curve: its position and value.
 */
public abstract class Breakpoint2 extends AbstractBase implements Breakpoint3 {
    private double position;
    private double time;
    private double offset;

    public double getPosition() {
        return position;
    }

    public double getTime() {
        return time;
    }

    /**
     * The curve the point lies in: its owner.
     */
    public PointFactory getCurveRef() {
        return (PointFactory) getOwner();
    }

    public abstract double getValueIn(PointFactory pointFactory);

    public double getValue(final PointFactory pointFactory) {
        return getValueIn(pointFactory);
    }

    /** The point's value in the curve it lies in (its owner). */
    public double getValue() {
        return getValueIn(getCurveRef());
    }

    /** The point's value in the curve the value type belongs to, as {@link #getValueIn} gives it. */
    public double valueFor(final NumericValue curve) {
        return getValueIn((PointFactory) curve);
    }

    public abstract boolean isBetween(Breakpoint2 breakpoint2, Breakpoint2 breakpoint21, PointFactory pointFactory);

    public abstract Breakpoint2 copy();

    public void setPosition(final double value) {
        this.position = value;
    }

    public abstract Breakpoint2 interpolateTo(Breakpoint2 breakpoint2, double value, PointFactory pointFactory);

    public abstract void copyLevelFrom(Breakpoint2 breakpoint2);

    public abstract boolean canMergeWith(Breakpoint2 breakpoint2, Breakpoint2 breakpoint21, PointFactory pointFactory);

    public double getOffset() {
        return offset;
    }

    public void setOffset(final double value) {
        this.offset = value;
    }

    public void setTime(final double value) {
        this.time = value;
    }

    public abstract Breakpoint2 duplicate();

    public abstract void setValueAt(double value, PointFactory pointFactory);

    public abstract Breakpoint2 splitAtWith(Breakpoint2 breakpoint2, double value, PointFactory pointFactory);


}
