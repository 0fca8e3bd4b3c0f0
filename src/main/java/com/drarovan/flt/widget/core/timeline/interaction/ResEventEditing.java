/*
 * Automation drag editing bound to one resource. Applying the drag adds that resource to the
 * editor, and reverting removes it; every constructor argument is passed straight to the
 * superclass. The resource must be a Res, otherwise the casts throw.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.ramona.core.Res;

import java.util.List;

import unnamed.PointerEvent;
import unnamed.Selection;

public class ResEventEditing extends AbstractAutomationInteraction {
   public ResEventEditing(MouseDragInteraction interaction, Object resource, List events, Selection selectionModel, List selectedEvents) {
      super(interaction, resource, events, selectionModel, selectedEvents);
   }

   @Override
   protected void onDragApply(PointerEvent event) {
      this.getEditor().addResource((Res)this.getResource());
   }

   @Override
   protected void onDragRevert(PointerEvent event) {
      this.getEditor().removeResource((Res)this.getResource());
   }
}
