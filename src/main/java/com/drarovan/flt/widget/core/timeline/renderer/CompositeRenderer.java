package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.ViewBounds;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import java.util.List;

import unnamed.CursorControl;
import unnamed.Color2;
import unnamed.Grid;
import unnamed.GridLayer;
import unnamed.ItemStyle;
import unnamed.PaintContext;
import unnamed.PathConnector;
import unnamed.RendererConfig;

/**
 * Overlay renderer that layers preview, fill and filter stroke passes over a grid item; it never
 * reports a hit.
 */
public class CompositeRenderer extends BackBuffer {

    private boolean preview = false;
    private boolean drawFill = true;

    public CompositeRenderer(final GraphicsContext gc, final AbstractTimelineWidget widget, final ValueQuantizer quantizer, final RendererConfig config,
            final ViewBounds bounds, final long key_length, final int height, final List event_feed) {
        super(gc, widget, quantizer, config, bounds, key_length, height, event_feed);
    }

    @Override
    protected void paintGrid(final GraphicsContext gc, final GridLayer layer, final Grid grid, final ItemStyle style, final PaintContext context, final int edge_vlan_id,
            final double local_notes_stack_x, final double trackInsetX, final double track_width_2, final double firstKeyX,
            final double lastKeyX, final double track_height_2, final boolean isFirst, final boolean plays, final boolean isSelected,
            final boolean focused, final boolean odd, final DoubleRectangle trackOffsetBounds) {
        if (grid == null) {
            return;
        }
        final double x = getItemStart(local_notes_stack_x, trackInsetX);
        final double width = getItemEnd(grid, local_notes_stack_x, trackInsetX, lastKeyX, false);
        final double scaledGridSpacing = this.getQuantizer().getGridSpec().getSpacing();
        final double end = trackInsetX + track_width_2;
        final double yPos = trackOffsetBounds.getY();
        // One device scale unit is taken off the height, keeping the painted block inside the
        // lane.
        final double noteHeight = trackOffsetBounds.getHeight() - gc.getScale();
        final Color2 color = style.getColor();
        final Grid children = grid.getChild(true);
        double adjustedStart = 0;
        double adjustedMax = 0;
        // A child grid with a negative offset also paints the range before the item
        if (children != null && children.getOffset() < 0) {
            final double max = (local_notes_stack_x + track_width_2);
            adjustedStart = Math.max(local_notes_stack_x - width, children.getOffset());
            adjustedMax = Math.min(max - width, 0);
        }

        if (preview) {
            final PreviewPainter previewPainter = new PreviewPainter(gc, getTimeline(), yPos, noteHeight, color, focused, plays, isFirst, odd, this.filters, this.getQuantizer(), false);
            grid.render(previewPainter, trackInsetX, end, 0.0, grid.getTimeScale(), scaledGridSpacing, x);

            // The child is rendered only when that range is non-empty and starts before zero; the
            // same test guards every pass.
            if (adjustedStart < 0 && adjustedMax > adjustedStart) {
                children.render(previewPainter, adjustedStart, adjustedMax, 0.0, grid.getTimeScale(), scaledGridSpacing, width);
            }
        }

        // The fill is drawn when enabled, or regardless when the grid has an entry matching the
        // filters.
        if (this.drawFill || ClipFilterUtils.hasEntry(grid, this.filters)) {
            final FillPainter relativizingTask = new FillPainter(gc, getTimeline(), yPos, noteHeight, color, focused, plays, isFirst, odd, this.filters,
                    this.getQuantizer(), false);

            grid.render(relativizingTask, trackInsetX, end, 0.0, grid.getTimeScale(), scaledGridSpacing,
                    x);

            if (adjustedStart < 0 && adjustedMax > adjustedStart) {
                children.render(relativizingTask, adjustedStart, adjustedMax, 0.0, grid.getTimeScale(), scaledGridSpacing, width);
            }
        }

        // The stroke pass runs only with at least one filter and uses a fixed height of 4 pixels.
        if (this.filters != null && !this.filters.isEmpty()) {
            final StrokePainter strokeTask = new StrokePainter(gc, getTimeline(), yPos, gc.toPixels(4L), color,
                    focused, plays, isFirst, odd, this.filters, this.getQuantizer(), false);
            grid.render(strokeTask, trackInsetX, end, 0.0, grid.getTimeScale(), scaledGridSpacing,
                    x);

            if (adjustedStart < 0 && adjustedMax > adjustedStart) {
                children.render(strokeTask, adjustedStart, adjustedMax, 0.0, grid.getTimeScale(), scaledGridSpacing, width);
            }
        }
    }

    @Override
    public boolean hitTestRect(final CursorControl mainTrack, final CursorControl main_parent, final PathConnector noteClips,
            final double clips_y, final double selection_node, final double offset_x, final int index, final DoubleRectangle handle_x) {
        return false;
    }

    @Override
    protected boolean isOverlay() {
        return true;
    }

    public void setPreview(final boolean preview) {
        this.preview = preview;
    }

    public void setDrawFill(final boolean drawFill) {
        this.drawFill = drawFill;
    }

    @Override
    public boolean hitTestRect(final Object item, final CursorControl mainTrack, final PathConnector main_parent, final double noteClips,
            final double clips_y, final double selection_node, final int index, final DoubleRectangle handle_x) {
        return this.hitTestRect((CursorControl) item, mainTrack, main_parent, noteClips, clips_y, selection_node, index, handle_x);
    }
}
