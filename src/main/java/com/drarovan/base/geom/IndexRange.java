package com.drarovan.base.geom;

/**
 * A range of indices from start (inclusive) to end.
 */
public final class IndexRange extends IntRange {

    public IndexRange(final int start, final int end) {
        super(start, end);
    }
}
