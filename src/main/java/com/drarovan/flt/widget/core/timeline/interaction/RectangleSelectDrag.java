/*
 * Rubber-band selection on a timeline. The constructor picks a new, extend or toggle mode from the
 * held modifiers and snaps the start time. A press clears the selection and sets the first range
 * in new mode. Once the pointer moves past 5 dip, each move rebuilds a rectangle, collects
 * resources from the regions it hits, applies them according to the mode, and updates the selected
 * time range. A click without a drag runs the timeline's click action, and while a rectangle
 * exists an overlay fills it. The press point, dragging flag, rectangle and snapshot persist
 * across these callbacks.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.Geometry;
import com.drarovan.base.geom.PixelRectangle;
import com.drarovan.flt.widget.core.timeline.BackgroundPainter;
import com.drarovan.flt.widget.core.timeline.TimelineRegion;
import com.drarovan.flt.widget.core.timeline.TimelineUtils;
import com.drarovan.flt.widget.core.timeline.TimelineInteractable;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.ramona.core.Res;
import com.drarovan.windowing_system.KeyMapping;
import com.drarovan.windowing_system.NamedValue;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import unnamed.ActionBase2;
import unnamed.ActionEvent;
import unnamed.Checks;
import unnamed.Color2;
import unnamed.Display2;
import unnamed.DragPoint;
import unnamed.MouseDragEvent;
import unnamed.MouseMoveEvent;
import unnamed.PointerEvent;
import unnamed.RectangleConstraint;
import unnamed.SelectionModel;
import unnamed.SelectionMode;
import unnamed.Target;
import unnamed.TimePosition;
import unnamed.TimeSelection;
import unnamed.Triggerable;

public class RectangleSelectDrag extends ActionBase2 {
   /**
    * Static, so it is shared by every instance. It gates the item and range hand-off in onDrag.
    */
   private static boolean selectionEnabled = true;
   private final SelectionMode selectionMode;
   /**
    * The last rectangle in this action's frame. It stays null until the first dragging move, which
    * keeps paintOverlay from drawing anything.
    */
   private DoubleRectangle selectionRect;
   private double startTime;
   /**
    * The snapped start time. The constructor sets it from the default snapping, and onStart
    * replaces it with snapValue for the drag point in effect.
    */
   private double startPos;
   private DoublePoint pressPoint;
   private DoublePoint pressPointPx;
   private final SelectionModel viewport;
   private final TimelineRegion target;
   /**
    * A copy of the selection taken at construction. It is filled only in toggle mode and stays
    * null otherwise.
    */
   private Set initialSelection;
   /**
    * Set once the drag threshold is crossed and never cleared here, so after that point a release
    * is not treated as a click.
    */
   private boolean dragging;

   public RectangleSelectDrag(BackgroundPainter timeline, SelectionModel viewport, double startTime, TimelineRegion target, DragPoint dragPoint, KeyMapping keyMapping) {
      assert Checks.check(target != null);

      this.viewport = viewport;
      this.target = target;
      this.startTime = startTime;
      this.startPos = timeline.getDefaultSnapping(dragPoint).snap(this.startTime);
      // No modifiers gives a new selection, and modifiers that keyMapping matches extend it. Any
      // other combination toggles against a snapshot of the current selection.
      DragPoint modifiers = dragPoint.withModifiers(keyMapping.getModifierMask());
      if(modifiers.equals(DragPoint.NONE)) {
         this.selectionMode = SelectionMode.NEW_SELECTION;
      } else if(keyMapping.matches(modifiers)) {
         this.selectionMode = SelectionMode.EXTEND_SELECTION;
      } else {
         this.selectionMode = SelectionMode.TOGGLE_SELECTION;
         this.initialSelection = new HashSet(viewport.getSelectedItems());
      }

      assert Checks.check(this.selectionMode != null);

   }

   @Override
   public boolean capturesPointer() {
      return true;
   }

   @Override
   public boolean isDragEnabled() {
      return true;
   }

   @Override
   public void onClick(double x, double y, DragPoint dragPoint) {
      // A click after a real drag is ignored. Without a drag, the timeline may supply an action
      // for the clicked point; if it does, the action runs and the view is redrawn.
      if(!this.dragging) {
         BackgroundPainter timeline = this.getTimeline();
         Runnable clickAction = timeline.getClickAction(x, y, dragPoint);
         if(clickAction != null) {
            clickAction.run();
            this.redraw();
         }
      }

   }

   @Override
   protected void onStart(DragPoint dragPoint) {
      super.onStart(dragPoint);
      double snapped = this.getTimeline().snapValue(this.startTime, dragPoint);
      this.startPos = snapped;
      // The interaction state is told the snapped start so it reflects where the rectangle began.
      this.getTimeline().getInteractionState().setPosition(this.startPos);
   }

   @Override
   protected void onFinish() {
      super.onFinish();
      BackgroundPainter timeline = this.getTimeline();
      // The interaction state is cleared here only when changes are pending. Deactivation clears
      // it unconditionally.
      if(timeline.hasPendingChanges()) {
         timeline.getInteractionState().clear();
      }

   }

   @Override
   protected void onDeactivate() {
      super.onDeactivate();
      this.getTimeline().getInteractionState().clear();
   }

   @Override
   protected void onAutoScroll(double dx, double dy) {
      super.onAutoScroll(dx, dy);
      SelectionModel visible = this.getTimeline().getViewport();
      double start = this.getStartTime();
      // If auto-scrolling moves the start time outside the visible start-to-end span, the
      // selection is cleared and collapsed.
      if(start < visible.getStart() || start > visible.getEnd()) {
         this.viewport.clearSelection();
         this.finishRectangleSelect();
      }

   }

   private void finishRectangleSelect() {
      BackgroundPainter timeline = this.getTimeline();
      SelectionModel visible = timeline.getViewport();
      double rangeStart = this.startPos;
      double rangeEnd = this.startPos;
      // Start and end are both startPos, giving a zero-length range. The target region's item is
      // then made the current event selection.
      visible.setSelectionRange(rangeStart, rangeEnd);
      if(this.target != null) {
         this.selectEventRes(this.target);
      }

   }

   @Override
   public String getTooltip(double x, double y, DragPoint dragPoint) {
      return Display2.getText("mouse.rectangular_selection.desc");
   }

   @Override
   public void onPress(ActionEvent event) {
      super.onPress(event);
      // Only the first press records the press point in timeline and frame coordinates; later
      // presses keep the original anchor.
      if(this.pressPoint == null) {
         this.pressPoint = event.getTimelinePoint();
         this.pressPointPx = this.getPointerPoint((PointerEvent) event);
         // In new mode, the range runs between startPos and the snapped, quantized press time,
         // ordered by min and max. For example, startPos 8 and a snapped press at 3 give the range
         // 3 to 8.
         if(this.selectionMode == SelectionMode.NEW_SELECTION) {
            this.viewport.clearSelection();
            BackgroundPainter timeline = this.getTimeline();
            double time = timeline.quantize(event.getTime());
            double snapped = this.getTimeline().snapValue(time, event.getDragPoint());
            double rangeStart = Math.min(this.startPos, snapped);
            double rangeEnd = Math.max(this.startPos, snapped);
            this.viewport.setSelectionRange(rangeStart, rangeEnd);
         }

         // Editing is switched off on the session's edit ops for the duration of the selection.
         this.getTimeline().getSession().getEditOps().setEditing(false);
      }

   }

   @Override
   public void onDrag(MouseDragEvent event) {
      // This branch runs only for events where the button is no longer down.
      if(!event.getState().isButtonDown()) {
         BackgroundPainter timeline = this.getTimeline();
         if(!this.dragging) {
            // Without a drag, a single click selects the region at startPos; a double click skips
            // this.
            if(event.getClickCount() <= 1) {
               timeline.selectRegionAt(this.target, this.startPos);
            }
         } else if(selectionEnabled && this.viewport.getSelectedItems().size() == 0) {
            double time = event.getTime();
            double trackPosition = event.getTrackPosition();
            // Bounds from the press point and the current time and track position, widened outward
            // to whole values. For example, a press x of 2.4 and a time of 5.6 give left 2 and
            // right 6.
            long left = (long)Math.floor(Math.min(this.pressPoint.getX(), time));
            long right = (long)Math.ceil(Math.max(this.pressPoint.getX(), time));
            long top = (long)Math.floor(Math.min(this.pressPoint.getY(), trackPosition));
            long bottom = (long)Math.ceil(Math.max(this.pressPoint.getY(), trackPosition));
            // The range is quantized and snapped separately for each end, while the pixel area
            // uses the unsnapped bounds.
            double rangeStart = timeline.snapValue(timeline.quantize(left), event.getDragPoint());
            double rangeEnd = timeline.snapValue(timeline.quantize(right), event.getDragPoint());
            PixelRectangle area = new PixelRectangle(left, top, right - left, bottom - top);
            List items = timeline.findItemsIn(area, TimelineInteractable.class, false, true);
            HashSet selected = new HashSet();
            TimeSelection owner = null;
            Iterator iterator = items.iterator();

            // only items sharing the first item's owner are taken over
            while(iterator.hasNext()) {
               TimelineInteractable item = (TimelineInteractable)iterator.next();
               TimeSelection itemOwner = item.getNodeFactory();
               if(owner == null || itemOwner == owner) {
                  selected.addAll(item.getSelection());
                  owner = itemOwner;
               }
            }

            // The items gathered from one owner and the snapped range are handed to the time
            // selection's triggerable, which is then activated.
            TimePosition position = this.viewport.getTimeSelection().getPosition();
            Triggerable triggerable = position.getTriggerable();
            triggerable.setItems(selected);
            triggerable.setRange(rangeStart, rangeEnd);
            position.setActive(true);
         }
      }

      super.onDrag(event);
   }

   @Override
   public void onMove(MouseMoveEvent event) {
      super.onMove(event);
      // The threshold is strict: the move must exceed 5 dip in pixels. Once crossed, dragging
      // stays true.
      if(!this.dragging && this.getDragDistance() > this.getTimeline().dipToPixels(5L)) {
         this.dragging = true;
      }

      if(this.dragging) {
         this.selectionRect = this.computeSelectionRect((PointerEvent)event);
         Set found = this.collectSelectedRes((PointerEvent)event);
         if(this.selectionMode == SelectionMode.NEW_SELECTION) {
            this.viewport.setSelection(found);
         } else if(this.selectionMode == SelectionMode.EXTEND_SELECTION) {
            this.viewport.addToSelection(found);
         } else {
            assert Checks.check(this.selectionMode == SelectionMode.TOGGLE_SELECTION);

            assert Checks.check(this.initialSelection != null);

            // Toggling always starts from the snapshot, not the live selection, so shrinking the
            // rectangle restores earlier state. For example, an initial set of A and B with A
            // hit... rather, with B and C found gives A and C.
            HashSet toggled = new HashSet(this.initialSelection);
            Iterator iterator = found.iterator();

            while(iterator.hasNext()) {
               Res res = (Res)iterator.next();
               if(this.initialSelection.contains(res)) {
                  toggled.remove(res);
               } else {
                  toggled.add(res);
               }
            }

            this.viewport.setSelection(toggled);
         }

         BackgroundPainter timeline = this.getTimeline();
         double time = timeline.quantize(event.getTime());
         time = this.getTimeline().snapValue(time, event.getDragPoint());
         // The time range is ordered the same way as on press, using the quantized, snapped
         // pointer time.
         double rangeStart = Math.min(this.startPos, time);
         double rangeEnd = Math.max(this.startPos, time);
         this.viewport.setSelectionRange(rangeStart, rangeEnd);
         // Flushing pushes the updated selection and range to the display on each move.
         this.getTimeline().flush();
      }

   }

   /**
    * Horizontally the rectangle is anchored at the start time in pixels, and vertically at the
    * press y. Width and height come from TimelineUtils.truncatePlusOne with a floor of 1, and the
    * edges are truncated. The result is then transformed from this frame into timeline
    * coordinates.
    */
   protected DoubleRectangle computeSelectionRect(PointerEvent event) {
      BackgroundPainter timeline = this.getTimeline();
      DoublePoint pointer = this.getPointerPoint(event);
      double startX = timeline.beatsToPixels(this.startTime);
      double pressY = this.pressPointPx.getY();
      double x = pointer.getX();
      double y = pointer.getY();
      double dx = Math.abs(x - startX);
      double dy = Math.abs(y - pressY);
      double width = Math.max(1.0D, TimelineUtils.truncatePlusOne(dx));
      double height = Math.max(1.0D, TimelineUtils.truncatePlusOne(dy));
      double left = TimelineUtils.truncate(Math.min(x, startX));
      double top = TimelineUtils.truncate(Math.min(pressY, y));
      DoubleRectangle rect = new DoubleRectangle(left, top, width, height);
      return Geometry.transformRect(this.getFrame(), rect, timeline);
   }

   /**
    * Regions are found in the rectangle's pixel bounds. Regions that fail to intersect the target
    * are skipped, and each remaining region is queried with its own transformed rectangle. Null
    * item collections are ignored, and duplicates merge in the set.
    */
   public Set collectSelectedRes(PointerEvent event) {
      HashSet selected = new HashSet();
      for(TimelineRegion region : (List<TimelineRegion>)this.getTimeline().findItemsIn(this.selectionRect.toPixelRectangle(), TimelineRegion.class, false, true)) {
         if(this.target != null && !this.target.intersects(region)) {
            continue;
         }

         DoubleRectangle rect = this.computeRectFor((Target)region, event);
         if(rect != null) {
            Collection items = region.findItemsIn(rect);
            if(items != null) {
               selected.addAll(items);
            }
         }
      }

      return selected;
   }

   /**
    * This builds the same rectangle as computeSelectionRect but without truncation, and maps it
    * into the region's coordinates. When the region carries a RectangleConstraint that applies to
    * this frame, the rectangle is clipped to the region's bounds.
    */
   private DoubleRectangle computeRectFor(Target region, PointerEvent event) {
      Target frame = this.getFrame();
      DoublePoint pointer = this.getPointerPoint(event);
      double startX = this.getTimeline().beatsToPixels(this.startTime);
      double pressY = this.pressPointPx.getY();
      double x = pointer.getX();
      double y = pointer.getY();
      DoubleRectangle rect = new DoubleRectangle(Math.min(x, startX), Math.min(pressY, y), Math.max(1.0D, Math.abs(x - startX)), Math.max(1.0D, Math.abs(y - pressY)));
      DoubleRectangle transformed = Geometry.transformRect(frame, rect, region);
      RectangleConstraint constraint = region.findAdapter(RectangleConstraint.class);
      if(constraint != null && constraint.appliesTo(frame)) {
         boolean wasEmpty = transformed.isEmpty();
         DoubleRectangle bounds = region.getRegionBounds();
         transformed.intersect(bounds);
         // a rectangle that only becomes empty by clipping to the region selects nothing
         if(!wasEmpty && transformed.isEmpty()) {
            return null;
         } else {
            return transformed;
         }
      } else {
         return transformed;
      }
   }

   @Override
   protected boolean hasOverlay() {
      return true;
   }

   @Override
   protected void paintOverlay(GraphicsContext graphics) {
      super.paintOverlay(graphics);
      if(this.selectionRect != null) {
         DoubleRectangle clip = graphics.getClipRect();
         DoubleRectangle visible = new DoubleRectangle(this.selectionRect);
         visible.intersect(clip);
         // Only a visible part at least one unit wide and high is painted.
         if(visible.getWidth() >= 1.0D && visible.getHeight() >= 1.0D) {
            graphics.clipRect(visible);
            // The rectangle is filled with black at alpha 0.25. It is then inset by half a unit
            // with black at alpha 0.7 and a line width of 1 before the layer ends.
            graphics.setColor(new Color2(0.0F, 0.0F, 0.0F, 0.25F));
            graphics.fill();
            visible.inset(0.5D);
            graphics.setColor(new Color2(0.0F, 0.0F, 0.0F, 0.7F));
            graphics.setLineWidth(1.0D);
            graphics.clipRect(visible);
            graphics.endLayer();
         }
      }

   }

   @Override
   public NamedValue getMouseDragCursorStyle(double x, double y, DragPoint dragPoint) {
      return Display2.CROSSHAIR;
   }

   public BackgroundPainter getTimeline() {
      return (BackgroundPainter)super.getTarget();
   }

   public final double getStartTime() {
      return this.startTime;
   }

   private void selectEventRes(TimelineInteractable item) {
      Triggerable eventSelection = this.getTimeline().getGeometryFactory().getEventSelection();
      Res res = item.getItem();
      // The item is selected only when it is non-null and is not already the current selection,
      // compared by identity.
      if(res != null && res != eventSelection.getCurrent()) {
         eventSelection.select(res);
      }

   }

   protected DoublePoint getPointerPoint(PointerEvent event) {
      // Event points arrive in the source frame and are mapped into this action's frame, so all
      // rectangle math shares one coordinate space.
      DoublePoint point = event.getTimelinePoint();
      return Geometry.transformPoint(event.getSourceFrame(), point, this.getFrame());
   }

   @Override
   public Target getTarget() {
      return this.getTimeline();
   }
}
