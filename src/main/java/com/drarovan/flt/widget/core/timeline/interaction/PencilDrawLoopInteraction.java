/*
 * Pencil tool that edits the loop model of a TimelineView: drawing adds a start-to-end range and
 * erasing removes one. Both act only when the range is flagged as inRange. It shows a hover
 * tooltip but no drag tooltip.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.TimelineView;

import unnamed.Display2;
import unnamed.DragPoint;
import unnamed.LoopModel;
import unnamed.Target;

public class PencilDrawLoopInteraction extends DropEvent {
   public PencilDrawLoopInteraction(double interval) {
      super(interval);
   }

   @Override
   public String getTooltip(double x, double y, DragPoint dragPoint) {
      return Display2.getText("mouse.pencil.draw_loop.desc");
   }

   @Override
   public String getDragTooltip(double x, double y, DragPoint dragPoint) {
      // Returning null suppresses a drag tooltip while the pencil stroke is in progress.
      return null;
   }

   public TimelineView getLoopEditor() {
      // The cast requires the inherited timeline to be a TimelineView.
      return (TimelineView)super.getTimeline();
   }

   @Override
   protected void drawAt(double start, double end, boolean inRange) {
      LoopModel loopModel = this.getLoopModel();
      // Segments reported as out of range are dropped silently, so only in-range spans reach the
      // loop model.
      if(inRange) {
         loopModel.add(start, end);
      }

   }

   /**
    * The loop model is fetched from the editor on each call rather than cached.
    */
   protected LoopModel getLoopModel() {
      return this.getLoopEditor().getLoopModel();
   }

   @Override
   protected void eraseAt(double start, double end, boolean inRange) {
      LoopModel loopModel = this.getLoopModel();
      if(inRange) {
         // Removal follows the same in-range rule as drawing.
         loopModel.remove(start, end);
      }

   }

   @Override
   public AbstractTimelineWidget getTimeline() {
      return this.getLoopEditor();
   }

   @Override
   public Target getTarget() {
      return this.getLoopEditor();
   }
}
