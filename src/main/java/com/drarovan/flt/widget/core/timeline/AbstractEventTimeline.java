package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.IntRectangle;
import com.drarovan.base.geom.LongRectangle;
import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.widget.core.timeline.interaction.MouseDragInteraction;
import com.drarovan.flt.widget.core.timeline.renderer.AbstractTimelineHit;
import com.drarovan.flt.widget.core.timeline.renderer.BaseTimelineRenderer2;
import com.drarovan.flt.widget.core.timeline.renderer.ClipEditRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.HandleRenderer2;
import com.drarovan.flt.widget.core.timeline.renderer.LaneItemBase;
import com.drarovan.flt.widget.core.timeline.renderer.TimelineItemRenderer;
import com.drarovan.flt.widget.theme.ThemeStyle;
import com.drarovan.graphics.GraphicsContext;
import java.util.Collection;
import unnamed.ActionBase2;
import unnamed.ActionEvent;
import unnamed.AutomationView;
import unnamed.ClickAction;
import unnamed.ClipContent;
import unnamed.ConsumerBoundAction;
import unnamed.DragPoint;
import unnamed.DropLocation;
import unnamed.EditTargetList;
import unnamed.EditTargets;
import unnamed.Envelope5;
import unnamed.InputDevice;
import unnamed.InsertionPoint2;
import unnamed.LaneView;
import unnamed.ModelSource;
import unnamed.MouseButton;
import unnamed.MuteableItem;
import unnamed.NumericValue;
import unnamed.PluginSlot;
import unnamed.RangeParams;
import unnamed.TimeSource;
import unnamed.TimelineCell;
import unnamed.ViewBase;

/**
 * A clip timeline that shows the events of its clips (the arranger's clip timeline is one).
 */
public abstract class AbstractEventTimeline extends ClipTimeline {
    private ClipContent content;
    private boolean showContentClips;

    protected AbstractEventTimeline() {
    }

    /**
     * Actually a constructor: binds the view the timeline shows (the automation view, which is its
     * view too), the clip content its renderers run over, and whether the clips' content is shown.
     */
    protected void init(final AutomationView view, final ClipContent content, final boolean showContentClips) {
        init((ViewBase) view);
        this.content = content;
        this.showContentClips = showContentClips;
    }

    /** The clip content the timeline's renderers run over: the one it was set up with. */
    @Override
    protected ClipContent getRenderContent() {
        return content;
    }

    /** Whether the timeline shows the content of its clips, as it was set up. */
    public boolean isShowingContentClips() {
        return showContentClips;
    }

    /** Turns on the gestures an event timeline offers: snapping to the grid, selecting on click and selecting several events. */
    protected void setUpInteraction() {
        setSnapping(true);
        setSelectOnClickEnabled(true);
        setMultiSelect(true);
    }

    /** The scene time a launch at the lane time starts from: the time snapped as the modifiers ask. */
    protected double toSceneTime(final double laneTime, final DragPoint modifiers) {
        return snapTime(laneTime, modifiers);
    }

    /**
     * The drag of an edge handle of the hit event, as the timeline's edge interaction makes it: a
     * press in the zone of the event's start edge drags its start, one in the zone of its end edge
     * its end, each over the events of the timeline's clip handle; null when no event was hit or
     * neither edge is under the point.
     */
    protected ActionBase2 createHandleAction(final DoublePoint point, final DragPoint dragPoint,
        final ClipEditRenderer hit, final IntRectangle displayRange) {
        if (hit.getHitItem() == null || getClipHandle() == null) {
            return null;
        }
        return createEdgeInteraction(point, dragPoint, hit, new LongRectangle(displayRange.getX(), displayRange.getY(),
            displayRange.getWidth(), displayRange.getHeight()));
    }

    /** The edge interaction of the event left of the edge under the pointer: the drag of its end. */
    @Override
    protected MouseDragInteraction createLeftEdgeInteraction(final DoublePoint point, final DragPoint dragPoint,
        final BaseTimelineRenderer2 hit) {
        return createEndDragAction(point, dragPoint, hit);
    }

    /** The edge interaction of the event right of the edge under the pointer: the drag of its start. */
    @Override
    protected MouseDragInteraction createRightEdgeInteraction(final DoublePoint point, final DragPoint dragPoint,
        final BaseTimelineRenderer2 hit) {
        return createStartDragAction(point, dragPoint, hit);
    }

    /**
     * The drag of the edge handle of an event under the point, as {@link #createHandleAction} makes
     * it for the events hit there over the timeline's render bounds; null where no handle is.
     */
    public ActionBase2 createHandleAction(final double x, final double y, final DragPoint dragPoint) {
        final LongRectangle bounds = getRenderBounds();
        final IntRectangle range = new IntRectangle((int) bounds.getX(), (int) bounds.getY(), (int) bounds.getWidth(),
            (int) bounds.getHeight());
        final DoublePoint point = new DoublePoint(x, y);
        final ClipEditRenderer hit = new ClipEditRenderer(createItemRenderer(null, range), point, dragPoint);
        runRenderer(hit, toTime(bounds.getX()), toTime(bounds.getMaxX()));
        return createHandleAction(point, dragPoint, hit, range);
    }

    /** The action a press that is no drag starts at the point: a click there within the display range. */
    protected ActionBase2 createPointAction(final MouseButton button, final DoublePoint point, final DragPoint dragPoint,
        final double start, final double end, final GraphicsContext g, final IntRectangle displayRange) {
        return createClickAction(button, point, dragPoint, start, end, g, displayRange);
    }

    /** The edge targets the timeline offers of itself: none, as it holds no edges (subclasses add theirs). */
    public EditTargets getEditTargets(final boolean left, final boolean right) {
        return new EditTargetList();
    }

    /** The hit of the value band at the point and time, made for the widget. */
    protected abstract AbstractTimelineHit createValueHit(DoublePoint point, double pos, TimelineWidget widget);

    /**
     * The track the timeline lies on: the track of the arranger lane holding it, or null outside
     * one. Its callers read it in the several roles a track plays, so the type is left to them.
     */
    @SuppressWarnings("unchecked")
    public <T> T getTrack() {
        final ArrangerTrackLane lane = (ArrangerTrackLane) getParent(ArrangerTrackLane.class);
        return lane != null ? (T) lane.getTrackContext() : null;
    }

    public abstract TimelineEditor getEditor();

    protected abstract LaneView getLaneView();

    protected abstract void paintContent(GraphicsContext g, double start, double end, IntRectangle displayRange);

    protected abstract boolean hasContentArea();

    protected abstract MouseDragInteraction createStartDragAction(DoublePoint point, DragPoint dragPoint, BaseTimelineRenderer2 vi);

    protected abstract MouseDragInteraction createEndDragAction(DoublePoint point, DragPoint dragPoint, BaseTimelineRenderer2 vi);

    protected abstract boolean isInContentArea(DoublePoint mouseDragPos);

    public abstract Collection findClipsAt(double xPos, double yPos);

    public abstract Collection findClipsInRect(DoubleRectangle iRec);

    protected abstract Collection getItemsInRect(DoubleRectangle waveRec);

    protected abstract TimelineItemRenderer createItemRenderer(GraphicsContext g, IntRectangle displayRange);

    public abstract TimeSource getTimeSource();

    protected abstract long getPreferredHeight();

    protected abstract boolean acceptsDrag(double xIn, double xOu, DragPoint dragPoint);

    protected abstract ConsumerBoundAction createClickBehavior(double xPos, double yPos, DragPoint dragPoint, InputDevice touchShareDest);

    protected abstract ClickAction getDoubleClickAction(double xPos, double yPos, DragPoint dragPoint);

    public abstract void addAutomationPoint(Envelope5 automationParam, ModelSource track, NumericValue remoteControl, double d, double d1, int pinIdx);

    public abstract void moveAutomationPoint(Envelope5 automationParam, ModelSource track, NumericValue remoteControl, double d1, double d2);

    public abstract double getAutomationValue(Envelope5 axis, double xPos, boolean ignoreBox);

    public abstract NumericValue getHoveredValue();

    public abstract double getAutomationOffset();

    protected abstract LaneItemBase createHandleState(DoublePoint p, DragPoint dragPoint, HandleRenderer2 bw);

    public abstract ViewBase getViewFor(Envelope5 forParameter);

    protected abstract void editAutomationCell(double laneOfs, double cellTime, TimelineCell targetCell, Envelope5 envelope, ModelSource track, NumericValue remoteControl);

    public abstract boolean isLowerHalfEditable();

    protected abstract boolean isPlainDrag(DragPoint dragPoint);

    public abstract InsertionPoint2 getInsertionPoint(PluginSlot deviceHandle, DropLocation ctx);

    /** Binds the timeline to the view it shows. */
    protected void attach(final ViewBase view) {
        setView(view);
    }

    /** Lets go of the view, when it is the one the timeline shows. */
    protected void detach(final ViewBase view) {
        if (getView() == view) {
            setView(null);
        }
    }

    /** Paints the background of the displayed range: the timeline's background. */
    protected void paintBackground(final GraphicsContext g, final double start, final double end,
        final IntRectangle displayRange) {
        paintBackground(g);
    }

    /** Paints the foreground of the displayed range: the timeline's foreground. */
    protected void paintForeground(final GraphicsContext g, final double start, final double end,
        final IntRectangle displayRange) {
        paintForeground(g);
    }

    /**
     * Paints the overlay of the displayed range in the lane's style, between the clips' bodies and
     * their labels: the painter's overlay over that range.
     */
    protected void paintOverlay(final GraphicsContext g, final double start, final double end,
        final IntRectangle displayRange, final ThemeStyle style) {
        paintOverlay(g, start, end, new com.drarovan.base.geom.Bounds(displayRange.getX(), displayRange.getY(),
            displayRange.getWidth(), displayRange.getHeight()));
    }

    /**
     * The content over the times in the frame the painter's background covers, as the event
     * timeline paints it (its clips, their overlay and labels): in whole pixels.
     */
    @Override
    protected void paintContent(final GraphicsContext g, final double start, final double end,
        final com.drarovan.base.geom.Bounds frame) {
        paintContent(g, start, end, new IntRectangle((int) Math.floor(frame.getX()), (int) Math.floor(frame.getY()),
            (int) Math.ceil(frame.getWidth()), (int) Math.ceil(frame.getHeight())));
    }

    /** The loop range of the clip: the loop it plays. */
    protected RangeParams getLoopRange(final MuteableItem clip) {
        return clip.getLoop();
    }

    /** The lane time at the x position: the beats at that pixel. */
    public double xToLaneTime(final double x) {
        return pixelsToBeats(x);
    }

    /**
     * Runs the renderer over the clips of the timeline's lane view that lie between the two times,
     * each at its start time over the times shown: a painter draws them, a delegate (a hit test over
     * an area or at a point) collects those it meets.
     */
    @Override
    protected void runRenderer(final Object renderer, final double start, final double end) {
        final LaneView view = getLaneView();
        if (!(renderer instanceof unnamed.TimelineDelegate)) {
            unnamed.AutomationPainter.paint(view, (com.drarovan.flt.widget.core.timeline.renderer.PathItemPainter) renderer,
                start, end);
            return;
        }
        for (final Object item : view.getItems()) {
            final unnamed.PathConnector clip = item instanceof unnamed.PathConnector ? (unnamed.PathConnector) item : null;
            if (clip != null && clip.getStartTime() < end && clip.getEndTime() > start) {
                ((unnamed.TimelineDelegate) renderer).collectPath(clip, clip.getStartTime(), start, end, view.isActive());
            }
        }
    }

    /** The items in the rectangle: the clips found there ({@link #getItemsInRect}). */
    @Override
    public Collection findItemsIn(final DoubleRectangle rectangle) {
        return getItemsInRect(rectangle);
    }

    /** A click on the timeline: it is drawn anew. */
    protected void onClick(final ActionEvent event) {
        invalidate();
    }
}
