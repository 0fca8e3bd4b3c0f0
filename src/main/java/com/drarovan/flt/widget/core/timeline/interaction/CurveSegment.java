package com.drarovan.flt.widget.core.timeline.interaction;

/**
 * One point a pencil drag has drawn: a time and the value at it.
 */
class CurveSegment {
    final double time;
    final double value;

    CurveSegment( double time, double value ) {
        this.time = time;
        this.value = value;
    }
}
