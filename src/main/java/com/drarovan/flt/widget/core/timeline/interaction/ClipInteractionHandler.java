/*
 * Configures clip dragging on the timeline by building a renderer or hit tool for each handle zone
 * of a clip, plus the drag action that zone starts. The left edge and left curve map to fade-in
 * actions, the right edge and right curve map to fade-out actions, and the gain zone maps to a
 * clip gain action. All tools and actions share the inherited graphics, timeline, selection,
 * bounds, lane and sizeLimit state. renderClip feeds each inactive clip into updateDragState, and
 * press and release do nothing here.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoublePoint;
import com.drarovan.flt.widget.core.timeline.TimelineContext;
import com.drarovan.flt.widget.core.timeline.renderer.BoxRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.LoopRegionRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.EdgeHandleRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.FilteredGradientRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.ConnectableAudioBusRes;
import com.drarovan.flt.widget.core.timeline.renderer.FlaggedRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.ResizeHandleHitTester;
import com.drarovan.graphics.GraphicsContext;

import java.util.Collections;

import unnamed.AutomationView;
import unnamed.ClipCallback;
import unnamed.DragPoint;
import unnamed.MouseButton;
import unnamed.PathConnector;
import unnamed.SelectionHandler;
import unnamed.StretchableEvent;
import unnamed.Selection;

public class ClipInteractionHandler extends ClipDragInteraction implements ClipCallback {


    public ClipInteractionHandler(
        final TimelineContext context, final Selection selectionHandler,
        final GraphicsContext graphicsContext, final Bounds bounds, final MouseButton mouseButton,
        final DoublePoint down, final DragPoint dragPoint, final int dragStartX, final int paneY)
    {
        super(context, selectionHandler, graphicsContext, bounds, mouseButton, down, dragPoint, dragStartX, paneY);
    }

    @Override
    public void onPress(final double mouseX, final double mouseY, final AutomationView moduleView)
    {
    }

    @Override
    public void onRelease(final double mouseX, final double mouseY, final AutomationView moduleView)
    {
    }

    @Override
    public void renderClip(
        final PathConnector clip, final double mouseX, final double mouseY, final double rightEdge,
        final boolean logicalSelected)
    {
        // Active clips are skipped. Inactive ones pass into updateDragState twice: once cast to
        // StretchableEvent, which throws for other types, and once as the PathConnector itself.
        // The clip's own right edge and the caller's rightEdge are both passed.
        if (clip.isActive()){
            return;
        }
        updateDragState((StretchableEvent)clip, null, clip, mouseX, 0,
            clip.getRightEdge(), mouseY, rightEdge, 0);
    }

    @Override
    protected BoxRenderer rightEdgeTool() {
        return new LoopRegionRenderer(graphics, timeline, timeline, selection, bounds, null, lane, sizeLimit, false);
    }

    @Override
    protected BoxRenderer leftEdgeTool() {
        return new FlaggedRenderer(graphics, timeline, timeline, selection, bounds, null, lane, sizeLimit, false);
    }

    @Override
    protected BoxRenderer leftCurveTool() {
        return new EdgeHandleRenderer(graphics, timeline, timeline, selection, bounds, null, lane, sizeLimit, false);
    }

    @Override
    protected BoxRenderer rightCurveTool() {
        return new ConnectableAudioBusRes(graphics, timeline, timeline, selection, bounds, null, lane, sizeLimit, false);
    }

    @Override
    protected BoxRenderer bothEdgesTool() {
        // Built like the plain edge tools with the full sizeLimit, but with both edge flags set to
        // true.
        final ResizeHandleHitTester tool = new ResizeHandleHitTester(graphics, timeline, timeline, selection, bounds, null, lane, sizeLimit, false);
        tool.setEdges(true, true);
        return tool;
    }

    @Override
    protected BoxRenderer leftFadeTool() {
        // The hit width is 10 timeline units converted to pixels and truncated to an int,
        // replacing sizeLimit; for example, 12.7 px becomes 12.
        final int resizeDistance = (int) timeline.toPixels(10L);
        final ResizeHandleHitTester tool = new ResizeHandleHitTester(graphics, timeline, timeline, selection, bounds, null, lane, resizeDistance, false);
        tool.setEdges(true, false);
        return tool;
    }

    @Override
    protected BoxRenderer rightFadeTool() {
        // Same 10-unit width as leftFadeTool, with the edge flags mirrored to (false, true).
        final int resizeDistance = (int) timeline.toPixels(10L);
        final ResizeHandleHitTester tool = new ResizeHandleHitTester(graphics, timeline, timeline, selection, bounds, null, lane, resizeDistance, false);
        tool.setEdges(false, true);
        return tool;
    }

    @Override
    protected BoxRenderer gainTool() {
        // Unlike the other tools, this one takes bounds.toBounds() and no null argument, and
        // receives only the single gainData entry.
        return new FilteredGradientRenderer(graphics, timeline, timeline, selection, bounds.toBounds(), lane, sizeLimit,
            Collections.singletonList(gainData), false);
    }

    protected ClipFadeOutDragAction createFadeOutDragAction(
        final double time, final boolean adjustAdjacentCrossfade) {
        return new ClipFadeOutDragAction(timeline, selection, time, adjustAdjacentCrossfade);
    }

    protected ClipFadeInDragAction createFadeInDragAction(
        final double time, final boolean adjustAdjacentCrossfade) {
        return new ClipFadeInDragAction(timeline, selection, time, adjustAdjacentCrossfade);
    }

    /**
     * The fade-out curve action takes the crossfade flag, while the fade-in curve action below is
     * built without one.
     */
    protected ClipFadeOutCurveDragAction createFadeOutCurveDragAction(final boolean adjustAdjacentCrossfade) {
        return new ClipFadeOutCurveDragAction(timeline, selection, adjustAdjacentCrossfade);
    }

    protected ClipFadeInCurveDragAction createFadeInCurveDragAction() {
        return new ClipFadeInCurveDragAction(timeline, selection);
    }

    @Override
    protected AbstractGainDragAction createGainAction() {
        // Casts gainData to PathConnector; any other type throws ClassCastException when a gain
        // drag starts.
        return new ClipGainDragAction(getTimeline(), selection, (PathConnector) gainData);
    }

    @Override
    protected AbstractFadeCurveDragAction createLeftCurveAction() {
        // Left-curve drags become fade-in curve actions, with no crossfade flag passed on.
        return createFadeInCurveDragAction();
    }

    @Override
    protected AbstractFadeCurveDragAction createRightCurveAction(final boolean adjustCrossfadeIn) {
        // Right-curve drags become fade-out curve actions, and adjustCrossfadeIn is forwarded as
        // their crossfade flag.
        return createFadeOutCurveDragAction(adjustCrossfadeIn);
    }

    @Override
    protected AbstractFadeDragAction createLeftEdgeAction(
        final double time, final boolean adjustAdjacentCrossfade) {
        // Left-edge drags become fade-in actions, with the time and crossfade flag passed through
        // unchanged.
        return createFadeInDragAction(time, adjustAdjacentCrossfade);
    }

    @Override
    protected AbstractFadeDragAction createRightEdgeAction(
        final double time, final boolean adjustAdjacentCrossfade) {
        // Right-edge drags become fade-out actions, mirroring createLeftEdgeAction.
        return createFadeOutDragAction(time, adjustAdjacentCrossfade);
    }
}
