package com.drarovan.ramona.core;

/**
 * Base of the wrappers around a block of values.
 */
public abstract class ValueBlockWrapper {
   private final Object block;

   protected ValueBlockWrapper(final Object block) {
      this.block = block;
   }

   public Object getBlock() {
      return this.block;
   }
}
