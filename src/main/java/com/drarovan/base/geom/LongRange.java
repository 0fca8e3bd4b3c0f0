package com.drarovan.base.geom;

/**
 * The sizes a widget may take along one axis, from a minimum to a maximum; the minimum can be
 * raised.
 */
public final class LongRange {

    private long minimum;
    private final long maximum;

    public LongRange(final long minimum, final long maximum) {
        this.minimum = minimum;
        this.maximum = maximum;
    }

    /**
     * Any size from none up.
     */
    public static LongRange unbounded() {
        return new LongRange(0, Long.MAX_VALUE);
    }

    public long getMinimum() {
        return minimum;
    }

    public long getMaximum() {
        return maximum;
    }

    public void setMinimum(final long minimum) {
        this.minimum = minimum;
    }
}
