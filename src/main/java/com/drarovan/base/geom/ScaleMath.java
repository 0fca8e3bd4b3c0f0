package com.drarovan.base.geom;

/**
 * Integer scaling by a number of quarter steps: 4 steps is scale 1, 6 steps is scale 1.5.
 */
public final class ScaleMath {

    private ScaleMath() {
    }

    /**
     * The shift that scales by the steps when they are a power of two times 4 (4, 8, 16, ...),
     * otherwise -1.
     */
    public static int shiftFor(final int steps) {
        if (steps < 4 || steps % 4 != 0 || Integer.bitCount(steps / 4) != 1) {
            return -1;
        }
        return Integer.numberOfTrailingZeros(steps / 4);
    }

    public static long scaleUp(final long value, final int steps, final int shift) {
        return shift >= 0 ? value << shift : value * steps / 4;
    }

    public static long scaleDown(final long value, final int steps, final int shift) {
        return shift >= 0 ? value >> shift : value * 4 / steps;
    }
}
