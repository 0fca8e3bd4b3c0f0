/*
 * Holds a font's ascent, descent, height and largest x and y advances, set once by the
 * constructor. There are no setters, so the non-final fields never change after construction.
 */
package com.drarovan.graphics;

public final class FontExtents {
    private double ascent;
    private double descent;
    private double height;
    private double maxXAdvance;
    private double maxYAdvance;

    public FontExtents(final double ascent, final double descent, final double height, final double maxXAdvance, final double maxYAdvance) {
        this.ascent = ascent;
        this.descent = descent;
        this.height = height;
        this.maxXAdvance = maxXAdvance;
        this.maxYAdvance = maxYAdvance;
    }

    public double getAscent() {
        return this.ascent;
    }

    public double getDescent() {
        return this.descent;
    }

    public double getHeight() {
        return this.height;
    }

    public double getMaxXAdvance() {
        return this.maxXAdvance;
    }

    public double getMaxYAdvance() {
        return this.maxYAdvance;
    }
}
