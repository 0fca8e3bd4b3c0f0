/*
 * Base for note-event handlers whose hit area is one rectangle built from a range and a zoom.
 * getBounds builds it from the inherited view mapping: x from toViewX, y from zeroOffset, width
 * from getItemExtent and height from measureWidth. containsPoint and intersects both test against
 * that rectangle, so overriding any of those four methods changes every hit test.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.NoteEventHandler;
import unnamed.RangeParams;
import unnamed.RendererConfig;
import unnamed.Target;

public abstract class AbstractBoundsHandler extends AbstractBoundsRenderer implements NoteEventHandler {

    public AbstractBoundsHandler(final GraphicsContext gc, final Target target, final ValueQuantizer quantizer, final RendererConfig config, final Bounds bounds) {
        super(gc, target, quantizer, config, bounds);
    }

    public boolean containsPoint(final RangeParams range, final double zoom, final DoublePoint point2D) {
        return this.getBounds(range, zoom).contains(point2D);
    }

    public boolean intersects(final RangeParams range, final double zoom, final DoubleRectangle rect) {
        final DoubleRectangle tr = this.getBounds(range, zoom);
        // An empty bounds rectangle only matches by its corner point
        if (tr.getWidth() <= 0.0 || tr.getHeight() <= 0.0) {
            return rect.containsPoint(tr.getX(), tr.getY());
        }
        return tr.intersects(rect);
    }

    public DoubleRectangle getBounds(final RangeParams rangeParams, final double zoom) {
        // The rectangle is rebuilt on every call, so results follow the current range and zoom and
        // nothing is cached.
        return new DoubleRectangle(this.toViewX(rangeParams, zoom), this.zeroOffset(rangeParams, zoom, null, null), this.getItemExtent(rangeParams, zoom), this.measureWidth(rangeParams, zoom));
    }
}
