/*
 * Draws each lane entry as a narrow filled wedge. Its left edge is snapped to the entry's pixel
 * position, and it spans the renderer's range band vertically. computeBounds builds the rectangle.
 * drawItem skips entries that miss the renderer bounds, then fills the shape in a colour chosen
 * from match, containment, selection, hover, press and lock state.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.widget.core.timeline.AbstractNoteTimelineWidget;
import com.drarovan.flt.widget.core.timeline.TimelineUtils;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.Color2;
import unnamed.Grid;
import unnamed.LaneEntry;
import unnamed.PaintLayer;
import unnamed.PathConnector;
import unnamed.TimeRange;
import unnamed.ViewSettings;

public class MarkerBoxRenderer extends RangeLaneRenderer {
   public MarkerBoxRenderer(GraphicsContext graphics, AbstractNoteTimelineWidget widget, ValueQuantizer quantizer, ViewSettings range, Bounds viewport, int index, double start, double size) {
      super(graphics, widget, quantizer, range, viewport, index, start, size);
   }

   @Override
   public void drawItem(LaneEntry entry, PaintLayer layer, Grid clip, PathConnector connector, double position, double start, double end, int index, boolean selected, boolean hovered, boolean pressed) {
      DoubleRectangle rect = this.computeBounds(entry, layer, connector, position, start, end, index);
      // A null clip matches every connector.
      boolean matching = clip == null || clip.matches(connector);
      // Entries whose box misses the renderer's bounds are skipped entirely, and no graphics state
      // is changed.
      if(rect.intersects(this.bounds)) {
         boolean contained = this.getDataSource().contains(entry);
         GraphicsContext graphics = this.getGraphics();
         Color2 fill = this.getFillColor(matching, contained, selected, hovered, pressed, entry.isLocked());
         // The line width follows zoom; the shape itself is filled.
         graphics.setLineWidth(this.getZoom());
         graphics.setColor(fill);
         double x = rect.getX();
         double y = rect.getY();
         double width = rect.getWidth();
         double extent = rect.getHeight();
         boolean hidden = false;
         if(!hidden) {
            // Outline: the full top edge, a one-unit drop at the right, a diagonal to one unit
            // right of the bottom-left corner, then the left edge back up. fill closes it into a
            // wedge.
            graphics.moveTo(x, y);
            graphics.lineTo(x + width, y);
            graphics.lineTo(x + width, y + 1.0D);
            graphics.lineTo(x + 1.0D, y + extent);
            graphics.lineTo(x, y + extent);
            graphics.lineTo(x, y);
            graphics.fill();
         }

      }
   }

   @Override
   public DoubleRectangle computeBounds(LaneEntry entry, PaintLayer layer, PathConnector connector, double position, double start, double end, long index) {
      double x = this.timeToX(position);
      double left = TimelineUtils.snapToPixelCenter(x) - 0.5D;
      // Only position and the range fields shape the rectangle. Width is a tenth of rangeSize, so
      // 40 gives a box 4 wide; height is the full rangeSize, starting at rangeStart.
      double width = this.rangeSize / 10.0D;
      DoubleRectangle rect = new DoubleRectangle(left, this.rangeStart, width, this.rangeSize);
      return rect;
   }

   @Override
   protected double measureWidth(Object obj, double width) {
      // Reports rangeSize whatever the arguments.
      return this.rangeSize;
   }
}
