package com.drarovan.ramona.core;

import java.util.function.Consumer;

/**
 * Runs work on ancestors.
 */
public final class Rue {
   private Rue() {
   }

   /**
    * Gives the closest ancestor of the object that is of the given type to the task; does nothing
    * when there is none. The filter is not used by the lookup; it is kept for the callers that
    * name one.
    */
   public static void withAncestor(final Object object, final Class type, final String filter, final Consumer task) {
      final Object ancestor = ((HierarchyNode) object).findAncestor(type);
      if (ancestor != null) {
         task.accept(ancestor);
      }
   }
}
