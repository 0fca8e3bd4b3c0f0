package com.drarovan.ramona.core;

/**
 * Base of the nodes that stand for one property of their owner.
 */
public abstract class PropertyNode {
   private final Object owner;

   protected PropertyNode(final Object owner) {
      this.owner = owner;
   }

   public Object getOwner() {
      return this.owner;
   }
}
