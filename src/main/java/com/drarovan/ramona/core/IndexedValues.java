package com.drarovan.ramona.core;

/**
 * A fixed number of values read by index, belonging to a parent object.
 */
public abstract class IndexedValues {
   private final Object parent;

   protected IndexedValues(final Object parent) {
      this.parent = parent;
   }

   public Object getParent() {
      return this.parent;
   }

   public abstract int getSize();

   /** The value at the index, from 0 to getSize() - 1. */
   public abstract Object getItem(int index);
}
