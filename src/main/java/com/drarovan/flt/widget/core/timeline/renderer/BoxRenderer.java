package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.widget.core.timeline.BackgroundPainter;
import com.drarovan.flt.widget.core.timeline.TimelineUtils;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.AutomationTarget;
import unnamed.BreakpointWrapper;
import unnamed.CursorControl;
import unnamed.Checks;
import unnamed.Color2;
import unnamed.ContentRenderer;
import unnamed.ClipRef;
import unnamed.CurveRef;
import unnamed.FlagHolder;
import unnamed.Grid;
import unnamed.ItemFilter;
import unnamed.TimedItemRef;
import unnamed.ModelSource;
import unnamed.MuteableItem;
import unnamed.PathConnector;
import unnamed.StretchableEvent;
import unnamed.TimedItem;
import unnamed.Target;
import unnamed.TopLevelWidgetState;
import unnamed.WidgetContext;
import unnamed.WidgetSelectionKind;

/**
 * Base for timeline renderers. Keeps the graphics context, model and quantizer, and maps time to
 * pixels through the quantizer.
 */
public abstract class BoxRenderer extends FlagHolder implements ContentRenderer {
    private final GraphicsContext graphics;

    private final Target context;
    protected final TopLevelWidgetState scale;
    private final WidgetContext dataSource;

    protected final Bounds bounds;

    /**
     * The same bounds under the name the automation renderers read them by.
     */
    protected final Bounds range;
    private final ValueQuantizer layout;

    private final boolean enabled;

    // How a preview box is drawn: the matrix lane preview turns stripes off and highlight and
    // border on before it paints.
    protected boolean striped;
    protected boolean highlighted;
    protected boolean bordered;

    // Whether the renderer draws its items' labels and clips its drawing to the items: held flags.
    private boolean showLabel = true;
    private boolean clipped;

    // The time range and the lowest and highest lane of the paint pass, as setRange gave them.
    private double rangeStart = Double.NaN;
    private double rangeEnd = Double.NaN;
    private int lowestLane;
    private int highestLane;

    // The source under the pointer, as setPoint gave it.
    private ModelSource point;

    protected BoxRenderer(final GraphicsContext graphics, final Target context, final ValueQuantizer layout, final WidgetContext dataSource, final Bounds bounds) {
        super();
        // These checks only run with assertions enabled.
        assert Checks.check(bounds != null);
        assert Checks.check(context != null);
        assert Checks.check(layout != null);
        this.graphics = graphics;
        this.context = context;
        this.scale = (TopLevelWidgetState) context.getParent(TopLevelWidgetState.class);
        this.layout = layout;
        // Snap state is read once here; isEnabled reports this value, not the current one.
        this.enabled = layout.isSnapEnabled();
        this.dataSource = dataSource;
        this.bounds = bounds;
        this.range = bounds;
        this.setFlagged(false);
        this.setMuted(true);
    }

    public long scaleTime(final long value) {
        // Uses the graphics context's pixel scaling when there is one, otherwise the model's
        // scale. This lets hit tests run without a context.
        return graphics != null ? graphics.scalePixels(value) : scale.scaleTime(value);
    }

    public double getZoom() {
        return scale.getZoom();
    }

    public long unscaleTime(final long value) {
        return scale.unscale(value);
    }

    /** The state of the widget the renderer draws in, as the constructor took it from its target. */
    protected TopLevelWidgetState getCurrentState() {
        return scale;
    }

    protected WidgetSelectionKind getSheetData() {
        final WidgetContext dataSource = getDataSource();
        return dataSource != null ? dataSource.getSelectionKind() : null;
    }

    protected boolean shouldSkipDraw() {
        if (getLayout().getLayoutSpec().bounce().getSkipper().isSkipped()) {
            return true;
        }
        return false;
    }

    public void setStriped(final boolean striped) {
        this.striped = striped;
    }

    public void setHighlighted(final boolean highlighted) {
        this.highlighted = highlighted;
    }

    public void setBordered(final boolean bordered) {
        this.bordered = bordered;
    }

    @Override
    public boolean isRenderable() {
        return true;
    }

    protected void drawDashedLine(final GraphicsContext gc, final double x1, final double y1, final double y2, final boolean mid) {
        final double[] dash = mid ? new double[] { 3, 1 } : new double[] { 1, 1 };
        gc.save();
        gc.setDash(dash);
        gc.moveTo(x1, y1);
        // In this version y2 is a length, so the line ends at y1 + y2.
        gc.lineTo(x1, y1 + y2);
        gc.endLayer();
        gc.restore();
    }

    protected int getRowCount() {
        return 1;
    }

    protected abstract double measureWidth(Object w, final double time);

    protected double getItemExtent(final Object w, final double time) {
        assert Checks.check(!(w instanceof CursorControl));
        assert Checks.check(!(w instanceof ClipRef));
        // The default extent is NaN, and toViewX, toViewEnd and getItemSpan carry it through.
        // Subclasses that position items must override this.
        return Double.NaN;
    }

    protected abstract double zeroOffset(Object w, final double time, final CursorControl track, final MuteableItem clip);

    protected double toViewX(final Object w, final double time) {
        assert Checks.check(!(w instanceof CursorControl));
        assert Checks.check(!(w instanceof ClipRef));
        final double width = getItemExtent(w, time);
        // Left edge is the truncated pixel of time, shifted left by offset × width. With width 20
        // and offset 0.5 it is 10 px left; with the default offset 0 it is unchanged.
        final double factor = -1 * width;
        final double offset = getItemOffset(w, time) * factor;
        return TimelineUtils.truncate(timeToPixels(time)) + offset;
    }

    protected double toViewEnd(final Object w, final double time) {
        assert Checks.check(!(w instanceof CursorControl));
        assert Checks.check(!(w instanceof ClipRef));
        final double width = getItemExtent(w, time);
        // Right edge: if time maps to 100.4 with width 20 and offset 0, then truncate(100.4 + 19)
        // + 1 = 120.
        final double offset = width - getItemOffset(w, time) * width - 1;
        return TimelineUtils.truncate(timeToPixels(time) + offset) + 1;
    }

    protected double getItemSpan(final Object w, final double time) {
        assert Checks.check(!(w instanceof CursorControl));
        assert Checks.check(!(w instanceof ClipRef));
        return getItemExtent(w, time);
    }

    protected double clampedStart(final Object w, final double time) {
        assert Checks.check(!(w instanceof CursorControl));
        assert Checks.check(!(w instanceof ClipRef));
        final double value = toViewX(w, time);
        // Items far to the left are pinned 15 scaled pixels outside the visible area, so their
        // edge stays hidden.
        return TimelineUtils.truncate(Math.max(value, this.bounds.getMinX() - scaleTime(15)));
    }

    protected double clampedEnd(final Object w, final double time) {
        assert Checks.check(!(w instanceof CursorControl));
        assert Checks.check(!(w instanceof ClipRef));
        final double end = toViewEnd(w, time);

        // Same pinning on the right side, 15 scaled pixels past bounds.
        return TimelineUtils.truncatePlusOne(Math.min(end, this.bounds.getMaxX() + scaleTime(15)));
    }

    protected double getItemOffset(final Object w, final double time) {
        return 0;
    }

    /**
     * The whole pixel an item's time falls on, before any extent or offset is applied.
     */
    protected double snapToGrid(final Object w, final double time) {
        return TimelineUtils.truncate(timeToPixels(time));
    }

    /**
     * The time an item starts at: the time it is drawn for, plus the offset. Subclasses that know
     * the item's own start override this.
     */
    protected double getPosition(final Object w, final double time, final long offset) {
        return time + offset;
    }

    /**
     * The time an item ends at. Without a known length an item ends where it starts, as
     * {@link #getPosition}; subclasses that know the item's length override this.
     */
    protected double getEndPosition(final Object w, final double time, final long offset) {
        return getPosition(w, time, offset);
    }

    public GraphicsContext getGraphics() {
        return graphics;
    }

    /** The items drawn as selected: those {@link #isHit} takes. */
    protected RenderSelection getSelection() {
        return this::isHit;
    }

    protected boolean isHit(final Object w) {
        final ItemFilter sheetData = this.getDataSource();
        if (sheetData != null) {
            Object ow = w;
            // A clip is matched by its origin track's encoded track and clip index. Without an
            // origin track it falls through and the ClipRef itself is matched.
            if (w instanceof ClipRef) {
                final ClipRef clip = (ClipRef)w;
                final AutomationTarget originTrack = (AutomationTarget)clip.getTrack().getSource();
                if (originTrack != null) {
                    return sheetData.matches(originTrack.encodeIndex(clip.getTrackIndex(), clip.getClipIndex()));
                }
            } else {
                // Other items are resolved first, then replaced by their source or wrapped item
                // when one exists.
                ow = resolveItem(w);
                if (ow instanceof ModelSource) {
                    final ModelSource ms = (ModelSource)ow;
                    final ModelSource origin = ms.getSource();
                    if (origin != null) {
                        ow = origin;
                    }
                } else if (ow instanceof TimedItemRef) {
                    final TimedItemRef ir = (TimedItemRef)ow;
                    final TimedItem tw = ir.getItem();
                    if (tw != null) {
                        ow = tw;
                    }
                }
            }
            return sheetData.matches(ow);
        }
        // Without a data source nothing counts as hit.
        return false;
    }

    protected boolean isTargetShown(final AutomationTarget t) {
        final AutomationTarget source = (AutomationTarget)(Object)t.getSource();
        final AutomationTarget origin;
        if (source != null) {
            origin = source;
        } else {
            // A root target with no source is always shown. Any other target is judged through its
            // source, or itself.
            if (t.isRoot()) {
                return true;
            }
            origin = t;
        }

        return dataSource != null ? dataSource.acceptsTarget(origin) : false;
    }

    protected boolean isActive(final Object w) {
        final WidgetContext sheetData = this.getDataSource();
        if (sheetData != null) {
            Object ow = resolveItem(w);
            if (ow instanceof ModelSource) {
                final ModelSource ms = (ModelSource)ow;
                final ModelSource origin = ms.getSource();
                if (origin != null) {
                    ow = origin;
                }
            }
            // Compares by identity, not equals.
            return sheetData.getSelectedRef().getValue() == ow;
        }
        return false;
    }

    protected WidgetContext getDataSource() {
        return dataSource;
    }

    /**
     * Whether the item has something to draw at the time: by default every item while the renderer
     * is not hidden.
     */
    protected boolean hasVisibleDrawData(final Object w, final double time) {
        return !isHidden();
    }

    /**
     * Whether the item is shown: while the renderer is not hidden, and for a target while
     * {@link #isTargetShown} takes it.
     */
    protected boolean isVisible(final Object w) {
        return !isHidden() && (!(w instanceof AutomationTarget) || isTargetShown((AutomationTarget) w));
    }

    protected boolean isClipped(final Object w, final double thumbnailWidth) {
        return false;
    }

    public Target getModel() {
        return context;
    }

    public ValueQuantizer getLayout() {
        return layout;
    }

    /** The source the renderer's pointer stands on, as {@link #setPoint} kept it (null before). */
    public ModelSource getPoint() {
        return point;
    }

    public void setPoint(final ModelSource point) {
        this.point = point;
    }

    public Color2 getItemColor(final Object w, final MuteableItem clip, final CursorControl track) {
        if (w instanceof CurveRef) {
            // Curves take the clip color or dark gray. Clips take the clip color. Everything else
            // is gray.
            return clip != null ? clip.getBaseColor() : Color2.DARK_GRAY;
        } else if (clip != null && w instanceof ClipRef) {
            return clip.getBaseColor();
        } else {
            return Color2.GRAY;
        }
    }

    public int getItemIndex(final Object w) {
        if (w instanceof CursorControl) {
            // For automation targets the index is their flags value.
            return ((CursorControl)w).getFlags();
        }
        if (w instanceof ClipRef) {
            return ((ClipRef)w).getIndex();
        }
        return -1;
    }

    public DoubleRectangle itemBoundsAny(final Object w, final CursorControl track, final PathConnector clip, final double rowHeight, final double mouseY, final double pixelsPerUnit, final long context) {
        // rowHeight is passed in the time position. The rectangle is x from toViewX, y from
        // zeroOffset, width from the item extent and height from measureWidth.
        final double x = toViewX(w, rowHeight);
        final double y = zeroOffset(w, rowHeight, track, clip);

        final double w0 = getItemExtent(w, rowHeight);
        final double h = measureWidth(w, rowHeight);
        return new DoubleRectangle(x, y, w0, h);
    }

    public boolean containsPoint(final Object w, final CursorControl track, final PathConnector clip, final double rowHeight, final double mouseY, final double scrollY, final double pixelsPerUnit, final double viewHeight, final int context, final DoublePoint point) {
        final DoubleRectangle r = itemBoundsAny(w, track, clip, rowHeight, mouseY, scrollY, context);
        return r.contains(point);
    }

    /**
     * Whether a press at the point claims the event for this renderer's handle: the point lies in
     * the bounds the renderer gives the event, as {@link #containsPoint}.
     */
    public boolean claim(final StretchableEvent evt, final Grid grid, final PathConnector clip, final double rowHeight, final double mouseY, final double scrollY, final double pixelsPerUnit, final double viewHeight, final int context, final DoublePoint point) {
        return containsPoint(evt, null, clip, rowHeight, mouseY, scrollY, pixelsPerUnit, viewHeight, context, point);
    }

    /**
     * Whether the renderer takes the item at the time: it has something to draw there, its bounds
     * there meet the renderer's (a renderer made over a rectangle takes the items drawn in it, as a
     * hit collector takes those meeting its bounds) and, where the items are taken as active ones,
     * it is the active item.
     */
    public boolean accepts(final Object w, final CursorControl track, final PathConnector clip, final double time, final double mouseY, final double pixelsPerUnit, final int context, final boolean active) {
        return hasVisibleDrawData(w, time) && itemBoundsAny(w, track, clip, time, mouseY, pixelsPerUnit, context).intersects(bounds)
            && (!active || isActive(w));
    }

    /**
     * The item a drawn object stands for: a wrapped breakpoint is unwrapped, anything else is the
     * item itself.
     */
    protected Object resolveItem(final Object w) {
        if (w instanceof BreakpointWrapper) {
            return ((BreakpointWrapper) w).unwrap();
        }
        return w;
    }

    public boolean intersects(final Object w, final CursorControl track, final PathConnector clip, final double rowHeight, final double mouseY, final double pixelsPerUnit, final int context, final DoubleRectangle rect) {
        final DoubleRectangle b = itemBoundsAny(w, track, clip, rowHeight, mouseY, pixelsPerUnit, context);
        // A rectangle with no area is tested by its top-left corner alone.
        if (b.getWidth() <= 0 || b.getHeight() <= 0) {
            return rect.contains(b.getMinX(), b.getMinY());
        }
        return b.intersects(rect);
    }

    public double timeToPixels(final double time) {
        return layout.convertForward(time);
    }

    public double pixelsToTime(final double pixels) {
        return layout.convertBack(pixels);
    }

    /**
     * The x of a time, as {@link #timeToPixels}.
     */
    public double timeToX(final double time) {
        return timeToPixels(time);
    }

    /**
     * A length in device-independent units in pixels, as {@link #scaleTime}.
     */
    public long scale(final long value) {
        return scaleTime(value);
    }

    /**
     * The scale of the user interface: the graphics context's when there is one, otherwise the
     * model's zoom, as {@link #scaleTime} chooses.
     */
    public double getUiScale() {
        return graphics != null ? graphics.getScale() : getZoom();
    }

    /**
     * The target the renderer draws for, as {@link #getModel}.
     */
    public Target getTarget() {
        return context;
    }

    /**
     * The layer the renderer draws on: its target, whose height bounds what it draws.
     */
    public Target getEndLayer() {
        return getTarget();
    }

    /**
     * A time in pixels, as {@link #timeToPixels}.
     */
    protected double toPixels(final double time) {
        return timeToPixels(time);
    }

    /**
     * The target the renderer draws for, as {@link #getModel}; subclasses narrow it to the lane or
     * track they draw.
     */
    public Target getParentModel() {
        return getModel();
    }

    /**
     * The target the renderer draws for, as {@link #getModel}.
     */
    public Target getOwner() {
        return getModel();
    }

    /**
     * The target the renderer draws for, as {@link #getModel}.
     */
    public Target getPanel() {
        return getModel();
    }

    /**
     * The target the renderer draws for, as {@link #getModel}.
     */
    public Target getContext() {
        return getModel();
    }

    /**
     * The widget the renderer draws for, as {@link #getModel}; subclasses narrow it to their
     * widget's class.
     */
    public Target getWidget() {
        return getModel();
    }

    /**
     * The target the renderer draws for, as {@link #getModel}.
     */
    public Target getItem() {
        return getModel();
    }

    /**
     * The item a drawn object stands for, as {@link #resolveItem}.
     */
    public Object getItem(final Object w) {
        return resolveItem(w);
    }

    /**
     * The timeline the renderer draws for: its target, which the timeline renderers are given as
     * a background painter.
     */
    public BackgroundPainter getTimelineItem() {
        return (BackgroundPainter) getModel();
    }

    /**
     * The layout the renderer places items by, as {@link #getLayout}.
     */
    public ValueQuantizer getView() {
        return getLayout();
    }

    /**
     * The scale of the user interface, as {@link #getUiScale}.
     */
    public double getScaleFactor() {
        return getUiScale();
    }

    /**
     * A time in pixels, as {@link #timeToPixels}.
     */
    protected double toPixel(final double time) {
        return timeToPixels(time);
    }

    /**
     * The time at an x, as {@link #pixelsToTime}.
     */
    public double xToTime(final double x) {
        return pixelsToTime(x);
    }

    /**
     * Line width of outlines and strokes: the user interface scale, as {@link #getUiScale}.
     */
    protected double getLineWidth() {
        return getUiScale();
    }

    /**
     * The least width in pixels an item is drawn with, so very short items stay visible: one
     * device-independent unit, scaled.
     */
    protected int getMinWidth() {
        return (int) scaleTime(1L);
    }

    /**
     * A length in device-independent units in pixels, as {@link #scaleTime}.
     */
    protected long toPixels(final long value) {
        return scaleTime(value);
    }

    /**
     * A size in device-independent units in pixels, as {@link #scaleTime}.
     */
    protected long computeSize(final long value) {
        return scaleTime(value);
    }

    /**
     * Half of a size in device-independent units, in pixels.
     */
    protected long computeHalfSize(final long value) {
        return scaleTime(value) / 2L;
    }

    /**
     * A padding in device-independent units in pixels, as {@link #scaleTime}.
     */
    protected long scaledPadding(final long value) {
        return scaleTime(value);
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    // What a renderer allows and how it is drawn; subclasses answer for their own kind.
    private boolean selectable = true;
    private boolean resizable;
    private boolean overlay;
    private boolean overlapAllowed = true;
    private boolean loopBar;
    private boolean interactive;
    private boolean envelope;
    private boolean drawnAsGrid;
    private boolean dragAcross = true;
    private int minDepth;
    private boolean readOnly;
    private boolean filled;
    private boolean label;
    private boolean dragDisabled;
    private boolean includeAll;
    private boolean cropped;
    private boolean hidden;
    private boolean paintEnabled = true;
    private boolean cached;
    private boolean expanded;
    private boolean compact;
    private boolean rawMode;
    // Whether the pass paints the layer over the items (the foreground) rather than the one below.
    private boolean foreground;

    protected boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(final boolean selectable) {
        this.selectable = selectable;
    }

    public boolean isResizable() {
        return resizable;
    }

    public void setResizable(final boolean resizable) {
        this.resizable = resizable;
    }

    protected boolean isOverlay() {
        return overlay;
    }

    public void setOverlay(final boolean overlay) {
        this.overlay = overlay;
    }

    public boolean isOverlapAllowed() {
        return overlapAllowed;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(final boolean hidden) {
        this.hidden = hidden;
    }

    public boolean isPaintEnabled() {
        return paintEnabled;
    }

    public void setPaintEnabled(final boolean paintEnabled) {
        this.paintEnabled = paintEnabled;
    }

    /** Whether the items can be edited: the contrary of {@link #isReadOnly()}. */
    public boolean isEditable() {
        return !isReadOnly();
    }

    public void setEditable(final boolean editable) {
        setReadOnly(!editable);
    }

    public boolean isCached() {
        return cached;
    }

    public void setCached(final boolean cached) {
        this.cached = cached;
    }

    /** Whether the items get an outline: the border. */
    public boolean isOutlined() {
        return bordered;
    }

    public void setOutlined(final boolean outlined) {
        setBordered(outlined);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(final boolean expanded) {
        this.expanded = expanded;
    }

    public void setOverlapAllowed(final boolean overlapAllowed) {
        this.overlapAllowed = overlapAllowed;
    }

    public boolean isLoopBar() {
        return loopBar;
    }

    public void setLoopBar(final boolean loopBar) {
        this.loopBar = loopBar;
    }

    public boolean isInteractive() {
        return interactive;
    }

    public void setInteractive(final boolean interactive) {
        this.interactive = interactive;
    }

    public boolean isEnvelope() {
        return envelope;
    }

    public void setEnvelope(final boolean envelope) {
        this.envelope = envelope;
    }

    public boolean isDrawnAsGrid() {
        return drawnAsGrid;
    }

    public void setDrawnAsGrid(final boolean drawnAsGrid) {
        this.drawnAsGrid = drawnAsGrid;
    }

    public boolean canDragAcross() {
        return dragAcross;
    }

    public void setDragAcross(final boolean dragAcross) {
        this.dragAcross = dragAcross;
    }

    protected int getMinDepth() {
        return minDepth;
    }

    protected void setMinDepth(final int minDepth) {
        this.minDepth = minDepth;
    }

    protected boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(final boolean readOnly) {
        this.readOnly = readOnly;
    }

    protected boolean isFilled() {
        return filled;
    }

    public void setFilled(final boolean filled) {
        this.filled = filled;
    }

    protected boolean hasLabel() {
        return label;
    }

    public void setLabel(final boolean label) {
        this.label = label;
    }

    /**
     * Whether labels are drawn, as {@link #setLabel}.
     */
    public void setDrawLabels(final boolean drawLabels) {
        setLabel(drawLabels);
    }

    /**
     * Whether every item is taken, not only the visible ones.
     */
    public boolean isIncludeAll() {
        return includeAll;
    }

    public void setIncludeAll(final boolean includeAll) {
        this.includeAll = includeAll;
    }

    /**
     * Whether items are cut to the bounds.
     */
    public boolean isCropped() {
        return cropped;
    }

    public void setCropped(final boolean cropped) {
        this.cropped = cropped;
    }

    /**
     * Whether items are drawn in the compact form of a low lane.
     */
    public boolean isCompact() {
        return compact;
    }

    public void setCompact(final boolean compact) {
        this.compact = compact;
    }

    /**
     * Whether items are placed by their raw values rather than by their notes.
     */
    protected boolean isRawMode() {
        return rawMode;
    }

    public void setRawMode(final boolean rawMode) {
        this.rawMode = rawMode;
    }

    /**
     * Whether the pass paints the foreground layer, over the items, rather than the background.
     */
    public boolean isForeground() {
        return foreground;
    }

    public void setForeground(final boolean foreground) {
        this.foreground = foreground;
    }

    boolean isDragDisabled() {
        return dragDisabled;
    }

    void setDragDisabled(final boolean dragDisabled) {
        this.dragDisabled = dragDisabled;
    }

    /**
     * Called before painting with the time range and the lowest and highest lane painted; they are
     * held until the paint state is cleared.
     */
    public void setRange(final double start, final double end, final int lowestLane, final int highestLane) {
        this.rangeStart = start;
        this.rangeEnd = end;
        this.lowestLane = lowestLane;
        this.highestLane = highestLane;
    }

    public double getRangeStart() {
        return rangeStart;
    }

    public double getRangeEnd() {
        return rangeEnd;
    }

    public int getLowestLane() {
        return lowestLane;
    }

    public int getHighestLane() {
        return highestLane;
    }

    /**
     * Once all is painted the range of the paint pass is dropped.
     */
    public void finish() {
        rangeStart = Double.NaN;
        rangeEnd = Double.NaN;
        lowestLane = 0;
        highestLane = 0;
    }

    public boolean isShowLabel() {
        return showLabel;
    }

    public void setShowLabel(final boolean showLabel) {
        this.showLabel = showLabel;
    }

    public boolean isClipped() {
        return clipped;
    }

    public void setClipped(final boolean clipped) {
        this.clipped = clipped;
    }
}
