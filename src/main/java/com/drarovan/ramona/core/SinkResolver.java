package com.drarovan.ramona.core;

/**
 * Finds the object that two objects share.
 */
public final class SinkResolver {
   private SinkResolver() {
   }

   /** The closest object that is the first or an ancestor of it and holds the second too. */
   public static ModelObject findCommon(final Object first, final Object second) {
      for (ModelObject o = (ModelObject) first; o != null; o = o.getParent()) {
         if (o == second || ((ModelObject) second).isDescendantOf(o)) {
            return o;
         }
      }
      return null;
   }
}
