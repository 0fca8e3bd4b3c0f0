package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ClipSource;
import com.drarovan.flt.widget.core.timeline.HorizontalQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.Breakpoint;
import unnamed.ClipRef;
import unnamed.CursorControl;
import unnamed.MuteableItem;

/**
 * Paints the bodies of a lane's notes, the focused note apart from the rest: the background pass
 * paints every other note, the foreground pass the focused note alone, so it lies over its
 * neighbours. Without a focused note the background pass paints them all.
 */
public class NoteBodyRenderer extends NoteRenderer {
   private final ClipRef focusedNote;

   public NoteBodyRenderer(final GraphicsContext graphics, final AbstractTimelineWidget tar,
      final HorizontalQuantizer quantizer, final ClipSource model, final Bounds geometry, final long offset,
      final int scale, final ClipRef focusedNote) {
      super(graphics, tar, quantizer, model, geometry, offset, scale);
      this.focusedNote = focusedNote;
   }

   /** The note painted over the others, or null. */
   public ClipRef getFocusedNote() {
      return focusedNote;
   }

   /** Whether the note is the focused one: notes are compared by identity, as the node keeps them. */
   protected boolean isFocused(final Breakpoint note) {
      return focusedNote != null && note == focusedNote;
   }

   @Override
   protected void paintNoteBody(final Breakpoint bp, final CursorControl clip, final MuteableItem node, final int track,
      final GraphicsContext gc, final double x, final double drawX, final double drawY, final boolean current,
      final double parentOffset, final boolean selected, final boolean hover, final boolean mute,
      final double visibleStart, final double visibleEnd, final boolean dragging) {
      // Each note is painted in one pass only: the focused one in the foreground, the rest below it.
      if (isFocused(bp) == isForeground()) {
         super.paintNoteBody(bp, clip, node, track, gc, x, drawX, drawY, current || isFocused(bp), parentOffset,
            selected, hover, mute, visibleStart, visibleEnd, dragging);
      }
   }
}
