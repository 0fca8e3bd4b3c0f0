package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.Rectangle;
import com.drarovan.base.geom.Viewport;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.HorizontalQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.AbstractPlayableClip;
import unnamed.Cursor2;
import unnamed.NoteEditor;
import unnamed.NoteView;

/**
 * Marks over a note editor's notes the ones in a live state: held (taken by the edit under way in
 * the editor), playing (sounding: not muted) and recorded (on a track that is recording). Each
 * state is drawn only when asked for; a note in one of the states drawn is outlined in its colour.
 */
public class PlayingNoteRenderer extends TimelineClipRenderer {
   private final NoteEditor editor;
   private boolean drawHeld;
   private boolean drawPlaying;
   private boolean drawRecorded;

   public PlayingNoteRenderer(final GraphicsContext graphics, final AbstractTimelineWidget widget,
      final HorizontalQuantizer quantizer, final NoteEditor editor, final Viewport viewport) {
      // The widget's edit context is the state the notes are read in.
      super(graphics, widget, quantizer, widget.getEditContext(),
         new Rectangle(viewport.getX(), viewport.getY(), viewport.getWidth(), viewport.getHeight()));
      this.editor = editor;
   }

   public NoteEditor getEditor() {
      return editor;
   }

   public boolean isDrawHeld() {
      return drawHeld;
   }

   public void setDrawHeld(final boolean drawHeld) {
      this.drawHeld = drawHeld;
   }

   public boolean isDrawPlaying() {
      return drawPlaying;
   }

   public void setDrawPlaying(final boolean drawPlaying) {
      this.drawPlaying = drawPlaying;
   }

   public boolean isDrawRecorded() {
      return drawRecorded;
   }

   public void setDrawRecorded(final boolean drawRecorded) {
      this.drawRecorded = drawRecorded;
   }

   /** Whether the note is in one of the states the renderer draws. */
   protected boolean isMarked(final AbstractPlayableClip note, final Cursor2 track) {
      return (drawHeld && editor != null && editor.isEditing(note))
         || (drawPlaying && note.isAudible())
         || (drawRecorded && track != null && track.isRecording());
   }

   @Override
   protected void drawNoteOverlay(final GraphicsContext graphicsContext, final AbstractPlayableClip noteModel,
      final NoteView noteView, final Cursor2 cursor2, final int index, final double value, final double bounds,
      final double v3, final double offsetX, final double offsetY, final boolean updateMode, final boolean color,
      final boolean isHovered, final boolean isHovered_, final boolean v5, final DoubleRectangle rect) {
      if (!isMarked(noteModel, cursor2)) {
         return;
      }
      graphicsContext.setColor(noteModel.getColor());
      graphicsContext.setLineWidth(1.0);
      graphicsContext.rect(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight());
      graphicsContext.stroke();
   }
}
