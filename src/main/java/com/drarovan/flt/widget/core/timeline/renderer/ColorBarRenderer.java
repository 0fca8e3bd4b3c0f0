package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.IntRectangle;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ClipSource;
import com.drarovan.flt.widget.core.timeline.HorizontalQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.Breakpoint;
import unnamed.Color2;
import unnamed.CursorControl;
import unnamed.MuteableItem;
import unnamed.NoteFilter;
import unnamed.NoteGroup;
import unnamed.NumericValue;

/**
 * Draws a value as a colour bar under each note: the bar lies the bar offset below the note's top,
 * is the bar size high, and covers the share of the note's width that the value (0 to 1) gives, in
 * the note's fill colour. Filled bars are painted, the others only outlined.
 */
public class ColorBarRenderer extends NoteRenderer {
   private final NumericValue value;
   private final boolean filledBars;
   private double barOffset;
   private double barSize;

   public ColorBarRenderer(final GraphicsContext graphics, final NumericValue value, final AbstractTimelineWidget tar,
      final HorizontalQuantizer quantizer, final ClipSource model, final NoteFilter noteFilter, final Bounds geometry,
      final boolean enabled, final boolean filledBars, final NoteGroup group, final long offset, final int scale) {
      super(graphics, tar, quantizer, model, noteFilter, geometry, enabled, group, offset, scale);
      this.value = value;
      this.filledBars = filledBars;
   }

   /** As the renderer over bounds, over the whole-pixel rectangle. */
   public ColorBarRenderer(final GraphicsContext graphics, final NumericValue value, final AbstractTimelineWidget tar,
      final HorizontalQuantizer quantizer, final ClipSource model, final NoteFilter noteFilter, final IntRectangle geometry,
      final boolean enabled, final boolean filledBars, final NoteGroup group, final long offset, final int scale) {
      this(graphics, value, tar, quantizer, model, noteFilter, Bounds.of(geometry), enabled, filledBars, group, offset, scale);
   }

   public NumericValue getValue() {
      return value;
   }

   public double getBarOffset() {
      return barOffset;
   }

   public void setBarOffset(final double barOffset) {
      this.barOffset = barOffset;
   }

   public double getBarSize() {
      return barSize;
   }

   public void setBarSize(final double barSize) {
      this.barSize = barSize;
   }

   /** The share of a note's width the bar covers: the value, kept in 0 to 1; none without a value. */
   protected double getBarShare() {
      return value == null ? 0.0 : Math.max(0.0, Math.min(1.0, value.getNumericValue()));
   }

   @Override
   protected void paintNoteBody(final Breakpoint bp, final CursorControl clip, final MuteableItem node, final int track,
      final GraphicsContext gc, final double x, final double drawX, final double drawY, final boolean current,
      final double parentOffset, final boolean selected, final boolean hover, final boolean mute,
      final double visibleStart, final double visibleEnd, final boolean dragging) {
      final double width = timeToPixels(bp.getEndTime() - bp.getTime()) * getBarShare();
      if (width <= 0 || barSize <= 0) {
         return;
      }
      final Color2 color = getFillColor(mute, selected || hover || dragging, clip, node, false);
      gc.setColor(color);
      gc.rect(drawX, drawY + barOffset, width, barSize);
      if (filledBars) {
         gc.fill();
      }
      else {
         gc.stroke();
      }
   }
}
