package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.flt.widget.core.timeline.interaction.MouseDragInteraction;
import com.drarovan.flt.widget.core.timeline.renderer.BaseTimelineRenderer2;
import unnamed.AudioLaneBase;
import unnamed.ClipSlotRef;
import unnamed.DragPoint;
import unnamed.TimelineState;

/**
 * The base of BeatMarkerTrack (its only subclass): the hooks that BeatMarkerTrack gives, declared here.
 */
public abstract class TrackBase extends AbstractTimelineWidget implements HorizontalQuantizer {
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

    private TimelineState timelineState;
    private AudioLaneBase audioLane;
    private boolean leftSide;
    private long trackTop;
    private int trackHeight;
    private double startTime;
    private double pixelsPerUnit = 1.0;

    /** The zoom the track's sizes are scaled by: its vertical zoom, the axis its length runs along. */
    public double getZoomFactor() {
        return getVerticalZoom();
    }

    /** The state of the timeline the track is drawn in. */
    public TimelineState getTimelineState() {
        return timelineState;
    }

    public void setTimelineState(final TimelineState timelineState) {
        this.timelineState = timelineState;
    }

    /** The audio lane the track's layers are painted in. */
    public AudioLaneBase getAudioLane() {
        return audioLane;
    }

    public void setAudioLane(final AudioLaneBase audioLane) {
        this.audioLane = audioLane;
    }

    /** Sets the track up in the lane that holds it, on its left or right side. */
    protected void setupLane(final boolean left, final AudioLaneBase container) {
        this.leftSide = left;
        setAudioLane(container);
    }

    /** Whether the track sits on the left side of its lane. */
    public boolean isLeftSide() {
        return leftSide;
    }

    /** The lane holding the track, as {@link #setupLane} set it. */
    public AudioLaneBase getLaneHolder() {
        return getAudioLane();
    }

    /** Ends the track's construction once it is set up. */
    public void finish() {
        completeInit();
    }

    /** The top of the track's row and its height, in pixels. */
    public long getTrackTop() {
        return trackTop;
    }

    public int getTrackHeight() {
        return trackHeight;
    }

    public void setTrackBounds(final long top, final int height) {
        this.trackTop = top;
        this.trackHeight = height;
    }

    /** The time shown at the left edge and the pixels per time unit, which map x to time. */
    public void setTimeMapping(final double startTime, final double pixelsPerUnit) {
        this.startTime = startTime;
        this.pixelsPerUnit = pixelsPerUnit;
    }

    /** The time at the x position. */
    public double timeFromX(final double x) {
        return startTime + x / pixelsPerUnit;
    }

    /** The track's whole extent across its row, in pixels: its height. The loop length is this less the handle. */
    public long getTotalLength() {
        return getHeight();
    }

    private double minStretchWidth;

    /** The width in pixels a clip must exceed before its markers can be moved or inserted; narrower ones only stretch. */
    public double getMinStretchWidth() {
        return minStretchWidth;
    }

    public void setMinStretchWidth(final double minStretchWidth) {
        this.minStretchWidth = minStretchWidth;
    }

    /** The time at the point's x position. */
    public double timeFromPoint(final double x) {
        return timeFromX(x);
    }

    /** The track quantizes its time axis (its renderers hand it on as one): the x of a time. */
    @Override
    public double convertForward(final double time) {
        return (time - startTime) * pixelsPerUnit;
    }

    /** The time at an x, as {@link #timeFromX(double)}. */
    @Override
    public double convertBack(final double x) {
        return timeFromX(x);
    }

    /** The clip slot the track lays its content out for. */
    @Override
    public ClipSlotRef getLayoutSpec() {
        return getClipSlotRef();
    }
}
