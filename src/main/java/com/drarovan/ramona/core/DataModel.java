package com.drarovan.ramona.core;

/**
 * A model object that its descriptor creates and whose fields the descriptor reads and writes by
 * field id (as the items of the execution test descriptors).
 */
public abstract class DataModel extends ModelObject {
   protected DataModel() {
   }

   /** The object this one belongs to: its parent, or null while it belongs to none. */
   public ModelObject getParentObject() {
      return getParent();
   }
}
