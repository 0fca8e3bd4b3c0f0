package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.Extent;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClipRenderListener;
import unnamed.FlagHolder;
import unnamed.PathConnector;

/**
 * Collects the regions a horizontal stretch of pixels meets while the lane's items are visited:
 * each region's bounds come from the region renderer, and a region counts once when they overlap
 * the stretch.
 */
public class RectHitRenderer extends FlagHolder implements ClipRenderListener<Object, Object, Object, Object, Object, Object> {
    private final GridLineRenderer renderer;
    private final Extent extent;
    private final List hits = new ArrayList();

    public RectHitRenderer(final GridLineRenderer renderer, final Extent extent) {
        this.renderer = renderer;
        this.extent = extent;
    }

    public GridLineRenderer getRenderer() {
        return renderer;
    }

    /** The regions found, in the order they were visited. */
    public List getHits() {
        return hits;
    }

    @Override
    public void setRange(final double start, final double end, final int lowestLane, final int highestLane) {
        hits.clear();
        renderer.setRange(start, end, lowestLane, highestLane);
    }

    @Override
    public void finish() {
        renderer.finish();
    }

    @Override
    public void onLayoutEvent(final Object bounds, final Object clip, final PathConnector connector, final Object cursor,
            final double x, final double width, final double scroll, final double start, final double end,
            final double offset, final double value1, final double value2, final int row, final boolean flag1,
            final boolean flag2, final boolean flag3, final boolean flag4, final boolean flag5, final boolean flag6) {
        if (connector != null) {
            final DoubleRectangle region = renderer.computeBounds(null, connector, renderer.getZoom(), 0.0, width, x);
            if (region.getX() <= extent.getEnd() && region.getMaxX() >= extent.getStart() && !hits.contains(connector)) {
                hits.add(connector);
            }
        }
    }

    @Override
    public void renderClip(final Object content, final Object grid, final Object context, final Object cursor,
            final double x, final double width, final double scroll, final double start, final double end,
            final double offset, final double value1, final double value2, final int row, final boolean flag1,
            final boolean flag2, final boolean flag3, final boolean flag4, final boolean flag5, final boolean flag6) {
        // A lane content that is itself a region is tested as an event.
        if (content instanceof PathConnector) {
            onLayoutEvent(null, null, (PathConnector) content, cursor, x, width, scroll, start, end, offset, value1,
                value2, row, flag1, flag2, flag3, flag4, flag5, flag6);
        }
    }
}
