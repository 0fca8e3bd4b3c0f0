package com.drarovan.flt.widget.core.timeline;

import unnamed.NumericValue;

/**
 * The clip a timeline renderer draws: where its content starts on the timeline and the value that
 * holds that content.
 */
public interface ClipSource
{
    /**
     * The clip's start offset on the timeline; renderers add it to event times.
     */
    double getOffset();

    /**
     * The value holding the clip's content, read by the note renderers; typed as the caller reads it.
     */
    <V> V getSourceValue();

    /** Whether the clip has content to draw: it has a value holding it. */
    default boolean hasContent() {
        return getSourceValue() != null;
    }

    /**
     * The position, in grid units, that a position in grid units snaps to in the clip: the nearest
     * whole grid unit.
     */
    default double mapPosition(final double position) {
        return Math.rint(position);
    }
}
