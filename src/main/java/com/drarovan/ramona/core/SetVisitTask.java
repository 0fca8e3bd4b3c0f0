/*
 * Pending visit task over a fixed set of objects, stored together with the owning visitor.
 * visitItems adds each element of the set to the validator it is given.
 */
package com.drarovan.ramona.core;

import java.util.Set;

/**
 * Task for visiting a set of callbacks.
 */
class SetVisitTask extends PendingAction
{
   SetVisitTask (final Visitor owner, final Set objects)
   {
      this.owner = owner;
      this.items = objects;
   }

   // ---------------------------------------------------------------------------------------------------------------
   // Implementation
   // ---------------------------------------------------------------------------------------------------------------

   @Override
   protected void visitItems (final MoveValidator visitor)
   {
      // Elements are treated as CommentText and added in the set's own iteration order. The set is
      // stored by reference, not copied, so later changes to it show up here.
      for (final CommentText object: (Set<CommentText>) this.items)
         visitor.add (object);
   }

   // ---------------------------------------------------------------------------------------------------------------

   final Set items;
   final Visitor owner;
}
