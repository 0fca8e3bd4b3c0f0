package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.LassoPath;

import java.util.List;

/**
 * Collects the notes a lasso takes while the notes are rendered through the given
 * renderer. Labels need not be drawn for it, and it may take every note, not only the visible
 * ones.
 */
public class LassoNoteFinder extends AbstractBoundedRenderer {

   /** The lasso takes the notes within the rectangle its first and last points span. */
   public LassoNoteFinder(final BoxRenderer renderer, final LassoPath lasso) {
      super(renderer, DoubleRectangle.fromCorners(lasso.getStart(), lasso.getEnd()));
   }

   /**
    * The notes the lasso took.
    */
   public List getResults() {
      return getHits();
   }
}
