package unnamed;

import com.drarovan.base.geom.Range;

/**
 * The scale of a time axis: the range it covers, the padding at its ends and how many time units a
 * pixel spans. Subclasses map time and pixels for their view; the base fits the range into a width
 * and scrolls within it.
 */
public abstract class ScaleBase implements TimeScale {
    protected ScaleBase() {
    }

    public abstract long toTimeOffset(long n);

    public abstract double getMinimumScale();

    public abstract void applyScale(double scale, long maxWidth, boolean b);

    public abstract double convertFromPixels(double pixels);

    public abstract double convertToPixels(double time);

    public abstract double getStartPixel();

    public abstract double getEndPixel();

    public abstract Range getVisibleRange();

    public abstract int getLeftPadding();

    public abstract int getRightPadding();

    /**
     * The scale at which the covered range fills the given width less the padding, and never less
     * than the minimum scale.
     */
    public double getScale(final long width) {
        final long inner = Math.max(1L, width - getLeftPadding() - getRightPadding());
        return Math.max(getMinimumScale(), (getEndPixel() - getStartPixel()) / inner);
    }

    /**
     * The position reached by moving the given position by the given amount, kept between 0 and
     * the given maximum.
     */
    public long scrollBy(final long position, final long amount, final long max) {
        return MathUtil2.clamp(position + amount, 0L, max);
    }

    /** The pixel of the given time, moved by the given pixel offset. */
    public double toPixelsAt(final double time, final double offset) {
        return convertToPixels(time) + offset;
    }

    @Override
    public double applyAsDouble(final int pixel) {
        return convertFromPixels(pixel);
    }
}
