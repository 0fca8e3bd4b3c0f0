/*
 * Provides a timeline track whose clips carry beat-marker grids, and turns pointer input on it
 * into painting, hit tests and marker actions. Most input paths first run a ClipElementRenderer
 * over the visible time range to find the clip and grid under the pointer, and pass over grids in
 * RAW mode. They then run a BeatMarkerRenderer through a DragTarget to find the marker itself. A
 * marker under the pointer leads to a move, slide or delete, empty grid space leads to an insert,
 * and anything else falls through to TrackBase. Inserts snap the pointer time to row items when
 * quantize is on and to grid points otherwise, and stamp creationTime, which later gates the
 * delete action.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.Rectangle;
import com.drarovan.flt.app.DragMode;
import com.drarovan.flt.widget.core.timeline.interaction.AbstractBeatMarkerDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.EventDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.InsertAndMoveBeatMarkersDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.MouseDragInteraction;
import com.drarovan.flt.widget.core.timeline.interaction.MoveBeatMarkersDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.SlideBeatMarkersDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.StretchNoteDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.TimelineDragInteraction;
import com.drarovan.flt.widget.core.timeline.renderer.BaseTimelineRenderer2;
import com.drarovan.flt.widget.core.timeline.renderer.BeatMarkerRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.ClipElementRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.DragTarget;
import com.drarovan.flt.widget.core.timeline.renderer.GridRenderer2;
import com.drarovan.flt.widget.core.timeline.renderer.HeaderRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.ItemHitCollector;
import com.drarovan.flt.widget.core.timeline.renderer.LabeledBoxRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.LaneRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.ValueLineRenderer;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.TranslatedGraphics;
import com.drarovan.ramona.core.HierarchyNode;
import com.drarovan.ramona.core.HierarchyUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import org.apache.commons.lang3.tuple.ImmutableTriple;
import org.apache.commons.lang3.tuple.Triple;

import unnamed.ActionBase2;
import unnamed.ActionEvent;
import unnamed.ActionInteraction;
import unnamed.AudioLaneBase;
import unnamed.BeatMarkerTarget;
import unnamed.Checks;
import unnamed.ClipRef;
import unnamed.ConsumerBoundAction;
import unnamed.DeviceDropTarget;
import unnamed.Display2;
import unnamed.DragPoint;
import unnamed.EventCurve;
import unnamed.EventListUtils;
import unnamed.Grid;
import unnamed.GridRef;
import unnamed.Interaction;
import unnamed.ItemPart;
import unnamed.LaneTarget;
import unnamed.ModifierKeys;
import unnamed.MouseButton;
import unnamed.ParameterType;
import unnamed.PathConnector;
import unnamed.RenderState;
import unnamed.Selection;
import unnamed.TimedItem;
import unnamed.TimelineClip;
import unnamed.TimelineState;
import unnamed.TrackApi;

public class BeatMarkerTrack extends TrackBase implements TrackApi {

    // Millisecond time stamp; the delete action is only offered once the double-click interval has passed since it.
    long creationTime;

    /**
     * Builds a track in a fixed order: the protected constructor, then init (lane setup before
     * initBeatMarkers), then finish. The lane-holder check after finish runs only when assertions
     * are enabled.
     */
    public static BeatMarkerTrack create(final boolean left, final AudioLaneBase container) {
        final BeatMarkerTrack track;

        track = new BeatMarkerTrack();
        track.init(left, container);
        track.finish();
        assert Checks.isValid(track.getLaneHolder());
        return track;
    }

    protected BeatMarkerTrack() {
    }

    protected final void init(final boolean left, final AudioLaneBase container) {
        super.setupLane(left, container);
        initBeatMarkers();
    }

    @Override
    public RenderState buildRenderState(final boolean choked, final boolean focused) {
        return super.buildRenderState(choked, focused);
    }

    @Override
    protected int getPreferredHeight() {
        // Twice the scaled value of 11, truncated to int; for example, if scaled(11L) returns 11,
        // the preferred height is 22.
        return (int) (scaled(11L) * 2L);
    }



    /**
     * Paints in three passes over the audio lane: value lines first, then filled and outlined
     * markers drawn over them, then what TrackBase paints. Both of its own layers use choked as
     * their selected flag and are drawn disabled.
     */
    @Override
    protected void paintBeatMarkers(final GraphicsContext gc, final double baseX, final double baseY,
            final Rectangle viewport, final boolean choked) {

        final TimelineState state = getTimelineState();
        final ValueLineRenderer bg;
        final BeatMarkerRenderer fg;

        bg = new ValueLineRenderer(gc, this, this, state, viewport);
        bg.setSelected(choked);
        bg.setEnabled(false);
        paintLayer(getAudioLane(), bg, baseX, baseY);

        fg = new BeatMarkerRenderer(gc, this, this, state, viewport);
        fg.setFilled(true);
        fg.setOutlined(true);
        fg.setSelected(choked);
        fg.setEnabled(false);
        paintLayer(getAudioLane(), fg, baseX, baseY);

        super.paintBeatMarkers(gc, baseX, baseY, viewport, choked);
    }

    /**
     * Returns the row, the clip and the beat marker under the given position, or three nulls when no clip with a
     * non-raw mode is hit.
     */
    Triple hitTestBeatMarkers(final double baseX, final double baseY, final DragPoint inputMode) {

        final Rectangle viewport = getViewport();
        final GraphicsContext tr = new TranslatedGraphics(getSurface().getGraphics(), -viewport.getX(), -viewport
                .getY(), true);

        try {
            final double renderBegin = timeFromX(viewport.getX());
            final double renderEnd = timeFromX(viewport.getMaxX());

            final LabeledBoxRenderer wrap;
            final ClipElementRenderer hit;

            wrap = new LabeledBoxRenderer(tr, this, this, getTimelineState(), viewport, getTrackTop(),
                    getTrackHeight());
            hit = new ClipElementRenderer(wrap, new DoublePoint(baseX, baseY), inputMode);
            // The clip hit test covers only the time span visible in the viewport, so clips
            // scrolled out of view are not found.
            runRenderer(hit, renderBegin, renderEnd, getRenderFlags(), false, false);

            final GridRef clip;
            final Grid grid;

            clip = (GridRef) hit.getValue();
            // An empty GridRef is treated like no clip and leads to the three-null result.
            grid = ((clip == null) || clip.isEmpty()) ? null : clip.getGrid();

            if ((grid != null) && !grid.getMode().equals(ParameterType.RAW)) {
                final BeatMarkerRenderer fg;
                final DragTarget click;
                final BeatMarkerTarget target;

                fg = new BeatMarkerRenderer(tr, this, this, getTimelineState(), viewport);
                click = new DragTarget(fg, new DoublePoint(baseX, baseY), inputMode);
                // The marker layer is hit-tested only inside a non-RAW clip. The target stays null
                // when the pointer is in the clip but off every marker, and callers read that as
                // empty grid space.
                paintLayer(getAudioLane(), click, renderBegin, renderEnd);

                target = (BeatMarkerTarget) click.getValue();
                return new ImmutableTriple(hit.getRowModel(), clip, target);
            }

        } finally {
            // Running in finally, the flush happens both on the early return and on the
            // fall-through.
            tr.flush();
        }

        return new ImmutableTriple(null, null, null);
    }


    /**
     * Picks the context action from the hit test. No clip falls back to TrackBase, and a missing
     * or RAW grid gives null. Empty grid space gives an insert action. A marker gives a delete
     * action only when the guard below holds, and null otherwise.
     */
    @Override
    protected ConsumerBoundAction createContextAction(final double mouseX, final double mouseY,
            final DragPoint inputMode, final ModifierKeys type) {

        final Triple hit;
        final PathConnector row;
        final GridRef set;
        final BeatMarkerTarget target;
        final Grid grid;
        final ConsumerBoundAction delete;

        delete = null;
        hit = hitTestBeatMarkers(mouseX, mouseY, inputMode);
        row = (PathConnector) hit.getLeft();
        set = (GridRef) hit.getMiddle();
        target = (BeatMarkerTarget) hit.getRight();

        if (set == null) {
            return super.createContextAction(mouseX, mouseY, inputMode, type);
        }

        grid = set.getGrid();
        if ((grid == null) || grid.getMode().equals(ParameterType.RAW)) {
            return delete;
        }

        final EventCurve curve;
        curve = grid.getEventCurve();

        if (target == null) {
            return new ConsumerBoundAction(Display2.localize("mouse.beat_marker.insert.desc"),
                    (Consumer<ActionEvent>) event -> {
                        // Time is read when the action runs, from the mouse x captured when the
                        // action was built. It is snapped, then pulled to the nearest row item
                        // (quantize on) or grid point within the grid step.
                        final double t = snapTime(timeFromPoint(mouseX), inputMode);
                        final double markerTime;

                        if (isQuantizeOn()) {
                            markerTime = EventListUtils.snapToNearest(row.getItems(), t, grid.getStep());
                        } else {
                            markerTime = EventListUtils.snapToNearest(grid.getPoints(), t, grid.getStep());
                        }
                        curve.setValue(markerTime);
                        // Stamping the time of this insert starts the window during which a
                        // context click offers no delete.
                        creationTime = System.currentTimeMillis();
                    });
        }

        final TimedItem item = target.getItem();
        // Delete needs more than the double-click interval since the last insert, the marker still
        // present in the curve, and a marker that is neither locked nor pinned. For example, with
        // a 500 ms interval, a context click 300 ms after an insert returns null.
        if (((System.currentTimeMillis() - creationTime) > getSettings().getPreferences().getDoubleClickMillis())
                && (curve.indexOf(item) >= 0) && (!item.isLocked()) && (!item.isPinned())) {
            return new ConsumerBoundAction(Display2.localize("mouse.beat_marker.delete.desc"),
                    (Consumer<ActionEvent>) event -> curve.remove(item));
        }
        return delete;
    }

    @Override
    protected void updateAfterPaint(final GraphicsContext gc, final double baseX, final double baseY,
            final Rectangle viewport) {

        super.updateAfterPaint(gc, baseX, baseY, viewport);

        getTimelineState();
        refreshState();
    }

    /**
     * An action for the selection button at this point takes precedence over TrackBase's choice
     * and is wrapped as an ActionInteraction.
     */
    @Override
    public Interaction pickInteraction(final double mouseX, final double mouseY, final DragPoint inputMode,
            final DoubleRectangle bounds, final int previousType) {

        final ActionBase2 action;

        action = createAction(MouseButton.SELECTION, mouseX, mouseY, inputMode, previousType);
        if (action != null) {
            return new ActionInteraction(this, action, mouseX, mouseY, inputMode);
        }

        return super.pickInteraction(mouseX, mouseY, inputMode, bounds, previousType);
    }

    /**
     * Returns an insert runnable only when the pointer is over a non-RAW clip but not on a marker.
     * The runnable snaps the time the same way the context insert does and stamps creationTime.
     * Over a marker, or outside any usable clip, the method returns null.
     */
    @Override
    public Runnable createMoveRunnable(final double bx, final double by, final DragPoint mouseMode) {

        final Triple beatMarkerHit = hitTestBeatMarkers(bx, by, mouseMode);
        final PathConnector row;
        final GridRef grid;
        final BeatMarkerTarget point;

        row = (PathConnector) beatMarkerHit.getLeft();
        grid = (GridRef) beatMarkerHit.getMiddle();
        point = (BeatMarkerTarget) beatMarkerHit.getRight();

        if ((grid != null) && (point == null)) {
            final Grid parameter;

            parameter = grid.getGrid();

            return () -> {
                final double markerTime;

                final double timeAt = snapTime(timeFromPoint(bx), mouseMode);
                final double t = timeAt;

                if (isQuantizeOn()) {
                    markerTime = EventListUtils.snapToNearest(row.getItems(), t, parameter.getStep());
                } else {
                    markerTime = EventListUtils.snapToNearest(parameter.getPoints(), t, parameter.getStep());
                }
                parameter.getEventCurve().setValue(markerTime);
                creationTime = System.currentTimeMillis();
            };
        }

        return null;
    }

    @Override
    public boolean acceptsDrops() {
        return true;
    }



    @Override
    protected ActionBase2 findDragTarget(final MouseButton button, final DoublePoint point, final DragPoint mouseMode,
            final double renderBegin, final double renderEnd, final GraphicsContext gc, final Rectangle viewport) {

        // Only selection-button presses strictly below the track top are handled here; every other
        // press goes to TrackBase.
        if ((button != MouseButton.SELECTION) || !(point.getY() > getTrackTop())) {
            return super.findDragTarget(button, point, mouseMode, renderBegin, renderEnd, gc, viewport);
        }
        
        final DragTarget found;
        final AudioLaneBase lane;
        final TimedItem item;
        final double zoom;

        lane = getAudioLane();
        
        final TimelineState state = getTimelineState();
        final BeatMarkerRenderer fg;

        fg = new BeatMarkerRenderer(gc, this, this, state, viewport);
        found = new DragTarget(fg, point, mouseMode);
        paintLayer(lane, found, renderBegin, renderEnd);

        final BeatMarkerTarget target;
        target = (BeatMarkerTarget) found.getValue();
        
        item = target != null ? target.getItem() : null;
        // With a marker hit, the drag anchors at the value the marker layer reports; without one,
        // it anchors at the time under the pointer.
        zoom = target != null ? found.getZoom() : timeFromPoint(point.getX());
        
        final GridRenderer2 bg;

        bg = new GridRenderer2(gc, this, this, state, viewport.copy(), getTrackTop(),
                getTrackHeight());
        
        final ClipElementRenderer hit2;
        
        hit2 = new ClipElementRenderer(bg, point, mouseMode);
        runRenderer(hit2, renderBegin, renderEnd, getRenderFlags(), false, false);
        final GridRef clip;
        final Grid grid;
        
        clip = (GridRef) hit2.getValue();
        grid = clip != null ? clip.getGrid() : null;
        
        if ((grid != null) && !grid.getMode().equals(ParameterType.RAW)) {

            
            final DoubleRectangle chunkBB;
            final double left;

            chunkBB = hit2.getBounds();
            left = chunkBB.getLeft();
            
            // Moving markers and inserting by the lane header both need the clip to be wider than
            // the minimum stretch width. A narrower clip can reach only the stretch check below.
            if ((chunkBB.getRight() - left) > getMinStretchWidth()) {
                if (item != null) {
                    return createMoveOrSlideAction(point, mouseMode, target, zoom);
                }
                // Without a marker hit, a lane header hit under the pointer starts an
                // insert-and-shift drag. With no such hit, control goes on to the stretch check.
                final ActionBase2 shiftTarget = findInsertHit(gc, viewport, point, mouseMode, clip, renderBegin, renderEnd);
                if (shiftTarget != null) {
                    return shiftTarget;
                }
            }
            // A stretch gesture on a non-RAW clip stretches from the pointer time, with both edge
            // flags false.
            if (isStretchGesture(mouseMode)) {
                final double zoom2 = timeFromPoint(point.getX());
                
                final StretchNoteDragAction action;
                action = new StretchNoteDragAction(this, clip, zoom2, null, false, false);
                return new TimelineDragInteraction(this, clip, action, point, state, false, true);
            }
            
        }
        return super.findDragTarget(button, point, mouseMode, renderBegin, renderEnd, gc, viewport);
    }

    @Override
    protected boolean supportsStretch() {
        return true;
    }

    @Override
    protected boolean canStartDrag(final DragPoint inputMode) {
        return false;
    }


    /**
     * Expects renderer to be a ClipElementRenderer that has hit a GridRef. The start-edge stretch
     * anchors at that renderer's getZoom value.
     */
    @Override
    protected MouseDragInteraction createStretchAction(final DoublePoint point, final DragPoint mouseMode,
            final BaseTimelineRenderer2 renderer) {
        final ClipElementRenderer clip;
        
        clip = (ClipElementRenderer) renderer;
        final GridRef ref = (GridRef) clip.getValue();
        final double zoom;
        zoom = clip.getZoom();
        return new StretchNoteDragAction(this, ref, zoom, null, true, false);

    }

    @Override
    protected MouseDragInteraction createStretchEndAction(final DoublePoint point, final DragPoint mouseMode,
            final BaseTimelineRenderer2 renderer) {
        final ClipElementRenderer clip;
        
        clip = (ClipElementRenderer) renderer;
        final GridRef ref = (GridRef) clip.getValue();
        final double zoom;
        // The end edge is the renderer's value plus the clip duration; for example, 4.0 plus a
        // duration of 2.0 anchors the drag at 6.0.
        zoom = clip.getZoom() + ref.getDuration();
        return new StretchNoteDragAction(this, ref, zoom, null, false, true);

    }
    

    /**
     * Like findDragTarget, this handles only selection presses below the track top. A marker under
     * the pointer also defers to TrackBase, so inserts start only in empty space of a wide enough
     * non-RAW clip.
     */
    @Override
    protected ActionBase2 findInsertTarget(final MouseButton button, final DoublePoint point, final DragPoint mouseMode,
            final double renderBegin, final double renderEnd, final GraphicsContext gc, final Rectangle viewport) {

        if ((button != MouseButton.SELECTION) || !(point.getY() > getTrackTop())) {
            return super.findInsertTarget(button, point, mouseMode, renderBegin, renderEnd, gc, viewport);
        }

        final DragTarget found;
        final AudioLaneBase lane;
        lane = getAudioLane();
        
        final TimelineState state = getTimelineState();
        final BeatMarkerRenderer fg;

        fg = new BeatMarkerRenderer(gc, this, this, state, viewport);
        found = new DragTarget(fg, point, mouseMode);

        paintLayer(lane, found, renderBegin, renderEnd);
        final BeatMarkerTarget target = (BeatMarkerTarget) found.getValue();
        if (target != null) {
            return super.findInsertTarget(button, point, mouseMode, renderBegin, renderEnd, gc, viewport);
        }
        final GridRenderer2 bg;
        final GridRef clip;
        final Grid ds;

        bg = new GridRenderer2(gc, this, this, state, viewport.copy(), getTrackTop(),
                getTrackHeight());
        final ClipElementRenderer hit2 = new ClipElementRenderer(bg, point, mouseMode);
        runRenderer(hit2, renderBegin, renderEnd, getRenderFlags(), false, false);
        
        clip = (GridRef) hit2.getValue();
        ds = clip != null ? clip.getGrid() : null;
        
        if ((ds != null) && !ds.getMode().equals(ParameterType.RAW)) {

            final DoubleRectangle chunkBB = hit2.getBounds();
            final double left = chunkBB.getLeft();
            if ((chunkBB.getRight() - left) > getMinStretchWidth()) {
                final PathConnector row = clip.getConnector();
                final double markerTime;
                final EventCurve curve = ds.getEventCurve();

                // Unlike the context insert, the snapped time is pulled onto the event curve with
                // snapToCurve, using row items when quantize is on and grid points otherwise.
                final double t = snapTime(timeFromPoint(point.getX()), mouseMode);
                if (isQuantizeOn()) {
                    markerTime = EventListUtils.snapToCurve(row.getItems(), t, curve);
                } else {
                    markerTime = EventListUtils.snapToCurve(ds.getPoints(), t, curve);
                }

                final InsertAndMoveBeatMarkersDragAction action;
                action = new InsertAndMoveBeatMarkersDragAction(this, (TimelineClip) (Object) (ClipRef) row, ds, curve, clip.getStart(),
                        markerTime, mouseMode, DragMode.DEFAULT);

                // The hierarchy root is attached before the drag action is returned, as
                // findInsertHit also does.
                HierarchyUtils.attach((HierarchyNode) getHierarchyHost().getRootNode());
                return new EventDragAction(action, null, Collections.EMPTY_LIST, (Selection) state);

            }
        }
        
        
        return super.findInsertTarget(button, point, mouseMode, renderBegin, renderEnd, gc, viewport);
    }

    /**
     * Hit-tests a lane header drawn from 0 to the loop length with the current handle size. A
     * LaneTarget hit becomes a TimeShiftDragAction around an insert-and-move action, and no hit
     * gives null.
     */
    private ActionBase2 findInsertHit(final GraphicsContext gc, final Rectangle viewport,
            final DoublePoint point, final DragPoint mouseMode, final GridRef clip,
            final double renderBegin, final double renderEnd) {
        
        final LaneTarget lt;
        final DeviceDropTarget ddt;
        final InsertAndMoveBeatMarkersDragAction action;
        final TimelineState state = getTimelineState();
        final HeaderRenderer header;
        final LaneRenderer hitTest;

        header = new HeaderRenderer(gc, this, this, state, viewport, 0, getLoopLength(), getHandleSize());
        hitTest = new LaneRenderer(header, point, mouseMode);
        paintLayer(getAudioLane(), hitTest, renderBegin, renderEnd);
        lt = (LaneTarget) hitTest.getValue();
        if (lt != null) {
            ddt = lt.getTarget();
            action = new InsertAndMoveBeatMarkersDragAction(this, lt, lt.getLane(), mouseMode);

            HierarchyUtils.attach((HierarchyNode) getHierarchyHost().getRootNode());
            return new TimeShiftDragAction(this, action, ddt, Collections.EMPTY_LIST, (ItemPart) state,
                    hitTest, lt, clip, (ItemPart) state, ddt);
        }
        return null;
    }

    private ActionBase2 createMoveOrSlideAction(final DoublePoint point, final DragPoint mouseMode,
            final BeatMarkerTarget target, final double zoom) {
        final TimedItem item;
        final AbstractBeatMarkerDragAction action;

        item = target.getItem();
        // An unmodified press with y at or past half of getTotalLength moves the marker; a
        // modifier, or a y above that half, slides it instead. For example, with a total length of
        // 200, an unmodified press at y 120 moves and a press at y 80 slides.
        if (!mouseMode.isModifierDown() && !(point.getY() < (getTotalLength() / 2))) {
            action = new MoveBeatMarkersDragAction(this, zoom, mouseMode, item);
        } else {
            action = new SlideBeatMarkersDragAction(this, zoom, mouseMode, item);
        }

        return new TimelineDragInteraction(this, target, action, point, getTimelineState(), false);
    }


    @Override
    protected ActionBase2 findBeatMarkerTarget(final GraphicsContext gc, final Rectangle viewport,
            final DoublePoint point, final DragPoint mouseMode,
            final double renderBegin, final double renderEnd) {
        // Points past half of getTotalLength find no marker target here. For example, with a total
        // length of 200, y 101 returns null while y 100 still reaches TrackBase.
        if (point.getY() > (getTotalLength() / 2)) {
            return null;
        }
        return super.findBeatMarkerTarget(gc, viewport, point, mouseMode, renderBegin, renderEnd);
    }

    @Override
    protected boolean isInteractive() {
        return true;
    }

    @Override
    public boolean isInBeatMarkerRow(final double xpos, final double ypos) {
        // Upper half of the track only; for example, with track top 40 and height 30, y 54.9 is in
        // the row and y 55 is not.
        return ypos < (getTrackTop() + (getTrackHeight() / 2));
    }

    @Override
    public boolean isSameType(final TimelineRegion t) {
        // Compares exact classes, so an instance of a subclass never counts as the same type.
        return t.getClass().equals(getClass());
    }


    @Override
    public Collection getItemsIn(final DoubleRectangle bounds) {
        final Rectangle viewport = bounds.toRectangle();
        final GraphicsContext gc;
        gc = new TranslatedGraphics(getSurface().getGraphics(), -viewport.getX(), -viewport.getY(), true);

        final double ct = timeFromX(bounds.getX());
        final double time = timeFromX(bounds.getMaxX());

        final BeatMarkerRenderer fg;
        fg = new BeatMarkerRenderer(gc, this, this, getTimelineState(), viewport);
        final ItemHitCollector collector;
        collector = new ItemHitCollector(fg, bounds);

        paintLayer(getAudioLane(), collector, ct, time);
        gc.flush();
        final List list = collector.getHits();
        if (!list.isEmpty()) {
            return list;
        }
        return super.getItemsIn(bounds);
    }

    @Override
    public long getLoopLength() {
        // For example, a total length of 200 and a handle size of 18 give 182; findInsertHit uses
        // this as the end of the header.
        return getTotalLength() - getHandleSize();
    }

    @Override
    public int getHandleSize() {
        // Truncated toward zero: a zoom factor of 1.5 gives 18, and 1.1 gives 13.
        return (int) (12.0 * getZoomFactor());
    }

    /**
     * Whether dragged markers snap to the row items under the pointer (quantize) rather than to the
     * grid points.
     */
    public boolean isQuantizeOn() {
        return quantizeOn;
    }

    public void setQuantizeOn(final boolean quantizeOn) {
        this.quantizeOn = quantizeOn;
    }

    /**
     * Starts false, so snapping uses grid points until setQuantizeOn(true) is called.
     */
    private boolean quantizeOn;
}
