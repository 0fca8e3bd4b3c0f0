package com.drarovan.ramona.core;

/**
 * Base of the adapters that present an object as a model object.
 */
public abstract class ModelAdapter {
   private final Object source;

   protected ModelAdapter(final Object source) {
      this.source = source;
   }

   public Object getSource() {
      return this.source;
   }
}
