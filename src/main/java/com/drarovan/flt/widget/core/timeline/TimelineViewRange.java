package com.drarovan.flt.widget.core.timeline;

/**
 * The span of time a timeline shows, from its start to its end; a note sequence timeline holds one
 * and aligns it with the range of the widget that made it.
 */
public class TimelineViewRange {
    private double start;

    private double end;

    public TimelineViewRange(final double start, final double end) {
        this.start = start;
        this.end = end;
    }

    public double getStart() {
        return start;
    }

    public double getEnd() {
        return end;
    }

    /** The end of the range rounded up on the grid to a whole unit of it. */
    public double getRange(final unnamed.TimeGrid grid, final unnamed.GridUnit unit) {
        return grid.ceilTo(end, unit);
    }

    /** Takes the start and end of the given range. */
    public void set(final TimelineViewRange range) {
        this.start = range.getStart();
        this.end = range.getEnd();
    }
}
