package com.drarovan.ramona.core;

import unnamed.PhiIncoming;

/**
 * Told when an object gets or loses a parent or a visitor, and when a display policy changes.
 */
public interface ChangeListener {
   void parentAdded(PhiIncoming newParent);

   void parentRemoved(PhiIncoming oldParent);

   void visitorAdded(PhiIncoming parent, Visitor visitor);

   void visitorRemoved(PhiIncoming parent, Visitor visitor);

   void displayPolicyChanged(CommentText oldChild, Visitor oldDisplayPolicy, Visitor newDisplayPolicy);
}
