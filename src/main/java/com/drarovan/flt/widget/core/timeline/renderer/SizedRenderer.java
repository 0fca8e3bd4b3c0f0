package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.Cursor2;
import unnamed.Grid;
import unnamed.ItemSlot;
import unnamed.NumericParameterAccess;
import unnamed.ParameterState;
import unnamed.Target;
import unnamed.TrackLayout;
import unnamed.WidgetContext;

/**
 * A note renderer sized by the view it draws in: {@link #updateLayout} records where the view's
 * rows start ({@link #length}) and how far they reach ({@link #extent}), and the layout the
 * subclass applies within them is kept until the cache is cleared. A view with no room makes the
 * renderer inactive.
 */
public abstract class SizedRenderer extends BoxRenderer {

    protected final long duration;
    protected final int noteOffset;

    /** Where the view's rows start. */
    protected int length;
    /** How far the view's rows reach. */
    protected int extent;
    protected boolean inactive;

    private double layoutDataPerPixel;
    private double layoutTime;
    private int layoutStart;
    private int layoutSize;

    protected SizedRenderer(final GraphicsContext graphics, final Target context, final ValueQuantizer layout,
                            final WidgetContext dataSource, final Bounds bounds, final long duration,
                            final int noteOffset) {
        super(graphics, context, layout, dataSource, bounds);
        this.duration = duration;
        this.noteOffset = noteOffset;
    }

    protected abstract boolean isSelectable();

    public void updateLayout(final double dataPerPixel, final double time, final int viewStart, final int viewWidth) {
        this.length = viewStart;
        this.extent = viewWidth;
        this.inactive = viewWidth <= 0;
    }

    /**
     * Applies the layout the notes are drawn in: the data per pixel and time, and the start and size
     * of the rows.
     */
    protected void applyLayout(final double dataPerPixel, final double time, final int start, final int size) {
        this.layoutDataPerPixel = dataPerPixel;
        this.layoutTime = time;
        this.layoutStart = start;
        this.layoutSize = size;
    }

    /**
     * Forgets the applied layout.
     */
    protected void clearCache() {
        this.layoutDataPerPixel = 0;
        this.layoutTime = 0;
        this.layoutStart = 0;
        this.layoutSize = 0;
    }

    /**
     * Forgets the view's rows; the renderer stays inactive until the next layout.
     */
    public void reset() {
        this.length = 0;
        this.extent = 0;
        this.inactive = true;
    }

    protected double getLayoutDataPerPixel() {
        return layoutDataPerPixel;
    }

    protected double getLayoutTime() {
        return layoutTime;
    }

    protected int getLayoutStart() {
        return layoutStart;
    }

    protected int getLayoutSize() {
        return layoutSize;
    }

    public abstract void applyState(ParameterState state, NumericParameterAccess access);

    public abstract void resetState();

    protected abstract void paintNote(GraphicsContext g, TrackLayout swimlaneLayout, Grid selection, ItemSlot item,
                                      Cursor2 itemOffset, int index, double x, double time, double offset,
                                      double timeLength, double pitchOffset, double defaultVelocity, boolean addSub,
                                      boolean muted, boolean hover, boolean action, boolean divide,
                                      DoubleRectangle clip);
}
