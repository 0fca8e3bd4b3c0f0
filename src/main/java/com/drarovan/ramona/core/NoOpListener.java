package com.drarovan.ramona.core;
import unnamed.PhiIncoming;

/**
 * Change listener with empty implementations that can be used as base class for implementing listeners for only
 * some kinds of notifications.
 */
public abstract class NoOpListener implements ChangeListener
{
   /**
    * All notifications are ignored; subclasses override only the ones they need.
    */
   @Override
   public void parentAdded (final PhiIncoming newParent)
   {
      
   }
   
   @Override
   public void parentRemoved (final PhiIncoming oldParent)
   {
      
   }
   
   @Override
   public void visitorAdded (final PhiIncoming parent, final Visitor visitor)
   {
      
   }

   @Override
   public void visitorRemoved (final PhiIncoming parent, final Visitor visitor)
   {
      
   }
   
   @Override
   public void displayPolicyChanged (final CommentText oldChild, final Visitor oldDisplayPolicy, final Visitor newDisplayPolicy)
   {
      
   }
}
