package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.Rectangle;
import com.drarovan.base.geom.Viewport;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.HorizontalQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.AbstractPlayableClip;
import unnamed.Cursor2;
import unnamed.CursorControl;
import unnamed.MuteableItem;
import unnamed.NoteEditor;
import unnamed.NoteView;

/**
 * Paints the notes of another track behind a note editor's own, as ghosts: each note is outlined
 * faintly in its colour on its key's row of the band the editor shows (128 rows from the band's
 * top, the highest key first).
 */
public class GhostNotePainter extends TimelineClipRenderer {
   /** The number of key rows in the band. */
   private static final int KEY_COUNT = 128;
   /** The alpha ghost notes are outlined with. */
   private static final float GHOST_ALPHA = 0.3f;

   private final NoteEditor editor;
   private final double top;
   private final int height;

   public GhostNotePainter(final GraphicsContext graphics, final AbstractTimelineWidget widget,
      final HorizontalQuantizer quantizer, final NoteEditor editor, final Viewport viewport, final double top,
      final int height) {
      // The widget's edit context is the state the notes are read in.
      super(graphics, widget, quantizer, widget.getEditContext(),
         new Rectangle(viewport.getX(), viewport.getY(), viewport.getWidth(), viewport.getHeight()));
      this.editor = editor;
      this.top = top;
      this.height = height;
   }

   public NoteEditor getEditor() {
      return editor;
   }

   /** The height of one key row. */
   protected double getRowHeight() {
      return (double) height / KEY_COUNT;
   }

   /** A note lies on its key's row; anything else at the band's top. */
   @Override
   protected double zeroOffset(final Object item, final double parentOffset, final CursorControl node,
      final MuteableItem cursor) {
      if (item instanceof AbstractPlayableClip) {
         return top + (KEY_COUNT - 1 - ((AbstractPlayableClip) item).getKey()) * getRowHeight();
      }
      return top;
   }

   @Override
   protected double measureWidth(final Object item, final double parentOffset) {
      return getRowHeight();
   }

   @Override
   protected void drawNoteOverlay(final GraphicsContext graphicsContext, final AbstractPlayableClip noteModel,
      final NoteView noteView, final Cursor2 cursor2, final int index, final double value, final double bounds,
      final double v3, final double offsetX, final double offsetY, final boolean updateMode, final boolean color,
      final boolean isHovered, final boolean isHovered_, final boolean v5, final DoubleRectangle rect) {
      graphicsContext.setColor(noteModel.getColor().withAlpha(GHOST_ALPHA));
      graphicsContext.setLineWidth(1.0);
      graphicsContext.rect(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight());
      graphicsContext.stroke();
   }
}
