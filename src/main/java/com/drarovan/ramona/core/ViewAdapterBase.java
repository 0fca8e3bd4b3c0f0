package com.drarovan.ramona.core;

/**
 * Base of the adapters that show an object in a view.
 */
public abstract class ViewAdapterBase {
   private final Object target;

   protected ViewAdapterBase(final Object target) {
      this.target = target;
   }

   public Object getTarget() {
      return this.target;
   }
}
