package com.drarovan.ramona.core;

/**
 * An option of an undoable action: the change of one member of one object, the member named by its
 * identifier.
 */
public class UndoStep {
   private final ModelObject object;
   private final Object member;

   public UndoStep(final ModelObject object, final Object member) {
      this.object = object;
      this.member = member;
   }

   /** The object whose member the step changes. */
   public ModelObject getObject() {
      return object;
   }

   /** The identifier of the member the step changes. */
   public Object getMember() {
      return member;
   }
}
