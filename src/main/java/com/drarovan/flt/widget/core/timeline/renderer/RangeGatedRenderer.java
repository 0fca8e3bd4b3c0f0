/*
 * Edge renderer that visits only visible grids whose computed edge lies inside a position window.
 * It reports that it is not the start edge. getEdgePosition ignores the clip and key and goes
 * straight to computeX. computeX checks the shared entries list, using the linked grid when one
 * exists, for a visible, unselected entry of that grid. If one is found, it uses the five-argument
 * computeX with true. Otherwise it uses the superclass computation.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Insets;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import java.util.List;

import com.drarovan.flt.document.core.iface.ClipLike;
import unnamed.Cursor2;
import unnamed.CursorControl;
import unnamed.Grid;
import unnamed.GridLayer;
import unnamed.ItemStyle;
import unnamed.PaintContext;
import unnamed.PathConnector;
import unnamed.RenderPass;
import unnamed.TrackData;
import unnamed.RendererConfig;
import com.drarovan.base.geom.ViewBounds;

public class RangeGatedRenderer extends AbstractEdgeRenderer {

   public RangeGatedRenderer(GraphicsContext gc, AbstractTimelineWidget timeline, ValueQuantizer quantizer,
         RendererConfig config, ViewBounds bounds, long top, int height, List filters) {
      super(gc, timeline, quantizer, config, bounds, top, height, filters);
   }

   /**
    * Marks this renderer as drawing the end edge of items rather than the start.
    */
   @Override
   boolean isStartEdge() {
      return false;
   }

   /**
    * Hidden grids are skipped before any position is computed. Through getEdgePosition, x becomes
    * computeX's offset argument and firstX its end, while trackHeight is passed as the unused key.
    */
   @Override
   public void visitGrid(GridLayer layer, Grid grid, ItemStyle style, PaintContext context, double position,
         double offset, double x, double width, double firstX, double lastX, double trackX, double trackY, int trackHeight,
         boolean inRange, boolean busted, boolean plays, boolean selected, boolean odd, boolean armed) {
      final boolean active = grid.isVisible();
      if (active) {
         // only draw items whose computed position lies within [position, position + offset]
         final double expected = getEdgePosition(grid, (PathConnector) style, trackHeight, position, x, firstX);
         // Both ends are inclusive: with position = 10 and offset = 5, positions 10 through 15 are drawn and
         // 15.01 is not.
         if (expected <= position + offset && expected >= position) {
            super.visitGrid(layer, grid, style, context, position, offset, x, width, firstX, lastX, trackX,
                  trackY, trackHeight, inRange, busted, plays, selected, odd, armed);
         }
      }
   }

   /**
    * Only item, position, offset and end reach computeX. The cast throws ClassCastException if the
    * item is not a Grid.
    */
   @Override
   protected double getEdgePosition(CursorControl item, PathConnector clip, long key, double position, double offset,
         double end) {
      return computeX((Grid) item, position, offset, end);
   }

   @Override
   protected double computeX(final Grid grid, final double position, final double offset,
         final double end) {
      // A linked grid stands in for the grid when searching entries, so a linked pair shares the
      // same entry state.
      final Grid lookupGrid = grid.getLinked() != null ? grid.getLinked() : grid;
      // Only entries whose selected flag is false and which are marked visible count.
      final boolean hasVisibleEntry = ClipFilterUtils.hasEntryOfSecondKind(lookupGrid, false, entries);
      return (!hasVisibleEntry ? super.computeX(grid, position, offset, end)
            : computeX(grid, position, offset, end, true));
   }

}
