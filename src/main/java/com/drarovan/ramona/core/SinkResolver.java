package com.drarovan.ramona.core;

/**
 * Finds the object that two objects share.
 */
public final class SinkResolver {
   private SinkResolver() {
   }

   /** The closest object that is the first or an ancestor of it and holds the second too. */
   public static ModelObject findCommon(final Object first, final Object second) {
      return ObjectPaths.findCommonContainer((ModelObject) first, (ModelObject) second, null);
   }
}
