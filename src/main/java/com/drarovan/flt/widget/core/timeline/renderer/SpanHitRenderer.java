package com.drarovan.flt.widget.core.timeline.renderer;

import unnamed.Cursor2;
import unnamed.FlagHolder;
import unnamed.PathConnector;

/**
 * Base of the renderers a note timeline runs to find items rather than paint them: each event and
 * lane content the pass reports comes with its pixel span (x, width) and time span (start, end),
 * and the subclass tests the span against what it looks for. A new pass (setRange) starts the
 * search again.
 */
public abstract class SpanHitRenderer extends FlagHolder implements TimelineRenderer<Object, Object, Cursor2, Object, Object, Object> {
    private final RenderContext renderContext;
    private double rangeStart = Double.NaN;
    private double rangeEnd = Double.NaN;
    private boolean finished;

    protected SpanHitRenderer(final RenderContext renderContext) {
        this.renderContext = renderContext;
    }

    /** The context the widget paints and hit-tests with. */
    public RenderContext getRenderContext() {
        return renderContext;
    }

    /** The time range of the last pass, NaN before any. */
    public double getRangeStart() {
        return rangeStart;
    }

    public double getRangeEnd() {
        return rangeEnd;
    }

    /** Whether the last pass has ended. */
    public boolean isFinished() {
        return finished;
    }

    @Override
    public void setRange(final double start, final double end, final int lowestLane, final int highestLane) {
        this.rangeStart = start;
        this.rangeEnd = end;
        this.finished = false;
        reset();
    }

    @Override
    public void finish() {
        this.finished = true;
    }

    @Override
    public void onLayoutEvent(final Object bounds, final Object clip, final PathConnector connector, final Cursor2 cursor,
        final double x, final double width, final double scroll, final double start, final double end,
        final double offset, final double value1, final double value2, final int row, final boolean flag1,
        final boolean flag2, final boolean flag3, final boolean flag4, final boolean flag5, final boolean flag6) {
        testSpan(clip, x, width, start, end);
    }

    @Override
    public void renderClip(final Object content, final Object grid, final Object context, final Cursor2 cursor,
        final double x, final double width, final double scroll, final double start, final double end,
        final double offset, final double value1, final double value2, final int row, final boolean flag1,
        final boolean flag2, final boolean flag3, final boolean flag4, final boolean flag5, final boolean flag6) {
        testSpan(content, x, width, start, end);
    }

    /** Forgets what an earlier pass found. */
    protected abstract void reset();

    /** Tests one item the pass reports, with its pixel span and its time span. */
    protected abstract void testSpan(Object item, double x, double width, double start, double end);
}
