/*
 * Slides the selected beat markers in time by following the pointer, sending previews and the
 * final result through the widget's edit transaction. beginEventEditing gathers the distinct timed
 * items behind the selected markers and records the mouse-down pixel time. Each move recomputes a
 * time delta, previews it for those items with the pressed item and the widget's snap setting, and
 * refreshes the widget. Finishing commits the last delta with the same arguments, and cancelling
 * cancels the transaction.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.app.CursorStyles;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.windowing_system.NamedValue;

import java.util.ArrayList;
import java.util.List;

import unnamed.BeatMarkerEntry;
import unnamed.DragEvent;
import unnamed.DragPoint;
import unnamed.MouseMoveEvent;
import unnamed.PointMapper;
import unnamed.PointerEvent;
import unnamed.TimedItem;

public class SlideBeatMarkersDragAction extends AbstractBeatMarkerDragAction
{
   private final AbstractTimelineWidget mWidget;
   public double mMouseDownTime;
   public double mMouseDownEventTime;
   public double mSampleTimeDelta;
   private final double mEffectiveTimeOfFoundEvent;
   private final TimedItem mEvent;
   private List mEvents;

   public SlideBeatMarkersDragAction(AbstractTimelineWidget widget, double effectiveTimeOfFoundEvent,
         DragPoint interactionModifiers, TimedItem event)
   {
      mWidget = widget;
      mEffectiveTimeOfFoundEvent = effectiveTimeOfFoundEvent;
      mEvent = event;
   }

   public void beginEventEditing(DragEvent event, BeatMarkerEntry foundEventOccurrence, List selectedEvents)
   {
      // Several markers can point at the same item, so each item is added only once, in first-seen
      // order.
      mEvents = new ArrayList(selectedEvents.size());

      for (Object selectedEvent : selectedEvents)
      {
         BeatMarkerEntry marker = (BeatMarkerEntry) selectedEvent;
         TimedItem item = marker.getItem();

         if (!mEvents.contains(item))
         {
            mEvents.add(item);
         }
      }
      mMouseDownTime = mWidget.pixelToTime(event.getX());
      mMouseDownEventTime = mEffectiveTimeOfFoundEvent;
   }

   @Override
   public void finishEventEditing()
   {
      mWidget.getEditTransaction().commit(mEvents, mEvent, 0.0, mSampleTimeDelta, mWidget.isSnapEnabled());
   }

   @Override
   public void cancelEventEditing()
   {
      mWidget.getEditTransaction().cancel();
   }

   @Override
   public void updateEditEvents(MouseMoveEvent event)
   {
      // The delta is the unsnapped drag distance, negated and scaled by 0.4: a distance of 2.0
      // gives -0.8, and -1.0 gives 0.4.
      mSampleTimeDelta = -calculateEventDragTimeDistance(event, mMouseDownTime, mMouseDownEventTime, false) * 0.4;
      mWidget.getEditTransaction().preview(mEvents, mEvent, 0.0, mSampleTimeDelta, mWidget.isSnapEnabled());
      mWidget.refresh();
   }

   protected double calculateEventDragTimeDistance(DragEvent event, double beatMarkerStartDragTime,
         double mouseDownEventTime, boolean restrictToAreasAroundEventLanes)
   {
      // The value from PointMapper.toTime goes to pixelToTime and is measured against the drag
      // start time. That offset moves the mouse-down event time, and the result is the proposed
      // time minus that event time, so without snapping it equals the offset alone.
      double beatAtPixelPosition =
            PointMapper.toTime(event.getY(), event.getX(), mWidget);
      double proposedEventTime = mouseDownEventTime + (mWidget.pixelToTime(beatAtPixelPosition) - beatMarkerStartDragTime);

      if (restrictToAreasAroundEventLanes)
      {
         // With snapping requested, the proposed time is snapped using the event's modifiers
         // before the distance is taken.
         proposedEventTime = mWidget.snapTime(proposedEventTime, event.getModifiers());
      }
      return proposedEventTime - mouseDownEventTime;
   }

   @Override
   public NamedValue getMouseCursorStyle()
   {
      return CursorStyles.MOVE;
   }

   @Override
   public void beginEventEditing(PointerEvent event, Object foundEventOccurrence, List selectedEvents)
   {
      // Casts the generic arguments to DragEvent and BeatMarkerEntry; arguments of other types
      // throw ClassCastException.
      beginEventEditing((DragEvent) event, (BeatMarkerEntry) foundEventOccurrence, selectedEvents);
   }
}
