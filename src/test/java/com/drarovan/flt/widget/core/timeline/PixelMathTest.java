package com.drarovan.flt.widget.core.timeline;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class PixelMathTest {

    @Test
    void valueToPositionRunsFromBottomMarginToTopMargin() {
        // A velocity lane 100 high with a margin of 6: full velocity at the top margin, none at the
        // bottom one, half in the middle.
        assertEquals(6.0, PixelMath.valueToPosition(100, 1.0, 6), 1e-9);
        assertEquals(94.0, PixelMath.valueToPosition(100, 0.0, 6), 1e-9);
        assertEquals(50.0, PixelMath.valueToPosition(100, 0.5, 6), 1e-9);
    }

    @Test
    void snapsToWholePixels() {
        assertEquals(3.0, PixelMath.round(2.5));
        assertEquals(-2.0, PixelMath.floor(-1.5));
        assertEquals(-1.0, PixelMath.ceil(-1.5));
    }
}
