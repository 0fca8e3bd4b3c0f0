/*
 * Builds the renderers and drag actions that a note widget uses for each hit area of an event. The
 * base class decides which tool and which create method to call. Each tool here constructs a
 * specific renderer over the shared graphics, timeline, selection, bounds and lane fields. Each
 * create method constructs the note-specific fade, fade-curve or gain action, bound to the note
 * widget and the selection. Because getTimeline is overridden to return the note widget, the
 * timeline passed to the constructor must be a NoteWidget.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.Rect;
import com.drarovan.flt.widget.core.timeline.NoteWidget;
import com.drarovan.flt.widget.core.timeline.Timeline;
import com.drarovan.flt.widget.core.timeline.renderer.BoxRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.CurveBackgroundRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.FadeCurveRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.GradientRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.RangeGatedRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.StartCurveHandleRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.TrimHandleRenderer;
import com.drarovan.graphics.GraphicsContext;

import java.util.Collections;

import unnamed.AbstractCompositeView;
import unnamed.BoundedValue;
import unnamed.ClipRef;
import unnamed.ClipRenderListener;
import unnamed.Cursor2;
import unnamed.DragPoint;
import unnamed.EditContext;
import unnamed.LaneEvent;
import unnamed.MouseButton;
import unnamed.PaintContext;
import unnamed.PathConnector;
import unnamed.RenderTarget;
import unnamed.StretchableEvent;
import unnamed.ValueMapping;

/**
 * Supplies the note widget's hover renderers and drag actions for each hit area: edges, fades,
 * fade curves and gain. The resize, refresh and layout-event callbacks do nothing.
 */
public class NoteDragActionFactory extends AbstractEventDragAction implements ClipRenderListener<BoundedValue, ValueMapping, Cursor2, PaintContext, LaneEvent, RenderTarget> {

    public NoteDragActionFactory(
        final Timeline timeline, final EditContext selection,
        final GraphicsContext graphics, final Rect bounds, final MouseButton button,
        final DoublePoint startPoint, final DragPoint startPointMod, final int area,
        final int selectionPadding) {
        // The EditContext is cast to the base class's selection type, so the object passed in must
        // implement both.
        super(
            timeline, (unnamed.Selection) selection, graphics, bounds, button, startPoint, startPointMod, area,
            selectionPadding);
    }

    @Override
    protected Object wrapEvent(final StretchableEvent event, final int laneIndex) {
        // Casts the event to LaneEvent and wraps it with the given lane index together with this
        // factory's own lane index. An event that is not a LaneEvent fails with a
        // ClassCastException.
        return ((LaneEvent) event).wrapRow(laneIndex, getLaneIndex());
    }

    @Override
    public void setRange(final double width, final double height, final int resizeFlags, final int repaintFlag) {
    }

    @Override
    public void finish() {
    }

    @Override
    public void onLayoutEvent(
        final BoundedValue bounds, final ValueMapping clip, final PathConnector connector,
        final Cursor2 cursor, final double x, final double width, final double scroll, final double start,
        final double end, final double offset, final double value1, final double value2, final int row, final boolean flag1,
        final boolean flag2, final boolean flag3, final boolean flag4, final boolean flag5, final boolean flag6) {

    }

    @Override
    public void renderClip(
        final PaintContext gc, final LaneEvent noteEvent, final RenderTarget renderer,
        final Cursor2 g, final double startTime, final double endTime, final double viewStart,
        final double viewWidth, final double height, final double alpha, final double sx, final double sy,
        final int cornerRadius, final boolean rightCorners, final boolean drawRight, final boolean hoverRight,
        final boolean drawLeft, final boolean hoverLeft, final boolean drawPressed) {
        // Returns before any drawing for events the note reports as invisible.
        if (!noteEvent.isVisible()) {
            return;
        }
        final double startOffset =
            noteEvent.getNeighbor(rightCorners) == null ? Math.max(0.0, -noteEvent.getStartOffset()) : 0.0;
        drawEventBody(
            noteEvent, noteEvent, renderer, startTime - viewStart + viewWidth, viewWidth, height, sx, sy,
            cornerRadius);
    }

    @Override
    protected BoxRenderer rightEdgeTool() {
        // The right-edge and left-edge renderers both receive the timeline twice, the shared
        // sizeLimit and a null final argument.
        return new RangeGatedRenderer(graphics, timeline, timeline, selection, bounds, lane, sizeLimit, null);
    }

    @Override
    protected BoxRenderer leftEdgeTool() {
        return new CurveBackgroundRenderer(graphics, timeline, timeline, selection, bounds, lane, sizeLimit, null);
    }

    @Override
    protected BoxRenderer leftCurveTool() {
        // The start-curve handle renderer and the trim handle renderer take the same leading
        // arguments but no final data argument.
        return new StartCurveHandleRenderer(graphics, timeline, timeline, selection, bounds, lane, sizeLimit);
    }

    @Override
    protected BoxRenderer rightCurveTool() {
        return new TrimHandleRenderer(
            graphics, timeline, timeline, selection, bounds, lane, sizeLimit);
    }

    @Override
    protected BoxRenderer gainTool() {
        // The gain renderer works on plain bounds from bounds.toBounds() and receives gainData as
        // the only entry of a one-element list.
        return new GradientRenderer(
            graphics, timeline, timeline, selection, bounds.toBounds(), lane, sizeLimit, Collections
            .singletonList(gainData));
    }

    @Override
    protected BoxRenderer bothEdgesTool() {
        // When both edges are hit, one fade-curve renderer is placed on both sides. It uses the
        // shared sizeLimit, unlike the single-side fade tools, which compute their own size.
        final FadeCurveRenderer fadeRenderer =
            new FadeCurveRenderer(
                graphics, timeline, timeline, selection, bounds.toViewport(), lane, sizeLimit, null);
        fadeRenderer.setPlacement(true, true);
        return fadeRenderer;
    }

    @Override
    protected BoxRenderer leftFadeTool() {
        // The single-side fade tools size their curve as 10 units passed through the timeline's
        // scaling instead of using sizeLimit, so at a scale of 2 the curve size is 20.
        int curveSize = (int) timeline.scaled(10L);
        final FadeCurveRenderer fadeRenderer =
            new FadeCurveRenderer(
                graphics, timeline, timeline, selection, bounds.toViewport(), lane, curveSize, null);
        // The placement flags follow bothEdgesTool, which uses (true, true). The left fade tool
        // uses (true, false) and the right fade tool uses (false, true).
        fadeRenderer.setPlacement(true, false);
        return fadeRenderer;
    }

    @Override
    protected BoxRenderer rightFadeTool() {
        int curveSize = (int) timeline.scaled(10L);
        final FadeCurveRenderer fadeRenderer =
            new FadeCurveRenderer(
                graphics, timeline, timeline, selection, bounds.toViewport(), lane, curveSize, null);
        fadeRenderer.setPlacement(false, true);
        return fadeRenderer;
    }

    @Override
    protected AbstractGainDragAction createGainAction() {
        // Maps hit areas onto actions. The gain area gets a gain drag, the left curve and left
        // edge get fade-in actions, and the right curve and right edge get fade-out actions.
        return createNoteGainDragAction();
    }

    @Override
    protected AbstractFadeCurveDragAction createLeftCurveAction() {
        return createFadeInCurveDragAction();
    }

    @Override
    protected AbstractFadeCurveDragAction createRightCurveAction(final boolean hasPrev) {
        return createFadeOutCurveDragAction(hasPrev);
    }

    @Override
    protected AbstractFadeDragAction createLeftEdgeAction(final double startX, final boolean hasPrev) {
        return createFadeInAction(startX, hasPrev);
    }

    @Override
    protected AbstractFadeDragAction createRightEdgeAction(final double startX, final boolean hasNext) {
        return createFadeOutAction(startX, hasNext);
    }

    protected NoteFadeOutDragAction createFadeOutAction(
        final double startX, final boolean hasNext) {
        return new NoteFadeOutDragAction(getNoteWidget(), selection, startX, hasNext);
    }

    protected NoteFadeInDragAction createFadeInAction(final double startX, final boolean hasPrev) {
        return new NoteFadeInDragAction(getNoteWidget(), selection, startX, hasPrev);
    }

    protected NoteFadeOutCurveDragAction createFadeOutCurveDragAction(final boolean hasNext) {
        return new NoteFadeOutCurveDragAction(getNoteWidget(), selection, hasNext);
    }

    protected NoteFadeInCurveDragAction createFadeInCurveDragAction() {
        return new NoteFadeInCurveDragAction(getNoteWidget(), selection);
    }

    protected NoteGainDragAction createNoteGainDragAction() {
        final NoteWidget timelineWidget = getNoteWidget();
        final AbstractCompositeView noteSequence = timelineWidget.getNoteSequence();
        // gainData is cast to ClipRef here, so the gain data held by the base class must be a
        // ClipRef when the gain action is created. The note sequence is read from the widget at
        // that moment.
        return new NoteGainDragAction(
            timelineWidget, selection, (ClipRef) gainData, noteSequence);
    }

    public NoteWidget getNoteWidget() {
        // Casts the base class's timeline. getTimeline returns this value, so any base-class call
        // to getTimeline also yields the NoteWidget.
        return (NoteWidget) super.getTimeline();
    }

    @Override
    public Timeline getTimeline() {
        return getNoteWidget();
    }
}
