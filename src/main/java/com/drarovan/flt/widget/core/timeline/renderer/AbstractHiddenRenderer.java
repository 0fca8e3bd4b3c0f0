package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.ViewBounds;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.Grid;
import unnamed.GridLayer;
import unnamed.ItemStyle;
import unnamed.PaintContext;
import unnamed.RendererConfig;
import unnamed.TrackData;
import com.drarovan.base.geom.Rectangle;

/**
 * Lane renderer that starts hidden with painting disabled; painting grids does nothing.
 */
public abstract class AbstractHiddenRenderer extends TimelineLaneRenderer {
    public AbstractHiddenRenderer(final GraphicsContext gc, final AbstractTimelineWidget widget, final ValueQuantizer quantizer, final TrackData config, final Rectangle bounds) {
        super(gc, widget, quantizer, config, bounds);
        this.setHidden(true);
        this.setPaintEnabled(false);
    }
    
    @Override
    protected void paintGrid(final GraphicsContext gc, final GridLayer layer, final Grid grid, final ItemStyle style, final PaintContext context, final int edge_vlan_id, final double local_notes_stack_x, final double trackInsetX, final double track_width_2, final double firstKeyX, final double lastKeyX, final double track_height_2, final boolean is_remote_range, final boolean plays, final boolean is_selected, final boolean is_focused, final boolean odd, final DoubleRectangle trackOffsetBounds) {
    }
}
