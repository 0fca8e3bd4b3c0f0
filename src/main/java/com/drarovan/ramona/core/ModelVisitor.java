package com.drarovan.ramona.core;

import java.util.function.Consumer;

/**
 * Visits the objects of one kind in an object hierarchy.
 */
public final class ModelVisitor {
   private ModelVisitor() {
   }

   /**
    * Hands each object of the given type in the root's hierarchy (the root included, parents
    * first) to the action. The filter is {@link ModelUtil#visitTree}'s: null walks every
    * relationship.
    */
   public static void visit(final Object root, final Class type, final String filter, final Consumer action) {
      ModelUtil.visitTree((ModelObject) root, filter, object -> {
         if (type.isInstance(object)) {
            action.accept(object);
         }
      });
   }
}
