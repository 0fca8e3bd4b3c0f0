package com.drarovan.ramona.core;

/**
 * Takes nodes out of the hierarchy.
 */
public final class Nodes {
   private Nodes() {
   }

   /**
    * Takes the node out of its owner through {@link ModelObject#setParent(ModelObject)} with no
    * owner, after which {@link ModelUtil#isDetached(ModelObject)} holds for it.
    */
   public static void remove(final ModelObject node) {
      node.setParent(null);
   }
}
