package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.PixelBounds;
import com.drarovan.base.geom.Rectangle;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.AbstractPlayableClip;
import unnamed.Color2;
import unnamed.CursorControl;
import unnamed.Cursor2;
import unnamed.MuteableItem;
import unnamed.NoteContentModel;
import unnamed.NoteView;

/**
 * The base pass of a note lane: each note is drawn across the lane's whole height, its span
 * shaded in its colour. Subclasses draw their own part of the note over the same span
 * (drawNote). With playing-only set, only the notes that play (are not muted) are drawn.
 */
public class Renderer extends TimelineClipRenderer {
   /** The alpha the base pass shades a note's span with. */
   private static final float SPAN_ALPHA = 0.2f;

   private boolean playingOnly;

   public Renderer(final GraphicsContext graphics, final AbstractTimelineWidget widget, final ValueQuantizer quantizer,
      final NoteContentModel model, final PixelBounds bounds, final boolean compact) {
      this(graphics, widget, quantizer, model,
         new Rectangle(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight()), compact);
   }

   /** The same, drawing in the lane's bounds as its paint pass is given them. */
   public Renderer(final GraphicsContext graphics, final AbstractTimelineWidget widget, final ValueQuantizer quantizer,
      final NoteContentModel model, final Rectangle bounds, final boolean compact) {
      super(graphics, widget, quantizer, model, bounds);
      this.compact = compact;
   }

   public boolean isPlayingOnly() {
      return playingOnly;
   }

   public void setPlayingOnly(final boolean playingOnly) {
      this.playingOnly = playingOnly;
   }

   /** Notes are drawn from the lane's top. */
   @Override
   protected double zeroOffset(final Object item, final double parentOffset, final CursorControl node,
      final MuteableItem cursor) {
      return 0;
   }

   /** Notes are drawn across the lane's height. */
   @Override
   protected double measureWidth(final Object item, final double parentOffset) {
      return getTarget().getHeight();
   }

   @Override
   protected void drawNoteOverlay(final GraphicsContext graphicsContext, final AbstractPlayableClip noteModel,
      final NoteView noteView, final Cursor2 cursor2, final int index, final double value, final double bounds,
      final double v3, final double offsetX, final double offsetY, final boolean updateMode, final boolean color,
      final boolean isHovered, final boolean isHovered_, final boolean v5, final DoubleRectangle rect) {
      if (!playingOnly || !noteModel.isMuted()) {
         drawNote(graphicsContext, noteModel, rect);
      }
   }

   /** Draws the note in its rectangle: here its span, shaded in its colour. */
   protected void drawNote(final GraphicsContext g, final AbstractPlayableClip note, final DoubleRectangle rect) {
      g.setColor(note.getColor().withAlpha(SPAN_ALPHA));
      g.rect(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight());
      g.fill();
   }

   /** The y of a velocity (0 to 1) in the rectangle: 0 at its bottom, 1 at its top. */
   protected static double velocityY(final DoubleRectangle rect, final double velocity) {
      return rect.getMaxY() - Math.max(0.0, Math.min(1.0, velocity)) * rect.getHeight();
   }

   /** The colour a note's handles are drawn in: its own, opaque. */
   protected static Color2 handleColor(final AbstractPlayableClip note) {
      return note.getColor().opaque();
   }
}
