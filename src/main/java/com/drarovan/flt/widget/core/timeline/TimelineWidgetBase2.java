package com.drarovan.flt.widget.core.timeline;

import unnamed.ClipEditWidget;
import unnamed.DragPoint;
import unnamed.PaintedComponent;
import unnamed.Target;
import unnamed.TimelineElement;
import unnamed.TimelineSettings;

/**
 * Base for painted timeline parts whose owner must be a BackgroundPainter; the getters below cast
 * getOwner() and throw ClassCastException otherwise.
 */
public abstract class TimelineWidgetBase2 extends PaintedComponent {
   public TimelineWidgetBase2(BackgroundPainter painter) {
      super(painter);
   }

   /**
    * The widget this part was made for and acts on: its owner.
    */
   public Target getTarget() {
      return (Target)this.getOwner();
   }

   protected ClipEditWidget getTimelineContext() {
      return ((BackgroundPainter)this.getOwner()).getClipEditWidget();
   }

   protected TimelineSettings getTimelineSettings() {
      return ((BackgroundPainter)this.getOwner()).getTimelineSettings();
   }

   protected TimelineElement getWidgetFor(DragPoint dragPoint) {
      return ((BackgroundPainter)this.getOwner()).getElementAt(dragPoint);
   }

   /**
    * Not selectable unless a subclass overrides this; isSelectableBase forwards to it.
    */
   public boolean isSelectable() {
      return false;
   }

   @Override
   protected boolean isSelectableBase() {
      return this.isSelectable();
   }
}
