package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.expression.eval.ExpressionValue;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

import unnamed.AbstractSpec;
import unnamed.BaseItem;
import unnamed.BaseItemType;
import unnamed.CellWidgetBase;
import unnamed.EditorSelection;
import unnamed.Envelope5;
import unnamed.Filter;
import unnamed.ItemAccess;
import unnamed.ItemLink;
import unnamed.ModelSource;
import unnamed.NoteSequence;
import unnamed.NumericValue;
import unnamed.PathConnector;
import unnamed.Target;
import unnamed.TimePosition;
import unnamed.ValueGrid;
import unnamed.WidgetSpec;

/**
 * A widget that draws events and curves over time: it maps times to x through its zoom (pixels per
 * unit of time) and the time at its left edge, values to y through its height, snaps times to its
 * grid and values to its value grid, and holds the models, specs and renderers it was set up with.
 * Its expression evaluator is made on first use and dropped when it is cleared.
 */
public class TimelineWidget extends AbstractTimelineWidget implements Selectable {
    private double zoom = 1.0;
    private double startTime;
    private double gridStep;
    private boolean snapEnabled = true;
    protected Filter filter;
    private long dragThreshold;
    private ValueGrid valueGrid;
    private NumericValue valueType;
    private TimePosition timePosition;
    private Object dragPreview;
    private BiFunction<EditorSelection, PathConnector, NoteSequence> noteSequenceLookup;
    private boolean attachedState;
    private boolean completed;
    private ExpressionValue evaluator;
    private final List<Object> edits = new ArrayList<>();
    private SelectionHost selection;
    private ItemList items;
    private AbstractTimelineWidget renderer;
    private LayerList layers;
    private BackgroundPainter painter;
    private BaseItemType host;
    private BaseItem baseItem;
    private CellWidgetBase detail;
    private ItemAccess itemAccess;
    private WidgetSpec spec;
    private Target frame;
    private AbstractSpec linkSpec;
    private ItemLink link;
    private Object model;
    private unnamed.EditMode editMode;

    protected TimelineWidget() {
    }

    /** Ends the set-up of the widget; its state counts as attached from here until it is detached. */
    public void completeInit() {
        this.completed = true;
        this.attachedState = true;
    }

    public boolean isCompleted() {
        return completed;
    }

    @Override
    protected void onDetach() {
        this.attachedState = false;
        super.onDetach();
    }

    public boolean isAttachedState() {
        return attachedState;
    }

    /** Whether the widget keeps a pending state (and with it an expression evaluator). */
    public boolean isPendingSupported() {
        return false;
    }

    /** The evaluator of the widget's expressions, made and set up on first use. */
    public ExpressionValue getExpressionEvaluator() {
        if (evaluator == null) {
            evaluator = createEvaluator();
        }
        return evaluator;
    }

    protected ExpressionValue createEvaluator() {
        final ExpressionValue value = new ExpressionValue(null, this);
        configureEvaluator(value);
        return value;
    }

    /** Binds what the widget's expressions may read; the widget itself is bound as "widget". */
    protected void configureEvaluator(final ExpressionValue evaluator) {
        evaluator.bind("widget", this);
    }

    /** Drops what was made from the widget's current state, so that the next use makes it again. */
    protected void onClear() {
        this.evaluator = null;
    }

    public void clear() {
        onClear();
        invalidate();
    }

    // ------------------------------------------------------------------------------------------
    // Time and value mapping
    // ------------------------------------------------------------------------------------------

    /** Pixels per unit of time. */
    public double getZoom() {
        return zoom;
    }

    public void setZoom(final double zoom) {
        assert zoom > 0;
        this.zoom = zoom;
        invalidate();
    }

    /**
     * The whole pixels one unit of time takes at the given zoom, which is held as pixels per unit.
     */
    public long pixelsFor(final double zoom) {
        return Math.round(zoom);
    }

    /** The edit mode the widget's curves are edited in. */
    public unnamed.EditMode getEditMode() {
        return editMode;
    }

    public void setEditMode(final unnamed.EditMode editMode) {
        this.editMode = editMode;
    }

    /** The widget's length in ticks: the length of its timeline, rounded up (as NodeTimeline gives it). */
    protected long getDuration() {
        return (long) Math.ceil(getTimelineLength());
    }

    public double getTimePerPixel() {
        return 1.0 / zoom;
    }

    public double getStartTime() {
        return startTime;
    }

    public void setStartTime(final double startTime) {
        this.startTime = startTime;
        invalidate();
    }

    public double timeAtX(final double x) {
        return startTime + x / zoom;
    }

    public double xForTime(final double time) {
        return (time - startTime) * zoom;
    }

    /** The time at the given x; see {@link #timeAtX(double)}. */
    public double xToTime(final double x) {
        return timeAtX(x);
    }

    /** The x of the given time; see {@link #xForTime(double)}. */
    public double timeToX(final double time) {
        return xForTime(time);
    }

    /** The y of a normalized value (0 at the bottom, 1 at the top) within the widget's height. */
    public double yForValue(final double normalizedValue, final Envelope5 timeline, final ModelSource parent,
        final NumericValue valueType) {
        return (1.0 - normalizedValue) * getHeight();
    }

    /** The normalized value the envelope has at the given time. */
    public double valueAtTime(final Envelope5 timeline, final double time, final boolean inclusive) {
        return timeline.evaluate(time, inclusive);
    }

    public List getEvents(final Envelope5 timeline) {
        return timeline.getEvents();
    }

    /** The filter of the items the widget shows and hits; null shows all. */
    protected Filter getFilter() {
        return filter;
    }

    public void setFilter(final Filter filter) {
        this.filter = filter;
        invalidate();
    }

    /** The filter hit tests run with: the filter of the items the widget shows and hits. */
    protected Filter getHitTestFilter() {
        return getFilter();
    }

    public boolean isSnapEnabled() {
        return snapEnabled;
    }

    public void setSnapEnabled(final boolean snapEnabled) {
        this.snapEnabled = snapEnabled;
    }

    public double getGridStep() {
        return gridStep;
    }

    public void setGridStep(final double gridStep) {
        this.gridStep = gridStep;
    }

    /** {@link #getGridStep} under the name the expression timeline calls it by. */
    public double getGridSize() {
        return getGridStep();
    }

    /** The widget's frame: its position and size, as a new rectangle each call. */
    public com.drarovan.base.geom.Bounds getBounds() {
        return new com.drarovan.base.geom.Bounds(getX(), getY(), getWidth(), getHeight());
    }

    /** The time on the nearest grid line while snapping is on and there is a grid; else the time. */
    public double snapTime(final double time, final Object modifiers) {
        if (!snapEnabled || gridStep <= 0) {
            return time;
        }
        return Math.round(time / gridStep) * gridStep;
    }

    public ValueGrid getValueGrid() {
        return valueGrid;
    }

    public void setValueGrid(final ValueGrid valueGrid) {
        this.valueGrid = valueGrid;
    }

    /** The normalized value on the nearest of the value grid's steps; the value itself with no grid. */
    public double snapValue(final double value) {
        if (valueGrid == null || valueGrid.getCount() < 2) {
            return value;
        }
        final int steps = valueGrid.getCount() - 1;
        return Math.round(value * steps) / (double) steps;
    }

    public NumericValue getValueType() {
        return valueType;
    }

    public void setValueType(final NumericValue valueType) {
        this.valueType = valueType;
    }

    public TimePosition getTimePosition() {
        return timePosition;
    }

    public void setTimePosition(final TimePosition timePosition) {
        this.timePosition = timePosition;
    }

    // ------------------------------------------------------------------------------------------
    // Dragging and editing
    // ------------------------------------------------------------------------------------------

    /** The distance in pixels a drag must cover before it counts; the given one unless set. */
    public long getDragThreshold(final long defaultThreshold) {
        return dragThreshold > 0 ? dragThreshold : defaultThreshold;
    }

    public void setDragThreshold(final long dragThreshold) {
        this.dragThreshold = dragThreshold;
    }


    public Object getDragPreview() {
        return dragPreview;
    }

    public void setDragPreview(final Object dragPreview) {
        this.dragPreview = dragPreview;
        invalidate();
    }

    /** The given events as the items of this widget, in their order. */
    public Object toWidgetItems(final List events) {
        return new ArrayList<Object>(events);
    }

    /** Records that the widget's items were edited and redraws it. */
    public void notifyEdited() {
        edits.add(getModel());
        invalidate();
    }

    /** How many edits were made through the widget. */
    public int getEditCount() {
        return edits.size();
    }

    /** Redraws the given area. */
    public void invalidate(final long x, final long y, final long width, final long height) {
        invalidate();
    }

    /** Sets how the widget finds the note sequence a selection shows. */
    public void setNoteSequenceLookup(final BiFunction<EditorSelection, PathConnector, NoteSequence> lookup) {
        this.noteSequenceLookup = lookup;
    }

    /** The note sequence the selection shows, or null while the widget has no way to find one. */
    public NoteSequence getNoteSequence(final EditorSelection selection, final PathConnector connector) {
        return noteSequenceLookup == null ? null : noteSequenceLookup.apply(selection, connector);
    }

    // ------------------------------------------------------------------------------------------
    // What the widget was set up with
    // ------------------------------------------------------------------------------------------

    /** The selection the widget's items are selected in; note widgets answer the selected items. */
    @SuppressWarnings("unchecked")
    public <S> S getSelection() {
        return (S) selection;
    }

    public void setSelection(final SelectionHost selection) {
        this.selection = selection;
    }

    /** The selection, as a property that bindings set. */
    public unnamed.KeyHandle selectionProperty() {
        return new PropertyHandle("selection", this::getSelection, value -> {
            setSelection((SelectionHost) value);
            changed("selection");
        });
    }

    /** The list of the widget's items. */
    public ItemList getItems() {
        return items;
    }

    public void setItems(final ItemList items) {
        this.items = items;
    }

    /** The timeline widget that draws this one. */
    public AbstractTimelineWidget getRenderer() {
        return renderer;
    }

    public void setRenderer(final AbstractTimelineWidget renderer) {
        this.renderer = renderer;
    }

    /** The events and curves over the times from start to end: the widget that draws this one paints them. */
    @Override
    protected void paintContent(final com.drarovan.graphics.GraphicsContext g, final double start, final double end,
                                final com.drarovan.base.geom.LongRectangle area) {
        if (renderer != null && renderer != this) {
            renderer.paintContent(g, start, end, area);
        }
    }

    /** The layers the widget draws. */
    public LayerList getLayers() {
        return layers;
    }

    public void setLayers(final LayerList layers) {
        this.layers = layers;
    }

    /** The document the widget is drawn for, as its renderers read its theme: the palette of its provider's theme. */
    public unnamed.ModelThemeContext getDocument() {
        return () -> getProvider().getDefaultTheme().getPalette();
    }

    /** What paints the widget's background. */
    public BackgroundPainter getPainter() {
        return painter;
    }

    public void setPainter(final BackgroundPainter painter) {
        this.painter = painter;
    }

    /** The item type the widget shows. */
    public BaseItemType getHost() {
        return host;
    }

    public void setHost(final BaseItemType host) {
        this.host = host;
    }

    /** The item the widget shows. */
    public BaseItem getBaseItem() {
        return baseItem;
    }

    public void setBaseItem(final BaseItem baseItem) {
        this.baseItem = baseItem;
    }

    /** The detail cell of the widget. */
    public CellWidgetBase getDetail() {
        return detail;
    }

    public void setDetail(final CellWidgetBase detail) {
        this.detail = detail;
    }

    /** The access to the widget's item. */
    public ItemAccess getItemAccess() {
        return itemAccess;
    }

    public void setItemAccess(final ItemAccess itemAccess) {
        this.itemAccess = itemAccess;
    }

    /** The spec the widget is made from. */
    public WidgetSpec getSpec() {
        return spec;
    }

    public void setSpec(final WidgetSpec spec) {
        this.spec = spec;
    }

    /** The widget framing this one. */
    public Target getFrame() {
        return frame;
    }

    public void setFrame(final Target frame) {
        this.frame = frame;
    }

    /** The spec of the widget's link. */
    public AbstractSpec getLinkSpec() {
        return linkSpec;
    }

    public void setLinkSpec(final AbstractSpec linkSpec) {
        this.linkSpec = linkSpec;
    }

    /** The link to the widget's item. */
    public ItemLink getLink() {
        return link;
    }

    public void setLink(final ItemLink link) {
        this.link = link;
    }

    /** The model the widget edits, typed as the caller reads it; a snapshot answers its value trait. */
    @SuppressWarnings("unchecked")
    public <M> M getModel() {
        return (M) model;
    }

    public void setModel(final Object model) {
        this.model = model;
    }

    /**
     * The widget's state handle: the descriptor that every widget of its kind shares, so two
     * widgets' handles are one object exactly when they are of one kind (as isSameKind compares them).
     */
    public unnamed.ItemDescriptor createState() {
        return getDescriptor();
    }

    /** The descriptor of this widget, as a timeline widget type. */
    public TimelineWidgetType getTimelineWidgetType() {
        return (TimelineWidgetType) getDescriptor();
    }

    /** A deep copy of this widget; see {@link #copyModelObject()}. */
    public TimelineWidget copyAsTimelineWidget() {
        return (TimelineWidget) copyModelObject();
    }

    @Override
    public Object clone() {
        return copyTarget();
    }
}
