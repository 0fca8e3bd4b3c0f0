/*
 * Base for drags over a group of items. It gives the item list to the item timeline widget on
 * start and restart, and clears it on stop and cleanup, so the widget holds the items only while
 * the drag runs. Mouse-up events are routed by modifier: alternate goes to onAltDrag, secondary
 * goes to onPencilDrag, and anything else goes to the base handling. Subclasses supply those two
 * handlers and can use getItemEditor and hasMultiple to act on the group.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ItemTimelineWidget;

import java.util.List;

import unnamed.DragPoint;
import unnamed.ItemEditor;
import unnamed.MouseUpEvent;
import unnamed.PointerClickEvent;
import unnamed.PointerEvent;
import unnamed.SelectionBatch;
import unnamed.Target;
import unnamed.Selection;

public abstract class MultiItemInteraction
   extends EventDragAction
{

   /**
    * The items of this drag, kept as the list passed in; start and restart hand this same list to
    * the widget.
    */
   private final List selection;

   public MultiItemInteraction( MouseDragInteraction mouseInteraction, Object bounds,
      List mousePosition, Selection modifiers, List items )
   {
      super( mouseInteraction, bounds, mousePosition, modifiers, false, false );
      selection = items;
   }

   public AbstractTimelineWidget getEditor()
   {
      return (AbstractTimelineWidget)super.getTarget();
   }

   public ItemTimelineWidget getClipEditor()
   {
      // Needs the target to be an ItemTimelineWidget; any other AbstractTimelineWidget makes this
      // cast throw.
      return (ItemTimelineWidget)this.getEditor();
   }

   @Override
   protected boolean isExclusive()
   {
      return super.isExclusive();
   }

   @Override
   protected boolean isSticky()
   {
      return super.isSticky();
   }

   @Override
   protected boolean isRepeating()
   {
      return super.isRepeating();
   }

   @Override
   protected void start( DragPoint pointerType )
   {
      super.start( pointerType );
      // The items are set after the base start and cleared after the base stop and cleanup, so the
      // base code runs first in both directions.
      this.getClipEditor().setItems( selection );
   }

   @Override
   protected void stop()
   {
      super.stop();
      this.getClipEditor().clearItems();
   }

   @Override
   protected void restart()
   {
      super.restart();
      this.getClipEditor().setItems( selection );
   }

   @Override
   protected void cleanup()
   {
      super.cleanup();
      this.getClipEditor().clearItems();
   }

   @Override
   protected void handleEvent( MouseUpEvent event )
   {
      // Alternate is tested first, so an event that is both alternate and secondary goes to
      // onAltDrag; both branches cast the event and throw if it is not a PointerClickEvent.
      if ( event.isAlternate() )
      {
         this.onAltDrag( (PointerClickEvent)event );
      }
      else if ( event.getModifiers().isSecondary() )
      {
         this.onPencilDrag( (PointerClickEvent)event );
      }
      else
      {
         super.handleEvent( event );
      }

   }

   protected abstract void onPencilDrag( PointerClickEvent event );

   protected abstract void onAltDrag( PointerClickEvent event );

   protected ItemEditor getItemEditor()
   {
      return this.getEditor().getEditContext().getItemEditor();
   }

   protected boolean hasMultiple()
   {
      // False for an empty or single-item list; true from two items on.
      return selection.size() > 1;
   }

   @Override
   public Target getTarget()
   {
      return this.getEditor();
   }
}
