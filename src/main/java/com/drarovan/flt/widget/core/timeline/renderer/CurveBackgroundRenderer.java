package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.ViewBounds;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import java.util.List;

import unnamed.CursorControl;
import unnamed.Grid;
import unnamed.PathConnector;
import unnamed.RendererConfig;

/**
 * Edge renderer for the start edge of an item (the left-edge tool of the note drags, beside the
 * range-gated renderer of the end edge): the edge lies at the item's start.
 */
public class CurveBackgroundRenderer extends AbstractEdgeRenderer {

   public CurveBackgroundRenderer(GraphicsContext gc, AbstractTimelineWidget timeline, ValueQuantizer quantizer,
         RendererConfig config, ViewBounds bounds, long top, int height, List filters) {
      super(gc, timeline, quantizer, config, bounds, top, height, filters);
   }

   @Override
   boolean isStartEdge() {
      return true;
   }

   @Override
   protected double getEdgePosition(CursorControl item, PathConnector clip, long key, double position, double offset,
         double end) {
      // The cursor must be a Grid here, or the cast throws ClassCastException.
      return computeX((Grid) item, position, offset, end);
   }
}
