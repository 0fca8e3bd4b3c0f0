package com.drarovan.ramona.core;

/**
 * Ancestor lookups.
 */
public final class HierarchyUtil2 {
   private HierarchyUtil2() {
   }

   /** The closest ancestor of the object of the given type, or null. */
   public static Object findAncestor(final HierarchyNode node, final Class type) {
      return node == null ? null : node.findAncestor(type);
   }
}
