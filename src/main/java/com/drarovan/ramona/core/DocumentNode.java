package com.drarovan.ramona.core;

/**
 * A model object as seen by one group of its users; every {@link ModelObject} is one.
 */
public interface DocumentNode extends Callback, unnamed.ContentItem, unnamed.ObjectNode, unnamed.DeviceRef {
   /** The node's parent: the model object holding it (Res's reading of ContentItem's parent). */
   @Override
   ModelObject getParent();

   /** The name reports give the node: that of its kind, unless the node has a name of its own. */
   default String getName() {
      return getObjectType().getName();
   }
}
