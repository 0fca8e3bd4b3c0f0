/*
 * Base for pointer drag tools. It supplies neutral defaults for the DragAction hooks and leaves
 * selection kinds, the event-editing lifecycle and the cursor style to subclasses. Painting,
 * preview painting and mouse-speed adjustment are opt-in: each wantsTo method returns false, and
 * the matching methods assert that the subclass enabled it. A drag is recognised once the pointer
 * has moved DIP_DISTANCE_TO_INITIATE_DRAG_ACTION device-independent pixels, converted per target.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.Point;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.windowing_system.NamedValue;

import java.util.List;

import unnamed.Checks;
import unnamed.DragPoint;
import unnamed.ModifierToggles;
import unnamed.MouseButton;
import unnamed.MouseMoveEvent;
import unnamed.PointerEvent;
import unnamed.SelectionModel;
import unnamed.Strings;
import unnamed.Target;
import unnamed.WidgetSelectionKind;

public abstract class MouseDragInteraction implements DragAction {
   /**
    * Threshold in device-independent pixels that shouldStartDragAction converts through the
    * target.
    */
   public static final int DIP_DISTANCE_TO_INITIATE_DRAG_ACTION = 5;

   public void init(Target target, MouseButton button, double x, double y, DragPoint dragPoint) {
   }

   public abstract WidgetSelectionKind[] getSelectionKinds();

   /**
    * Linear scan with identity comparison. It returns false for an empty array, and a null array
    * from getSelectionKinds would throw on length.
    */
   public boolean supportsSelectionKind(WidgetSelectionKind kind) {
      WidgetSelectionKind[] selectionKinds = this.getSelectionKinds();
      WidgetSelectionKind[] kinds = selectionKinds;
      int count = selectionKinds.length;

      for(int i = 0; i < count; ++i) {
         WidgetSelectionKind candidate = kinds[i];
         if(candidate == kind) {
            return true;
         }
      }

      return false;
   }

   /**
    * The subclass starts editing here with the pressed event, its resource and the affected
    * events, then finishes or cancels; updateEditEvents is fed each move in between.
    */
   public abstract void beginEventEditing(PointerEvent event, Object resource, List events);

   public abstract void finishEventEditing();

   public abstract void cancelEventEditing();

   public abstract void updateEditEvents(MouseMoveEvent event);

   public abstract NamedValue getMouseCursorStyle();

   /**
    * By default, the cursor during a drag is the same as the hover cursor.
    */
   public NamedValue getMouseDragCursorStyle() {
      return this.getMouseCursorStyle();
   }

   public String getTooltip(DragPoint dragPoint) {
      return null;
   }

   public String getDragTooltip(DragPoint dragPoint) {
      return null;
   }

   protected boolean wantsToPaint() {
      return false;
   }

   protected void paint(GraphicsContext graphics, boolean active) {
   }

   protected boolean wantsToPaintPreview() {
      return false;
   }

   protected void paintPreview(GraphicsContext graphics) {
      // These assertions run only with assertions enabled. They require a subclass that overrides
      // this to have also returned true from wantsToPaintPreview.
      assert Checks.check(this.wantsToPaintPreview());

      assert Checks.check(graphics != null);

   }

   protected void schedulePreviewPaintUpdate(long time, double position) {
      assert Checks.check(this.wantsToPaintPreview());

   }

   /**
    * The key is built from the runtime simple class name, so a subclass named Foo looks up
    * mouse.Foo.desc.
    */
   public String getDragDescription() {
      return Strings.get("mouse." + this.getClass().getSimpleName() + ".desc");
   }

   public void collectDragModifierToggles(ModifierToggles toggles) {
   }

   public void willStartOnLeftPress(double x, double y, DragPoint dragPoint, List events) {
   }

   public void willNoLongerStartOnLeftPress() {
   }

   protected boolean wantsToAdjustMouseMoveSpeed() {
      return false;
   }

   public boolean wantsToKeepMouseCursorStillWhenMovingHorizontally() {
      return false;
   }

   public boolean wantsToKeepMouseCursorStillWhenMovingVertically() {
      return false;
   }

   /**
    * The default passes the raw event delta through, and is only meant to be reached when
    * wantsToAdjustMouseMoveSpeed is true.
    */
   protected double calculateMouseMoveDeltaX(MouseMoveEvent event) {
      assert Checks.check(this.wantsToAdjustMouseMoveSpeed());

      return event.getDeltaX();
   }

   protected double calculateMouseMoveDeltaY(MouseMoveEvent event) {
      assert Checks.check(this.wantsToAdjustMouseMoveSpeed());

      return event.getDeltaY();
   }

   /**
    * Identity by default; subclasses can override this to clamp or adjust the position.
    */
   protected double validateMouseMoveX(double x) {
      return x;
   }

   protected double validateMouseMoveY(double y) {
      return y;
   }

   public boolean shouldStartDragAction(DoublePoint start, DoublePoint current, Target target) {
      // For example, if the target maps 5 dip to 10 pixels, a move of exactly 10 pixels already
      // starts the drag.
      assert Checks.verify(target != null);

      // The threshold is inclusive. DIP_DISTANCE_TO_INITIATE_DRAG_ACTION
      // is converted to pixels per target.
      return current.distanceTo((Point)start) >= target.dipToPixels(DIP_DISTANCE_TO_INITIATE_DRAG_ACTION);
   }

   /**
    * The default reports that nothing was auto-selected before the drag.
    */
   public boolean didAutoSelectEventsBeforeDragging(PointerEvent event, SelectionModel selectionModel, Object resource, List events) {
      return false;
   }
}
