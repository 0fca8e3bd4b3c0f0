/*
 * Pencil tool that draws into and erases from the automation view of an arranger clip timeline.
 * The interval is forwarded unchanged to DropEvent. Every accessor casts the inherited timeline to
 * ArrangerClipTimeline.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ArrangerClipTimeline;

import unnamed.AutomationView;
import unnamed.Display2;
import unnamed.DragPoint;
import unnamed.LaneView;
import unnamed.Target;
import unnamed.ValueFormatter;

public class PencilDrawClipInteraction extends DropEvent {
   public PencilDrawClipInteraction(double interval) {
      super(interval);
   }

   @Override
   public String getTooltip(double x, double y, DragPoint dragPoint) {
      return Display2.getText("mouse.pencil.draw_clip.desc");
   }

   public ArrangerClipTimeline getClipEditor() {
      return (ArrangerClipTimeline)super.getTimeline();
   }

   @Override
   protected void drawAt(double start, double end, boolean inRange) {
      // The formatter is refreshed on every call before drawPoint receives it. The inRange flag is
      // ignored here, unlike in the loop tool.
      AutomationView view = this.getClipEditor().getAutomationView();
      ValueFormatter formatter = this.getClipEditor().getSettings().getValueFormatter();
      formatter.refresh();
      view.drawPoint(start, end, formatter);
   }

   /**
    * The erase casts the automation view to LaneView, so a view of any other type throws
    * ClassCastException.
    */
   @Override
   protected void eraseAt(double start, double end, boolean inRange) {
      ((LaneView)this.getClipEditor().getAutomationView()).removeAt(start, end);
   }

   @Override
   public AbstractTimelineWidget getTimeline() {
      // Both getTimeline and getTarget resolve to the same cast clip editor.
      return this.getClipEditor();
   }

   @Override
   public Target getTarget() {
      return this.getClipEditor();
   }
}
