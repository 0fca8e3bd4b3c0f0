/*
 * Multi-item drag over resources. A secondary-modifier mouse-up runs the item editor's pencil
 * operation and an alternate one runs its alternate operation. Both act on the cursor target, and
 * hasMultiple says whether the drag holds more than one item.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import java.util.List;

import unnamed.PointerClickEvent;
import unnamed.SelectionBatch;
import unnamed.Selection;

public class ResourceDragInteraction
   extends MultiItemInteraction
{

   public ResourceDragInteraction( MouseDragInteraction mouseInteraction, Object view,
      List dragItems, Selection selection, List selectionItems
      )
   {
      super( mouseInteraction, view, dragItems, selection, selectionItems );
   }

   @Override
   protected void onPencilDrag( PointerClickEvent startTime )
   {
      // The cursor target must be a Res; the cast throws otherwise, here and in onAltDrag.
      this.getItemEditor().applyPencil( (com.drarovan.ramona.core.Res)this.getCursorTarget(),
         this.hasMultiple() );
   }

   @Override
   protected void onAltDrag( PointerClickEvent endTime )
   {
      this.getItemEditor().applyAlternate( (com.drarovan.ramona.core.Res)this.getCursorTarget(),
         this.hasMultiple() );
   }
}
