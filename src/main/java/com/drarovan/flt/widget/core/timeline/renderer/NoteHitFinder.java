package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoublePoint;

import unnamed.DragPoint;

/**
 * Finds the note under a point while the notes are rendered through the given renderer; the note
 * found is the hit.
 */
public class NoteHitFinder extends BaseTimelineRenderer2 {

   public NoteHitFinder(final BoxRenderer renderer, final DoublePoint point, final DragPoint modifiers) {
      super(renderer, point, modifiers);
   }

   /**
    * The note found under the point, or null.
    */
   public Object getHit() {
      return getValue();
   }
}
