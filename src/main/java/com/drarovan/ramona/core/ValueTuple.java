package com.drarovan.ramona.core;

/**
 * A fixed number of values that belong together, read by index. The owner is the object the
 * tuple belongs to.
 */
public abstract class ValueTuple {
   private final Object owner;

   protected ValueTuple(final Object owner) {
      this.owner = owner;
   }

   public Object getOwner() {
      return this.owner;
   }

   public abstract int size();

   /** The value at the index, from 0 to size() - 1. */
   public abstract Object get(int index);
}
