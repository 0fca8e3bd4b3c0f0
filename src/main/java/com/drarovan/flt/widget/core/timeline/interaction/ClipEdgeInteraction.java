/*
 * Decides which handle of one or more timeline events a press grabbed, then turns that decision
 * into a single drag action. Each updateDragState call offers one event to a series of claim
 * tools: both edges, left and right edge, left and right fade, right and left curve, and gain. A
 * tool that has claimed is not asked again, and each successful claim records the event and the
 * press coordinates through recordDragStart, recordRightDragStart or recordGainDragStart. A
 * right-side claim keeps its event in the leftNeighbor slot and sets resetPending, so the next
 * updateDragState call clears the current-event record first. createDragAction tests the recorded
 * claims in a fixed priority and builds the action through the abstract factories that subclasses
 * supply.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.widget.core.timeline.Timeline;
import com.drarovan.flt.widget.core.timeline.renderer.BoxRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.ClipFilterUtils;
import com.drarovan.flt.widget.core.timeline.renderer.ItemState;
import com.drarovan.graphics.GraphicsContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ActionBase2;
import unnamed.Checks;
import unnamed.DragPoint;
import unnamed.FlagHolder;
import unnamed.Grid;
import unnamed.MouseButton;
import unnamed.PathConnector;
import unnamed.Selection;
import unnamed.StretchableEvent;

public abstract class ClipEdgeInteraction extends FlagHolder
{
    protected final Timeline timeline;
    protected final Selection selection;
    protected final int lane;
    /**
     * Compared with the pixel width of 30 timeline units in updateDragState; the two curve tools
     * are tried only when this is larger.
     */
    protected final int sizeLimit;
    protected final GraphicsContext graphics;
    protected final DoubleRectangle bounds;
    private final MouseButton viewport;
    /**
     * Passed to every claim call unchanged.
     */
    private final DoublePoint origin;
    /**
     * Modifier state at the press: Alt lets an edge be claimed even when it mirrors its
     * neighbour's delta, and Shift makes a left-edge trim unlinked.
     */
    private final DragPoint modifiers;
    /**
     * Each claim flag goes from false to true only when its tool claims, and is never cleared, so
     * a tool claims at most once per interaction.
     */
    private boolean leftEdgeTrimmed;
    private boolean rightEdgeTrimmed;
    private boolean leftCurveDragged;
    private boolean rightCurveDragged;
    private boolean bothEdgesDragged;
    private boolean leftFadeDragged;
    private boolean rightFadeDragged;
    private boolean gainDragged;
    /**
     * Holds the event to the left of the current one, or, after a right-side claim, the event
     * whose right side was claimed.
     */
    private StretchableEvent leftNeighbor;
    /**
     * The event whose left side was claimed; cleared by applyPendingReset after a right-side
     * claim.
     */
    private StretchableEvent currentEvent;
    private Object leftNeighborData;
    private Object currentData;
    protected Object gainData;
    protected StretchableEvent gainEvent;
    /**
     * Press x and y of the latest left-side claim; their difference plus the event's left delta
     * gives the left edge position in createDragAction.
     */
    private double dragStart;
    private double dragAnchor;
    /**
     * Press x and y of the latest right-side claim, used the same way for the right edge.
     */
    private double rightDragStart;
    private double rightDragAnchor;
    protected boolean resetPending;

    public ClipEdgeInteraction(final Timeline env, final Selection selectionModel,
        final GraphicsContext gc, final DoubleRectangle bounds,
        final MouseButton mouseLocalTracker, final DoublePoint scaledDims,
        final DragPoint eventPoint, final int x, final int sizeLimit)
    {
        this.timeline = env;
        this.selection = selectionModel;
        this.graphics = gc;
        this.bounds = bounds;
        this.viewport = mouseLocalTracker;
        this.origin = scaledDims;
        this.modifiers = eventPoint;
        this.lane = x;
        this.sizeLimit = sizeLimit;
    }

    protected void updateDragState(final StretchableEvent evt, final Grid grid,
        final PathConnector ctx, final double x, final double y, final double px,
        final double py, final double tRounding, final int mousePosInWidget)
    {
        // The reset has to happen before any claim below, so a left-side claim on this event is
        // not mixed with a record left from the previous one.
        if (this.resetPending)
        {
            this.applyPendingReset();
        }
        // The left delta is read as a magnitude below, while only a positive right delta can
        // qualify.
        final double leftTrimCandidate = evt.getLeftDelta();
        final double rightTrimCandidate = evt.getRightDelta();
        final double pixelsPerBeat = this.getTimeline().getPixelsPerUnit();
        assert Checks.check(pixelsPerBeat > 0.0);
        // A trim qualifies when its delta divided by the scale is at least 17. For example, with 4
        // pixels per unit, a left delta of -80 gives 20 and qualifies, while a right delta of -80
        // gives -20 and does not. The scale check keeps a non-positive scale from qualifying when
        // assertions are disabled.
        final boolean inlcudeLeftTrim = pixelsPerBeat > 0.0 && Math.abs(leftTrimCandidate) / pixelsPerBeat >= 17.0;
        final boolean includeRightTrim = pixelsPerBeat > 0.0 && rightTrimCandidate / pixelsPerBeat >= 17.0;
        // The both-edges tool is tried only until it claims, and only when at least one trim
        // qualifies.
        if (!this.bothEdgesDragged && (inlcudeLeftTrim || includeRightTrim))
        {
            this.bothEdgesDragged = this.bothEdgesTool().claim(evt, grid, ctx, x, y, px, py, tRounding, mousePosInWidget, this.origin);
            if (this.bothEdgesDragged)
            {
                this.recordDragStart(evt, x, y, mousePosInWidget);
            }
        }
        // The left edge is considered when the left trim qualifies or when the both-edges tool has
        // not claimed.
        if ((inlcudeLeftTrim || !this.bothEdgesDragged) && !this.leftEdgeTrimmed)
        {
            final StretchableEvent candidate = evt.getLeftNeighbor(false);
            // The left edge is skipped when its delta is non-zero and exactly the negation of the
            // left neighbour's right delta, unless Alt is held. For example, a left delta of -12
            // against a neighbour right delta of 12 is skipped without Alt.
            if (candidate == null || leftTrimCandidate == 0.0 || (leftTrimCandidate != 0.0 && leftTrimCandidate != candidate.getRightDelta() * -1.0) || this.modifiers.isAltHeld())
            {
                this.leftEdgeTrimmed = this.leftEdgeTool().claim(evt, grid, ctx, x, y, px, py, tRounding, mousePosInWidget, this.origin);
                if (this.leftEdgeTrimmed)
                {
                    this.recordDragStart(evt, x, y, mousePosInWidget);
                }
            }
        }
        if ((includeRightTrim || !this.bothEdgesDragged) && !this.rightEdgeTrimmed)
        {
            final StretchableEvent neighbor = evt.getRightNeighbor(false);
            // This is the same mirror test for the right edge, comparing against the right
            // neighbour's left delta.
            if (neighbor == null || rightTrimCandidate == 0.0 || (rightTrimCandidate != 0.0 && rightTrimCandidate != neighbor.getLeftDelta() * -1.0) || this.modifiers.isAltHeld())
            {
                this.rightEdgeTrimmed = this.rightEdgeTool().claim(evt, grid, ctx, x, y, px, py, tRounding, mousePosInWidget, this.origin);
                if (this.rightEdgeTrimmed)
                {
                    // Right-side claims record through recordRightDragStart, which moves this
                    // event into the leftNeighbor slot.
                    this.recordRightDragStart(evt, x, y, mousePosInWidget);
                }
            }
        }
        // The fade tools do not depend on the trim tests and are tried on every call until they
        // claim.
        if (!this.leftFadeDragged)
        {
            this.leftFadeDragged = this.leftFadeTool().claim(evt, grid, ctx, x, y, px, py, tRounding, mousePosInWidget, this.origin);
            if (this.leftFadeDragged)
            {
                this.recordDragStart(evt, x, y, mousePosInWidget);
            }
        }
        if (!this.rightFadeDragged)
        {
            this.rightFadeDragged = this.rightFadeTool().claim(evt, grid, ctx, x, y, px, py, tRounding, mousePosInWidget, this.origin);
            if (this.rightFadeDragged)
            {
                this.recordRightDragStart(evt, x, y, mousePosInWidget);
            }
        }
        // Each curve tool also needs its own side's trim to qualify.
        if (this.sizeLimit > this.timeline.toPixels(30L))
        {
            if (includeRightTrim && !this.rightCurveDragged)
            {
                this.rightCurveDragged = this.rightCurveTool().claim(evt, grid, ctx, x, y, px, py, tRounding, mousePosInWidget, this.origin);
                if (this.rightCurveDragged)
                {
                    this.recordRightDragStart(evt, x, y, mousePosInWidget);
                }
            }
            if (inlcudeLeftTrim && !this.leftCurveDragged)
            {
                this.leftCurveDragged = this.leftCurveTool().claim(evt, grid, ctx, x, y, px, py, tRounding, mousePosInWidget, this.origin);
                if (this.leftCurveDragged)
                {
                    this.recordDragStart(evt, x, y, mousePosInWidget);
                }
            }
        }
        if (!this.gainDragged)
        {
            this.gainDragged = this.gainTool().claim(evt, grid, ctx, x, y, px, py, tRounding, mousePosInWidget, this.origin);
            if (this.gainDragged)
            {
                this.recordGainDragStart(evt, x, y, mousePosInWidget);
            }
        }
    }

    protected abstract BoxRenderer rightEdgeTool();

    protected abstract BoxRenderer leftEdgeTool();

    protected abstract BoxRenderer leftCurveTool();

    protected abstract BoxRenderer rightCurveTool();

    protected abstract BoxRenderer bothEdgesTool();

    protected abstract BoxRenderer leftFadeTool();

    protected abstract BoxRenderer rightFadeTool();

    protected abstract BoxRenderer gainTool();

    /**
     * Stores the event as the current left-side record with its press coordinates. leftNeighbor is
     * filled from the event's own left neighbour only when it is still empty, so a record made by
     * an earlier right-side claim is kept.
     */
    protected void recordDragStart(final StretchableEvent evt, final double x, final double y, final int mousePosInWidget)
    {
        this.currentEvent = evt;
        this.currentData = this.wrapEvent(evt, mousePosInWidget);
        this.dragStart = x;
        this.dragAnchor = y;
        if (this.leftNeighbor == null)
        {
            this.leftNeighbor = evt.getLeftNeighbor(false);
            if (this.leftNeighbor != null)
            {
                this.leftNeighborData = this.wrapEvent(this.leftNeighbor, mousePosInWidget);
            }
        }
    }

    /**
     * Treats the claimed event as the left side of a boundary and overwrites any earlier
     * leftNeighbor. resetPending makes the next updateDragState drop the current-event record
     * before it claims again.
     */
    protected void recordRightDragStart(final StretchableEvent evt, final double x, final double y, final int mousePosInWidget)
    {
        this.leftNeighbor = evt;
        this.leftNeighborData = this.wrapEvent(evt, mousePosInWidget);
        this.rightDragStart = x;
        this.rightDragAnchor = y;
        this.resetPending = true;
    }

    /**
     * Drops the left-side record (the event and its wrapped data) that a right-side claim has made
     * stale, so the next event's left side is judged against the event kept in the leftNeighbor
     * slot.
     */
    private void applyPendingReset()
    {
        this.resetPending = false;
        this.currentEvent = null;
        this.currentData = null;
    }

    /**
     * Gain uses its own slots, so a gain claim leaves the left and right records untouched.
     */
    protected void recordGainDragStart(final StretchableEvent evt, final double x, final double y, final int mousePosInWidget)
    {
        this.gainEvent = evt;
        this.gainData = this.wrapEvent(evt, mousePosInWidget);
    }

    /**
     * By default the event itself is returned; whatever this returns becomes the drag target and
     * the selection item of the action built by createDragAction.
     */
    protected Object wrapEvent(final StretchableEvent evt, final int mousePosInWidget)
    {
        return evt;
    }

    @Override
    public boolean isReady()
    {
        return this.timeline.isReady();
    }

    /**
     * Picks the first matching claim in this order: both curves, linked left fade, right fade,
     * left edge, right edge, right curve, left curve, gain. The curve branches also need
     * editEnvelopesAndFades. The method returns null when nothing matches, including when gain
     * claimed but no gain data was recorded.
     */
    public final ActionBase2 createDragAction(final boolean editEnvelopesAndFades)
    {
        if (this.rightCurveDragged && this.leftCurveDragged && editEnvelopesAndFades)
        {
            // When both curves are claimed, a single curve action covers the neighbour and the
            // current event, and the neighbour's data is its target.
            final ItemState leftFadeItem = ClipFilterUtils.createEntry(this.leftNeighbor, false, false, true, false);
            final ArrayList items = new ArrayList(2);
            items.add(leftFadeItem);
            items.add(ClipFilterUtils.createEntry(this.currentEvent, true, false, true, false));
            final AbstractFadeCurveDragAction fca = this.createRightCurveAction(true);
            return new ClipNoteDragAction(fca, this.leftNeighborData, Collections.singletonList(this.leftNeighborData), this.selection, items);
        }
        // A linked left fade needs a recorded neighbour; without one the press falls through to
        // the left edge.
        if (this.leftFadeDragged && this.leftNeighbor != null && this.leftNeighbor.getRightDelta() == this.currentEvent.getLeftDelta() * -1.0)
        {
            assert Checks.check(this.currentEvent != null);
            assert Checks.check(this.leftNeighbor != null);
            final ArrayList items = new ArrayList(1);
            items.add(ClipFilterUtils.createEntry(this.currentEvent, true, true, false, true));
            // The edge position is the press x minus the press y plus the left delta. For example,
            // 100 - 40 + (-8) gives 52.
            final double eventLeft = this.dragStart - this.dragAnchor + this.currentEvent.getLeftDelta();
            final AbstractFadeDragAction action = this.createLeftEdgeAction(eventLeft, true);
            return new EdgeDragAction(action, this.currentData, Collections.singletonList(this.currentData), this.selection, items);
        }
        // The right fade branch is taken when the neighbour's right delta is positive.
        if (this.rightFadeDragged && this.leftNeighbor.getRightDelta() > 0.0)
        {
            assert Checks.check(this.currentEvent != null);
            assert Checks.check(this.leftNeighbor != null);
            final ArrayList items = new ArrayList(2);
            items.add(ClipFilterUtils.createEntry(this.leftNeighbor, false, true, false, true));
            // The right edge position is the press x minus the press y plus the neighbour's
            // position minus its right delta. For example, 200 - 50 + 1000 - 30 gives 1120.
            final double eventRight = this.rightDragStart - this.rightDragAnchor + this.leftNeighbor.getPosition() - this.leftNeighbor.getRightDelta();
            final AbstractFadeDragAction action2 = this.createRightEdgeAction(eventRight, true);
            return new ResourceDragInteraction(action2, this.leftNeighborData, Collections.singletonList(this.leftNeighborData), this.selection, items);
        }
        // When both edges are claimed, the left edge wins only if the neighbour's right delta is
        // at least the size of the current left delta. For example, a right delta of 10 against a
        // left delta of -6 chooses the left edge.
        if (this.leftEdgeTrimmed && (!this.rightEdgeTrimmed || this.leftNeighbor.getRightDelta() >= Math.abs(this.currentEvent.getLeftDelta())))
        {
            final double eventLeft = this.dragStart - this.dragAnchor + this.currentEvent.getLeftDelta();
            final ItemState leftNeighborItem = ClipFilterUtils.createEntry(this.currentEvent, true, true, false, false);
            final ArrayList items2 = new ArrayList();
            items2.add(leftNeighborItem);
            // leftNeighbor is filled in here so that it is set before createLeftEdgeAction is
            // called.
            if (this.leftNeighbor == null)
            {
                this.leftNeighbor = this.currentEvent.getLeftNeighbor(false);
            }
            // The trim is linked unless Shift is held.
            final AbstractFadeDragAction action3 = this.createLeftEdgeAction(eventLeft, !this.modifiers.isShiftHeld());
            return new EdgeDragAction(action3, this.currentData, Collections.singletonList(this.currentData), this.selection, items2);
        }
        if (this.rightEdgeTrimmed)
        {
            final double eventRight2 = this.rightDragStart - this.rightDragAnchor + this.leftNeighbor.getPosition() - this.leftNeighbor.getRightDelta();
            final ItemState leftNeighborItem2 = ClipFilterUtils.createEntry(this.leftNeighbor, false, true, false, false);
            final ArrayList items3 = new ArrayList();
            items3.add(leftNeighborItem2);
            // When only a right side was recorded, the event after the neighbour becomes the
            // current event.
            if (this.currentEvent == null)
            {
                this.currentEvent = this.leftNeighbor.getRightNeighbor(false);
            }
            AbstractFadeDragAction action4;
            // The trim is linked only when a following event exists and its left delta is exactly
            // zero.
            if (this.currentEvent != null && this.currentEvent.getLeftDelta() == 0.0)
            {
                action4 = this.createRightEdgeAction(eventRight2, true);
            }
            else
            {
                action4 = this.createRightEdgeAction(eventRight2, false);
            }
            return new ResourceDragInteraction(action4, this.leftNeighborData, Collections.singletonList(this.leftNeighborData), this.selection, items3);
        }
        if (this.rightCurveDragged && editEnvelopesAndFades)
        {
            final ItemState curveRightItem = ClipFilterUtils.createEntry(this.leftNeighbor, false, false, true, false);
            final List items4 = Collections.singletonList(curveRightItem);
            final AbstractFadeCurveDragAction action5 = this.createRightCurveAction(false);
            return new ClipNoteDragAction(action5, this.leftNeighborData, Collections.singletonList(this.leftNeighborData), this.selection, items4);
        }
        if (this.leftCurveDragged && editEnvelopesAndFades)
        {
            final AbstractFadeCurveDragAction action6 = this.createLeftCurveAction();
            final ItemState lci = ClipFilterUtils.createEntry(this.currentEvent, true, false, true, false);
            final List lciList = Collections.singletonList(lci);
            return new ResEventEditing(action6, this.currentData, Collections.singletonList(this.currentData), this.selection, lciList);
        }
        if (this.gainDragged)
        {
            final AbstractGainDragAction action7 = this.createGainAction();
            if (this.gainData != null)
            {
                // When the gain item is part of the selection, the whole selection is dragged;
                // otherwise only that item is.
                final List selectedItems = this.selection.getItemsProperty().getValue();
                List actionItems;
                if (selectedItems.contains(this.gainData))
                {
                    actionItems = selectedItems;
                }
                else
                {
                    actionItems = Collections.singletonList(this.gainData);
                }
                return new EventDragAction(action7, this.gainData, actionItems, this.selection, true, false);
            }
        }
        return null;
    }

    protected abstract AbstractFadeDragAction createRightEdgeAction(double edgePosition, boolean linked);

    protected abstract AbstractFadeDragAction createLeftEdgeAction(double edgePosition, boolean linked);

    protected abstract AbstractFadeCurveDragAction createRightCurveAction(boolean bothCurves);

    protected abstract AbstractFadeCurveDragAction createLeftCurveAction();

    protected abstract AbstractGainDragAction createGainAction();

    public Timeline getTimeline()
    {
        return this.timeline;
    }
}
