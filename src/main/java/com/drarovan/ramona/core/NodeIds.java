package com.drarovan.ramona.core;

/**
 * Ids of model objects.
 */
public final class NodeIds {
   private NodeIds() {
   }

   /** Gives the object and the objects below it ids where they have none. */
   public static void refresh(final Object object) {
      ModelUtil.register((ModelObject) object);
   }
}
