package com.drarovan.ramona.core;

/**
 * Registration of model objects made outside a document: {@link #register} gives them ids.
 */
public interface ModelRegistry {
   static void register(final ModelObject object) {
      ModelUtil.register(object);
   }
}
