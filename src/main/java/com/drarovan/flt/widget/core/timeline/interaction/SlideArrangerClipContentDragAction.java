package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.widget.core.timeline.BackgroundPainter;

import unnamed.ArrangerEventSelection;
import unnamed.DetailClipSelection;
import unnamed.NumericSource;
import unnamed.PathConnector;
import unnamed.SelectionContext;
import unnamed.WidgetSelectionKind;

/**
 * Slide drag for arranger and detail clip content; start and end come from the NumericSource
 * or the arranger clip (PathConnector) passed as the mouse-down event.
 */
public class SlideArrangerClipContentDragAction extends SlideTimelineContentDragAction {

   public static final WidgetSelectionKind[] SELECTION_KINDS = 
     { ArrangerEventSelection.getInstance(),
       DetailClipSelection.getInstance() };

   @Override
   public WidgetSelectionKind[] getSelectionKinds()
   {
      return SELECTION_KINDS;
   }
   
   public SlideArrangerClipContentDragAction(BackgroundPainter widget, SelectionContext selection, NumericSource mouseDownEvent)
   {
      super(widget, selection, mouseDownEvent);
   }

   /** The arranger's form: the pressed clip is the mouse-down event. */
   public SlideArrangerClipContentDragAction(BackgroundPainter widget, SelectionContext selection, PathConnector clip)
   {
      super(widget, selection, clip);
   }

   protected double getEventEnd(NumericSource event)
   {
      return event.getEnd();
   }

   protected double getEventStart(NumericSource event)
   {
      return event.getStart();
   }

   /**
    * The base class holds the reference event as Object: an arranger clip or a NumericSource.
    */
   @Override
   protected double getEventStart(Object event)
   {
      return event instanceof PathConnector ? ((PathConnector) event).getStart() : getEventStart((NumericSource) event);
   }

   @Override
   protected double getEventEnd(Object event)
   {
      return event instanceof PathConnector ? ((PathConnector) event).getEnd() : getEventEnd((NumericSource) event);
   }
}
