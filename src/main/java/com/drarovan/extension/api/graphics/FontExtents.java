package com.drarovan.extension.api.graphics;

/**
 * Measures of the current font that controller scripts use to lay out text on a display.
 */
public interface FontExtents
{
    /** Distance from the baseline to the top of the highest glyph. */
    double getAscent();

    /** Distance from the baseline to the bottom of the lowest glyph. */
    double getDescent();

    /** Distance between the baselines of two lines of text. */
    double getHeight();

    double getMaxAdvanceX();

    double getMaxAdvanceY();
}
