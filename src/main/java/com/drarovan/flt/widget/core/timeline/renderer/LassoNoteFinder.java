package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoubleRectangle;

import java.util.List;

/**
 * Collects the notes a lasso rectangle takes while the notes are rendered through the given
 * renderer. Labels need not be drawn for it, and it may take every note, not only the visible
 * ones.
 */
public class LassoNoteFinder extends AbstractBoundedRenderer {

   public LassoNoteFinder(final BoxRenderer renderer, final DoubleRectangle rect) {
      super(renderer, rect);
   }

   /**
    * The notes the lasso took.
    */
   public List getResults() {
      return getHits();
   }
}
