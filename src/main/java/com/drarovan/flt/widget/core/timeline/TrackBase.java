package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.flt.widget.core.timeline.interaction.MouseDragInteraction;
import com.drarovan.flt.widget.core.timeline.renderer.BaseTimelineRenderer2;
import unnamed.DragPoint;

/**
 * The base of BeatMarkerTrack (its only subclass): the hooks that BeatMarkerTrack gives, declared here.
 */
public abstract class TrackBase {
    protected abstract int getPreferredHeight();

    public abstract Runnable createMoveRunnable(final double bx, final double by, final DragPoint mouseMode);

    public abstract boolean acceptsDrops();

    protected abstract boolean supportsStretch();

    protected abstract boolean canStartDrag(final DragPoint inputMode);

    protected abstract MouseDragInteraction createStretchAction(final DoublePoint point, final DragPoint mouseMode, final BaseTimelineRenderer2 renderer);

    protected abstract MouseDragInteraction createStretchEndAction(final DoublePoint point, final DragPoint mouseMode, final BaseTimelineRenderer2 renderer);

    protected abstract boolean isInteractive();

    public abstract boolean isInBeatMarkerRow(final double xpos, final double ypos);

    public abstract boolean isSameType(final TimelineRegion t);

    public abstract long getLoopLength();

    public abstract int getHandleSize();
}
