/*
 * Slides note clip content in time, with the pressed ClipRef as the reference event whose start
 * and end times bound the painted slider strip. When the all-layers modifier is held at init, the
 * drag first selects a ClipRef for each event the composite view gathers within the pressed clip's
 * time range. Slider painting is switched on for this action, and the generic overrides cast to
 * ClipRef before reading times.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.widget.core.timeline.BackgroundPainter;

import java.util.List;

import unnamed.AbstractCompositeView;
import unnamed.ClipRef;
import unnamed.ClipSelectionMode;
import unnamed.CursorControl;
import unnamed.DragEvent;
import unnamed.DragPoint;
import unnamed.ModeBSelection;
import unnamed.MouseButton;
import unnamed.NoteEventSelection;
import unnamed.NoteModeSelection;
import unnamed.RangeEventSelection;
import unnamed.SelectionContext;
import unnamed.Target;
import unnamed.TimelineEventSelection;
import unnamed.WidgetSelectionKind;
import unnamed.SelectionModel;
import unnamed.PointerEvent;

public class SlideNoteContentDragAction extends SlideTimelineContentDragAction
{
   public static final WidgetSelectionKind[] SELECTION_KINDS = 
   {
     NoteEventSelection.getInstance(), NoteModeSelection.getInstance(),
     ClipSelectionMode.getInstance(), ModeBSelection.getInstance(), 
     TimelineEventSelection.getInstance(), RangeEventSelection.getInstance()
   };


   private boolean mAffectsAllLayers;

   private final AbstractCompositeView mNoteSequence;

   private List mEvents;

   private ClipRef mReferenceEvent;

   public SlideNoteContentDragAction(BackgroundPainter widget, AbstractCompositeView mNoteSequence, 
         SelectionContext selection, ClipRef mouseDownEvent)
   {
      super(widget, selection, mouseDownEvent);
      this.mNoteSequence = mNoteSequence;
   }

   @Override
   public void init(Target widget, MouseButton mouseButton, double mouseX, double mouseY, DragPoint modifiers)
   {
      super.init(widget, mouseButton, mouseX, mouseY, modifiers);
      // Set only when the all-layers modifier is held; didAutoSelectEventsBeforeDragging reads it
      // later.
      mAffectsAllLayers = modifiers.isAllLayersModifier();
   }
   
   @Override
   public WidgetSelectionKind[] getSelectionKinds()
   {
      return SELECTION_KINDS;
   }

   public boolean didAutoSelectEventsBeforeDragging(DragEvent event, SelectionContext selection, ClipRef mouseDownEvent,
         List potentialEdges)
   {
      boolean result = false;

      if (mAffectsAllLayers)
      {
         // Read once, so every created source uses the same relative-pitch setting.
         boolean useRelativePitches = mNoteSequence.isRelativeMode();

         double eventStart = mouseDownEvent.getStartTime();
         double eventEnd = mouseDownEvent.getEndTime();

         List found = mNoteSequence.gatherEventsInRange(eventStart, eventEnd);
         for (Object o : found)
         {
            CursorControl cursor = (CursorControl) o;

            // Each gathered event becomes a ClipRef through createSource, with a first argument of
            // 0 and the relative-pitch flag, and that reference is what gets selected.
            ClipRef occurrence = cursor.createSource(0, useRelativePitches);
            selection.addToSelection(occurrence);
            result = true;
         }
      }

      // True only if at least one event was found in range; otherwise the selection is unchanged.
      return result;
   }

   @Override
   protected boolean wantsToPaintSlider()
   {
      return true;
   }

   protected double getEventEnd(ClipRef event)
   {
      return event.getEndTime();
   }

   protected double getEventStart(ClipRef event)
   {
      return event.getStartTime();
   }

   @Override
   protected double getEventStart(Object event)
   {
      return getEventStart((ClipRef) event);
   }

   @Override
   protected double getEventEnd(Object event)
   {
      return getEventEnd((ClipRef) event);
   }

   @Override
   public boolean didAutoSelectEventsBeforeDragging(PointerEvent event, SelectionModel selection, Object mouseDownEvent,
         List potentialEdges)
   {
      // Casts the generic arguments; arguments of other types throw ClassCastException.
      return didAutoSelectEventsBeforeDragging((DragEvent) event, (SelectionContext) selection, (ClipRef) mouseDownEvent, potentialEdges);
   }
}
