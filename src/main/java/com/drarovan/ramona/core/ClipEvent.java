package com.drarovan.ramona.core;

import unnamed.Component2;

/**
 * Tells that a member of a clip slot has changed: the slot and the member, whose id says which
 * change it was (the slot views switch on it).
 */
public class ClipEvent extends PropertyEvent {
   private final Component2 info;

   public ClipEvent(final Object source, final Component2 info) {
      super(source, info);
      this.info = info;
   }

   /** The member that changed. */
   public Component2 getInfo() {
      return this.info;
   }
}
