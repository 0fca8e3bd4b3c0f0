package com.drarovan.ramona.core;

import java.util.stream.Stream;

/**
 * Queries over object hierarchies.
 */
public final class ModelQueries {
   private ModelQueries() {
   }

   /** The objects below the root that are of the given type. */
   public static <T> Stream<T> descendantsOfType(final ModelObject root, final Class<T> type, final String filter) {
      return ModelUtil.descendants(root, type, filter);
   }
}
