package com.drarovan.base.geom;

/**
 * A range of a lane's rows: where it starts and how far it reaches.
 */
public final class RangeSpec {

    private final long start;
    private final long length;

    public RangeSpec(final long start, final long length) {
        this.start = start;
        this.length = length;
    }

    /**
     * The empty range at 0.
     */
    public static RangeSpec zero() {
        return new RangeSpec(0, 0);
    }
}
