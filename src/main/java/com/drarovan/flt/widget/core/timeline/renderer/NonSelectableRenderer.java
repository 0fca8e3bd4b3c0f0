package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.IntRectangle;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.AbstractPlayableClip;
import unnamed.Cursor2;
import unnamed.InputState;
import unnamed.NoteShape;
import unnamed.NoteState;
import unnamed.NoteView;
import unnamed.Target;
import com.drarovan.base.geom.Rectangle;

/**
 * Base for renderers whose items can never be selected.
 */
public abstract class NonSelectableRenderer extends TimelineClipRenderer {

   public NonSelectableRenderer(GraphicsContext renderer, Target timeline, ValueQuantizer laneSpec,
      InputState laneState, Rectangle bounds) {
      super(renderer, timeline, laneSpec, laneState, bounds);
   }

   @Override
   public boolean isSelectable() {
      return false;
   }

   /**
    * A note that carries a dimmed state and a shape has its overlay drawn by
    * {@link #drawDimmedNote}.
    */
   @Override
   protected void drawNoteOverlay(GraphicsContext renderer, AbstractPlayableClip note, NoteView view, Cursor2 cursor,
      int depth, double leftEdge, double topEdge, double scrollBase, double rightEdge, double fillStart,
      boolean selected, boolean shade, boolean markStyle, boolean moveItem, boolean rawLaneMode, DoubleRectangle clip) {
      if (note instanceof NoteState state && view instanceof NoteShape shape) {
         drawDimmedNote(renderer, state, shape, cursor, depth, leftEdge, topEdge, scrollBase, rightEdge, fillStart,
            selected, shade, markStyle, moveItem, rawLaneMode, clip);
      }
   }

   /**
    * Draws the overlay of a note by its dimmed state and shape; a renderer that shows no such
    * overlay draws nothing here, as the note overlay of its base.
    */
   protected void drawDimmedNote(GraphicsContext renderer, NoteState state, NoteShape shape, Cursor2 cursor, int depth,
      double leftEdge, double topEdge, double scrollBase, double rightEdge, double fillStart, boolean selected,
      boolean shade, boolean markStyle, boolean moveItem, boolean rawLaneMode, DoubleRectangle clip) {
   }
}
