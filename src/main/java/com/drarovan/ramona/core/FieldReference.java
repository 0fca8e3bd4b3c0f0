package com.drarovan.ramona.core;

import unnamed.Component2;
import unnamed.ParameterValue;

/**
 * A binding of one object to one of its fields: reads and writes the value the object keeps for
 * the field, and lets listeners hear of each change of it.
 */
public class FieldReference extends AbstractBinding {
   private final Component2 field;

   public FieldReference(final ModelObject owner, final Component2 field) {
      super(owner);
      this.field = field;
   }

   @Override
   public Component2 getParameter() {
      return this.field;
   }

   @Override
   public Object getValue() {
      return this.object.getMemberValue(this.field.getId());
   }

   /** A field tells its listeners of each value set through it (see Component2.setValue). */
   @Override
   public boolean isObservable() {
      return true;
   }

   @Override
   public boolean isSettable() {
      return !this.field.isReadOnly();
   }

   @Override
   public void addListener(final ParameterValue listener) {
      this.object.getValueListeners(this.field.getId()).add(listener);
   }

   @Override
   public void removeListener(final ParameterValue listener) {
      this.object.getValueListeners(this.field.getId()).remove(listener);
   }
}
