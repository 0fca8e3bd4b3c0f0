package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.app.CursorStyles;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.windowing_system.NamedValue;

import java.util.ArrayList;
import java.util.List;

import unnamed.BeatMarkerEntry;
import unnamed.DragPoint;
import unnamed.GridRef;
import unnamed.MouseMoveEvent;
import unnamed.PointerEvent;
import unnamed.TimedItem;

/**
 * Drag that stretches the content between beat markers by moving markers in time: from a clip's
 * start edge only the first selected marker moves, from its end edge only the last, and from inside
 * the clip all of them; the moved markers keep their sample positions, so the audio between them
 * stretches. The time moved is how far the pointer went since the press.
 */
public class StretchNoteDragAction extends AbstractBeatMarkerDragAction
{
   private final AbstractTimelineWidget mWidget;
   private final GridRef mGrid;
   private final double mAnchorTime;
   private final DragPoint mModifiers;
   private final boolean mStartEdge;
   private final boolean mEndEdge;
   private double mMouseDownTime;
   private double mTimeDelta;
   private List mEvents = new ArrayList();

   public StretchNoteDragAction(AbstractTimelineWidget widget, GridRef grid, double anchorTime,
         DragPoint modifiers, boolean startEdge, boolean endEdge)
   {
      mWidget = widget;
      mGrid = grid;
      mAnchorTime = anchorTime;
      mModifiers = modifiers;
      mStartEdge = startEdge;
      mEndEdge = endEdge;
   }

   /** The grid of the lane the stretch was pressed in. */
   public GridRef getGrid()
   {
      return mGrid;
   }

   /** The time of the edge (or the pointer) the stretch was begun at. */
   public double getAnchorTime()
   {
      return mAnchorTime;
   }

   public DragPoint getModifiers()
   {
      return mModifiers;
   }

   @Override
   public void beginEventEditing(PointerEvent event, Object foundEventOccurrence, List selectedEvents)
   {
      // Several entries can share one item, so each item is taken once.
      final List items = new ArrayList(selectedEvents.size());
      for (Object o : selectedEvents)
      {
         final TimedItem item = ((BeatMarkerEntry) o).getItem();
         if (!items.contains(item))
         {
            items.add(item);
         }
      }
      if ((mStartEdge || mEndEdge) && items.size() > 1)
      {
         final Object edge = mStartEdge ? items.get(0) : items.get(items.size() - 1);
         items.clear();
         items.add(edge);
      }
      mEvents = items;
      mMouseDownTime = mWidget.pixelToTime(event.getX());
      mTimeDelta = 0.0;
   }

   @Override
   public void updateEditEvents(MouseMoveEvent event)
   {
      mTimeDelta = mWidget.pixelToTime(event.getX()) - mMouseDownTime;
      mWidget.getEditTransaction().preview(mEvents, null, mTimeDelta, 0.0, mWidget.isSnapEnabled());
      mWidget.refresh();
   }

   @Override
   public void finishEventEditing()
   {
      mWidget.getEditTransaction().commit(mEvents, null, mTimeDelta, 0.0, mWidget.isSnapEnabled());
   }

   @Override
   public void cancelEventEditing()
   {
      mWidget.getEditTransaction().cancel();
   }

   @Override
   public NamedValue getMouseCursorStyle()
   {
      return CursorStyles.HORIZONTAL_RESIZE;
   }
}
