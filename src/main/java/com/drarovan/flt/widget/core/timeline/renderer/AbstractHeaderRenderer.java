package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.CursorControl;
import unnamed.Grid;
import unnamed.HeaderModel;
import unnamed.Lane;
import unnamed.MuteableItem;
import unnamed.PathConnector;
import unnamed.Target;
import unnamed.WidgetContext;

/**
 * Base of the renderers that draw lane headers in a strip: the strip starts at {@link #top}, is
 * {@link #height} high, and headers outside {@link #visibleArea} (the renderer's bounds) are not
 * drawn. A header counts as selected when the renderer's context contains it.
 */
public abstract class AbstractHeaderRenderer extends BoxRenderer {

    protected final double top;
    protected final double height;
    protected final double stickWidth;
    protected final DoubleRectangle visibleArea;

    protected AbstractHeaderRenderer(final GraphicsContext graphics, final Target context, final ValueQuantizer layout,
                                     final WidgetContext dataSource, final Bounds bounds, final int top,
                                     final double height, final double stickWidth) {
        super(graphics, context, layout, dataSource, bounds);
        this.top = top;
        this.height = height;
        this.stickWidth = stickWidth;
        this.visibleArea = new DoubleRectangle(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight());
    }

    public abstract void drawHeader(HeaderModel head, Lane shape, Grid bounds, PathConnector index, double originX,
                                    double noteHeight, double noteY, int event, boolean selected, boolean muted,
                                    boolean component);

    public abstract DoubleRectangle computeHeaderRect(HeaderModel note, Lane clip, PathConnector index,
                                                      double scrollX, double originY, double worldWidth,
                                                      long iterationCountLimit);

    /**
     * Headers start at the top of the strip.
     */
    @Override
    protected double zeroOffset(final Object w, final double time, final CursorControl track, final MuteableItem clip) {
        return top;
    }

    /**
     * A time in pixels.
     */
    public double toX(final double time) {
        return timeToPixels(time);
    }

    /**
     * The context whose contents count as selected.
     */
    protected WidgetContext getSelectionModel() {
        return getDataSource();
    }

    public Target getTimeline() {
        return getModel();
    }
}
