package com.drarovan.flt.widget.theme;

import unnamed.Color2;
import unnamed.Target;

/**
 * The colours a theme gives the curves of a plot (the test runner's diff chart takes its recorded
 * curve's colour from it).
 */
public interface PlotPalette {
    /** The colour of the curve of the given plot widget. */
    Color2 colorFor(Target plot);
}
