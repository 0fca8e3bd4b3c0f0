package com.drarovan.ramona.core;

import unnamed.Checks3;

/**
 * Visit task without items.
 */
final class EmptyVisitTask extends PendingAction
{
   // ---------------------------------------------------------------------------------------------------------------
   // Reuse singleton instance of validator that represents an empty set of items.
   // ---------------------------------------------------------------------------------------------------------------

   @Override
   public MoveValidator getValidator ()
   {
      // The shared empty validator must never hold items.
      assert Checks3.check (Visitor.EMPTY.getItems ().isEmpty ());
      return Visitor.EMPTY;
   }

   @Override
   public boolean perform ()
   {
      // The scheduled flag is cleared after the base perform, so the task can be scheduled again.
      final boolean result = super.perform ();
      this.scheduled = false;
      return result;
   }

   /**
    * There are no items to visit.
    */
   @Override
   protected void visitItems (MoveValidator visitor)
   {
   }
}
