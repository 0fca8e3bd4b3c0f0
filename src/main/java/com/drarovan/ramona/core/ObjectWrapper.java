package com.drarovan.ramona.core;

/**
 * Base of the objects that stand for an outside object in the model (CoreWrapper wraps a clip
 * launcher target): it holds the wrapped object.
 */
public class ObjectWrapper {
   private final Object object;

   public ObjectWrapper(final Object object) {
      this.object = object;
   }

   public Object getObject() {
      return this.object;
   }
}
