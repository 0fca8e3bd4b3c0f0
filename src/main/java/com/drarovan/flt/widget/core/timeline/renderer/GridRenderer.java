/*
 * Base for grid renderers: widths come from computeWidth with its flag off, less the grid's line
 * width, and handles are six units scaled by zoom.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Geometry;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.Grid;
import unnamed.NoteFilter;
import unnamed.RendererConfig;

public abstract class GridRenderer extends AbstractEdgeRenderer {

   public GridRenderer(GraphicsContext graphics, AbstractTimelineWidget tar, ValueQuantizer quantizer,
      RendererConfig config, Geometry bounds, long top, int height) {
      super(graphics, tar, quantizer, config, bounds, top, height, null);
   }

   @Override
   protected double adjustedWidth(Grid grid, double startOffset, double time, double barWidth) {
      // For example, a computed width of 120 with a line width of 1 gives 119.
      return computeWidth(grid, startOffset, time, barWidth, false) - grid.getLineWidth();
   }

   @Override
   public int getHandleWidth() {
      // Truncated toward zero: zoom 1.5 gives 9, zoom 0.9 gives 5.
      return (int) (6 * getZoom());
   }

}
