package com.drarovan.graphics;

/**
 * Font-wide metrics, given in constructor order ascent, descent, height, max x advance, max y
 * advance.
 */
public final class FontExtents {
    private double ascent;
    private double descent;
    private double height;
    private double maxXAdvance;
    private double maxYAdvance;

    public FontExtents(final double n, final double n2, final double n3, final double n4, final double n5) {
        this.ascent = n;
        this.descent = n2;
        this.height = n3;
        this.maxXAdvance = n4;
        this.maxYAdvance = n5;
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
