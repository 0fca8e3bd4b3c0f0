/*
 * A mouse tool that selects takes on a take lane by click or by drag. The constructor clamps the
 * press time to the lane as both start and current value and keeps a separate anchor time. begin
 * finds the take at the anchor and decides whether the selection spans all layers. Dragging moves
 * the current value along snapped time, and the paint methods shade either the gap under the
 * anchor or the dragged range. On release the view selection is cleared, and then the hit take,
 * the gap around the anchor, or the dragged range widened to the takes at its ends is selected.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.app.AppCursors;
import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.windowing_system.NamedValue;

import java.util.Collection;
import java.util.List;

import unnamed.ActionBase2;
import unnamed.Checks;
import unnamed.DragEvent;
import unnamed.DragPoint;
import unnamed.Localization;
import unnamed.MathUtil2;
import unnamed.MouseButton;
import unnamed.Take;
import unnamed.TakeIndex;
import unnamed.TakeLane;
import unnamed.TakeLaneBundle;
import unnamed.Target;
import unnamed.TimeSpan;
import unnamed.TakeSelectionListener;

class SelectTakeDragTool extends ActionBase2
{
   private final TakeLane     lane;
   private final double initialValue;
   /**
    * Used to find the hit take and the click gap; it is kept unclamped, unlike initialValue and
    * currentValue, which always stay within the lane bounds.
    */
   private final double anchorPosition;
   private       double currentValue;

   private       Take          hitTake;
   private       TakeIndex             trackTakes;
   /**
    * When true, the selection applies to the same lane index in every layer bundle, inside one
    * editor action.
    */
   private       boolean               allLayers;
   /**
    * Set by cancel, so that onReleased then selects nothing.
    */
   private       boolean               finished;
   private final TakeSelectionListener dragListener;
   private final Collection<TakeLaneBundle> layerTakes;

   public SelectTakeDragTool(final double dragPos, final double dragVal, final TakeLane lane, final TakeSelectionListener dragListener,
         final Collection<TakeLaneBundle> layers)
   {
      this.lane = lane;
      this.initialValue = clampToLane(dragPos);
      this.currentValue = clampToLane(dragPos);
      this.anchorPosition = dragVal;
      this.dragListener = dragListener;
      layerTakes = layers;
   }

   @Override
   public void begin(final Target view, final MouseButton button, final double x, final double y, final DragPoint mod_keys)
   {
      super.begin(view, button, x, y, mod_keys);

      trackTakes = getTimelineView().getTakeIndex();
      hitTake = (Take)getTimelineView().getTakeIndex().takeAt(anchorPosition);
      // For example, with three layer bundles and no modifier held this is true; holding the
      // modifier, or having a single layer, makes it false.
      allLayers = !mod_keys.isModifierDown() && layerTakes.size() >= 2;
   }

   @Override
   public boolean acceptsDrag()
   {
      return true;
   }

   public double clampToLane(final double pos)
   {
      // Applied to the press time and to every drag time, so the dragged range never leaves the
      // lane.
      return MathUtil2.clamp(pos, lane.getLowerBound(), lane.getUpperBound());
   }


   public TimelineCanvas getTimelineView()
   {
      return (TimelineCanvas)super.getView();
   }

   public TimelineItem getMainItem()
   {
      // The nearest TimelineItem ancestor of the view carries the drag marker.
      return (TimelineItem)getTimelineView().findAncestor(TimelineItem.class);
   }

   @Override
   protected void onDragStarted(final DragPoint modifier_keys)
   {
      super.onDragStarted(modifier_keys);

      // The marker starts at the clamped press time.
      getMainItem().setMarkerPosition(initialValue);
      getTimelineView().repaint();
   }

   @Override
   protected void cleanup()
   {
      super.cleanup();

      final TimelineItem main_item = getMainItem();

      // The item can already be disposed when the tool ends, so the marker is cleared only on a
      // live item.
      if ( !main_item.isDisposed() ) {
         main_item.clearMarkerPosition();
         main_item.repaint();
      }
   }

   @Override
   public boolean acceptsClick()
   {
      return true;
   }

   @Override
   public void onDrag(final DragEvent evt)
   {
      final double time = evt.getTime();
      final TimelineCanvas canvas_view = getTimelineView();
      // The time is converted to a snapped screen position and back, so the value lands on the
      // grid unless the event bypasses snapping.
      final double snapped_screen_pos = canvas_view.toSnappedScreenPos(time);
      final double snapped_time = canvas_view.screenToTime(snapped_screen_pos, evt.isSnapBypassed());

      // Repaints only when the snapped time differs from the stored value, which is the clamped
      // one.
      if ( snapped_time != currentValue ) {
         currentValue = clampToLane(snapped_time);
         getTimelineView().repaint();
      }
   }


   @Override
   public void cancel()
   {
      finished = true;
      super.cancel();
   }

   @Override
   protected void onDragEnded()
   {
      super.onDragEnded();
   }

   @Override
   protected void onReleased()
   {
      super.onReleased();

      // A cancelled gesture returns before the selection is cleared, leaving it untouched.
      if ( finished ) return;

      // This lane comes from the view and shadows the field; the hit-take branch below still uses
      // the field.
      final TakeLane lane = getTimelineView().getTakeLane();
      final TakeIndex tracklane_data = lane.getBundle().getTakeIndex();
      // A dragged time range narrower than this epsilon counts as a click.
      final double epsilon = 0.0078125;
      final int outcome_type;

      // a short drag is handled like a click
      if ( getDragDistance() < getTimelineView().toPixels(8) || Math.abs(initialValue - currentValue) < epsilon ) {
         // A click when the pointer moved less than 8 scaled pixels or the range is below epsilon;
         // for example, values 4.0 and 4.005 differ by 0.005 and count as a click even after a
         // long pointer move.
         outcome_type = 1;
      } else {
         outcome_type = 0;
      }

      // Cleared in every non-cancelled outcome, even when a branch below returns without selecting
      // anything.
      getTimelineView().getSelection().clear();

      if ( outcome_type != 0 ) {
         if ( hitTake != null ) {
            // A click on a take selects exactly that take's span.
            selectTakesInRange(this.lane, hitTake.getStart(), hitTake.getEnd());
         } else {
            final double range_begin = computeStart();
            final double range_end = computeEnd();

            // An empty or inverted gap leaves nothing selected.
            if ( range_end <= range_begin ) {
               return;
            }

            selectTakesInRange(lane, range_begin, range_end);
         }

      } else {
         double r_begin = Math.min(initialValue, currentValue);
         double r_end = Math.max(initialValue, currentValue);

         // Holds because any range narrower than epsilon was already classed as a click.
         assert Checks.check(r_end > r_begin);

         // extend the range to the bounds of takes that the drag starts or ends in
         final Take left_nearest_take = (Take)tracklane_data.takeAt(r_begin);

         // Only takes on this lane widen the range.
         if ( left_nearest_take != null && left_nearest_take.getLane() == lane ) {
            final Take left_edge_nearest_take = (Take)tracklane_data.takeAt(r_end);

            // For example, a drag from 2.0 to 3.0 inside a take spanning 1.0 to 5.0 returns with
            // the selection merely cleared.
            if ( left_edge_nearest_take == left_nearest_take ) {
               return;
            } else {
               r_begin = left_nearest_take.getStart();
            }
         }

         final Take right_nearest_take = (Take)tracklane_data.takeAt(r_end);

         // For example, a drag from 2.0 to 6.0 over takes 1.0 to 3.0 and 5.0 to 8.0 on this lane
         // selects from 1.0 to 8.0.
         if ( right_nearest_take != null && right_nearest_take.getLane() == lane ) {
            r_end = right_nearest_take.getEnd();
         }

         selectTakesInRange(lane, r_begin, r_end);
      }
   }

   /**
    * Selects the given lane's takes between r_begin and r_end, either through that lane's bundle
    * alone or, with allLayers, through every layer bundle at the same lane index.
    */
   private void selectTakesInRange(final TakeLane update_lane, final double r_begin, final double r_end)
   {
      final TakeLaneBundle trackLanesBundle = update_lane.getBundle();

      if ( allLayers ) {
         final TimelineEditor editor = getTimelineView().getEditor();
         final String action_name = "Select Take";
         final boolean trunc = false;
         // All the layer updates form one named editor action, which is ended after the loop.
         editor.beginAction(action_name, trunc);

         final boolean save_fields = false;

         if ( dragListener != null ) {
            // The listener hears beforeSelectionChange once for the whole multi-layer change.
            dragListener.beforeSelectionChange();
         }

         // The lane's position within its own bundle picks the matching lane in every other layer.
         final int target_layer_idx = trackLanesBundle.indexOf(update_lane);

         for ( TakeLaneBundle otherLayer : layerTakes ) {
            // skip layers that have no lane at this index
            if ( target_layer_idx < otherLayer.getLaneCount() ) {
               // Each layer gets false as the last argument here, while the single-lane path
               // passes true.
               otherLayer.selectTakes(otherLayer.getLane(target_layer_idx), r_begin, r_end, dragListener,
                     save_fields);
            }
         }

         editor.endAction(false);
      } else {
         trackLanesBundle.selectTakes(update_lane, r_begin, r_end, dragListener, true);
      }
   }

   @Override
   public NamedValue getDragCursor(final double x, final double y, final DragPoint mod_keys)
   {
      return AppCursors.SELECTION;
   }

   @Override
   public NamedValue getClickCursor(final double x, final double y, final DragPoint mod_keys)
   {
      return AppCursors.SELECTION;
   }

   @Override
   public String getDragDescription(final double x, final double y, final DragPoint mod_keys)
   {
      if ( allLayers ) {
         return Localization.get("mouse.select_take_drag.all_layers.desc");
      } else {
         return Localization.get("mouse.select_take_drag.desc");
      }
   }


   @Override
   public String getClickDescription(final double x, final double y, final DragPoint mod_keys)
   {
      if ( allLayers ) {
         return Localization.get("mouse.select_take_click.all_layers.desc");
      } else {
         return Localization.get("mouse.select_take_click.desc");
      }
   }

   @Override
   protected boolean shouldPaintPreview()
   {
      // No preview is shown over a take on this lane; gaps and takes on other lanes get one.
      return hitTake == null || hitTake.getLane() != lane;
   }

   /**
    * End of the hover range: the hit take's end, else the start of the span after the gap that
    * holds the anchor, else the first span's start when the anchor lies before it, else the lane
    * end. For example, spans 0 to 2 and 4 to 6 with anchor 3 give 4.
    */
   private double computeEnd()
   {
      if ( hitTake != null ) {
         return hitTake.getEnd();
      }

      // Reads the take index captured in begin, so begin must already have run.
      final List allTakes = trackTakes.getTakeSpans();
      final double trackEnd = lane.getStart() + lane.getLength();

      if ( allTakes.isEmpty() ) {
         return trackEnd;
      }

      TimeSpan prev = null;

      for ( TimeSpan take : (List<TimeSpan>)allTakes ) {
         if ( prev != null ) {
            if ( anchorPosition > prev.getEnd() && anchorPosition < take.getStart() ) {
               return take.getStart();
            }
         }
         prev = take;
      }

      // An anchor before the first span ends the range at that span's start; any other anchor,
      // including one exactly on a span edge, runs to the lane end.
      final double start = ((TimeSpan)allTakes.get(0)).getStart();

      if ( anchorPosition < start ) {
         return start;
      } else {
         return trackEnd;
      }
   }

   /**
    * Start of the hover range, mirroring computeEnd: the hit take's start, else the end of the
    * span before the gap that holds the anchor, else the last span's end when the anchor lies past
    * it, else the lane start. With spans 0 to 2 and 4 to 6, anchor 3 gives 2 and anchor 7 gives 6.
    */
   private double computeStart()
   {
      if ( hitTake != null ) {
         return hitTake.getStart();
      }

      final List allTakes = trackTakes.getTakeSpans();
      final double trackStart = lane.getStart();

      if ( allTakes.isEmpty() ) {
         return trackStart;
      }

      TimeSpan prev = null;

      for ( TimeSpan take : (List<TimeSpan>)allTakes ) {
         if ( prev != null ) {
            if ( anchorPosition > prev.getEnd() && anchorPosition < take.getStart() ) {
               return prev.getEnd();
            }
         }

         prev = take;
      }

      // Ha a végére kell rakni
      if ( prev != null && anchorPosition > prev.getEnd() ) {
         return prev.getEnd();
      } else {
         return trackStart;
      }
   }

   @Override
   protected void paintPreview(final GraphicsContext t)
   {
      final double begin_time;
      final double end_time;

      begin_time = computeStart();
      end_time = computeEnd();

      // The preview uses the view's colour at alpha 0.5, while the drag shading uses the lane
      // colour at 0.4.
      t.setColor(TimelineCanvas.colorFor((Target)getTimelineView(), getTimelineView().getColor()).withAlpha(0.5f));

      // Flooring the start and ceiling the end makes the rectangle cover every partly covered
      // pixel across the full view height.
      final long start_screen_x = (long)Math.floor(getTimelineView().timeToScreenX(begin_time));
      final long end_screen_x = (long)Math.ceil(getTimelineView().timeToScreenX(end_time));
      t.rectangle(start_screen_x, 0, end_screen_x - start_screen_x, getTimelineView().getHeight());

      t.fill();
   }

   @Override
   protected boolean shouldPaintDrag()
   {
      return true;
   }

   @Override
   protected void paintDrag(final GraphicsContext t)
   {
      // Nothing is drawn until the drag has moved the value away from its start.
      if ( currentValue == initialValue ) return;

      t.setColor(TimelineCanvas.colorFor((Target)getTimelineView(), lane.getColor()).withAlpha(0.4f));

      final double begin_time = Math.min(initialValue, currentValue);
      final double end_time = Math.max(initialValue, currentValue);

      final long start_screen_x = (long)Math.floor(getTimelineView().timeToScreenX(begin_time));
      final long end_screen_x = (long)Math.ceil(getTimelineView().timeToScreenX(end_time));
      t.rectangle(start_screen_x, 0, end_screen_x - start_screen_x, getTimelineView().getHeight());

      t.fill();
   }

   @Override
   public Target getView()
   {
      return getTimelineView();
   }
}
