package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.LongRange;
import com.drarovan.graphics.GraphicsContext;

import unnamed.AttachEvent;
import unnamed.BaseItem;
import unnamed.ChangeEvent;
import unnamed.ClipItemRef;
import unnamed.DetachEvent;
import unnamed.DragPoint;
import unnamed.ModuleView;
import unnamed.Target;
import unnamed.TimeSource;
import unnamed.ViewBase;
import unnamed.Widget;

/**
 * A widget of a timeline (its background painter is one): the view and time source it shows,
 * the module view it takes its theme from, and the paint steps it runs: its background where it
 * has one, then its foreground (its children).
 */
public abstract class TimelineComponent extends Widget {
    private ViewBase view;
    private TimeSource timeSource;
    private ModuleView moduleView;
    private boolean initialized;
    private boolean componentAttached;
    private double scaleFactor = 1.0;

    protected TimelineComponent() {
    }

    /** Marks the component as set up; its subclasses' initialisers call this first. */
    protected void initComponent() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public ViewBase getView() {
        return view;
    }

    protected void setView(final ViewBase view) {
        this.view = view;
        invalidate();
    }

    public TimeSource getTimeSource() {
        return timeSource;
    }

    public void setTimeSource(final TimeSource timeSource) {
        this.timeSource = timeSource;
        invalidate();
    }

    public ModuleView getModuleView() {
        return moduleView;
    }

    public void setModuleView(final ModuleView moduleView) {
        this.moduleView = moduleView;
        invalidate();
    }

    /** Shows the component's state again: it is drawn anew. */
    public void refresh() {
        invalidate();
    }

    protected void onAttach(final ChangeEvent event) {
        componentAttached = true;
        refresh();
    }

    protected void onDetach() {
        componentAttached = false;
    }

    /** The attach hook for an attach event: the component is attached as {@link #onAttach(ChangeEvent)} attaches it. */
    protected void onAttach(final AttachEvent event) {
        onAttach((ChangeEvent) event);
    }

    /** The detach hook for a detach event: the component is detached as {@link #onDetach()} detaches it. */
    protected void onDetach(final DetachEvent event) {
        onDetach();
    }

    /** The component is taken from its parent: it is detached with it. */
    protected void onRemoveFromParent() {
        onDetach();
    }

    /** The extent the component takes along the time axis, in whole pixels: its width. */
    protected long computeExtent() {
        return getWidth();
    }

    public boolean isComponentAttached() {
        return componentAttached;
    }

    /** Whether the point, in the component's coordinates, lies within it. */
    protected boolean isHit(final double x, final double y, final DragPoint dragPoint) {
        return x >= 0 && y >= 0 && x < getWidth() && y < getHeight();
    }

    /** The heights the component may be stretched between, from its minimum to its maximum size. */
    protected LongRange getStretchRange() {
        return getSizeLimits();
    }

    public LongRange getSizeLimits() {
        return new LongRange(minimumSize().getHeight(), maximumSize().getHeight());
    }

    public LongRange getPreferredSizeRange() {
        return new LongRange(minimumSize().getHeight(), preferredSize().getHeight());
    }

    /** The size in pixels of a length given for the unscaled display. */
    public double scale(final long pixels) {
        return pixels * scaleFactor;
    }

    /** The size in whole pixels of a length given for the unscaled display. */
    public long scaled(final long pixels) {
        return Math.round(pixels * scaleFactor);
    }

    public double getScaleFactor() {
        return scaleFactor;
    }

    /** The pixels one unscaled unit takes: the scale factor. */
    public double getPixelScale() {
        return scaleFactor;
    }

    public void setScaleFactor(final double scaleFactor) {
        this.scaleFactor = scaleFactor;
        invalidate();
    }

    /** Whether the time is a position the component can show: a finite number. */
    protected boolean isValidPosition(final double position) {
        return !Double.isNaN(position) && !Double.isInfinite(position);
    }

    /** The nearest widget around this one of the given type, or null. */
    public <T> T findAncestor(final Class<T> type) {
        return type.cast(getParent(type));
    }

    protected boolean hasBackground() {
        return getBackgroundColor() != null;
    }

    /** Fills the clip area with the component's background colour. */
    protected void paintBackground(final GraphicsContext g) {
        final ClipItemRef background = getBackgroundColor();
        if (background != null) {
            final DoubleRectangle clip = g.getClipBounds();
            g.setColor(background.getColorFor(this));
            g.fillRect(clip.getX(), clip.getY(), clip.getWidth(), clip.getHeight());
        }
    }

    /** Draws what stands over the background: the component's child widgets. */
    protected void paintForeground(final GraphicsContext g) {
        super.paint(g);
    }

    @Override
    protected void paint(final GraphicsContext context) {
        if (hasBackground()) {
            paintBackground(context);
        }
        paintForeground(context);
        paintOverlay(context);
    }

    /** Draws what stands over the foreground; a component with no overlay draws nothing here. */
    protected void paintOverlay(final GraphicsContext g) {
    }

    /** The event loop the component runs in: the current display's. */
    public unnamed.Display2 getEventLoop() {
        return unnamed.Display2.current();
    }
}
