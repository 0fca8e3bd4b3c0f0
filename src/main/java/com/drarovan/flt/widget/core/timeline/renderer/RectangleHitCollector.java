package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoubleRectangle;

import java.util.ArrayList;
import java.util.List;

import unnamed.TimelinePainter;

/**
 * Collects the items whose pixel span meets a rectangle's horizontal extent while the widget runs
 * it over its content; each item is taken once.
 */
public class RectangleHitCollector extends SpanHitRenderer implements AreaCollector, TimelinePainter {
    private final DoubleRectangle area;
    private final List hits = new ArrayList();

    public RectangleHitCollector(final RenderContext renderContext, final DoubleRectangle area) {
        super(renderContext);
        this.area = area;
    }

    public DoubleRectangle getArea() {
        return area;
    }

    @Override
    public List getHits() {
        return hits;
    }

    @Override
    protected void reset() {
        hits.clear();
    }

    @Override
    protected void testSpan(final Object item, final double x, final double width, final double start,
        final double end) {
        if (item != null && x <= area.getMaxX() && x + width >= area.getX() && !hits.contains(item)) {
            hits.add(item);
        }
    }
}
