/*
 * Binds a double-array attribute descriptor to one model object, so every read and write goes to
 * the descriptor with the parent object as target. The typed getValues/setValues pair and the
 * untyped getValue/setValue pair reach the same storage. Each as-accessor returns the same
 * descriptor, seen through a different interface.
 */
package com.drarovan.ramona.core;

import unnamed.Checks3;
import unnamed.ModelMember;
import unnamed.Component2;
import unnamed.ValueAttribute;
import unnamed.ItemFactory;
import unnamed.DoubleArrayAttributeDescriptor;

public class DoubleArrayParameter extends AbstractObservableValue {
   private final DoubleArrayAttributeDescriptor attribute;

   public DoubleArrayParameter(ModelObject parent, DoubleArrayAttributeDescriptor attribute) {
      super(parent);

      assert Checks3.check(attribute != null);

      this.attribute = attribute;
   }

   public double[] getValues() {
      return this.attribute.getValues(this.getParent());
   }

   public DoubleArrayAttributeDescriptor getAttribute() {
      return this.attribute;
   }

   public void setValues(double[] values) {
      this.attribute.setValues(this.getParent(), values);
   }

   /**
    * Goes to the descriptor's raw setter, a separate path from setValues.
    */
   public void setRawValues(double[] values) {
      this.attribute.setRawValues(this.getParent(), values);
   }

   public Object getValue() {
      return this.getValues();
   }

   public ValueAttribute asParameterBase() {
      return this.getAttribute();
   }

   /**
    * The cast throws ClassCastException for anything but a double[]; null passes the cast.
    */
   public void setRawValue(Object value) {
      this.setRawValues((double[])value);
   }

   /**
    * Same cast rule as setRawValue, but routed through the regular setter.
    */
   public void setValue(Object value) {
      this.setValues((double[])value);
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
