/*
 * Insertion point for removing a search source from its palette. Any two such points match.
 * Dispatch casts the target to PaletteDropTarget, which creates the drop operation, and the
 * visitor type names that same class.
 */
package com.drarovan.flt.widget.library.dnd;

import unnamed.InsertionAction;
import unnamed.InsertionPoint2;
import unnamed.ModifierState;
import unnamed.PluginSlot;

public class RemoveSearchSourceFromPaletteInsertionPoint extends InsertionPoint2 {

   /**
    * Returns true for any other point, so all instances count as the same location.
    */
   @Override
   protected boolean matches(final InsertionPoint2 insertionPoint) {
      return true;
   }

   /**
    * Throws ClassCastException when the target is not a PaletteDropTarget.
    */
   @Override
   protected InsertionAction dispatch(final PluginSlot target, final ModifierState state) {
      return dispatchDrop((PaletteDropTarget) target, state);
   }

   protected InsertionAction dispatchDrop(final PaletteDropTarget target, final ModifierState state) {
      return target.createDropOperation(this, state);
   }

   @Override
   public Class getVisitorType() {
      return PaletteDropTarget.class;
   }

}
