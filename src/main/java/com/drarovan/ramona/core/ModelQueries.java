package com.drarovan.ramona.core;

import java.util.stream.Stream;

/**
 * Queries over object hierarchies.
 */
public final class ModelQueries {
   private ModelQueries() {
   }

   /** The objects below the root that are of the given type. */
   public static Stream descendantsOfType(final ModelObject root, final Class type, final String filter) {
      return ModelUtil.descendants(root, type, filter);
   }
}
