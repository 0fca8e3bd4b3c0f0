/*
 * Binds an int-array attribute descriptor to one model object, so every read and write goes to the
 * descriptor with the parent object as target. The typed getValues/setValues pair and the untyped
 * getValue/setValue pair reach the same storage. Each as-accessor returns the same descriptor
 * through a different interface.
 */
package com.drarovan.ramona.core;

import unnamed.Checks3;
import unnamed.IntArrayAttribute;
import unnamed.ModelMember;
import unnamed.Component2;
import unnamed.ValueAttribute;
import unnamed.ItemFactory;

public class IntArrayParameter extends AbstractObservableValue {
   private final IntArrayAttribute attribute;

   public IntArrayParameter(ModelObject parent, IntArrayAttribute attribute) {
      super(parent);

      assert Checks3.check(attribute != null);

      this.attribute = attribute;
   }

   public int[] getValues() {
      return this.attribute.getValues(this.getParent());
   }

   public IntArrayAttribute getAttribute() {
      return this.attribute;
   }

   public void setValues(int[] values) {
      this.attribute.setValues(this.getParent(), values);
   }

   /**
    * Goes to the descriptor's raw setter, a separate path from setValues.
    */
   public void setRawValues(int[] values) {
      this.attribute.setRawValues(this.getParent(), values);
   }

   public Object getValue() {
      return this.getValues();
   }

   public ValueAttribute asParameterBase() {
      return this.getAttribute();
   }

   /**
    * The cast throws ClassCastException for anything but an int[]; null passes the cast.
    */
   public void setRawValue(Object value) {
      this.setRawValues((int[])value);
   }

   public void setValue(Object value) {
      this.setValues((int[])value);
   }

   public Component2 getParameter() {
      return this.getAttribute();
   }

   public ModelMember asBaseNode() {
      return this.getAttribute();
   }

   public ItemFactory asTarget() {
      return this.getAttribute();
   }
}
