package com.drarovan.ramona.core;

import java.util.stream.Stream;

/**
 * Walks over object hierarchies.
 */
public final class ModelTraversal {
   private ModelTraversal() {
   }

   /** The root and every object below it, parents first. */
   public static Stream stream(final ModelObject root, final String filter) {
      return ModelObjects.stream(root, filter);
   }
}
