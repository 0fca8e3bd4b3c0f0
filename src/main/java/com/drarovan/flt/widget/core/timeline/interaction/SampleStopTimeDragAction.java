/*
 * Drags the stop time of a focused note clip along the timeline, reusing the base class's
 * time-drag steps and passing each drag distance to the selection's time editor. The widget marks
 * the note under the pointer as focused when a left press may start the drag and again when
 * editing begins. It clears that focus when the press will no longer start the drag, on finish and
 * on cancel. Each move previews the latest distance with previewMove and keeps it, and finishing
 * hands that stored distance to commitMove.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.app.CursorStyles;
import com.drarovan.flt.widget.core.timeline.BackgroundPainter;
import com.drarovan.flt.widget.core.timeline.NoteContentNode;
import com.drarovan.windowing_system.NamedValue;

import java.util.List;

import unnamed.ClipRef;
import unnamed.ClipSelectionMode;
import unnamed.DragPoint;
import unnamed.EditContext;
import unnamed.MouseMoveEvent;
import unnamed.NoteEventSelection;
import unnamed.PointerEvent;
import unnamed.TimelineEventSelection;
import unnamed.WidgetSelectionKind;

public class SampleStopTimeDragAction extends AbstractEventTimeDragAction {
   /**
    * Last distance sent to previewMove; it stays 0 if no move happened, so a finish without
    * movement commits a move of 0.
    */
   private double mTimeDelta;
   private final ClipRef mNoteOccurrence;

   @Override
   public WidgetSelectionKind[] getSelectionKinds()
   {
      return SELECTION_KINDS;
   }

   public static final WidgetSelectionKind[] SELECTION_KINDS = {
      NoteEventSelection.getInstance(), ClipSelectionMode.getInstance(), TimelineEventSelection.getInstance()};

   public SampleStopTimeDragAction(BackgroundPainter widget, EditContext selection, double mouseDownEventTime,
                                   ClipRef noteOccurrence)
   {
      super(widget, selection, mouseDownEventTime);
      mNoteOccurrence = noteOccurrence;
   }

   @Override
   public NamedValue getMouseCursorStyle()
   {
      return CursorStyles.HORIZONTAL_RESIZE;
   }

   @Override
   protected boolean shouldQuantizeToGrid()
   {
      return true;
   }

   @Override
   public NoteContentNode getWidget()
   {
      // The cast means the widget given to the constructor must be a NoteContentNode, or every
      // call that focuses or clears the note throws ClassCastException.
      return (NoteContentNode) super.getWidget();
   }

   public void beginEventEditing(PointerEvent event, ClipRef noteOccurrence, List selectedEvents)
   {
      super.beginEventEditing(event, noteOccurrence, selectedEvents);
      getWidget().setFocusedNote(noteOccurrence);
   }

   @Override
   public void finishEventEditing()
   {
      super.finishEventEditing();
      // Commits the distance stored by the last continueEventEditing call, after the base class
      // has finished its own steps.
      getSelection().getTimeEditor().commitMove(mTimeDelta);
      getWidget().clearFocusedNote();
   }

   @Override
   public void cancelEventEditing()
   {
      super.cancelEventEditing();
      getSelection().getEditor().cancel();
      getWidget().clearFocusedNote();
   }

   @Override
   protected void continueEventEditing(double eventDragTimeDistance, MouseMoveEvent event)
   {
      super.continueEventEditing(eventDragTimeDistance, event);
      getSelection().getTimeEditor().previewMove(eventDragTimeDistance);
      mTimeDelta = eventDragTimeDistance;
   }

   @Override
   public void willStartOnLeftPress(double eventListTime, double mouseDownTime, DragPoint modifiers, List affectedEvents)
   {
      super.willStartOnLeftPress(eventListTime, mouseDownTime, modifiers, affectedEvents);
      getWidget().setFocusedNote(mNoteOccurrence);
   }

   @Override
   public void willNoLongerStartOnLeftPress()
   {
      super.willNoLongerStartOnLeftPress();
      getWidget().clearFocusedNote();
   }

   @Override
   public void beginEventEditing(PointerEvent event, Object mouseDownEvent, List selectedEvents)
   {
      // Generic entry point: casts the mouse-down event to ClipRef and routes to the typed
      // overload, which focuses that clip.
      beginEventEditing(event, (ClipRef) mouseDownEvent, selectedEvents);
   }
}
