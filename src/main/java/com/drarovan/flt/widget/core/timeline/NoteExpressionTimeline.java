/*
 * Edits one note-expression parameter of a track as a timeline lane. create runs init, which binds
 * the track and the NoteExpressionModel and takes the model's lane key, and then completeInit.
 * Double clicks and selection presses dispatch a ClipElementRenderer over the visible time span to
 * find the clip under the pointer, then write a point through applyPointerEdit or start a curve
 * drag. Painting stacks four renderer layers before the base lanes draw. The expression lane and
 * group link exist only between attachClipContent and detachClipContent, and createLaneContent,
 * createFilter and getLaneInfo change with that state, while dips, pixels and laneScale feed each
 * other through updateLaneScale and setPixelsPerValue.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.widget.core.timeline.interaction.CurveDragInteraction;
import com.drarovan.flt.widget.core.timeline.interaction.ExpressionSpreadDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.HandleDragInteraction;
import com.drarovan.flt.widget.core.timeline.interaction.TimelineDragInteraction;
import com.drarovan.flt.widget.core.timeline.renderer.BaseTimelineRenderer2;
import com.drarovan.flt.widget.core.timeline.renderer.ClipElementRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.ContentWidthRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.DelegatingCurveRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.DimmingRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.ExpressionLaneRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.ForwardingRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.HandleRenderer2;
import com.drarovan.flt.widget.core.timeline.renderer.SimpleTimelineRenderer;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.TranslatedGraphics;

import java.util.Collection;
import java.util.List;

import unnamed.SelectionListener;
import unnamed.TransposeParameter;
import unnamed.EventHandler;
import unnamed.RoutingParameters;
import unnamed.Filter;
import unnamed.TimelineContext;
import unnamed.NoteFilter;
import unnamed.NoteSelectionActions;
import unnamed.AbstractTrackController;
import unnamed.AudioLaneBase;
import unnamed.ClipContent;
import unnamed.EvaluatorMarkerF;
import unnamed.NoteExpressionOwner;
import unnamed.TrackLaneHolder;
import unnamed.ActionBase2;
import unnamed.LaneContent;
import unnamed.TopLevelWidgetState;
import unnamed.DragResult;
import unnamed.NoteExpressionModel;
import unnamed.Checks;
import unnamed.DragPoint;
import unnamed.MouseButton;
import unnamed.ClipItemRef;
import unnamed.ValueFormat;
import unnamed.NumericValue;
import unnamed.ClipRef;
import unnamed.ExpressionLane;
import unnamed.ModelSource;
import unnamed.ExpressionPoint;
import unnamed.Envelope5;
import unnamed.Color2;
import unnamed.TimeSource;
import unnamed.Clocks;
import unnamed.ClipLaneInfo;
import unnamed.ValueScale;
import unnamed.ValueFormatter;

public class NoteExpressionTimeline extends LlvmModule implements NoteExpressionOwner, TrackLaneHolder, ClipSource {
    private final EventHandler interactionPolicy = new MetadataNode(this);
    private NoteExpressionModel model;
    /**
     * Set from the content's routing on attach; while non-null the expression lane exists and the
     * link's connections are selected, and detach undoes those only when it is set.
     */
    private SelectionListener groupLink;
    /**
     * Null until attachClipContent gets a group link and again after detach; createFilter and
     * getLaneInfo hand it out as it is, so callers see null while detached.
     */
    private ExpressionLane expressionLane;
    /** The factor the lane's dips per value are scaled by; 1 leaves them as they are. */
    private double laneScale = 1.0;

    /**
     * Construction needs this order: init binds the track and model first, then completeInit
     * finishes the base, and the assertion checks the result reports ready.
     */
    public static NoteExpressionTimeline create(boolean filter, AudioLaneBase track, NoteExpressionModel model) {
        final NoteExpressionTimeline item = new NoteExpressionTimeline();
        item.init(filter, track, model);
        item.completeInit();
        assert Checks.require(item.isReady());
        return item;
    }

    protected NoteExpressionTimeline() {
    }

    /**
     * The base setup runs before the lane key is read from the model; the model field is stored
     * last, so getModel returns null until init has run.
     */
    protected final void init(boolean filter, AudioLaneBase laneTrack, NoteExpressionModel model) {
        super.setup(filter, laneTrack);
        setLaneKey(model.getLaneKey());
        this.model = model;
    }

    @Override
    protected boolean isEditable() {
        return true;
    }

    @Override
    public boolean acceptsPoint(double x, double y) {
        return false;
    }

    @Override
    protected ActionBase2 createPointerAction(final double start) {
        // A handle drag needs both the track's parameter and the model source; when either is
        // missing no action is made and null is returned.
        final TransposeParameter track = getTrackLane();
        final ModelSource clip = getModelSource();
        if (clip == null || track == null) {
            return null;
        }
        return new HandleDragInteraction(this, start, getPixelsPerValue(), clip, track, true);
    }

    @Override
    public DragResult hitTest(final double x, final double y, final DragPoint point, final DoubleRectangle hitArea, final int flags) {
        return super.hitTest(x, y, point, hitArea, flags);
    }

    @Override
    public boolean acceptsDrop() {
        return true;
    }

    @Override
    public Runnable onDoubleClick(final double x, final double y, final DragPoint point) {
        // The hit test is dispatched over the time span from the left edge of the bounds to the
        // right edge.
        final Bounds bounds = getBounds();
        final double start = toTime(bounds.getX());
        final double end = toTime(bounds.getMaxX());
        final Bounds tmp = new Bounds(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight());
        final DoublePoint pointer = new DoublePoint(x, y);
        final ContentWidthRenderer main = new ContentWidthRenderer(null, this, this, (NoteFilter) getContext(), tmp);
        final ClipElementRenderer mouseHandler = new ClipElementRenderer(main, pointer, point);
        mouseHandler.setEnabled(true);
        dispatchTo(mouseHandler, start, end, getGridSize(), false, false);
        // The renderer records the clip under the pointer; with one, the returned action writes a
        // point at the resolved pointer time for that clip's id, and without one the base handles
        // the double click.
        final ClipRef target = (ClipRef) mouseHandler.getTarget();
        if (target != null) {
            // The y is snapped against the duration and lane height before applyPointerEdit maps
            // it to a value.
            return () -> applyPointerEdit(resolveValue(toTime(x), point), LaneBasedWidget.snapToGrid(getDuration(), y, getLaneHeight(), true), null, null, target.getId(), getTrackLane());

        } else {
            return super.onDoubleClick(x, y, point);
        }
    }

    /** The time an edit at the pointer time applies at: on the grid, unless the snap override is held. */
    protected double resolveValue(final double time, final DragPoint point) {
        return point.hasModifier(DragPoint.SNAP_OVERRIDE) ? time : snapTime(time, point);
    }

    /**
     * Writes a point at the time into the expression source (the widget's model source when none is
     * given), with the lane value at the lane position: the top of the lane is the maximum, the bottom
     * the minimum. The formatter shapes the point as ExpressionDragPlayAction's do; the clip id names
     * the clip hit when the edit was made.
     */
    protected void applyPointerEdit(final double time, final double position, final ValueFormatter formatter,
                                    final ModelSource source, final int clipId, final TransposeParameter lane) {
        // Falls back to the widget's own model source; with no source or no lane nothing is
        // written.
        final ModelSource target = source != null ? source : getModelSource();
        if (target == null || lane == null) {
            return;
        }
        // Linear map from lane position to value: with max 1, min 0, height 100 and position 25,
        // value = 1 - 25/100 × 1 = 0.75; position 0 gives the max and a position equal to the
        // height gives the min.
        final double value = lane.getMaxValue() - position / getLaneHeight() * (lane.getMaxValue() - lane.getMinValue());
        target.getParamView().insertPoint(time, value, 0, -1, formatter);
    }

    @Override
    protected ActionBase2 pickAction(final MouseButton button, final DoublePoint origin, final DragPoint point, final double start, final double end, final GraphicsContext t, final Bounds bounds) {
        // Only the selection button looks for a clip under the origin; a hit starts a curve drag
        // on that clip, and every other case goes to the base.
        if (button.equals(MouseButton.SELECTION)) {
            final ContentWidthRenderer main = new ContentWidthRenderer(t, this, this, (NoteFilter) getContext(), bounds);
            final ClipElementRenderer mouseHandler = new ClipElementRenderer(main, origin, point);
            mouseHandler.setEnabled(true);
            dispatchTo(mouseHandler, start, end, getGridSize(), false, false);
            final ClipRef target = (ClipRef) mouseHandler.getTarget();
            if (target != null) {
                return new CurveDragInteraction(target);
            }
        }
        return super.pickAction(button, origin, point, start, end, t, bounds);
    }

    @Override
    protected ActionBase2 createEnvelopeDrag(final Envelope5 envelope, final EvaluatorMarkerF clicked, final List sections, final DoublePoint origin, final double resolvedPixelsPerValue) {
        // Envelope drags are made only for an editable lane, and isEditable returns true here.
        assert Checks.require(isEditable());
        return new EnvelopeDragInteraction(this, envelope, clicked, sections, origin, resolvedPixelsPerValue);
    }

    @Override
    protected ActionBase2 pickRendererAction(final BaseTimelineRenderer2 renderer, final MouseButton button, final DoublePoint origin, final DragPoint point) {
        // The renderer is cast to DelegatingCurveRenderer and its target to ExpressionPoint; any
        // other types throw ClassCastException.
        final DelegatingCurveRenderer source = (DelegatingCurveRenderer) renderer;
        final ExpressionPoint pointValue = (ExpressionPoint) source.getTarget();
        // A primary press on a point whose value object is an EvaluatorMarkerF starts a spread
        // drag; other presses fall through to the base.
        if (point.isPrimary()) {
            if (pointValue.getValueObject() instanceof EvaluatorMarkerF) {
                return createExpressionSpreadDrag(pointValue, origin, pointValue.getDefaultValue());
            }
        }
        return super.pickRendererAction(renderer, button, origin, point);
    }

    private ActionBase2 createExpressionSpreadDrag(final ExpressionPoint point, final DoublePoint origin,
                                                   final double doubleValue) {
        assert Checks.verify(isEditable());
        // The spread action is wrapped in a TimelineDragInteraction that carries the point, the
        // origin and the timeline context.
        final ExpressionSpreadDragAction delegate = new ExpressionSpreadDragAction(this);
        return new TimelineDragInteraction(this, point, delegate, origin, getContext(), false, true);
    }

    @Override
    protected void paintExpressionLanes(final GraphicsContext t, double start, double end, final Bounds bounds, final boolean compact) {
        // Values shared by all four layers: the track's parameter, the label as track key, the
        // current expression lane (null while detached), the time source's color and a secondary
        // palette color shifted by adjustHsv.
        final TimelineContext context = (TimelineContext) getContext();
        final TransposeParameter lane = getTrackLane();
        final String trackKey = getLabel();
        boolean background = true;
        final ExpressionLane filter = createFilter();
        final Filter suggestions = getFilter();
        final ClipItemRef timeSource = getTrackController().getClipLane().getTimeSource();
        final Color2 color = timeSource.getColorFor(this);
        timeSource.getColorFor(this);
        final long offset = getStartOffset();
        final int length = getDisplayLength();
        final AudioLaneBase clips = getAudioLane();
        final Color2 color2 = getTrackController().getSecondaryView().getTheme().getPalette().getCore().getColorFor(this).adjustHsv(0, -0.4f, 0.5f);
        {
            // Layers are drawn in this order, each later one over the earlier: a lane fill, a
            // timeline body, the curve with the current pixels per value and edit mode, then a
            // dimming layer.
            final ExpressionLaneRenderer main = new ExpressionLaneRenderer(t, lane, this, this,
                this, context, bounds, background, true, filter, offset, length, getModel());
            main.setCompact(compact);
            main.setColor(color);
            main.setSelectable(true);
            main.setVisible(false);
            main.setCompact(compact);
            drawLayer(clips, main, trackKey, start, end, compact, suggestions);

        }
        {
            final SimpleTimelineRenderer main = new SimpleTimelineRenderer(t, this,
                this, this, (NoteFilter) context, bounds, compact, filter, offset, length);
            main.setColor(color);
            main.setFillColor2(color2);
            main.setSelectable(true);
            main.setVisible(false);
            main.setCompact(compact);
            drawLayer(clips, main, trackKey, start, end, compact, suggestions);

        }
        {
            final ExpressionLaneRenderer curve = new ExpressionLaneRenderer(t, lane,
                this, this, this, context, bounds, background, false, filter, offset, length, getModel());
            curve.setCompact(compact);
            curve.setColor(color);
            curve.setPixelsPerValue(getPixelsPerValue());
            curve.setEditMode(getEditMode());
            curve.setSelectable(true);
            curve.setVisible(false);
            curve.setCompact(compact);
            drawLayer(clips, curve, trackKey, start, end, compact, suggestions);

        }
        // From here background is false, so only the dimming layer is built without a background.
        background = false;
        {
            final DimmingRenderer renderer = new DimmingRenderer(t, this, this, this, (NoteFilter) context, bounds,
                background, filter, offset, length, getModel());
            renderer.setCompact(compact);
            renderer.setColor(color);
            renderer.setFillColor2(color2);
            renderer.setSelectable(true);
            renderer.setVisible(false);
            renderer.setCompact(compact);
            drawLayer(clips, renderer, trackKey, start, end, compact, suggestions);

        }
        // The base lanes paint after these layers, so they sit on top.
        super.paintExpressionLanes(t, start, end, bounds, compact);
    }

    @Override
    protected HandleRenderer2 createLaneHeader(final GraphicsContext t, final Bounds bounds) {
        // The header is a dimming renderer with no background and no filter, over the widget's
        // start offset and display length.
        final DimmingRenderer renderer = new DimmingRenderer(
            t, this, this, this, (NoteFilter) getContext(), bounds, false, null, getStartOffset(), getDisplayLength(), getModel());
        renderer.setSelectable(true);
        renderer.setVisible(false);
        return renderer;
    }

    @Override
    public boolean isSameKind(final TimelineLane another) {
        return (createState() == another.createState());
    }

    @Override
    public Collection getItemsIn(final DoubleRectangle rect) {
        // Items are found by drawing the rectangle's region into graphics shifted by its origin,
        // through a forwarding renderer that gathers what it meets as children; the rectangle's x
        // and max x give the time span.
        final boolean layer = true;
        final Bounds bounds = rect.getBounds();
        final GraphicsContext t = new TranslatedGraphics(getTimeline().getTarget(), -bounds.getX(), -bounds.getY(), layer);
        final double start = toTime(rect.getX());
        final double end = toTime(rect.getMaxX());
        final DimmingRenderer main = new DimmingRenderer(t, this, this, this, (NoteFilter) getContext(), bounds, false, null, getStartOffset(), getDisplayLength(), getModel());
        main.setSelectable(true);
        main.setVisible(false);
        final ForwardingRenderer mouseHandler = new ForwardingRenderer(main, bounds.isHidden());
        mouseHandler.setSelectable(true);
        mouseHandler.setVisible(false);
        drawLayer(getAudioLane(), mouseHandler, getLabel(), start, end, false, getFilter());
        t.flush();
        final List children = mouseHandler.getChildren();
        // When nothing was gathered, the base lookup is used instead.
        if (!children.isEmpty()) {
            return children;
        }
        return super.getItemsIn(rect);
    }

    /**
     * The parameter is looked up by the track key, which is the widget's label; the assertion
     * requires that key to be set.
     */
    public TransposeParameter getTrackLane() {
        final String key = getTrackKey();
        assert Checks.require(key != null);
        return findTrack(key);
    }

    @Override
    protected boolean hasNoteSelection() {
        return getContext().getPrimaryView() instanceof NoteSelectionActions;
    }

    @Override
    protected String getTrackKey() {
        return getLabel();
    }

    @Override
    public TimeSource getStyle() {
        return Clocks.getInstance();
    }

    protected double getValueRange() {
        final TransposeParameter tl = getTrackLane();
        // The span of the parameter's values: max 127 and min 0 give 127.
        return (tl.getMaxValue() - tl.getMinValue());
    }

    @Override
    public LaneContent createLaneContent() {
        // While detached the base content is used; while attached, an editor over the shared pixel
        // value reference and the track's parameter.
        if (expressionLane == null) {
            return super.createLaneContent();
        }
        return new ExpressionLaneEditor(getPixelsValueRef(), getTrackLane());
    }

    @Override
    protected void onDipsChanged(final double dipsPerValue) {
        // The base takes the new dips first; the lane scale is then applied on top of them.
        super.onDipsChanged(dipsPerValue);
        updateLaneScale();
    }

    @Override
    public void onLayoutChanged(final TopLevelWidgetState lastState) {
        updateLaneScale();
    }

    protected void updateLaneScale() {
        // The current dips times laneScale: 2 dips per value with a scale of 1.5 pass 3 to
        // updateDipsPerValue.
        double dips = getDipsPerValue();
        dips *= laneScale;
        super.updateDipsPerValue(dips);
    }

    public double getLaneScale() {
        return laneScale;
    }

    public void setLaneScale(final double laneScale) {
        // Only stores the factor; it takes effect at the next updateLaneScale, which runs on a
        // dips or layout change.
        this.laneScale = laneScale;
    }

    @Override
    public void setPixelsPerValue(final double pixelsPerValue) {
        // The dips set are the pixels divided by the current dips per value: 10 pixels per value
        // with 2 dips per value set 5.
        final double dips = pixelsPerValue / getDipsPerValue();
        setDipsPerValue(dips);
    }

    @Override
    protected void onPixelsChanged(final double pixelsPerValue) {
        // The base records the new pixels before the layout is invalidated.
        super.onPixelsChanged(pixelsPerValue);
        updateLaneLayout();
    }

    /** The lane's height follows its pixels per value: it is laid out and drawn again. */
    protected void updateLaneLayout() {
        invalidateLayout();
    }

    protected ExpressionLane createExpressionLane(final AbstractTrackController track) {
        // A new lane over the track's parameter with a value scale of 1.0 and the shared pixel
        // value reference.
        return new ExpressionLane(getTrackLane(), (new ValueScale(1.0)), getPixelsValueRef());
    }

    public ExpressionLane createFilter() {
        return expressionLane;
    }

    @Override
    protected void paintBackground(final GraphicsContext t, final double start, final double end, final Bounds bnds) {
        super.paintBackground(t, start, end, bnds);
        // The center marker is drawn after the base background so it lies over it.
        drawCenterMarker(t, start, end, bnds);
    }

    protected void drawCenterMarker(final GraphicsContext t, final double start, final double end, final Bounds bounds) {
        final TransposeParameter lane = getTrackLane();
        // Only a parameter displayed as centered gets a marker: a single line across the full
        // width of the bounds at one y.
        if (lane != null && lane.getDisplayKind().equals(ValueFormat.CENTER)) {
            t.setScale(1.0);
            t.setColor(getTrackGroup().getSettings().getContent(this));
            final double y0 = LaneBasedWidget.normalizedPosition(getDuration() / 2L - 1L);
            t.moveTo(bounds.getX(), y0);
            t.lineTo(bounds.getMaxX(), y0);
            t.endLayer();
        }
    }

    @Override
    protected void attachClipContent(final ClipContent content) {
        super.attachClipContent(content);
        // The content's time range is cast to RoutingParameters and asked for a link for this
        // model; a null link leaves the lane and selection unset.
        groupLink = ((RoutingParameters) content.getTimeRange()).isInputEnabled(model);
        if (groupLink != null) {
            this.expressionLane = createExpressionLane((AbstractTrackController) content);
            // The link's connections are selected in the widget's selection state, which detach
            // later deselects.
            selectResources(getSelectionState(), groupLink.getConnections());
        }
    }

    @Override
    protected void detachClipContent(final ClipContent content) {
        // Undoes attach in reverse: resources are deselected, link and lane cleared, and the base
        // detaches last.
        if (groupLink != null) {
            deselectResources(getSelectionState());
            this.groupLink = null;
            this.expressionLane = null;
        }
        super.detachClipContent(content);
    }

    @Override
    protected Filter getFilter() {
        return filter;
    }

    public NoteExpressionModel getModel() {
        return model;
    }

    @Override
    public NumericValue getNumericSource() {
        return getTrackLane();
    }

    @Override
    public ClipLaneInfo getLaneInfo() {
        return createFilter();
    }

    /** Where the lanes start, in pixels: the timeline's scroll offset. */
    public long getStartOffset() {
        // The cast drops any fraction: a scroll offset of 12.7 gives 12.
        return (long) getScrollOffset();
    }

    /** The length the lanes are drawn over, in pixels: the widget's width. */
    public int getDisplayLength() {
        return getWidth();
    }

    /** Where the drawn content starts on the timeline, as the renderers read it: {@link #getStartOffset()}. */
    @Override
    public double getOffset() {
        return getStartOffset();
    }

    /** The value holding the content the renderers draw: the expression lane ({@link #getNumericSource()}). */
    @Override
    public <V> V getSourceValue() {
        // Unchecked cast: the caller's V must be a type the track's parameter actually has, or the
        // caller fails at its own use.
        return (V) getNumericSource();
    }

}
