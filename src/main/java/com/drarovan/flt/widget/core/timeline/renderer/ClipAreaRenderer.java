package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.widget.core.timeline.HorizontalQuantizer;
import com.drarovan.graphics.GraphicsContext;

import com.drarovan.flt.document.core.iface.ClipRegion;
import unnamed.Cursor2;
import unnamed.CursorControl;
import unnamed.Grid;
import unnamed.LaneContext;
import unnamed.PathConnector;
import unnamed.Target;
import unnamed.VerticalQuantizer;

/**
 * Base for renderers that draw over the area of each clip in a timeline lane's row: the lane holds
 * the clips, the horizontal quantizer maps their times to x, and the row runs from its top for its
 * height. Subclasses draw a clip's area in {@link #drawGrid} and say which clips a rectangle or a
 * point hits. It is a clip renderer, so a clip-element hit test can run it.
 */
public abstract class ClipAreaRenderer extends TimelineClipRenderer {
    private final GraphicsContext graphics;
    private final Target owner;
    private final HorizontalQuantizer horizontalQuantizer;
    private final VerticalQuantizer verticalQuantizer;
    protected final Bounds bounds;

    /**
     * Top of the row in pixels.
     */
    protected final long top;

    /**
     * Height of the row in pixels.
     */
    protected final int height;

    protected ClipAreaRenderer(final GraphicsContext graphics, final Target owner,
                               final HorizontalQuantizer horizontalQuantizer,
                               final VerticalQuantizer verticalQuantizer, final Bounds bounds,
                               final long top, final int height) {
        super(graphics, owner, horizontalQuantizer, verticalQuantizer, bounds);
        this.graphics = graphics;
        this.owner = owner;
        this.horizontalQuantizer = horizontalQuantizer;
        this.verticalQuantizer = verticalQuantizer;
        this.bounds = bounds;
        this.top = top;
        this.height = height;
    }

    public GraphicsContext getGraphics() {
        return graphics;
    }

    /**
     * The lane whose clips are drawn.
     */
    public Target getParentModel() {
        return owner;
    }

    public HorizontalQuantizer getHorizontalQuantizer() {
        return horizontalQuantizer;
    }

    public VerticalQuantizer getVerticalQuantizer() {
        return verticalQuantizer;
    }

    public double timeToX(final double time) {
        return horizontalQuantizer.convertForward(time);
    }

    /**
     * A length in pixels scaled to the graphics' device scale.
     */
    protected long scaledPixels(final long value) {
        return graphics.scalePixels(value);
    }

    /**
     * The area a clip covers: from its time to the end of its span, over the row.
     */
    protected DoubleRectangle getHitArea(final CursorControl clip, final CursorControl subGrid,
                                         final PathConnector connector, final double y,
                                         final double offset, final double index, final int row) {
        final double left = timeToX(clip.getTime());
        final double right = timeToX(clip.getTime() + clip.getSpan());
        return new DoubleRectangle(left, top, right - left, height);
    }

    /**
     * Draws the area of one clip, clipArea being its rectangle in pixels.
     */
    protected abstract void drawGrid(GraphicsContext g, LaneContext laneContext, Grid grid, ClipRegion region,
                                     Cursor2 cursor, int index, double parentLeft, double parentRight,
                                     double visibleLeft, double visibleRight, double startTime,
                                     double timeExtent, boolean isClipped, boolean isEditable,
                                     boolean isResizable, boolean isSelected, boolean isDeepNesting,
                                     DoubleRectangle clipArea);

    /**
     * Whether the clip lies in the rectangle.
     */
    public abstract boolean hitTest(Object clip, CursorControl subGrid, PathConnector connector, double y,
                                    double index, double left, int row, DoubleRectangle rect);

    /**
     * Whether the clip lies under the point.
     */
    public abstract boolean hitTestPoint(Object clip, CursorControl subGrid, PathConnector connector, double y,
                                         double offset, double index, double left, double right, int row,
                                         DoublePoint point);
}
