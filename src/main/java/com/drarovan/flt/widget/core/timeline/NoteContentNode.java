/*
 * Paints and edits the notes of a clip over the part of a lane the user can see. While the node is
 * shown, a listener on the lane's visible range turns each range change into ticks and stores it
 * through setRange, which redraws the node. paint draws the overlay, the notes and the key range.
 * paintLayer draws the playhead, the note bodies, the trailing edge and the lane-filter layer.
 * pickAction tries its options in a fixed order for a selection click: the superclass action
 * first, then a stop-time drag, a note-end resize, and last a slide. The content items and the
 * focused note are both held here, and changing either one repaints the node.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.widget.core.timeline.interaction.EventDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.NoteEndDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.SampleStopTimeDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.SampleStopTimeInteraction;
import com.drarovan.flt.widget.core.timeline.interaction.SlideNoteContentDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.SlideNoteInteraction;
import com.drarovan.flt.widget.core.timeline.renderer.HitTester;
import com.drarovan.flt.widget.core.timeline.renderer.LaneFilterRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.NoteBodyRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.NoteEndRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.NoteRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.NoteSlideRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.PlayheadRenderer;
import com.drarovan.graphics.GraphicsContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

import unnamed.AbstractCompositeView;
import unnamed.AbstractTrackController;
import unnamed.AcceptAllFilter2;
import unnamed.ActionBase2;
import unnamed.ActionEvent;
import unnamed.AudioLaneBase;
import unnamed.Checks;
import unnamed.ClipRef;
import unnamed.ConsumerBoundAction;
import unnamed.Display2;
import unnamed.DragPoint;
import unnamed.Filter;
import unnamed.AutomationPainter;
import unnamed.LaneView;
import unnamed.MouseButton;
import unnamed.NoteEditContext;
import unnamed.NoteMode;
import unnamed.NumericParameterAccess;
import unnamed.ParameterValue;
import unnamed.SelectionContext;
import unnamed.SnapUtils;
import unnamed.SplittableItem;
import unnamed.TimeRange;
import unnamed.TimelineRangeSource;

public class NoteContentNode extends AbstractTimelineNode implements TimelineRangeSource, ContentItemHolder {
    /**
     * May become null after clearItems; getContentLength treats null as zero items.
     */
    protected List contentItems = new ArrayList();
    /**
     * Widens the visible range by one tick on each side. For example, if toTick gives 10.4 and
     * 20.6, then from = 10 - 1 = 9 and the length is 20 + 1 - 9 = 12. The offset is always 0 and
     * the total is the node's whole length.
     */
    private final ParameterValue rangeListener = value -> {
        TimeRange range = (TimeRange) value;
        double start = range.getStart();
        double end = range.getEnd();
        long from = (long) toTick(start) - 1;
        setRange(from, 0, (long) toTick(end) + 1 - from, getLengthTicks());
    };
    /**
     * Passed to the NoteBodyRenderer in paintLayer. It is cleared after every finished action.
     */
    private ClipRef focusedNote;
    /** The edge, in unscaled units, within which a drag near the note's end starts a slide (the trailing edge's size). */
    private final long defaultSize = 5L;
    /**
     * These four range fields are written only through setRange.
     */
    private long rangeStart;
    private int rangeOffset;
    private long rangeLength;
    private long rangeTotal;
    /** The content length from which the trailing edge is no longer shown; none until set. */
    private long maxLength = Long.MAX_VALUE;

    protected NoteContentNode() {
    }

    /**
     * The lane is attached before afterInit runs, so afterInit can already see it.
     */
    protected final void setLane(boolean active, AudioLaneBase lane) {
        super.attachLane(lane, active);
        afterInit();
    }

    @Override
    protected void onShow() {
        AudioLaneBase lane = getLane();
        // A lane must be attached (see setLane) before the node is shown; the assertion runs only
        // when assertions are enabled.
        assert Checks.check(lane != null);
        // The listener is added here and removed in onHide, so range updates reach the node only
        // while it is shown.
        lane.getVisibleRange().addListener(rangeListener);
        super.onShow();
    }

    @Override
    protected void onHide() {
        AudioLaneBase lane = getLane();
        assert Checks.check(lane != null);
        lane.getVisibleRange().removeListener(rangeListener);
        super.onHide();
    }

    @Override
    protected long getDuration() {
        return getDefaultLength();
    }

    protected long getDefaultLength() {
        // Thirty unscaled units, converted to ticks at the node's scale.
        return toTicks(30L);
    }

    /** A length given in unscaled units, in ticks at the node's scale. */
    protected long toTicks(final long units) {
        return scaled(units);
    }

    /** The tick of the given time: its x on this timeline. */
    protected double toTick(final double time) {
        return timeToX(time);
    }

    /** The node's length in ticks: its duration. */
    public long getLengthTicks() {
        return getDuration();
    }

    /**
     * Takes the range of ticks the lane shows: its first tick, offset, length and the node's whole
     * length; the node is drawn again for it.
     */
    protected void setRange(final long start, final int offset, final long length, final long total) {
        this.rangeStart = start;
        this.rangeOffset = offset;
        this.rangeLength = length;
        this.rangeTotal = total;
        // invalidate comes after all four fields are set, so the next draw sees a consistent
        // range.
        invalidate();
    }

    public long getRangeStart() {
        return rangeStart;
    }

    public long getRangeLength() {
        return rangeLength;
    }

    /** The note edit context the node paints and edits. */
    @Override
    public NoteEditContext getModel() {
        return super.getModel();
    }

    /** The composite view the node shows: the clip whose notes it edits. */
    public AbstractCompositeView getClip() {
        return getCompositeView();
    }

    /** How much content the node holds: the number of its content items. */
    public long getContentLength() {
        // Counts items, not ticks. This count is what showsTrailingEdge compares against
        // maxLength.
        return contentItems != null ? contentItems.size() : 0L;
    }

    public void setMaxLength(final long maxLength) {
        // The value changes whether showsTrailingEdge holds, so the node is repainted.
        this.maxLength = maxLength;
        repaint();
    }

    /** The renderer the slide hit test runs: the notes over the clip, as {@link #paint} draws them. */
    protected NoteSlideRenderer createRenderContext(final GraphicsContext g, final Bounds clip) {
        return new NoteSlideRenderer(g, this, this, getModel(), clip.copy(), getStartTick(), getRowHeight());
    }

    /**
     * Resizes the note whose end the hit test found: a drag of its end, over the selection when the
     * note is selected, else over the note alone.
     */
    protected ActionBase2 createResizeAction(final DoublePoint point, final DragPoint dragPoint, final HitTester endHitTester, final Bounds clip) {
        // The caller must only call this once endHitTester has found a hit; a null hit would fail
        // at getEndTime.
        ClipRef hit = (ClipRef) endHitTester.getHit();
        NoteEditContext model = getModel();
        NoteEndDragAction dragAction = new NoteEndDragAction(this, model, hit.getEndTime(), getClip());
        // A selected note drags the whole selection with it; an unselected note is dragged alone.
        List list = model.isSelected(hit) ? (List) model.getSelection().getValue() : Collections.singletonList(hit);
        return new EventDragAction(dragAction, hit, list, getEditContext());
    }

    @Override
    public com.drarovan.base.geom.Size getPreferredSize() {
        // Height is the default length, the same value getDuration returns.
        return new com.drarovan.base.geom.Size(getWidth(), getDefaultLength());
    }

    @Override
    public unnamed.Style getStyle() {
        return unnamed.Styles.defaultStyle();
    }

    @Override
    protected void paint(GraphicsContext g, double x, double y, Bounds clip) {
        NoteEditContext model = getModel();
        Filter filter = getFilter();
        boolean overlay = hasOverlay();
        // The overlay is drawn first, as an outline only, beneath the notes.
        if (overlay) {
            com.drarovan.flt.widget.core.timeline.renderer.OverlayRenderer overlayRenderer = new com.drarovan.flt.widget.core.timeline.renderer.OverlayRenderer(g, this, this, getModel(), g.getBounds());
            overlayRenderer.setFilled(false);
            overlayRenderer.setOutlined(true);
            overlayRenderer.setAntialiased(true);
            overlayRenderer.setHighlighted(false);
            runRenderer(overlayRenderer, x, y);
        }
        if (isEditable()) {
            NoteRenderer noteRenderer = new NoteRenderer(g, this, this, model, clip.copy(), getStartTick(), getRowHeight());
            noteRenderer.setFilled(true);
            noteRenderer.setOutlined(true);
            noteRenderer.setAntialiased(true);
            noteRenderer.setHighlighted(false);
            // Notes are opaque only when there is no overlay, so an overlay stays visible through
            // them.
            noteRenderer.setOpaque(!overlay);
            if (!showsGrid()) {
                // Without a grid the notes are drawn in compact form.
                noteRenderer.setCompact(true);
            }
            runRenderer(noteRenderer, x, y, filter, true, overlay);
        }

        AbstractTrackController controller = getTrackController();
        // The key range is painted only when there is a controller and snapping is on.
        if (controller != null && isSnapEnabled()) {
            LaneView laneView = (LaneView) getLane();
            int low = controller.getLowestKey();
            int high = controller.getHighestKey();
            // An empty key range is skipped; for example, low 60 with high 59 draws nothing.
            if (high >= low) {
                AutomationPainter.paintNoteClip(laneView, new com.drarovan.flt.widget.core.timeline.renderer.KeyRangeRenderer(g, this, this, null, low, high, clip), x, y, null, false, filter, AcceptAllFilter2.getInstance(), false, false);
            }
        }
        // The superclass paints last, so its drawing sits over the notes.
        super.paint(g, x, y, clip);
    }

    protected boolean showsGrid() {
        return true;
    }

    protected boolean hasOverlay() {
        return false;
    }

    protected boolean isEditable() {
        return true;
    }

    @Override
    protected boolean allowsDrag() {
        return false;
    }

    protected NumericParameterAccess getLaneFilter() {
        return null;
    }

    @Override
    protected void paintLayer(GraphicsContext g, double x, double y, Bounds clip, boolean foreground) {
        AudioLaneBase lane = getLane();
        NoteEditContext model = getModel();
        Filter filter = getFilter();
        Bounds innerClip = clip.copy();
        // The playhead needs a lane; with no lane it is skipped.
        if (lane != null && showsPlayhead()) {
            NotePlayheadRenderer playhead = new NotePlayheadRenderer(g, this, this, model, innerClip, getStartOffset(), getDisplayLength());
            playhead.setForeground(foreground);
            runRenderer(playhead, x, y, filter, false, false);
        }

        AbstractTrackController controller = getTrackController();
        // Note bodies are drawn only in NONE note mode, and the focused note is passed so it can
        // be marked.
        if (controller != null && controller.getNoteMode() == NoteMode.NONE) {
            NoteBodyRenderer body = new NoteBodyRenderer(g, this, this, model, clip, 0L, (int) getLengthTicks(), this.focusedNote);
            body.setForeground(foreground);
            runRenderer(body, x, y, filter, false, false);
        }

        if (showsTrailingEdge()) {
            // Equals toTicks(defaultSize); the renderer gets ten times this width. At a scale
            // where 5 units are 5 ticks, that is 50 ticks.
            long edgeSize = toTicks(5L);
            com.drarovan.flt.widget.core.timeline.renderer.TrailingEdgeRenderer trailingEdge = new com.drarovan.flt.widget.core.timeline.renderer.TrailingEdgeRenderer(g, this, this, model, clip, 0, getVisibleStart(), edgeSize * 10L);
            trailingEdge.setForeground(foreground);
            paintLayer(getLane(), trailingEdge, x, y);
        }
        // The superclass layer goes between the trailing edge and the lane-filter layer, so the
        // lane filter draws over it.
        super.paintLayer(g, x, y, clip, foreground);
        LaneFilterRenderer laneFilterRenderer = new LaneFilterRenderer(g, this, this, getModel(), g.getBounds());
        laneFilterRenderer.setForeground(foreground);
        paintLayer(getLane(), laneFilterRenderer, x, y, createFilter());
    }

    // Accepts everything when no lane filter is set, otherwise only that parameter
    private Filter createFilter() {
        // The lane filter is read each time a candidate is tested, so a change in getLaneFilter
        // takes effect without building a new filter.
        return candidate -> {
            NumericParameterAccess laneFilter = getLaneFilter();
            return laneFilter == null || candidate == laneFilter;
        };
    }

    protected boolean showsTrailingEdge() {
        AbstractTrackController controller = getTrackController();
        // The edge is hidden in ONSETS mode and once the item count reaches maxLength. With the
        // default maxLength of Long.MAX_VALUE it is shown whenever the mode allows.
        return (controller == null || controller.getNoteMode() != NoteMode.ONSETS) && getContentLength() < maxLength;
    }

    protected boolean showsPlayhead() {
        return true;
    }

    @Override
    public long getStartOffset() {
        return 0L;
    }

    @Override
    public int getDisplayLength() {
        return (int) getLengthTicks();
    }

    public long getVisibleStart() {
        return getStartTick();
    }

    public int getZoomPixels() {
        // Eight pixels per unit of zoom, truncated; a zoom of 1.5 gives 12.
        return (int) (8.0 * getZoom());
    }

    public long getViewEnd() {
        // By default the start tick is 0 and the row height is the display length, so this equals
        // the node's length in ticks.
        return getStartTick() + getRowHeight();
    }

    public int getOffsetY() {
        return 0;
    }

    @Override
    public long getStartTick() {
        return getStartOffset();
    }

    @Override
    public int getRowHeight() {
        // Row height is the display length, which is the length in ticks narrowed to an int.
        return getDisplayLength();
    }

    @Override
    public boolean containsPoint(double x, double y) {
        // Every point counts as inside the node.
        return true;
    }

    @Override
    protected boolean canStartDrag(double x, double y) {
        return false;
    }

    @Override
    protected ConsumerBoundAction createSplitAction(ClipRef note, double time) {
        // The note is made the sole selection before the split is prepared, even when no split
        // action results.
        select(Collections.singleton(note));
        SplittableItem splittable = note.getParent().getSplittable();
        if (splittable != null) {
            double splitTime;
            if (this.isSnapEnabled()) {
                LaneView laneView = splittable.getOwnerLane();
                assert Checks.checkState(laneView != null);
                // Snapping needs the splittable's own lane; the assertion requires one to be
                // present.
                splitTime = SnapUtils.snap(laneView, time, splittable);
            } else {
                splitTime = time;
            }

            // The split gets both the snapped time and the raw click time, and it runs under the
            // model's undo scope.
            return new ConsumerBoundAction(Display2.localize("mouse.split.desc"), (Consumer<ActionEvent>) event -> splittable.split(splitTime, time, NoteContentNode.this.getModel().getUndoScope(), null, null));
        } else {
            // Returns null when the note's parent cannot be split.
            return null;
        }
    }

    @Override
    protected ActionBase2 pickAction(MouseButton button, DoublePoint point, DragPoint dragPoint, double x, double y, GraphicsContext g, Bounds clip) {
        // The superclass gets the first chance; its action, if any, wins over everything below.
        ActionBase2 action = super.pickAction(button, point, dragPoint, x, y, g, clip);
        if (action != null) {
            return action;
        } else {
            // Only a selection click to the right of the start tick reaches the note-specific
            // checks.
            if (button == MouseButton.SELECTION && point.getX() > getStartTick()) {
                Filter filter = getFilter();
                NoteEditContext model = getModel();
                NoteBodyRenderer body = new NoteBodyRenderer(g, this, this, model, clip, 0L, (int) getLengthTicks(), null);
                HitTester hitTester = new HitTester(body, point, dragPoint);
                // Edges are tested too, so a click on a note's edge counts as a hit on that note.
                hitTester.setTestEdges(true);
                runRenderer(hitTester, x, y, filter, false, false);
                ClipRef hit = (ClipRef) hitTester.getHit();
                Object pending = null;
                if (hit != null) {
                    SampleStopTimeDragAction dragAction = new SampleStopTimeDragAction(this, model, hit.getStopTime(), hit);
                    // A stop-time hit takes priority over both resizing and sliding.
                    return new SampleStopTimeInteraction(this, hit, dragAction, point, model, true);
                }

                NoteEndRenderer noteEnd = new NoteEndRenderer(g, this, this, model, clip.copy(), getStartTick(), getRowHeight());
                HitTester endHitTester = new HitTester(noteEnd, point, dragPoint);
                runRenderer(endHitTester, x, y, getHitTestFilter(), false, false);
                // Resizing is off by default; subclasses enable it through isQuantizedEnabled.
                if (isQuantizedEnabled() && (ClipRef) endHitTester.getHit() != null) {
                    ActionBase2 resizeAction = createResizeAction(point, dragPoint, endHitTester, clip);
                    if (resizeAction != null) {
                        return resizeAction;
                    }
                }

                long edgeSize = toTicks(defaultSize);
                // A slide starts near the end or with a modifier held. With a length of 30 ticks
                // and an edge of 5, any x above 25 qualifies.
                if (supportsSlide() && (point.getX() > getLengthTicks() - edgeSize || dragPoint.isModifierDown())) {
                    ActionBase2 slideAction = createSlideAction(g, clip, point, dragPoint, x, y);
                    if (slideAction != null) {
                        return slideAction;
                    }
                }
            }
            // The superclass action was null at this point, so when nothing matched the result is
            // null.
            return action;
        }
    }

    protected boolean isQuantizedEnabled() {
        return false;
    }

    protected boolean supportsSlide() {
        return false;
    }

    protected ActionBase2 createSlideAction(GraphicsContext g, Bounds clip, DoublePoint point, DragPoint dragPoint, double x, double y) {
        NoteSlideRenderer slideRenderer = createRenderContext(g, clip);
        HitTester hitTester = new HitTester(slideRenderer, point, dragPoint);
        runRenderer(hitTester, x, y, getHitTestFilter(), false, false);
        // Returns null when no note lies under the point, and pickAction then moves on.
        ClipRef hit = (ClipRef) hitTester.getHit();
        if (hit != null) {
            NoteEditContext model = getModel();
            SlideNoteContentDragAction dragAction = new SlideNoteContentDragAction(this, getClip(), (SelectionContext) model, hit);
            // As with resizing, a selected note slides the whole selection and an unselected note
            // slides alone.
            List list = model.isSelected(hit) ? (List) model.getSelection().getValue() : Collections.singletonList(hit);
            return new SlideNoteInteraction(dragAction, hit, list, model, true, false);
        } else {
            return null;
        }
    }

    @Override
    public boolean isSameKind(TimelineRegion region) {
        // An exact class match: a subclass never counts as the same kind as its parent or its
        // siblings.
        return this.getClass().equals(region.getClass());
    }

    @Override
    public Collection getItemsIn(DoubleRectangle rectangle) {
        return super.getItemsIn(rectangle);
    }

    @Override
    protected int getMinWidth() {
        // Twice 11 units in ticks; at a scale of one tick per unit that is 22.
        return (int) (toTicks(11L) * 2L);
    }

    @Override
    protected void onActionFinished(ActionBase2 action) {
        super.onActionFinished(action);
        // The focus is cleared after the superclass finishes its own handling, so every finished
        // action drops the marked note.
        clearFocusedNote();
    }

    @Override
    protected boolean isResizable() {
        return false;
    }

    @Override
    public void setItems(List contentItems) {
        // Uses equals, so a new list holding the same items causes no repaint; null is accepted.
        if (!Objects.equals(contentItems, this.contentItems)) {
            this.contentItems = contentItems;
            this.repaint();
        }
    }

    @Override
    public void clearItems() {
        // Repaints only when there were items to clear.
        if (this.contentItems != null) {
            this.contentItems = null;
            this.repaint();
        }
    }

    public void setFocusedNote(ClipRef focusedNote) {
        // Compares references; a different but equal ClipRef still replaces the focus and
        // repaints.
        if (this.focusedNote != focusedNote) {
            this.focusedNote = focusedNote;
            this.repaint();
        }

    }

    public void clearFocusedNote() {
        if (this.focusedNote != null) {
            this.focusedNote = null;
            this.repaint();
        }
    }
}
