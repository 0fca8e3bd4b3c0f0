/*
 * Calls finalizeCallback on each visited callback that implements Finalizable and passes over all
 * others. It accepts every relation and every child, so a traversal that uses it reaches the whole
 * hierarchy.
 */
package com.drarovan.ramona.core;

import unnamed.Relationship;

/**
 * This visitor calls the finalizeCallback method on the visited objects that support it.
 * 
 * @see Finalizable
 */
class FinalizingVisitor implements AttributeItem
{
   public void finalizeItem (final Callback object)
   {
      // Objects that do not implement Finalizable are skipped silently rather than rejected.
      if (object instanceof Finalizable)
         ((Finalizable) object).finalizeCallback ();
   }
   
   @Override
   public boolean acceptsRelation (final Relationship relation, final Callback child)
   {
      return true;
   }
   @Override
   public boolean accepts (final Callback child)
   {
      return true;
   }

   // ---------------------------------------------------------------------------------------------------------------
   // Visitor 
   // ---------------------------------------------------------------------------------------------------------------

   @Override
   public void visit (final Object object)
   {
      this.finalizeItem ((Callback) object);
   }   
}
