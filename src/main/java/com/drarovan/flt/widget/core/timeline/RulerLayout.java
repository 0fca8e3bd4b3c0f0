package com.drarovan.flt.widget.core.timeline;

/**
 * How a ruler lays its units out at a position: where a length in units, counted from the ruler's
 * visible start, lands on the timeline.
 */
public interface RulerLayout {
    double offset(double units);
}
