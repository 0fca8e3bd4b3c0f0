package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.IntRectangle;
import com.drarovan.base.geom.LongRectangle;
import com.drarovan.base.geom.Rectangle;
import com.drarovan.graphics.GraphicsContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ActionBase2;
import unnamed.AutomationView;
import unnamed.ClipContent;
import unnamed.ClipSlotRef;
import unnamed.DragPoint;
import unnamed.Filter;
import unnamed.LaneView;
import unnamed.ModuleView;
import unnamed.MouseButton;
import unnamed.ParameterValue;
import unnamed.TimePosition;

/**
 * A timeline widget that is drawn with a theme: the module view it was given, which its subclasses
 * read as their theme. It is the quantizer of its own time axis (renderers hand it on as one).
 */
public abstract class BaseTimelineWidget extends TimelineWidget implements HorizontalQuantizer, CurveLaneWidget {
    /** Redraws the widget when a value it shows changes. */
    protected final ParameterValue<Object> changeListener = event -> invalidate();
    private ModuleView themeObject;
    private ClipContent content;
    private boolean typeDependency;
    private AutomationView view;
    private ClipSlotRef clipSlotRef;
    private final List<AutomationView> automationViews = new ArrayList<>();
    private boolean defaultEnabled = true;
    private boolean valueScaling;

    protected BaseTimelineWidget() {
    }

    /** Whether the values the widget's curves show are scaled through their connector's range. */
    @Override
    public boolean hasValueScaling() {
        return valueScaling;
    }

    public void setValueScaling(final boolean valueScaling) {
        this.valueScaling = valueScaling;
    }

    /** Whether the base selection runs before the widget's own hit tests; on unless switched off. */
    public boolean isDefaultEnabled() {
        return defaultEnabled;
    }

    public void setDefaultEnabled(final boolean defaultEnabled) {
        this.defaultEnabled = defaultEnabled;
    }

    private boolean contentActive;

    /** Makes the widget the active content of its lane (the one that takes the edits); redraws it. */
    public void setActive(final boolean active) {
        this.contentActive = active;
        invalidate();
    }

    public boolean isContentActive() {
        return contentActive;
    }

    /** The content of the lane the widget shows: the widget itself, its lane's content. */
    public BaseTimelineWidget getLaneContent() {
        return this;
    }

    /** The module view the widget was given as its theme, else the application's widget theme. */
    public ModuleView getThemeObject() {
        return themeObject != null ? themeObject : com.drarovan.flt.app.Application.getInstance().getWidgetThemeStore();
    }

    public void setThemeObject(final ModuleView themeObject) {
        this.themeObject = themeObject;
        invalidate();
    }

    /**
     * Binds the widget to its content (and to the view, where one is given); typeDependency tells
     * whether the widget depends on the content's type. Content that is a clip slot (a note
     * editor's lane layer) is the widget's clip slot too.
     */
    protected void attach(final AutomationView view, final ClipContent content, final boolean typeDependency) {
        if (content instanceof ClipSlotRef) {
            attachClipRef((ClipSlotRef) content);
        }
        this.content = content;
        this.typeDependency = typeDependency;
        if (view != null) {
            attachView(view);
        }
        invalidate();
    }

    /** The content attached last, or null before {@link #attach}. */
    public ClipContent getContent() {
        return content;
    }

    /** The lane view the widget shows: its model, when that is one. */
    protected LaneView getLaneView() {
        final Object model = getModel();
        return model instanceof LaneView ? (LaneView) model : null;
    }

    /** The widget's renderers run over its attached content. */
    @Override
    protected ClipContent getRenderContent() {
        return content;
    }

    /** The size the widget asks for, as preferred bounds: its preferred width and height. */
    public com.drarovan.base.geom.PreferredSize getPreferredBounds() {
        final com.drarovan.base.geom.Size size = preferredSize();
        return new com.drarovan.base.geom.PreferredSize(size.getWidth(), size.getHeight());
    }

    /** The note content model the widget's renderers and drags read: its attached content. */
    public unnamed.NoteContentModel getContentModel() {
        return content;
    }

    public boolean isTypeDependency() {
        return typeDependency;
    }

    /** Snapping follows the widget's snap flag. */
    public boolean isSnapping() {
        return isSnapEnabled();
    }

    public AutomationView getAutomationView() {
        return view;
    }

    protected void attachView(final AutomationView view) {
        this.view = view;
    }

    protected void detachView(final AutomationView view) {
        if (this.view == view) {
            this.view = null;
        }
    }

    /** Takes the view's automation into the widget's set of views whose automation it shows. */
    protected void attachAutomation(final AutomationView view) {
        if (!automationViews.contains(view)) {
            automationViews.add(view);
        }
    }

    protected void detachAutomation(final AutomationView view) {
        automationViews.remove(view);
    }

    public List<AutomationView> getAutomationViews() {
        return Collections.unmodifiableList(automationViews);
    }

    public ClipSlotRef getClipSlotRef() {
        return clipSlotRef;
    }

    /** The layout is refreshed: the widget and the ones it is inside are laid out and drawn again. */
    protected void refreshLayout() {
        invalidateLayout();
    }

    /** Whether the point, a time and a value, lies on the widget's region: the time within the time the widget shows. */
    protected boolean hitTestRegion(final double time, final double value) {
        return time >= getStartTime() && time <= timeAtX(getWidth());
    }

    /** Whether a drag with the given drag point moves notes: the drag point marks a note. */
    protected boolean isNoteDrag(final DragPoint dragPoint) {
        return dragPoint.equals(DragPoint.NOTE);
    }

    /** Fills the bounds with the background over the time from offset through offset + width. */
    protected void paintBackground(final GraphicsContext gc, final double offset, final double width, final Rectangle bounds) {
        paintBackground(gc, offset, offset + width, toArea(bounds));
    }

    /** The selection a press at the point starts within the bounds: the widget's press interaction there. */
    protected ActionBase2 createSelectAction(final MouseButton button, final DoublePoint point, final DragPoint dragPoint,
        final double offset, final double width, final GraphicsContext gc, final Rectangle bounds) {
        return createInteraction(button, point, dragPoint, offset, offset + width, gc, toArea(bounds));
    }

    /** The note interaction a press at the point starts within the bounds: the widget's press interaction there. */
    protected ActionBase2 createNoteInteraction(final MouseButton button, final DoublePoint point, final DragPoint dragPoint,
        final double offset, final double width, final GraphicsContext gc, final Rectangle bounds) {
        return createInteraction(button, point, dragPoint, offset, offset + width, gc, toArea(bounds));
    }

    /** The bounds in whole pixels: from their corner, rounded down, over their size, rounded up. */
    private static LongRectangle toArea(final Rectangle bounds) {
        return new LongRectangle((long) Math.floor(bounds.getX()), (long) Math.floor(bounds.getY()),
            (long) Math.ceil(bounds.getWidth()), (long) Math.ceil(bounds.getHeight()));
    }

    /** Paints the widget over the time from offset through offset + width: its background. */
    protected void paint(final GraphicsContext gc, final double offset, final double width, final Rectangle bounds) {
        paintBackground(gc, offset, width, bounds);
    }

    protected void attachClipRef(final ClipSlotRef clipSlotRef) {
        this.clipSlotRef = clipSlotRef;
    }

    protected void detachClipRef(final ClipSlotRef clipSlotRef) {
        if (this.clipSlotRef == clipSlotRef) {
            this.clipSlotRef = null;
        }
    }

    private boolean expressionEditable;
    private boolean draggable = true;
    private Filter filter;
    private TimePosition timePosition;

    /** The filter of the items the widget shows and hits; null shows all. */
    public Filter getFilter() {
        return filter;
    }

    public void setFilter(final Filter filter) {
        this.filter = filter;
        invalidate();
    }

    public TimePosition getTimePosition() {
        return timePosition;
    }

    public void setTimePosition(final TimePosition timePosition) {
        this.timePosition = timePosition;
    }

    protected boolean isExpressionEditable() {
        return expressionEditable;
    }

    public void setExpressionEditable(final boolean expressionEditable) {
        this.expressionEditable = expressionEditable;
    }

    protected boolean isDraggable() {
        return draggable;
    }

    public void setDraggable(final boolean draggable) {
        this.draggable = draggable;
    }

    /** A drag starts where the widget can be dragged at all. */
    protected boolean canStartDrag(final double x, final double y) {
        return isDraggable();
    }

    /** Whether the other region is a widget of the same class as this one. */
    public boolean isSameKind(final TimelineRegion other) {
        return other != null && other.getClass() == getClass();
    }

    /** Paints the highlight of the selected items: the widget's selection renderer in front, where any item is selected. */
    protected void paintSelectedItems(final GraphicsContext gc, final double offset, final double width,
        final Rectangle bounds, final List selected) {
        if (!selected.isEmpty()) {
            paintSelectionForeground(gc);
        }
    }

    /** The colours the widget draws its items with in the given state: its timeline style, which holds them all. */
    public unnamed.ColorScheme getColors(final boolean selected, final boolean muted) {
        return getColors();
    }

    /** The item made on the lane under the point: one whose content is the lane, as a note lane's item is. */
    protected unnamed.LaneItem createLaneItem(final DoublePoint p, final DragPoint key,
        final com.drarovan.flt.widget.core.timeline.renderer.LaneHint hint) {
        return () -> hint;
    }

    /** The hit a press at the point makes within the tolerance: a plain hit of the point on the widget. */
    protected com.drarovan.flt.widget.core.timeline.renderer.HitResult createHit(final DoublePoint pos,
        final double tolerance, final TimelineWidget context) {
        return new com.drarovan.flt.widget.core.timeline.renderer.HitResult(pos, tolerance, context) {
        };
    }

    /** Paints the content of the area: the widget's background. */
    protected void paintContent(final GraphicsContext g, final double width, final double height,
        final IntRectangle area) {
        paintBackground(g);
    }

    /** Draws the layer over the span from y for height: its source runs as a renderer through the widget's filter. */
    protected void addLayer(final unnamed.LayerSource layer, final double y, final double height) {
        runRenderer(layer, y, height, getFilter(), false, false);
    }

    /** Paints the entry over the span from o for width: the span is drawn again, over the widget's height. */
    protected void paintEntry(final unnamed.TimelineEntry entry, final double o, final double width, final boolean selected) {
        invalidate((long) Math.floor(o), 0, (long) Math.ceil(width), (long) Math.ceil(getHeight()));
    }

    /** Paints the event, shown under the title, over the span from o for width where the filter (null: all) accepts it. */
    protected void paintEntry(final unnamed.TimelineEvent event, final String title, final double o, final double width,
        final boolean selected, final Filter filter) {
        if (filter == null || filter.accepts(event)) {
            invalidate((long) Math.floor(o), 0, (long) Math.ceil(width), (long) Math.ceil(getHeight()));
        }
    }

    /**
     * The drag a press at the start edge of the item the renderer hit begins: the selected items
     * stretch from the time at the press, the end of the time the widget shows staying where it is.
     */
    protected com.drarovan.flt.widget.core.timeline.interaction.DragAction createStartDragAction(final DoublePoint pos,
        final DragPoint mod, final com.drarovan.flt.widget.core.timeline.renderer.TimelineRenderer renderer) {
        return new com.drarovan.flt.widget.core.timeline.interaction.StretchEventStartDragAction(this,
            getInteractionContext(), timeAtX(pos.getX()), timeAtX(getWidth()));
    }

    /**
     * The drag a press at the end edge of the item the renderer hit begins: the selected items
     * stretch from the time at the press, the start of the time the widget shows staying where it is.
     */
    protected com.drarovan.flt.widget.core.timeline.interaction.DragAction createEndDragAction(final DoublePoint pos,
        final DragPoint mod, final com.drarovan.flt.widget.core.timeline.renderer.TimelineRenderer renderer) {
        return new com.drarovan.flt.widget.core.timeline.interaction.StretchEventEndDragAction(this,
            getInteractionContext(), timeAtX(pos.getX()), getStartTime());
    }

    /** The drag a press on the item the renderer drew begins within the bounds: the widget's drag interaction at the point. */
    protected ActionBase2 createDragInteraction(final DoublePoint pos, final DragPoint mod,
        final com.drarovan.flt.widget.core.timeline.renderer.TimelineRenderer renderer, final Rectangle bounds) {
        return createInteraction(MouseButton.SELECTION, pos, mod, getStartTime(), timeAtX(getWidth()), null, toArea(bounds));
    }

    /**
     * Applies the resources at the time (hints before and after it, moving forward or back): the
     * base widget holds no resources of its own, so nothing changes here; subclasses add theirs.
     */
    public boolean applyResources(final double time, final com.drarovan.ramona.core.Res hint1,
        final com.drarovan.ramona.core.Res hint2, final boolean forward) {
        return false;
    }

    /** The theme context the widget is drawn in: its theme object. */
    public com.drarovan.flt.widget.theme.ThemeContext getThemeContext() {
        return (com.drarovan.flt.widget.theme.ThemeContext) getThemeObject();
    }

    private final InteractionSettings interactionSettings = new InteractionSettings();

    /** The settings the widget's drags and clicks follow (the modifier that adjusts velocity among them). */
    public InteractionSettings getInteractionSettings() {
        return interactionSettings;
    }

    private boolean contentSettings;

    /** Whether notes the widget inserts into its content are inserted as copies. */
    public boolean getContentSettings() {
        return contentSettings;
    }

    public void setContentSettings(final boolean contentSettings) {
        this.contentSettings = contentSettings;
    }

    private unnamed.AbstractSpec flags;

    /** The type the references the widget selects are made of (a widget that is a value source gives its own type). */
    public unnamed.AbstractSpec getFlags() {
        return flags;
    }

    public void setFlags(final unnamed.AbstractSpec flags) {
        this.flags = flags;
    }

    private final java.util.Map<DragPoint, unnamed.ColorScheme> dragColors = new java.util.HashMap<>();

    /** The colours an item inserted by a drag of the kind is drawn in: those set for the kind, else the widget's plain colours. */
    public unnamed.ColorScheme getColorFor(final DragPoint kind) {
        final unnamed.ColorScheme colors = dragColors.get(kind);
        return colors != null ? colors : getColors(false, false);
    }

    public void setColorFor(final DragPoint kind, final unnamed.ColorScheme colors) {
        dragColors.put(kind, colors);
    }

    /** A drag sets the envelope's value at the position for the source, in the widget's content. */
    protected void applyEvent(final double position, final double value, final unnamed.DragEvent event,
        final unnamed.Envelope5 env, final unnamed.ModelSource res, final unnamed.NumericValue source) {
        getContent().setEnvelopeValue(env, res, source, position, value);
    }
}
