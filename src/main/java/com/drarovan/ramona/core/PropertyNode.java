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

   /** The number of properties of the node; the base has none, each subclass counts those it adds. */
   public int getPropertyCount() {
      return 0;
   }

   /** The value of the given one of the properties, from 0 to getPropertyCount() - 1; the base has none. */
   public Object getPropertyValue(final int propertyID) {
      throw new IllegalStateException();
   }
}
