package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.DoubleRange;

/**
 * Ranges of values the timeline widgets ask for by name.
 */
public final class DoubleRanges {

    private DoubleRanges() {
    }

    /** The range that takes in every value: from the lowest double to the highest. */
    public static DoubleRange all() {
        return new DoubleRange(-Double.MAX_VALUE, Double.MAX_VALUE);
    }
}
