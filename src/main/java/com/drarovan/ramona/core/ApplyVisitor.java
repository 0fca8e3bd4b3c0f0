/*
 * For each callback it visits, walks the lock definitions of the callback's object type and
 * applies the stored visitor to the lock that each definition returns for that callback. It
 * accepts every relation and every child, so a traversal that drives it reaches the whole
 * hierarchy.
 */
package com.drarovan.ramona.core;

import java.util.List;

import unnamed.LockDef;
import unnamed.ObjectType2;
import unnamed.Relationship;
import unnamed.PhiIncoming;

/**
 * Applies the visitor to the locks of each visited callback.
 */
class ApplyVisitor implements AttributeItem
{
   ApplyVisitor (final PhiIncoming context, final Visitor visitor)
   {
      this.context = context;
      this.visitor = visitor;
   }

   /**
    * Locks are visited in the order getLockDefs returns them. A type with no lock definitions
    * leaves the visitor untouched for that child.
    */
   public void applyTo (final Callback child)
   {
      final ObjectType2 objectType = child.getObjectType ();
      for (final LockDef lockDef: objectType.getLockDefs ())
      {
         lockDef.getLock (child).apply (this.visitor);
      }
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
      // Visited objects must be callbacks; anything else fails the cast with ClassCastException.
      this.applyTo ((Callback) object);
   }

   // ---------------------------------------------------------------------------------------------------------------

   final PhiIncoming context;
   final Visitor visitor;
}
