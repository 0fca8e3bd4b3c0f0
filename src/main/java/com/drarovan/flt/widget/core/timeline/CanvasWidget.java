package com.drarovan.flt.widget.core.timeline;

import unnamed.ClipItemRef;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.LongRectangle;
import com.drarovan.base.geom.Viewport;
import com.drarovan.flt.widget.theme.ThemeStyle;
import com.drarovan.graphics.GraphicsContext;

import unnamed.ActionBase2;
import unnamed.ActionEvent;
import unnamed.ChangeEvent;
import unnamed.ClipSlotRef;
import unnamed.Color2;
import unnamed.ConsumerBoundAction;
import unnamed.DragPoint;
import unnamed.DragState;
import unnamed.MouseButton;
import unnamed.Target;
import unnamed.ViewBase;

/**
 * A widget that draws a stretch of a timeline on a canvas: the view it belongs to, the clip slot it
 * shows, the time at its left edge and its pixels per unit of time, and the pointer action running
 * on it. Subclasses hit-test and paint their content and make the actions of their items; the
 * canvas itself paints its background colour and hands pointer presses to no action.
 */
public abstract class CanvasWidget extends BackgroundPainter {
    private ViewBase view;
    private ClipSlotRef clipSlot;
    private double viewStart;
    private double pixelsPerUnit = 1.0;
    private boolean dirty;
    private ActionBase2 currentAction;
    private boolean snapping = true;
    private double verticalZoom = 1.0;
    private double unscaledHeight;
    private double totalHeight;

    protected CanvasWidget() {
    }

    public ViewBase getView() {
        return view;
    }

    protected void setView(final ViewBase view) {
        this.view = view;
        invalidate();
    }

    public ClipSlotRef getClipSlot() {
        return clipSlot;
    }

    protected void bindClipSlot(final ClipSlotRef clipSlot) {
        this.clipSlot = clipSlot;
        invalidate();
    }

    protected void unbindClipSlot(final ClipSlotRef clipSlot) {
        if (this.clipSlot == clipSlot) {
            this.clipSlot = null;
            invalidate();
        }
    }

    /** Binds the canvas to the clip slot in place of the one it has; null leaves it unbound. */
    public void setClipSlotRef(final ClipSlotRef clipSlot) {
        if (this.clipSlot != null) {
            unbindClipSlot(this.clipSlot);
        }
        if (clipSlot != null) {
            bindClipSlot(clipSlot);
        }
    }

    // ------------------------------------------------------------------------------------------
    // Time mapping
    // ------------------------------------------------------------------------------------------

    /** The time at the canvas's left edge. */
    public double getViewStart() {
        return viewStart;
    }

    public void setViewStart(final double viewStart) {
        this.viewStart = viewStart;
        invalidate();
    }

    /**
     * The time at the canvas's right edge, in whole units (as NoteContentNode's view end), rounded
     * up so that a unit shown only in part still lies inside the view.
     */
    public long getViewEnd() {
        return (long) Math.ceil(toTime(getWidth()));
    }

    public double getPixelsPerUnit() {
        return pixelsPerUnit;
    }

    public void setPixelsPerUnit(final double pixelsPerUnit) {
        assert pixelsPerUnit > 0;
        this.pixelsPerUnit = pixelsPerUnit;
        invalidate();
    }

    /** The time at the given x, in the canvas's coordinates. */
    public double toTime(final double x) {
        return viewStart + x / pixelsPerUnit;
    }

    /** The x of the given time, in the canvas's coordinates. */
    public double toX(final double time) {
        return (time - viewStart) * pixelsPerUnit;
    }

    /** The x in pixels of the given time; see {@link #toX(double)}. */
    public double toPixels(final double time) {
        return toX(time);
    }

    /** The margin in pixels by which the painted range reaches past each edge: the paint margin. */
    protected int getEdgeMargin() {
        return getPaintMargin();
    }

    /** The time at the given (fractional) x, in the canvas's coordinates. */
    public double xToTime(final double x) {
        return viewStart + x / pixelsPerUnit;
    }

    /** The time at the given pixel x; see {@link #toTime(double)}. */
    public double pixelToTime(final double x) {
        return toTime(x);
    }

    /** The timeline position (the time) at the given x; see {@link #toTime(double)}. */
    public double toTimelinePosition(final double x) {
        return toTime(x);
    }

    /** The x of the given time; see {@link #toX(double)}. */
    public double timeToX(final double time) {
        return toX(time);
    }

    /** The height of the lane the canvas shows: its own height. */
    public double getLaneHeight() {
        return getHeight();
    }

    /** The vertical zoom: pixels per unit of the canvas's vertical axis. */
    public double getVerticalZoom() {
        return verticalZoom;
    }

    public void setVerticalZoom(final double verticalZoom) {
        this.verticalZoom = verticalZoom;
        invalidate();
    }

    /** The height of the canvas's content before the vertical zoom is applied. */
    public double getUnscaledHeight() {
        return unscaledHeight;
    }

    public void setUnscaledHeight(final double unscaledHeight) {
        this.unscaledHeight = unscaledHeight;
        invalidate();
    }

    /** The height of the canvas's content with the vertical zoom applied. */
    public double getTotalHeight() {
        return totalHeight;
    }

    public void setTotalHeight(final double totalHeight) {
        this.totalHeight = totalHeight;
        invalidate();
    }

    /** The beat at the given x: the canvas's time unit is the beat. */
    public double xToBeat(final double x) {
        return xToTime(x);
    }

    /** The bounds the canvas paints within, in its own coordinates. */
    public LongRectangle getRenderBounds() {
        return new LongRectangle(0, 0, getWidth(), getHeight());
    }

    // ------------------------------------------------------------------------------------------
    // State
    // ------------------------------------------------------------------------------------------

    public boolean isDirty() {
        return dirty;
    }

    /** Marks the canvas as changed since it was last saved or drawn; a dirty canvas is redrawn. */
    public void setDirty(final boolean dirty) {
        this.dirty = dirty;
        if (dirty) {
            invalidate();
        }
    }

    /** Tells the canvas's listeners that what it shows changed, and redraws it. */
    protected void onChange(final ChangeEvent event) {
        notifyChanged();
        invalidate();
    }

    /** Whether the canvas can be drawn: it is set up and not disposed. */
    public boolean isReady() {
        return isInitialized() && !isDisposed();
    }

    /** Whether the user may edit what the canvas shows. */
    protected boolean isEditable() {
        return isEnabled();
    }

    /** Whether snapping applies to what is dragged on the canvas. */
    public boolean isSnapping() {
        return snapping;
    }

    public void setSnapping(final boolean snapping) {
        this.snapping = snapping;
    }

    /** The width of the grab zone at an item's edge: 6 pixels, scaled, as the renderers' handles. */
    public int getHandleWidth() {
        return (int) scaled(6L);
    }

    /** Whether snapping applies now: the canvas's snapping setting. */
    protected boolean computeSnapping() {
        return snapping;
    }

    /** The first widget of the class among the canvas's children and theirs; null when there is none. */
    public Object findChild(final Class type) {
        final java.util.List found = findChildren(type, true);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Takes the canvas out of the widget it is in. */
    protected void detach() {
        final Target parent = getParentWidget();
        if (parent != null) {
            parent.removeChildWidget(this);
        }
    }

    // ------------------------------------------------------------------------------------------
    // Pointer actions
    // ------------------------------------------------------------------------------------------

    /** Whether the point hits the canvas: it lies within its bounds. */
    protected boolean hitTest(final double x, final double y, final DragPoint dragPoint) {
        return x >= 0 && y >= 0 && x < getWidth() && y < getHeight();
    }

    /** Handles a pointer event that no action took; the canvas itself redraws. */
    protected void onPointer(final ActionEvent event) {
        invalidate();
    }

    /** The action of a pointer detail (hover, double click) at the point; the canvas has none. */
    protected ConsumerBoundAction createDetailAction(final double x, final double y, final DragPoint dragPoint,
        final DragState dragState) {
        return null;
    }

    /** The action a press at the point starts; the canvas has none of its own. */
    protected ActionBase2 createAction(final MouseButton button, final double x, final double y,
        final DragPoint dragPoint, final int clickCount) {
        return null;
    }

    public ActionBase2 getCurrentAction() {
        return currentAction;
    }

    protected void onActionAttached(final ActionBase2 action) {
        this.currentAction = action;
    }

    public void onActionStarted(final ActionBase2 action) {
        this.currentAction = action;
        invalidate();
    }

    public void onActionUpdated(final ActionBase2 action) {
        invalidate();
    }

    protected void onActionFinished(final ActionBase2 action) {
        if (this.currentAction == action) {
            this.currentAction = null;
        }
        invalidate();
    }

    // ------------------------------------------------------------------------------------------
    // Painting
    // ------------------------------------------------------------------------------------------

    /** Fills the area with the canvas's background colour, when it has one. */
    protected void paintBackground(final GraphicsContext g, final double startTime, final double endTime,
        final LongRectangle area) {
        final ClipItemRef background = getBackgroundColor();
        if (background != null) {
            g.setColor(background.getColorFor(this));
            g.addRect(area);
            g.fill();
        }
    }

    /** Paints what lies over the content; the canvas marks itself drawn. */
    protected void paintOverlay(final GraphicsContext g) {
        dirty = false;
    }

    /** Draws the content of the viewport: the canvas's background. */
    protected void drawContent(final GraphicsContext g, final double x, final double y, final Viewport r) {
        paintBackground(g, xToTime(r.getX()), xToTime(r.getMaxX()), new LongRectangle((long) r.getX(), (long) r.getY(),
            (long) Math.ceil(r.getWidth()), (long) Math.ceil(r.getHeight())));
    }

    /** Draws what lies over the content of the viewport. */
    protected void drawOverlay(final GraphicsContext g, final double x, final double y, final Viewport r) {
        paintOverlay(g);
    }

    /** The notes are painted anew: the canvas is drawn again. */
    protected void paintNotes(final ActionEvent event) {
        setDirty(true);
    }

    protected Color2 getColor(final ThemeStyle style) {
        return style.background().resolve(this);
    }

    protected Color2 getHighlightColor(final ThemeStyle style) {
        return style.selectedBackground().resolve(this);
    }

    public Color2 getDefaultNoteColor() {
        return getAccentColor();
    }

    /** The colour a note is drawn in: the highlight colour of the widget's style when selected, else the default note colour. */
    public Color2 getNoteColor(final boolean selected) {
        return selected ? getHighlightColor(getThemeStyle()) : getDefaultNoteColor();
    }

    protected boolean intersects(final double x, final double y, final DragPoint dragPoint, final DoubleRectangle rect) {
        return rect.contains(x, y);
    }

    // ------------------------------------------------------------------------------------------
    // State the canvas's hooks report and keep
    // ------------------------------------------------------------------------------------------

    private boolean resizable;
    private boolean multiSelect;
    private boolean copySupported;
    private boolean playheadVisible = true;
    private boolean expressionLane;
    private String modeName;
    private boolean activeState;
    private double viewportWidth;
    private double viewportX;

    protected boolean isResizable() {
        return resizable;
    }

    public void setResizable(final boolean resizable) {
        this.resizable = resizable;
    }

    /** Whether the canvas takes the pointer at the point: a point inside it. */
    protected boolean acceptsPointer(final double x, final double y, final DragPoint dragPoint) {
        return x >= 0 && y >= 0 && x < getWidth() && y < getHeight();
    }

    public boolean isSnapEnabled() {
        return isSnapping();
    }

    protected boolean isMultiSelect() {
        return multiSelect;
    }

    public void setMultiSelect(final boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    protected boolean supportsCopy() {
        return copySupported;
    }

    public void setCopySupported(final boolean copySupported) {
        this.copySupported = copySupported;
    }

    protected boolean isPlayheadVisible() {
        return playheadVisible;
    }

    public void setPlayheadVisible(final boolean playheadVisible) {
        this.playheadVisible = playheadVisible;
    }

    protected boolean isExpressionLane() {
        return expressionLane;
    }

    public void setExpressionLane(final boolean expressionLane) {
        this.expressionLane = expressionLane;
    }

    protected String getModeName() {
        return modeName;
    }

    public void setModeName(final String modeName) {
        this.modeName = modeName;
    }

    protected void onShow() {
        setShown(true);
        invalidate();
    }

    protected void onResize() {
        invalidate();
    }

    public boolean isActiveState() {
        return activeState;
    }

    protected void onActivate(final ChangeEvent event) {
        activeState = true;
        invalidate();
    }

    protected void onDeactivate() {
        activeState = false;
    }

    public double getViewportWidth() {
        return viewportWidth;
    }

    protected void setViewportWidth(final double width) {
        this.viewportWidth = width;
        invalidate();
    }

    public double getViewportX() {
        return viewportX;
    }

    protected void onViewportChanged(final double x) {
        this.viewportX = x;
        invalidate();
    }

    /** The region last asked to be shown ({@link #setVisibleRegion}); null before any. */
    public LongRectangle getVisibleRegion() {
        return visibleRegion;
    }

    /**
     * Asks for the region (x, y, width and height in pixels) to be shown: the region is held (the
     * two margins its callers pass are not kept), and when the view is to scroll to it, the
     * viewport moves to the region's start.
     */
    public void setVisibleRegion(final int x, final int y, final int width, final int height,
            final float marginX, final float marginY, final boolean scroll) {
        this.visibleRegion = new LongRectangle(x, y, width, height);
        if (scroll) {
            onViewportChanged(x);
        } else {
            invalidate();
        }
    }

    private LongRectangle visibleRegion;

    /**
     * The renderer of the notes the canvas paints in the viewport: a plain canvas paints no notes
     * and makes none; a note timeline makes its own.
     */
    protected com.drarovan.flt.widget.core.timeline.renderer.AbstractNoteRenderer createNoteRenderer(final GraphicsContext g,
            final Viewport r) {
        return null;
    }

    /**
     * The renderer of the events the canvas paints in the viewport: a plain canvas paints no
     * events and makes none; a note timeline makes its own.
     */
    protected com.drarovan.flt.widget.core.timeline.renderer.EventRenderer createEventRenderer(final GraphicsContext g,
            final Viewport r) {
        return null;
    }

    /**
     * Applies an expression value over the edit range: a plain canvas holds no values to edit, so
     * nothing changes; a note timeline writes the value into its model.
     */
    protected void applyEdit(final unnamed.EditRange range, final unnamed.ExpressionValue value, final String desc,
            final double startY, final double endY, final boolean zoomOnly, final unnamed.Filter filter) {
    }
}
