package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Insets;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.BackgroundPainter;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.Color2;
import unnamed.Cursor2;
import unnamed.CursorControl;
import unnamed.Grid;
import unnamed.GridLayer;
import unnamed.ItemStyle;
import unnamed.Lane;
import unnamed.LayerInfo;
import unnamed.NoteItem;
import unnamed.PaintContext;
import unnamed.PathConnector;
import unnamed.Segment;
import unnamed.TrackData;
import unnamed.TrackView;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.Rectangle;

/**
 * Lane renderer with a fixed row height; overlap between items is never allowed.
 */
public abstract class TimelineLaneRenderer extends TimelineClipRenderer {

   private int rowHeight;
   final int maxDepth = 3;

   protected TrackData trackData;

   public TimelineLaneRenderer(final GraphicsContext gc, final AbstractTimelineWidget timeline,
      final ValueQuantizer quantizer, final TrackData trackData, final Rectangle inset) {
      super(gc, timeline, quantizer, null, inset);
      this.trackData = trackData;
      // Row height is computed once at construction and is not recomputed afterwards.
      rowHeight = (int) computeSize(21L);
   }

   @Override
   public boolean isOverlapAllowed() {
      return false;
   }

   @Override
   protected int getMinDepth() {
      // Depth starts at 1 for lanes.
      return 1;
   }

   @Override
   protected boolean shouldSkipDraw() {
      final boolean componentsReassigned = super.shouldSkipDraw();
      // Drawing is also skipped whenever the timeline's editing is disabled, whatever the
      // superclass decides.
      return componentsReassigned || !getTimeline().getEditState().isEnabled();
   }

   public BackgroundPainter getTimeline() {
      return (BackgroundPainter) super.getContext();
   }

   public int getRowHeight() {
      return rowHeight;
   }

   /**
    * Fills a grid item's rectangle in its style's color.
    */
   protected void paintGrid(final GraphicsContext gc, final GridLayer layer, final Grid grid, final ItemStyle style,
      final PaintContext context, final int index, final double position, final double offset, final double width,
      final double firstX, final double lastX, final double trackHeight, final boolean isFirst, final boolean plays,
      final boolean selected, final boolean focused, final boolean odd, final DoubleRectangle rect) {
      gc.setColor(style.getColor());
      gc.rectangle(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight());
      gc.fill();
   }

   /**
    * Draws a segment of a lane's content: the connector's item in the bounds of its row, in its
    * own colour (the selection colour when selected), greyed when muted and faded when dimmed.
    */
   public void drawSegment(final Segment segment, final CursorControl item, final PathConnector connector,
      final Cursor2 cursor, final double x, final double width, final double scroll, final double start,
      final double end, final int row, final boolean clipped, final boolean snapped, final boolean dimmed,
      final boolean selected, final boolean muted, final boolean updated, final double height,
      final double clipWidth) {
      final DoubleRectangle rect = computeBounds(item, connector, row, x, scroll, width, start, end);
      final GraphicsContext gc = getGraphics();
      if (rect != null && !rect.isEmpty() && !rect.intersection(gc.getClipBounds()).isEmpty()) {
         final Color2 color = selected ? TimelineColors.SELECTED : connector.getColor();
         gc.setColor(TimelineColors.dimmedColor(TimelineColors.mutedColor(color, muted), dimmed, false));
         gc.addRectangle(rect);
         gc.fill();
      }
   }

   /**
    * A lane's clip overlay is the bordered note of the lane content when the layer is a lane and
    * the content a note.
    */
   @Override
   protected void drawClipOverlay(final GraphicsContext gc, final LayerInfo layer, final Grid grid,
      final TrackView view, final Cursor2 cursor, final int index, final double x, final double scroll,
      final double width, final double start, final double end, final double offset, final boolean active,
      final boolean hovered, final boolean pressed, final boolean selected, final boolean muted,
      final DoubleRectangle rect) {
      if (layer instanceof Lane lane && view instanceof NoteItem note) {
         drawBorderedNote(gc, lane, grid, note, cursor, index, x, scroll, width, start, end, offset, active,
            hovered, pressed, selected, muted, rect);
      }
   }

   protected abstract void drawBorderedNote(GraphicsContext gc, Lane lane, Grid grid, NoteItem note, Cursor2 cursor,
      int index, double x, double scroll, double width, double start, double end, double offset, boolean active,
      boolean hovered, boolean pressed, boolean selected, boolean muted, DoubleRectangle rect);

   /**
    * Draws a note in its bounds: the body filled in its colour when the renderer fills, the outline
    * stroked in the outline colour (the selection colour when selected) at the line width when it
    * outlines, and the label, when there is one, in the label colour.
    */
   protected void drawNote(final GraphicsContext gc, final Lane lane, final Grid grid, final NoteItem note,
      final int index, final double x, final double scroll, final double width, final double end,
      final DoubleRectangle rect, final Color2 bodyColor, final Color2 outlineColor, final boolean selected,
      final String label, final Color2 labelColor, final double lineWidth) {
      if (isFilled()) {
         gc.setColor(bodyColor);
         gc.addRectangle(rect);
         gc.fill();
      }
      if (isOutlined()) {
         gc.setLineWidth(lineWidth);
         gc.setColor(selected ? TimelineColors.SELECTED : outlineColor);
         gc.addRectangle(rect);
         gc.stroke();
      }
      if (label != null) {
         drawText(gc, label, rect, rect.getMinX(), rect.getMinY(), rect.getMaxX(), labelColor);
      }
   }

   /**
    * Returns the same object as getTimeline.
    */
   @Override
   public BackgroundPainter getContext() {
      return getTimeline();
   }

}
