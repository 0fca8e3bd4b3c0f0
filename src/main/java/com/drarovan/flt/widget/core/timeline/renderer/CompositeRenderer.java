/*
 * Overlay renderer that paints a grid item's contents in up to three passes with painter objects:
 * an optional preview, a fill and a stroke. Each pass renders the grid from offset to offset plus
 * width, anchored at the item start. When the first child grid has a negative offset, each pass
 * also renders that child over the part before the item, anchored at the item end. Later passes
 * paint over earlier ones, and rectangle hit tests never match.
 */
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

public class CompositeRenderer extends BackBuffer {

    /**
     * When true, a preview pass runs before the fill. Off by default.
     */
    private boolean preview = false;
    /**
     * The fill pass runs when this is true or when the grid has an entry matching the filters. On
     * by default.
     */
    private boolean drawFill = true;

    public CompositeRenderer(final GraphicsContext gc, final AbstractTimelineWidget widget, final ValueQuantizer quantizer, final RendererConfig config,
            final ViewBounds bounds, final long top, final int height, final List filters) {
        super(gc, widget, quantizer, config, bounds, top, height, filters);
    }

    @Override
    protected void paintGrid(final GraphicsContext gc, final GridLayer layer, final Grid grid, final ItemStyle style, final PaintContext context, final int index,
            final double position, final double offset, final double width, final double firstX,
            final double lastX, final double trackHeight, final boolean isFirst, final boolean plays, final boolean selected,
            final boolean focused, final boolean odd, final DoubleRectangle rect) {
        if (grid == null) {
            return;
        }
        final double itemStart = getItemStart(position, offset);
        final double itemEnd = getItemEnd(grid, position, offset, lastX, false);
        final double scaledGridSpacing = this.getQuantizer().getGridSpec().getSpacing();
        final double end = offset + width;
        final double yPos = rect.getY();
        // The note height is the rect height less one gc scale unit.
        final double noteHeight = rect.getHeight() - gc.getScale();
        final Color2 color = style.getColor();
        final Grid children = grid.getChild(true);
        // Both stay zero unless the child branch below runs, which makes the child render checks
        // fail by default.
        double adjustedStart = 0;
        double adjustedMax = 0;
        // A child grid with a negative offset also paints the range before the item
        if (children != null && children.getOffset() < 0) {
            final double max = (position + width);
            // Example: position 10, width 20, itemEnd 15 and child offset -8 give start max(-5,
            // -8) = -5 and end min(15, 0) = 0, so the child renders from -5 to 0 relative to
            // itemEnd.
            adjustedStart = Math.max(position - itemEnd, children.getOffset());
            adjustedMax = Math.min(max - itemEnd, 0);
        }

        if (preview) {
            final PreviewPainter previewPainter = new PreviewPainter(gc, getTimeline(), yPos, noteHeight, color, focused, plays, isFirst, odd, this.filters, this.getQuantizer(), false);
            grid.render(previewPainter, offset, end, 0.0, grid.getTimeScale(), scaledGridSpacing, itemStart);

            // adjustedStart is below zero only after the child branch ran, so children is non-null
            // here; the range must also be non-empty.
            if (adjustedStart < 0 && adjustedMax > adjustedStart) {
                children.render(previewPainter, adjustedStart, adjustedMax, 0.0, grid.getTimeScale(), scaledGridSpacing, itemEnd);
            }
        }

        if (this.drawFill || ClipFilterUtils.hasEntry(grid, this.filters)) {
            final FillPainter relativizingTask = new FillPainter(gc, getTimeline(), yPos, noteHeight, color, focused, plays, isFirst, odd, this.filters,
                    this.getQuantizer(), false);

            grid.render(relativizingTask, offset, end, 0.0, grid.getTimeScale(), scaledGridSpacing,
                    itemStart);

            if (adjustedStart < 0 && adjustedMax > adjustedStart) {
                children.render(relativizingTask, adjustedStart, adjustedMax, 0.0, grid.getTimeScale(), scaledGridSpacing, itemEnd);
            }
        }

        if (this.filters != null && !this.filters.isEmpty()) {
            // The stroke pass runs only with a non-empty filter list, and its height is 4
            // converted by gc.toPixels rather than the note height.
            final StrokePainter strokeTask = new StrokePainter(gc, getTimeline(), yPos, gc.toPixels(4L), color,
                    focused, plays, isFirst, odd, this.filters, this.getQuantizer(), false);
            grid.render(strokeTask, offset, end, 0.0, grid.getTimeScale(), scaledGridSpacing,
                    itemStart);

            if (adjustedStart < 0 && adjustedMax > adjustedStart) {
                children.render(strokeTask, adjustedStart, adjustedMax, 0.0, grid.getTimeScale(), scaledGridSpacing, itemEnd);
            }
        }
    }

    @Override
    public boolean hitTestRect(final CursorControl item, final CursorControl parent, final PathConnector clip,
            final double position, final double offset, final double end, final int key, final DoubleRectangle rect) {
        // Always false, so rectangle selection never picks items through this renderer.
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
    public boolean hitTestRect(final Object item, final CursorControl parent, final PathConnector clip, final double position,
            final double offset, final double end, final int key, final DoubleRectangle rect) {
        // The Object overload casts to CursorControl, so any other type throws.
        return this.hitTestRect((CursorControl) item, parent, clip, position, offset, end, key, rect);
    }
}
