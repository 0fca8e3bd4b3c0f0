package com.drarovan.ramona.core;

/**
 * Joins of nodes into a live hierarchy.
 */
public final class HierarchyUtils {
   private HierarchyUtils() {
   }

   /**
    * Activates the node and every model object below it once it is attached, so each can start
    * its work.
    */
   public static void attach(final HierarchyNode node) {
      if (node instanceof ModelObject) {
         ModelUtil.visitTree((ModelObject) node, null, o -> ((ModelObject) o).activate());
      }
   }
}
