/*
 * Visitor task that asserts each visited callback still has id 0, meaning it has no id yet, when a
 * sub-hierarchy rooted at attachedRoot is attached. It accepts every relation and every child, so
 * the whole attached hierarchy is checked. The check is only an assertion, so nothing happens when
 * assertions are disabled.
 */
package com.drarovan.ramona.core;

import unnamed.Checks3;
import unnamed.Relationship;
import unnamed.PhiIncoming;

/**
 * Checks that the visited callbacks of an attached sub-hierarchy have no id yet.
 */
class MoveValidator2 implements AttributeItem
{
   MoveValidator2 (final PhiIncoming owner, final Callback attachedRoot)
   {
      this.owner = owner;
      this.attachedRoot = attachedRoot;
   }

   public void assertNotMoved (final Callback object)
   {
      // The message is built whenever assertions run. It names the object's type and the root's
      // type, and tells the caller to add the root to the document before moving the object into
      // it.
      assert Checks3.check (object.getId () == 0, "An object of type " +
         object.getObjectType ().getName () + " was moved into a sub-hierarchy of type " +
         this.attachedRoot.getObjectType ().getName () + " which was later attached the document. Add the " +
         this.attachedRoot.getObjectType ().getName () + " to the document first and then move the " +
         object.getObjectType ().getName () + " into it.");
   }

   // ---------------------------------------------------------------------------------------------------------------
   // Visitor task 
   // ---------------------------------------------------------------------------------------------------------------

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

   @Override
   public void visit (final Object object)
   {
      // Visited objects must be callbacks; anything else fails the cast.
      this.assertNotMoved ((Callback) object);
   }

   // ---------------------------------------------------------------------------------------------------------------

   final PhiIncoming owner;
   final Callback attachedRoot;

}
