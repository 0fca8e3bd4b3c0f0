package com.drarovan.ramona.core;

import java.util.function.Consumer;
import java.util.stream.Stream;

/**
 * Walks over the objects below a node.
 */
public final class NodeTraversal {
   private NodeTraversal() {
   }

   /** The objects below the root that are of the given type. */
   public static Stream streamOfType(final Object root, final Class type, final String filter) {
      return ModelUtil.descendants((ModelObject) root, type, filter);
   }

   public static void forEachOfType(final Object root, final Class type, final String filter, final Consumer action) {
      ModelUtil.forEachDescendant((ModelObject) root, type, filter, action);
   }
}
