package com.drarovan.flt.widget.core.timeline;

import unnamed.ActionResult;
import unnamed.ClipEditWidget;
import unnamed.DragEvent;
import unnamed.EditEvent;
import unnamed.DragPoint;
import unnamed.PaintedComponent;
import unnamed.PointerEvent;
import unnamed.ScrollEvent;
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
    * The pointer event that began the current press (the first press of a gesture); null
    * between gestures.
    */
   protected PointerEvent pressEvent;
   /**
    * The first pointer-down event of the current gesture; null between gestures.
    */
   protected PointerEvent downEvent;
   /**
    * The drag event the current drag began with; null while no drag runs.
    */
   protected DragEvent anchor;
   private ScrollEvent lastScroll;
   private Enum mode;
   private boolean dragging;

   public void onPointerPressed(final PointerEvent event) {
      if (this.pressEvent == null) {
         this.pressEvent = event;
      }
   }

   public void onPointerDown(final PointerEvent event) {
      if (this.downEvent == null) {
         this.downEvent = event;
      }
   }

   /**
    * The gesture is over: the press and down events and the drag state are cleared.
    */
   protected void onPointerReleased(final PointerEvent event) {
      this.pressEvent = null;
      this.downEvent = null;
      this.dragging = false;
   }

   protected void onEditEnd(final EditEvent event) {
      this.pressEvent = null;
   }

   protected ActionResult onDragBegin(final DragEvent event) {
      this.anchor = event;
      this.dragging = event != null;
      return this.dragging ? ActionResult.HAD_ACTION : ActionResult.HAD_NO_ACTION;
   }

   protected void onDragEnd(final PointerEvent event) {
      this.anchor = null;
      this.dragging = false;
   }

   /**
    * Ends the drag; HAD_ACTION when a drag was running.
    */
   protected ActionResult onDragEnd(final DragEvent event) {
      final boolean wasDragging = this.dragging;
      this.anchor = null;
      this.dragging = false;
      return wasDragging ? ActionResult.HAD_ACTION : ActionResult.HAD_NO_ACTION;
   }

   protected void onScroll(final ScrollEvent event) {
      this.lastScroll = event;
   }

   public ScrollEvent getLastScroll() {
      return this.lastScroll;
   }

   public boolean isDragging() {
      return this.dragging;
   }

   /**
    * The tool (mode) the part works in; null while none is set.
    */
   public Enum currentMode() {
      return this.mode;
   }

   public void setCurrentMode(final Enum mode) {
      this.mode = mode;
   }

   public Enum getCurrentTool() {
      return this.currentMode();
   }

   /**
    * Whether the current tool is one of the given ones.
    */
   protected boolean matchesTool(final Enum... tools) {
      final Enum current = this.currentMode();
      for (final Enum tool : tools) {
         if (tool == current) {
            return true;
         }
      }
      return false;
   }

   protected boolean isActive(final Enum... tools) {
      return this.matchesTool(tools);
   }

   protected boolean currentTool(final Enum... tools) {
      return this.matchesTool(tools);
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
