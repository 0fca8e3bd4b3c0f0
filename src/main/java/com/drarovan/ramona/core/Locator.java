package com.drarovan.ramona.core;

/**
 * Finds the place of an object in its owner.
 */
public final class Locator {
   private Locator() {
   }

   /** The place of the object, or null when it has no owner. */
   public static Location locate(final Locatable item) {
      return ((ModelObject) item).getLocation();
   }
}
