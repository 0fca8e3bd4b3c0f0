package com.drarovan.ramona.core;

/**
 * Paths between model objects.
 */
public final class ObjectPaths {
   private ObjectPaths() {
   }

   /**
    * The closest object that is the first or one of its ancestors and holds the second (or is it).
    * The mode is what the caller writes or copies with; the container does not depend on it.
    */
   public static ModelObject findCommonContainer(final ModelObject first, final ModelObject second, final Object mode) {
      for (ModelObject o = first; o != null; o = o.getParent()) {
         if (o == second || second.isDescendantOf(o)) {
            return o;
         }
      }
      return null;
   }
}
