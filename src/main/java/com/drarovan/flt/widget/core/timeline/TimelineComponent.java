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

    /** Whether the component's create has ended: finishInit has given it its object type. */
    public boolean isInitFinished() {
        return getObjectType() != null;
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

    /**
     * The children of the type (searched through all descendants when recursive) whose bounds, in
     * this component's coordinates, overlap the area, or lie wholly inside it when asked.
     */
    public <T> java.util.List<T> findChildrenIn(final DoubleRectangle area, final Class<T> type, final boolean whollyInside,
            final boolean recursive) {
        return findChildren(area, type, whollyInside, recursive);
    }

    /** {@link #findChildrenIn} under the name the note editor widgets call it by. */
    public <T> java.util.List<T> findChildren(final DoubleRectangle area, final Class<T> type, final boolean whollyInside,
            final boolean recursive) {
        final java.util.List<T> found = new java.util.ArrayList<>();
        for (final Object child : findChildren(type, recursive)) {
            final Target widget = (Target) child;
            final DoubleRectangle bounds = unnamed.WidgetUtil.convertRectangle(widget,
                    new DoubleRectangle(0, 0, widget.getWidth(), widget.getHeight()), this);
            final boolean inside = bounds.getX() >= area.getX() && bounds.getY() >= area.getY()
                    && bounds.getX() + bounds.getWidth() <= area.getX() + area.getWidth()
                    && bounds.getY() + bounds.getHeight() <= area.getY() + area.getHeight();
            if (whollyInside ? inside : area.intersects(bounds)) {
                found.add(type.cast(child));
            }
        }
        return found;
    }

    /** The handlers of each kind of event the component handles, in the order they were added. */
    private final java.util.Map<Enum, java.util.List<Runnable>> eventHandlers = new java.util.HashMap<>();

    /** The helpers the component holds while it lives. */
    private final java.util.List<Object> helpers = new java.util.ArrayList<>();

    /** Adds a handler run each time the component handles an event of the kind. */
    public void addEventHandler(final Enum kind, final Runnable handler) {
        eventHandlers.computeIfAbsent(kind, k -> new java.util.ArrayList<>()).add(handler);
    }

    public void removeEventHandler(final Enum kind, final Runnable handler) {
        final java.util.List<Runnable> handlers = eventHandlers.get(kind);
        if (handlers != null) {
            handlers.remove(handler);
        }
    }

    /** Runs the handlers of the event's kind. */
    public void handleEvent(final Enum kind) {
        final java.util.List<Runnable> handlers = eventHandlers.get(kind);
        if (handlers != null) {
            for (final Runnable handler : new java.util.ArrayList<>(handlers)) {
                handler.run();
            }
        }
    }

    public void addHelper(final Object helper) {
        helpers.add(helper);
    }

    public void removeHelper(final Object helper) {
        helpers.remove(helper);
    }

    public java.util.List<Object> getHelpers() {
        return helpers;
    }

    /** The context keys the component adds for what it shows. */
    private final java.util.List<unnamed.ContextKey> contextKeys = new java.util.ArrayList<>();

    /** The vertical scroll position last scrolled to. */
    private double scrollPosition;

    /** The time range last shown, and whether it came from a seek. */
    private double rangeStart;
    private double rangeEnd;
    private boolean rangeSeek;

    public void addContextKey(final unnamed.ContextKey key) {
        contextKeys.add(key);
    }

    /** Adds the component's context keys to the list, in the order they were added. */
    public void collectContextKeys(final java.util.List bottomLinks) {
        bottomLinks.addAll(contextKeys);
    }

    /** Keeps the vertical scroll position the source scrolled to and shows the component anew. */
    public void onScrolled(final ScrollSource src, final double y) {
        scrollPosition = y;
        invalidate();
    }

    public double getScrollPosition() {
        return scrollPosition;
    }

    /** Keeps the time range now shown and shows the component anew. */
    public void onTimeRangeChanged(final double start, final double end, final boolean seek, final unnamed.SeekType type) {
        rangeStart = start;
        rangeEnd = end;
        rangeSeek = seek;
        invalidate();
    }

    public double getShownRangeStart() {
        return rangeStart;
    }

    public double getShownRangeEnd() {
        return rangeEnd;
    }

    public boolean isShownRangeSeek() {
        return rangeSeek;
    }

    /** What activating the component at the point does: it takes the focus. */
    public Runnable createActivator(final double x, final double y, final DragPoint event) {
        return this::requestFocus;
    }

    /** {@link #createActivator} under the name the note editor asks a painter under a press by. */
    public Runnable createDragAction(final double x, final double y, final DragPoint event) {
        return createActivator(x, y, event);
    }

    /** The graphics factory the component draws with: the main window's. */
    public com.drarovan.graphics.GraphicsFactory getGraphicsFactory() {
        return unnamed.Display2.getDefault().getMainWindow().getGraphicsFactory();
    }

    /** The event loop the component runs in: the current display's. */
    public unnamed.Display2 getEventLoop() {
        return unnamed.Display2.current();
    }
}
