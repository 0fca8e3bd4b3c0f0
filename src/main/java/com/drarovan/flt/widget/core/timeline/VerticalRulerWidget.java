package com.drarovan.flt.widget.core.timeline;

import com.drarovan.graphics.GraphicsContext;
import unnamed.ClickHandler;
import unnamed.ClickState;
import unnamed.ClipContent;
import unnamed.Color2;
import unnamed.ConsumerBoundAction;
import unnamed.KeyHandle;
import unnamed.LabelSource;
import unnamed.NumericValue;
import unnamed.ObservableHolder;
import unnamed.ScrollModel;
import unnamed.SourceLocator;
import unnamed.TimelineHost;
import unnamed.Unit2;
import unnamed.ViewportModel;

/**
 * The base of TransposeZoomWidget (its only subclass): a ruler standing beside a vertical (pitch)
 * axis, laid out along the pitch rows of its source locator, for the viewport it scrolls and the
 * clip content it shows; the hooks that TransposeZoomWidget gives are declared here.
 */
public abstract class VerticalRulerWidget extends BeatGridRuler {
    private ViewportModel viewport;
    private ClipContent clipContent;
    private boolean zoomEnabled;
    /** The zoom: pixels per unit of the axis (1 until a zoom is set, the least a fit gives). */
    protected double pixelsPerUnit = 1.0;
    /** The value the ruler shows, as a slot a value can be bound to. */
    private final ObservableHolder slot = new ObservableHolder();
    /** The value the ruler edits, as a slot a value can be bound to. */
    private final ObservableHolder editSlot = new ObservableHolder();
    private LabelSource labelSource;

    /**
     * Sets the ruler up along the locator's rows for the viewport and the clip content, enabled or
     * not.
     */
    protected void initRuler(final SourceLocator sourceLocator, final ViewportModel viewport, final ClipContent clipContent,
        final boolean enabled) {
        setSourceLocator(sourceLocator);
        this.viewport = viewport;
        this.clipContent = clipContent;
        setEnabled(enabled);
    }

    /** Whether the ruler ended its construction in a valid state. */
    public boolean checkState() {
        return isValid();
    }

    /** The viewport the ruler scrolls with, as the set-up gave it. */
    public ViewportModel getViewport() {
        return viewport;
    }

    /** The values the ruler runs along: those of its viewport. */
    public NumericValue getAxis() {
        return viewport.getAxis();
    }

    /**
     * Scrolls the ruler to the offset, in pixels, through the scroll model it shares with the
     * widgets of its host; nothing while it sits in no host.
     */
    public void scrollTo(final double offset) {
        final ScrollModel scrollModel = getScrollModel();
        if (scrollModel != null) {
            scrollModel.getPosition().setValue(offset);
        }
    }

    /**
     * The scroll model of the timeline host around the ruler: the widgets of one host scroll
     * together. Null while the ruler sits in no host.
     */
    public ScrollModel getScrollModel() {
        final TimelineHost host = findAncestor(TimelineHost.class);
        return host != null ? host.getScrollModel() : null;
    }

    /** The area the ruler's keys are painted in: the whole ruler, in its own coordinates. */
    protected com.drarovan.base.geom.Bounds getKeyBounds() {
        return new com.drarovan.base.geom.Bounds(0, 0, getWidth(), getHeight());
    }

    /**
     * Paints the key rows of the bounds from the value given on, one line every step rows (octave
     * lines stronger), with the note labels when asked: the beat-grid ruler's labels over the bounds' width.
     */
    protected void paintKeys(final GraphicsContext graphicsContext, final com.drarovan.base.geom.Bounds bounds, final double from,
        final int step, final boolean labels, final Color2 color, final int offset) {
        drawBeatLabels(graphicsContext, (float) bounds.getWidth(), from, step, labels, color, offset);
    }

    /** The clip content the ruler shows. */
    public ClipContent getClipContent() {
        return clipContent;
    }

    public void setClipContent(final ClipContent clipContent) {
        this.clipContent = clipContent;
        invalidate();
    }

    /** The lane the ruler stands beside, as its clip content gives it. */
    public RulerLaneSource getLaneSource() {
        return new RulerLaneSource(clipContent);
    }

    /** Whether the user may zoom the ruler's axis. */
    public boolean isZoomEnabled() {
        return zoomEnabled;
    }

    public void setZoomEnabled(final boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
    }

    /** The zoom, in pixels per unit of the axis. */
    public double getZoom() {
        return pixelsPerUnit;
    }

    public void setZoom(final double pixelsPerUnit) {
        this.pixelsPerUnit = pixelsPerUnit;
        invalidate();
    }

    public KeyHandle getSlot() {
        return slot;
    }

    public KeyHandle getEditSlot() {
        return editSlot;
    }

    /** Where the ruler's label and tooltip come from; the ruler is drawn again with it. */
    public void setLabelSource(final LabelSource labelSource) {
        this.labelSource = labelSource;
        invalidate();
    }

    /** The lowest value a range shown in the ruler may start at. */
    public abstract double getLowerBound();

    /** The highest value a range shown in the ruler may end at. */
    public abstract double getUpperBound();

    /**
     * The least extent the ruler scrolls over: every row from the lower to the upper bound, both
     * included, at the current zoom.
     */
    protected long getMinimumExtent() {
        return (long) Math.ceil((getUpperBound() + 1.0 - getLowerBound()) * pixelsPerUnit);
    }

    protected abstract long getDefaultWidth();

    protected abstract void paint(final GraphicsContext graphicsContext);

    protected abstract ConsumerBoundAction getDoubleClickAction(final double x, final double y, final Unit2 modifiers, final ClickState clickState);

    protected abstract ClickHandler getClickHandler(final double x, final double y, final Unit2 modifiers);
}
