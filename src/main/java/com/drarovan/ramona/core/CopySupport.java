package com.drarovan.ramona.core;

/**
 * Help for copies of model objects.
 */
public final class CopySupport {
   private CopySupport() {
   }

   /** @see ModelObjects#prepareCopy(Object) */
   public static void prepare(final Object copy) {
      ModelObjects.prepareCopy(copy);
   }
}
