/*
 * Grid visitor for AbstractSplitInteraction.updateSplits. Each time a grid point is reported
 * through insertPoint, setValue, setTime or setTimeAndFlag, it passes through collectSplit and, if
 * accepted, is shifted by splitOffset and appended to the shared PositionCollector. movePoint and
 * deletePoint do nothing, and countPoints reads the count from a PointRef.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import unnamed.ClipEditOps;
import unnamed.EditTarget;
import unnamed.PointRef;
import unnamed.PositionCollector;
import unnamed.TimeGrid;

class SplitPointCollector implements ClipEditOps {
   final double splitOffset;
   final double splitMin;
   final double splitMax;
   final PositionCollector splitCollector;
   final AbstractSplitInteraction owner;

   SplitPointCollector(AbstractSplitInteraction owner, double splitOffset, double splitMin, double splitMax, PositionCollector splitCollector) {
      this.owner = owner;
      this.splitOffset = splitOffset;
      this.splitMin = splitMin;
      this.splitMax = splitMax;
      this.splitCollector = splitCollector;
   }

   /**
    * The lower bound is tested on the shifted time but the upper bound on the unshifted one. With
    * offset 3, min 2 and max 6, a time of 1 is kept as 4, while a time of 7 is rejected.
    */
   private void collectSplit(double time) {
      double shifted = time + this.splitOffset;
      if(shifted >= this.splitMin && time <= this.splitMax) {
         this.splitCollector.add(shifted);
      }

   }

   @Override
   public void movePoint(TimeGrid grid, double from, double to) {
   }

   @Override
   public void deletePoint(TimeGrid grid) {
   }

   @Override
   public void insertPoint(EditTarget point, double time, boolean flag) {
      this.collectSplit(time);
   }

   @Override
   public void setValue(EditTarget point, double time) {
      this.collectSplit(time);
   }

   @Override
   public void setTime(EditTarget point, double time) {
      this.collectSplit(time);
   }

   @Override
   public void setTimeAndFlag(EditTarget point, double time, boolean flag) {
      this.collectSplit(time);
   }

   @Override
   public int countPoints(EditTarget point) {
      // The cast requires the point to be a PointRef; any other EditTarget throws
      // ClassCastException.
      return ((PointRef) point).getCount();
   }
}
