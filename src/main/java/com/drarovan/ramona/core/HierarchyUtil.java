package com.drarovan.ramona.core;

/**
 * Lookups in the object hierarchy.
 */
public final class HierarchyUtil {
   private HierarchyUtil() {
   }

   /** The root of the node's hierarchy when it is a model object, or null. */
   public static ModelObject findRoot(final HierarchyNode node) {
      return node == null ? null : node.getRoot();
   }

   /** The owner of the item, or null for a root. */
   public static ModelObject getOwner(final HierarchyItem item) {
      return ((ModelObject) item).getParent();
   }
}
