package com.drarovan.ramona.core;

/**
 * Steps in the life of a model object.
 */
public final class ObjectLifecycle {
   private ObjectLifecycle() {
   }

   /** @see ModelObjects#prepareCopy(Object) */
   public static void prepareCopy(final Object copy) {
      ModelObjects.prepareCopy(copy);
   }
}
