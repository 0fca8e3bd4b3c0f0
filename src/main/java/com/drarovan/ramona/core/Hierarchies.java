package com.drarovan.ramona.core;

/**
 * Lookups in the object hierarchy.
 */
public final class Hierarchies {
   private Hierarchies() {
   }

   /** The root of the node's hierarchy when it is a model object, or null. */
   public static ModelObject findRoot(final HierarchyNode node) {
      return node == null ? null : node.getRoot();
   }

}
