/*
 * Maps between time and x and snaps values to a grid. quantizeValue converts x back to time and
 * rounds it through roundToGrid, which uses MathUtil.round unless overridden.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.ClipSlotRef;
import unnamed.MathUtil;
import unnamed.TimeGrid;

public interface ValueQuantizer {

   double convertForward(final double time);

   double convertBack(final double x);

   default double quantizeValue(final double x) {
      return this.roundToGrid(this.convertBack(x));
   }

   default double roundToGrid(final double time) {
      return MathUtil.round(time);
   }

   default boolean isOnGrid(final double time) {
      // Compares with exact equality, so a time that differs from its rounded value by any
      // floating-point error counts as off the grid.
      return this.roundToGrid(time) == time;
   }

   TimeGrid getGridSpec();

   ClipSlotRef getLayoutSpec();

   /** The appearance settings the layout is drawn with (the clip highlight): its layout spec's. */
   default ClipSlotRef getAppearance() {
      return getLayoutSpec();
   }

   boolean isSnapEnabled();
}
