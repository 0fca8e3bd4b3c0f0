package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.LongRectangle;
import com.drarovan.base.geom.Rectangle;
import com.drarovan.flt.widget.core.timeline.interaction.MouseDragInteraction;
import com.drarovan.flt.widget.core.timeline.renderer.BaseTimelineRenderer2;
import com.drarovan.graphics.GraphicsContext;
import unnamed.ActionBase2;
import unnamed.AudioLaneBase;
import unnamed.ClipSlotRef;
import unnamed.DragPoint;
import unnamed.Interaction;
import unnamed.MouseButton;
import unnamed.ProjectContext;
import unnamed.TimelineState;

/**
 * The base of BeatMarkerTrack (its only subclass): the hooks that BeatMarkerTrack gives, declared here.
 */
public abstract class TrackBase extends AbstractNoteTimelineWidget implements HorizontalQuantizer {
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

    /** The project the track's editor shows, as the context its edits and events go through. */
    public ProjectContext getProject() {
        return new ProjectContext(getEditor().getProject());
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

    /** The controller of the audio lane's track. */
    public unnamed.AbstractTrackController getTrackController() {
        return audioLane.getTrackController();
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

    /** The settings of the display the track is shown on. */
    public unnamed.Display2 getSettings() {
        return unnamed.Display2.getInstance();
    }

    /** Sets the beat markers up over the lane set up before: they are drawn anew whenever the lane's visible range changes. */
    protected void initBeatMarkers() {
        getLaneHolder().getVisibleRange().addListener(value -> invalidate());
    }

    /** What the track's model hangs in: the lane holding it. */
    public AudioLaneBase getHierarchyHost() {
        return getLaneHolder();
    }

    /** Takes the state of the timeline the track now sits in: its nearest enclosing timeline state, when it has one. */
    protected void refreshState() {
        final TimelineState state = findAncestor(TimelineState.class);
        if (state != null) {
            setTimelineState(state);
        }
    }

    /** The lane holding the track, as {@link #setupLane} set it. */
    public AudioLaneBase getLaneHolder() {
        return getAudioLane();
    }

    /** The state the track renders with: whether it is choked and whether it has the focus. */
    public unnamed.RenderState buildRenderState(final boolean choked, final boolean focused) {
        return new TrackRenderState(choked, focused);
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

    /** Paints the beat markers' layer over the times start..end: what lies between them, over the viewport. */
    protected void paintBeatMarkers(final GraphicsContext gc, final double start, final double end,
            final Rectangle viewport, final boolean choked) {
        paintContent(gc, start, end, toArea(viewport));
    }

    /** After a paint of the times start..end over the viewport: the track's x-to-time mapping follows what was drawn. */
    protected void updateAfterPaint(final GraphicsContext gc, final double start, final double end, final Rectangle viewport) {
        if (end > start && viewport.getWidth() > 0) {
            final double pixels = viewport.getWidth() / (end - start);
            setTimeMapping(start - viewport.getX() / pixels, pixels);
        }
    }

    /** The interaction under the point: the innermost child widget there that is one; null where none is. */
    public Interaction pickInteraction(final double x, final double y, final DragPoint inputMode,
            final DoubleRectangle bounds, final int previousType) {
        final Object found = unnamed.Coordinates.findAt(this, x, y, Interaction.class);
        return found != this ? (Interaction) found : null;
    }

    /** The drag a press at the point starts over the viewport: the widget's press interaction there. */
    protected ActionBase2 findDragTarget(final MouseButton button, final DoublePoint point, final DragPoint mouseMode,
            final double renderBegin, final double renderEnd, final GraphicsContext gc, final Rectangle viewport) {
        return createInteraction(button, point, mouseMode, renderBegin, renderEnd, gc, toArea(viewport));
    }

    /** The insert a press at the point starts over the viewport: the widget's default interaction there. */
    protected ActionBase2 findInsertTarget(final MouseButton button, final DoublePoint point, final DragPoint mouseMode,
            final double renderBegin, final double renderEnd, final GraphicsContext gc, final Rectangle viewport) {
        return createDefaultInteraction(button, point, mouseMode, renderBegin, renderEnd, gc, toArea(viewport));
    }

    /** The action a selection press on a beat marker at the point starts: the insert target there. */
    protected ActionBase2 findBeatMarkerTarget(final GraphicsContext gc, final Rectangle viewport,
            final DoublePoint point, final DragPoint mouseMode, final double renderBegin, final double renderEnd) {
        return findInsertTarget(MouseButton.SELECTION, point, mouseMode, renderBegin, renderEnd, gc, viewport);
    }

    /** The context action a press at the point offers: the pointer action bound there, over the track's whole area. */
    protected unnamed.ConsumerBoundAction createContextAction(final double x, final double y, final DragPoint inputMode,
            final unnamed.ModifierKeys type) {
        return findPointerAction(new DoublePoint(x, y), inputMode, 0, getWidth(), 0, getHeight());
    }

    /** The filter the track's renderers run with: the track shows every item of its lane, so the filter that accepts all. */
    protected unnamed.Filter getRenderFlags() {
        return unnamed.AcceptAllFilter2.getInstance();
    }

    /** The viewport in whole pixels: from its corner, rounded down, over its size, rounded up. */
    private static LongRectangle toArea(final Rectangle viewport) {
        return new LongRectangle((long) Math.floor(viewport.getX()), (long) Math.floor(viewport.getY()),
            (long) Math.ceil(viewport.getWidth()), (long) Math.ceil(viewport.getHeight()));
    }

    /** The clip slot the track lays its content out for. */
    @Override
    public ClipSlotRef getLayoutSpec() {
        return getClipSlotRef();
    }
}
