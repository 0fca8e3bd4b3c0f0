package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoubleRectangle;

import java.util.List;

/**
 * Collects the notes within a rectangle while the notes are rendered through the given renderer.
 */
public class NoteRectFinder extends AbstractBoundedRenderer {

   public NoteRectFinder(final BoxRenderer renderer, final DoubleRectangle rect) {
      super(renderer, rect);
   }

   /**
    * The notes collected within the rectangle.
    */
   public List getResults() {
      return getHits();
   }
}
