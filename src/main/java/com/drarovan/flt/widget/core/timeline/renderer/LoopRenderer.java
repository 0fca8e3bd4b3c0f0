/*
 * Base renderer variant for loop segments. Its only override is drawItemDetails, which hands
 * enabled, unselected items to drawGridLines and draws nothing for the rest. Rendering spans the
 * widget's full lane height from top 0.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.ViewBounds;
import com.drarovan.flt.document.core.iface.ValueHolder;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.AutomationTypeRef;
import unnamed.Color2;
import unnamed.PathConnector;
import unnamed.RendererConfig;
import unnamed.InputState;
import com.drarovan.base.geom.Bounds;

/**
 * Draws loop segments only for items that are enabled and not selected.
 */
public class LoopRenderer extends BaseRenderer {
    public LoopRenderer(final GraphicsContext gc, final AbstractTimelineWidget widget, final ValueQuantizer quantizer, final InputState config, final Bounds bounds) {
        // The short constructor passes no lane and no automation reference.
        this(gc, widget, quantizer, config, bounds, null, null);
    }

    public LoopRenderer(final GraphicsContext gc, final AbstractTimelineWidget widget, final ValueQuantizer quantizer, final InputState config, final Bounds bounds, final ValueHolder lane, final AutomationTypeRef automationTypeRef) {
        // The height is the widget lane height cast to long, which drops any fraction.
        super(gc, widget, quantizer, config, bounds, lane, automationTypeRef, 0L, (long) widget.getLaneHeight());
    }

    @Override
    protected void drawItemDetails(final PathConnector it, final GraphicsContext g, final Color2 color, final double pos, final double length, final double clipLength, final double clipOffset, final double clipActualLength, final double x, final double y, final double w, final double h, final boolean enabled, final boolean selected, final boolean hit, final boolean active, final double offset, final double viewPos, final double viewWidth) {
        // Segments of items that are disabled or selected are skipped entirely.
        if (!enabled || selected) {
            return;
        }
        // On this path selected is always false; all geometry and view arguments pass through
        // unchanged.
        drawGridLines(g, color, pos, length, clipLength, clipOffset, clipActualLength, x, y, w, h, selected, offset, viewPos, viewWidth);
    }
}
