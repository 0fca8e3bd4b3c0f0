/*
 * Turns a model node into its ModelLocation: the owner and place of the object behind it.
 */
package com.drarovan.ramona.core;

/**
 * Looks up where model objects are.
 */
public final class ModelLookup {
   private ModelLookup() {
   }

   public static ModelLocation lookup(final ModelNode node) {
      final ModelObject object = node.getObject();
      // A null location, as for an object placed with none, gives the key -1.
      return new ModelLocation(object.getParent(), object.getLocation());
   }
}
