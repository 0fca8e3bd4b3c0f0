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
import unnamed.Envelope5;
import unnamed.Lane;
import unnamed.MuteableItem;
import unnamed.NoteExpressions;
import unnamed.NoteFilter;
import unnamed.NoteGroup;
import unnamed.NumericValue;
import unnamed.PathConnector;
import unnamed.TransposeParameter;
import unnamed.ValueFormat;

/**
 * Draws a note's value in the expression as a colour bar: each point's bar lies under its handle, a
 * note without points gets one across the note at the expression's default. A bar grows from the
 * expression's anchor (the bottom for a range from its minimum, the middle for one on both sides of
 * zero, the top for one from its maximum, else the default's height, as a locked ramp fills down to
 * it) to the value's height, the bar offset lower, in the note's fill colour. Filled bars are painted,
 * the others only outlined.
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
      // A lane source that fills: a lane without points is painted too.
      setFilled(true);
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

   /** The share of the lane's height the bars grow from: the expression's anchor. */
   protected double getAnchorShare() {
      final ValueFormat anchor = value instanceof TransposeParameter ? ((TransposeParameter) value).getAnchor() : ValueFormat.MIN;
      return anchor == ValueFormat.MIN ? 0.0 : anchor == ValueFormat.MAX ? 1.0 : anchor == ValueFormat.CENTER ? 0.5
         : NoteExpressions.defaultFor(value);
   }

   @Override
   protected void paintNoteBody(final Breakpoint bp, final CursorControl clip, final MuteableItem node, final int track,
      final GraphicsContext gc, final double x, final double drawX, final double drawY, final boolean current,
      final double parentOffset, final boolean selected, final boolean hover, final boolean mute,
      final double visibleStart, final double visibleEnd, final boolean dragging) {
      paintBar(gc, drawX, getItemExtent(bp, x), bp.getPosition(value),
         getFillColor(mute, selected || hover || dragging, clip, node, false));
   }

   /** A draw in which no point was drawn (a note without points) ends with the note's bar at the default. */
   @Override
   public void resetDraw(final double start, final double end, final Envelope5 clip, final Lane lane,
      final CursorControl target, final PathConnector connector, final boolean automationClip) {
      if (getLastDrawn() == null) {
         paintBar(getGraphics(), timeToX(start), timeToX(end) - timeToX(start), NoteExpressions.defaultFor(value),
            getFillColor(false, isSelected(), target, connector, false));
      }
      super.resetDraw(start, end, clip, lane, target, connector, automationClip);
   }

   /** A bar from the anchor to the share of the lane's height, at x and the width given. */
   private void paintBar(final GraphicsContext gc, final double x, final double width, final double share, final Color2 color) {
      final double anchor = computeNoteOffset(getAnchorShare(), null, null, value);
      final double y = computeNoteOffset(share, null, null, value);
      gc.setColor(color);
      gc.rect(x, Math.min(anchor, y) + barOffset, width, Math.abs(anchor - y));
      if (filledBars) {
         gc.fill();
      }
      else {
         gc.stroke();
      }
   }
}
