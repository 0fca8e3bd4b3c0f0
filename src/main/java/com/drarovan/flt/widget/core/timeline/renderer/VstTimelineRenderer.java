/*
 * Renderer whose target must be a NoteEditorWidget; it keeps the base offsets and widths and only
 * narrows the target's type.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.IntRectangle;
import com.drarovan.flt.widget.core.timeline.AbstractNoteTimelineWidget;
import com.drarovan.flt.widget.core.timeline.NoteEditorWidget;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.CursorControl;
import unnamed.Grid;
import unnamed.InputState;
import unnamed.MuteableItem;
import unnamed.ParameterType;
import unnamed.Target;
import com.drarovan.base.geom.Transform;
import com.drarovan.base.geom.Bounds;

public class VstTimelineRenderer extends BatchExecutor {
   public VstTimelineRenderer(GraphicsContext renderer, AbstractNoteTimelineWidget timeline, ValueQuantizer laneSpec,
      InputState laneState, Bounds bounds, long palette, int document) {
      super(renderer, timeline, laneSpec, laneState, bounds, palette, document);
   }

   @Override
   protected double zeroOffset(Object note, double noteStartX, CursorControl clip, MuteableItem shape) {
      return super.zeroOffset(note, noteStartX, clip, shape);
   }

   @Override
   protected double measureWidth(Object note, double dimension) {
      double width = super.measureWidth(note, dimension);
      // The cast requires every note measured here to be a Grid; the returned width is the base
      // width in either case.
      if (ParameterType.RAW == ((Grid)note).getParameterType()) {
         return width;
      }
      return width;
   }

   public NoteEditorWidget vstTimeline() {
      // super.getTarget is called because getTarget is overridden to call this method, so calling
      // it here would recurse without end.
      return (NoteEditorWidget) super.getTarget();
   }

   @Override
   public Target getTarget() {
      // Callers of getTarget get the base target after a cast that fails unless it is a
      // NoteEditorWidget.
      return (Target) vstTimeline();
   }

}
