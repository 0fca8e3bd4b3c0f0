/*
 * Slides composite-region content in time, using the pressed CompRegion as the reference event
 * whose start and end bound the painted slider strip. Before the drag starts, the pressed region's
 * time range can pull every region the composite view reports in that range into the selection.
 * Whether that happens depends on a flag that init reads from the modifiers. Slider painting is
 * switched on for this action.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.widget.core.timeline.BackgroundPainter;

import java.util.List;

import unnamed.AbstractCompositeView;
import unnamed.CompClipSelection;
import unnamed.CompRegion;
import unnamed.CompRegionSelection;
import unnamed.DragEvent;
import unnamed.DragPoint;
import unnamed.MouseButton;
import unnamed.SelectionContext;
import unnamed.Target;
import unnamed.WidgetSelectionKind;
import unnamed.SelectionModel;
import unnamed.PointerEvent;

public class SlideCompRegionDragAction extends SlideTimelineContentDragAction
{

   public static final WidgetSelectionKind[] SELECTION_KINDS = { CompClipSelection.getInstance(),
                                                                 CompRegionSelection.getInstance() };

   @Override
   public WidgetSelectionKind[] getSelectionKinds()
   {
      return SELECTION_KINDS;
   }

   /**
    * Set in init to the negation of the all-layers modifier, and read by
    * didAutoSelectEventsBeforeDragging.
    */
   private boolean mAffectsAllLayers;

   private final AbstractCompositeView mNoteSequence;


   public SlideCompRegionDragAction(BackgroundPainter widget, 
                                    SelectionContext selection, 
                                    AbstractCompositeView noteSequence, 
                                    CompRegion mouseDownEvent)
   {
      super(widget, selection, mouseDownEvent);
      this.mNoteSequence = noteSequence;
   }

   protected double getEventEnd(CompRegion event)
   {
      return event.getEnd();
   }

   protected double getEventStart(CompRegion event)
   {
      return event.getStart();
   }

   @Override
   public void init(Target widget, MouseButton mouseButton, double mouseX, double mouseY, DragPoint modifiers)
   {
      super.init(widget, mouseButton, mouseX, mouseY, modifiers);
      mAffectsAllLayers = !modifiers.isAllLayersModifier();
   }

   @Override
   protected boolean wantsToPaintSlider()
   {
      return true;
   }

   /**
    * For a pressed region spanning 4.0 to 8.0, every region that gatherItemsInRange(4.0, 8.0)
    * yields is added. Returns true only if at least one was added; with the flag off or an empty
    * result, nothing changes and false is returned.
    */
   public boolean didAutoSelectEventsBeforeDragging(DragEvent event, SelectionContext selection, CompRegion mouseDownEvent, List potentialEdges)
   {
      boolean result = false;

      if (mAffectsAllLayers)
      {
         double eventStart = getEventStart(mouseDownEvent);
         double eventEnd = getEventEnd(mouseDownEvent);

         List found = mNoteSequence.gatherItemsInRange(eventStart, eventEnd);
         for (CompRegion compRegion : (List<CompRegion>) found)
         {
            selection.addToSelection(compRegion);
            result = true;
         }
      }

      return result;
   }

   @Override
   protected double getEventStart(Object event)
   {
      return getEventStart((CompRegion) event);
   }

   @Override
   protected double getEventEnd(Object event)
   {
      return getEventEnd((CompRegion) event);
   }

   @Override
   public boolean didAutoSelectEventsBeforeDragging(PointerEvent event, SelectionModel selection, Object mouseDownEvent, List potentialEdges)
   {
      // Generic entry point that casts to the typed overload; arguments of other types throw
      // ClassCastException.
      return didAutoSelectEventsBeforeDragging((DragEvent) event, (SelectionContext) selection, (CompRegion) mouseDownEvent, potentialEdges);
   }
}
