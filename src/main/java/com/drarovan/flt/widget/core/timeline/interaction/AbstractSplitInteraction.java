/*
 * Drives a split gesture on a timeline. Pressing records whether snapping is overridden. Starting
 * a drag splits once at the quantized, snapped press time. Finishing commits through the session's
 * edit ops, while cancelling ends the clip document's edit. During drag and move, updateSplits
 * computes either one snapped split time or a set of grid positions between two times, and hands
 * them to the subclass through previewSplits or commitSplits. The snapDisabled flag is written on
 * press and on drag start, and read by drag, move and the modifier toggle list; the timeline is
 * always the action's target cast to BackgroundPainter.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.app.CursorStyles;
import com.drarovan.flt.widget.core.timeline.BackgroundPainter;
import com.drarovan.windowing_system.NamedValue;

import unnamed.ActionBase2;
import unnamed.ActionEvent;
import unnamed.Display2;
import unnamed.DragPoint;
import unnamed.MathUtil;
import unnamed.ModifierToggles;
import unnamed.MouseDragEvent;
import unnamed.MouseMoveEvent;
import unnamed.PositionCollector;
import unnamed.PositionList;
import unnamed.SelectionModel;
import unnamed.Target;
import unnamed.TimeGrid;

public abstract class AbstractSplitInteraction extends ActionBase2 {
   /**
    * Fixed at construction and passed as the origin argument of updateSplits by both onDrag and
    * onMove.
    */
   private final double splitInterval;
   /**
    * True while Alt or the SNAP_OVERRIDE modifier is held. It is passed as the splitAtInterval
    * flag of updateSplits and decides which toggle collectDragModifierToggles offers.
    */
   private boolean snapDisabled;

   public AbstractSplitInteraction(double splitInterval) {
      this.splitInterval = splitInterval;
   }

   @Override
   protected void onStart(DragPoint dragPoint) {
      super.onStart(dragPoint);
      BackgroundPainter timeline = this.getTimeline();
      // The press x is converted to beats, quantized, then snapped using the drag point's
      // modifiers, so the first split lands on the same grid as later updates.
      double time = timeline.quantize(this.getPointerTime());
      time = timeline.snapValue(time, dragPoint);
      this.splitAt(time);
      // Read again at drag start, after the split, so that modifiers held at this moment govern
      // the following drag and move updates rather than those from the press.
      this.snapDisabled = this.isSnapDisabledFor(dragPoint);
   }

   @Override
   protected void onFinish() {
      super.onFinish();
      this.commitSplit();
   }

   @Override
   public void onCancel() {
      super.onCancel();
      this.getTimeline().getClipDocument().endEdit();
   }

   protected boolean isSnapDisabledFor(DragPoint dragPoint) {
      // Either condition alone is enough to disable snapping.
      return dragPoint.isAltHeld() || dragPoint.hasModifier(DragPoint.SNAP_OVERRIDE);
   }

   @Override
   public void onPress(ActionEvent event) {
      super.onPress(event);
      BackgroundPainter timeline = this.getTimeline();
      // A timeline that is still in a non-idle interaction state gets its pointer reset before
      // this gesture takes over.
      if(!timeline.getInteractionState().isIdle()) {
         timeline.resetPointer();
      }

      this.snapDisabled = this.isSnapDisabledFor(event.getDragPoint());
   }

   @Override
   public void onDrag(MouseDragEvent event) {
      BackgroundPainter timeline = this.getTimeline();
      double time = timeline.quantize(event.getTime());
      time = timeline.snapValue(time, event.getDragPoint());
      // Passes commit as false, so this only previews; the time is quantized and snapped first,
      // unlike in onMove.
      this.updateSplits(this.splitInterval, time, this.snapDisabled, false, event.getDragPoint());
      this.redraw();
   }

   @Override
   public boolean isDragEnabled() {
      return true;
   }

   @Override
   public void onMove(MouseMoveEvent event) {
      // Nothing happens until the drag distance strictly exceeds 5 dip in pixels. After that, each
      // move quantizes the time without snapping, commits the splits and flushes the timeline.
      if(this.getDragDistance() > this.getDragThresholdPixels()) {
         BackgroundPainter timeline = this.getTimeline();
         double time = timeline.quantize(event.getTime());
         this.updateSplits(this.splitInterval, time, this.snapDisabled, true, event.getDragPoint());
         timeline.flush();
      }

   }

   private int getDragThresholdPixels() {
      // The 5 dip are converted for this timeline's scale and truncated to whole pixels.
      return (int)this.getTimeline().dipToPixels(5L);
   }

   /**
    * With splitAtInterval the range runs from the smaller of origin and position over their
    * sanitized distance. For example, origin 6 and position 2 give rangeStart 2, rangeLength 4 and
    * rangeEnd 6. Grid points are then gathered in three steps: an optional point just before the
    * range, every point the grid visits inside it, and an optional point just after it. Without
    * the flag, the result is one sanitized, snapped position.
    */
   protected void updateSplits(double origin, double position, boolean splitAtInterval, boolean commit, DragPoint dragPoint) {
      BackgroundPainter timeline = this.getTimeline();
      double[] splits;
      if(splitAtInterval) {
         double rangeStart = MathUtil.sanitize(Math.min(origin, position));
         double rangeLength = MathUtil.sanitize(Math.abs(position - origin));
         double rangeEnd = rangeStart + rangeLength;
         TimeGrid grid = timeline.getGridSpec();
         double offset = 0.0D;
         boolean fixedStart = dragPoint.isFixedStart();
         // With a fixed start, every collected point is shifted by origin minus its grid offset
         // minus one step, and the end grows by one step. For example, origin 4.5, gridOffset 0.5
         // and step 1 give an offset of 3.0.
         if(fixedStart) {
            double gridOffset = grid.gridOffset(origin);
            double step = grid.stepAt(rangeStart);
            offset = origin - gridOffset - step;
            rangeEnd += step;
         }

         PositionCollector positions = new PositionList();
         // This is the grid point one step before the next grid point after rangeStart. It is
         // added only when it lies strictly before the range and the start is not fixed.
         double gridPoint = grid.nextGridPoint(rangeStart) - grid.stepAt(rangeStart);
         if(gridPoint < rangeStart && !fixedStart) {
            positions.add(gridPoint + offset);
         }

         // The grid calls back into the collector for each point in the inclusive range. The
         // collector filters and offsets each point and appends it to the same positions list.
         SplitPointCollector collector = new SplitPointCollector(this, offset, rangeStart, rangeEnd, positions);
         boolean inclusive = true;
         grid.forEachPoint(collector, rangeStart, rangeEnd, inclusive);
         // The first grid point past rangeEnd is added only when it lies strictly beyond the end,
         // so a range ending exactly on a grid point does not get it twice.
         gridPoint = grid.nextGridPoint(rangeEnd);
         if(gridPoint > rangeEnd && !fixedStart) {
            positions.add(gridPoint + offset);
         }

         splits = positions.toArray();
      } else {
         double single = timeline.snapValue(position, dragPoint);
         single = MathUtil.sanitize(single);
         splits = new double[]{single};
      }

      // A commit forwards even an empty array, while a preview is skipped when there is nothing to
      // show.
      if(commit) {
         this.commitSplits(splits);
      } else if(splits.length > 0) {
         this.previewSplits(splits);
      }

   }

   protected abstract void previewSplits(double[] splits);

   protected abstract void commitSplits(double[] splits);

   protected SelectionModel getViewport() {
      return this.getTimeline().getSession().getViewport();
   }

   @Override
   public NamedValue getMouseCursorStyle(double x, double y, DragPoint dragPoint) {
      return CursorStyles.DEFAULT;
   }

   @Override
   public NamedValue getMouseDragCursorStyle(double x, double y, DragPoint dragPoint) {
      return CursorStyles.DEFAULT;
   }

   @Override
   public String getTooltip(double x, double y, DragPoint dragPoint) {
      // Compared by identity. SNAP describes the current grid, SNAP_OVERRIDE reports no snapping,
      // NONE gives the plain split text, and any other drag point yields null.
      if(dragPoint == DragPoint.SNAP) {
         String gridDescription = this.getTimeline().getGridSpec().describe();
         return Display2.getFormatted("mouse.split_at_interval.desc", new String[]{gridDescription});
      } else if(dragPoint == DragPoint.SNAP_OVERRIDE) {
         return Display2.getFormatted("mouse.split_at_interval.desc", new String[]{"no snapping"});
      } else {
         return dragPoint == DragPoint.NONE?Display2.getText("mouse.split.desc"):null;
      }
   }

   @Override
   public void collectDragModifierToggles(ModifierToggles toggles) {
      super.collectDragModifierToggles(toggles);
      // When snapping is disabled, the SNAP_OVERRIDE toggle is labelled as no snapping; otherwise
      // the absolute grid snapping toggle is bound to TOGGLE_SNAP.
      if(this.snapDisabled) {
         String label = Display2.getFormatted("mouse.split_at_interval.desc", new String[]{"no snapping"});
         toggles.add(label, DragPoint.SNAP_OVERRIDE);
      } else {
         String label = Display2.getText("action.toggle_absolute_grid_snapping.name");
         toggles.add(label, DragPoint.TOGGLE_SNAP);
      }

   }

   private void splitAt(double time) {
      this.getTimeline().getSession().getEditOps().split(time);
   }

   private void commitSplit() {
      this.getTimeline().getSession().getEditOps().commit();
   }

   public BackgroundPainter getTimeline() {
      // The cast requires the target to be a BackgroundPainter; getTarget returns this same
      // object.
      return (BackgroundPainter)super.getTarget();
   }

   /**
    * The time under the pointer where it was pressed on the timeline.
    */
   protected double getPointerTime() {
      // The press x is in pixels and is returned as unquantized beats, so callers quantize and
      // snap it themselves.
      return this.getTimeline().pixelsToBeats(this.getPressX());
   }

   @Override
   public Target getTarget() {
      return this.getTimeline();
   }
}
