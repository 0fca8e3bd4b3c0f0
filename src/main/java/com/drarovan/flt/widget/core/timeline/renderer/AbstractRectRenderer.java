package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoubleRectangle;

import java.util.ArrayList;
import java.util.List;

import unnamed.Breakpoint;
import unnamed.CursorControl;
import unnamed.Envelope5;
import unnamed.HitContext;
import unnamed.ParameterResult;
import unnamed.PathConnector;

/**
 * Base for renderers that stand in for another renderer over a rectangle: painting goes to the
 * renderer they wrap, and the items hit inside the rectangle are collected in {@link #results}
 * until the renderer is closed.
 */
public abstract class AbstractRectRenderer {
    private final BoxRenderer delegate;
    private final DoubleRectangle bounds;

    /**
     * The hits collected so far.
     */
    protected final List results = new ArrayList();

    private boolean active;
    private boolean closed;
    private boolean interactive;
    private boolean cropped;
    private boolean selectable;
    private boolean visible = true;

    protected AbstractRectRenderer(final BoxRenderer delegate, final DoubleRectangle bounds) {
        this.delegate = delegate;
        this.bounds = bounds;
    }

    public BoxRenderer getDelegate() {
        return delegate;
    }

    public DoubleRectangle getBounds() {
        return bounds;
    }

    public List getResults() {
        return results;
    }

    /**
     * Whether the collected items are taken as active ones.
     */
    public boolean isActive() {
        return active;
    }

    public void setActive(final boolean active) {
        this.active = active;
    }

    /**
     * The collected items, as {@link #getResults}.
     */
    public List getChildren() {
        return results;
    }

    /**
     * Whether the collector reacts to the pointer.
     */
    public boolean isInteractive() {
        return interactive;
    }

    public void setInteractive(final boolean interactive) {
        this.interactive = interactive;
    }

    /**
     * Whether the collected items are cut to the bounds.
     */
    public boolean isCropped() {
        return cropped;
    }

    public void setCropped(final boolean cropped) {
        this.cropped = cropped;
    }

    /**
     * Whether the collected items can be selected.
     */
    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(final boolean selectable) {
        this.selectable = selectable;
    }

    /**
     * Whether the collector is shown.
     */
    public boolean isVisible() {
        return visible;
    }

    public void setVisible(final boolean visible) {
        this.visible = visible;
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * Ends the collection; no item is collected after this.
     */
    public void close() {
        closed = true;
    }

    public boolean isEnabled() {
        return delegate.isEnabled();
    }

    public abstract boolean canDrop(ParameterResult result, PathConnector item);

    public abstract void paintItem(double x, double y, Envelope5 n, HitContext context, CursorControl target,
            PathConnector item, boolean selected);

    public abstract void paintOverlay(double x, double y, Envelope5 n, HitContext context, CursorControl target,
            PathConnector item, boolean selected);

    public abstract void collectItem(Breakpoint breakpoint, HitContext context, CursorControl target, PathConnector item,
            double time, int index, double start, double end, boolean flag);
}
