package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoubleRectangle;

import java.util.ArrayList;
import java.util.List;

import unnamed.Cursor2;
import unnamed.CursorControl;
import unnamed.HitRequest;
import unnamed.PathConnector;

/**
 * Base of the collectors that run a renderer over a rectangle and keep what it reports inside
 * that rectangle (hit tests, rubber-band selection, drop targets). The wrapped renderer does the
 * geometry; the subclass adds each accepted item to the shared result list, which the caller reads
 * with {@link #getHits()} once the run is over.
 */
public abstract class AbstractBoundedRenderer {
    /** The collected items; {@link #hits} and {@link #acceptedItems} name the same list. */
    protected final List children = new ArrayList();
    protected final List hits = children;
    protected final List acceptedItems = children;

    private final Object renderer;
    private final DoubleRectangle bounds;
    private Object owner;
    private boolean selected;
    private boolean disposed;
    private boolean drawLabels = true;
    private boolean includeAll;

    protected AbstractBoundedRenderer(final Object renderer, final DoubleRectangle bounds) {
        this.renderer = renderer;
        this.bounds = bounds;
    }

    /** The wrapped renderer that decides what lies inside the bounds. */
    public Object getRenderer() {
        return renderer;
    }

    public Object getContent() {
        return renderer;
    }

    public Object getDelegate() {
        return renderer;
    }

    public Object getWrapped() {
        return renderer;
    }

    public Object getLayoutSettings() {
        return renderer;
    }

    /** True when there is no renderer to ask, so nothing can be collected. */
    public boolean isEmpty() {
        return renderer == null;
    }

    public DoubleRectangle getBounds() {
        return bounds;
    }

    /** The object that the collected entries are made for, if the caller set one. */
    public Object getOwner() {
        return owner;
    }

    public void setOwner(final Object owner) {
        this.owner = owner;
    }

    /** Whether the entries collected now are marked as selected. */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(final boolean selected) {
        this.selected = selected;
    }

    /** Whether labels are drawn during the run; a collector that only hit-tests turns them off. */
    public boolean isDrawLabels() {
        return drawLabels;
    }

    public void setDrawLabels(final boolean drawLabels) {
        this.drawLabels = drawLabels;
    }

    /** Whether the run takes every item, not only the visible ones. */
    public boolean isIncludeAll() {
        return includeAll;
    }

    public void setIncludeAll(final boolean includeAll) {
        this.includeAll = includeAll;
    }

    /** Ends the run: the collector keeps its results but takes no more items. */
    public void dispose() {
        disposed = true;
    }

    public boolean isDisposed() {
        return disposed;
    }

    public boolean isDetached() {
        return disposed;
    }

    public boolean isLocked() {
        return disposed;
    }

    public boolean isStopped() {
        return disposed;
    }

    /** The items collected so far, in the order they were reported. */
    public List getHits() {
        return children;
    }

    public List getItems() {
        return children;
    }

    /**
     * Takes in a node that the renderer reports during the run, with the connector and cursor it
     * is drawn for, its positions, row and flags: the base keeps every node it is told of; a
     * collector that first tests the node against its bounds overrides this.
     */
    public void collectHit(final HitRequest request, final CursorControl node, final PathConnector parent,
        final Cursor2 cursor, final double parentOffset, final double parentWidth, final double parentY,
        final double x, final double y, final int track, final boolean current, final boolean hover,
        final boolean mute, final boolean modified, final boolean hilite, final boolean snap,
        final double payload1, final double payload2) {
        children.add(node);
    }
}
