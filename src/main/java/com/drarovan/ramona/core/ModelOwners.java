package com.drarovan.ramona.core;

/**
 * Lookups of the owners of model nodes.
 */
public final class ModelOwners {
   private ModelOwners() {
   }

   /** The object that owns the node, or null while it has none. */
   public static Object findOwner(final ModelNode node) {
      return node.getOwner();
   }
}
