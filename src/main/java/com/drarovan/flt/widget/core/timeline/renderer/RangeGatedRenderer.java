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

/**
 * Edge renderer that is not the start edge and draws an item only when its computed position falls
 * inside the span.
 */
public class RangeGatedRenderer extends AbstractEdgeRenderer {

   public RangeGatedRenderer(GraphicsContext gc, AbstractTimelineWidget timeline, ValueQuantizer quantizer,
         RendererConfig trackData, ViewBounds inset, long passCount, int nodeCount, List entries) {
      super(gc, timeline, quantizer, trackData, inset, passCount, nodeCount, entries);
   }

   @Override
   boolean isStartEdge() {
      return false;
   }

   @Override
   public void visitGrid(GridLayer renderPass, Grid temporalStretch, ItemStyle grid, PaintContext timeGroup, double x,
         double y, double w, double h, double itemHeight, double itemHeight2, double selected, double muted, int locked,
         boolean visible, boolean flagA, boolean flagB, boolean flagC, boolean flagD, boolean flagE) {
      final boolean active = temporalStretch.isVisible();
      if (active) {
         // only draw items whose computed position lies within [x, x + y]
         final double expected = getEdgePosition(temporalStretch, (PathConnector) grid, locked, x, w, itemHeight);
         // Both ends are inclusive: with x = 10 and y = 5, positions 10 through 15 are drawn and
         // 15.01 is not.
         if (expected <= x + y && expected >= x) {
            super.visitGrid(renderPass, temporalStretch, grid, timeGroup, x, y, w, h, itemHeight, itemHeight2, selected,
                  muted, locked, visible, flagA, flagB, flagC, flagD, flagE);
         }
      }
   }

   @Override
   protected double getEdgePosition(CursorControl cursor, PathConnector knots, long frame, double startRaw, double endRaw,
         double densityRaw) {
      // The cursor must be a Grid here, or the cast throws ClassCastException.
      return computeX((Grid) cursor, startRaw, endRaw, densityRaw);
   }

   @Override
   protected double computeX(final Grid recording, final double startRaw, final double endRaw,
         final double densityRaw) {
      // The linked grid, when present, is the one looked up in the entries; the unlinked grid is
      // still passed on for the position.
      final Grid target2 = recording.getLinked() != null ? recording.getLinked() : recording;
      final boolean below = ClipFilterUtils.hasEntryOfSecondKind(target2, false, entries);
      // Grids with a matching visible entry take the overload with the extra true argument; all
      // others use the superclass position.
      return (!below ? super.computeX(recording, startRaw, endRaw, densityRaw)
            : computeX(recording, startRaw, endRaw, densityRaw, true));
   }

}
