/*
 * Exposes one float attribute of a model object as a numeric value, reading and writing through
 * the descriptor with the parent object as target. Every numeric setter narrows to float and every
 * getter starts from readFloat, so the boxed, double, int and long views share one stored float.
 */
package com.drarovan.ramona.core;

import unnamed.NumericValue;
import unnamed.Checks3;
import unnamed.FloatParam;
import unnamed.ModelMember;
import unnamed.NumericAttribute;
import unnamed.Component2;
import unnamed.ValueAttribute;
import unnamed.ItemFactory;

public class FloatParameter extends FunctionScope implements NumericValue {
   private final FloatParam attribute;

   public FloatParameter(ModelObject parent, FloatParam attribute) {
      super(parent);

      assert Checks3.check(parent != null);

      assert Checks3.check(attribute != null);

      this.attribute = attribute;
   }

   public Float getBoxedValue() {
      return this.readFloat();
   }

   /**
    * With assertions off, a null value still fails, with NullPointerException when it is unboxed.
    */
   public final void setBoxedValue(Float value) {
      assert Checks3.check(value != null);

      assert Checks3.check(this.isSettable());

      this.setFloatValue(value);
   }

   public float readFloat() {
      return this.attribute.getFloat(this.getParent());
   }

   public void setFloatValue(float value) {
      this.attribute.setFloat(this.getParent(), value);
   }

   public double getDoubleValue() {
      return (double)this.readFloat();
   }

   public double getNumericValue() {
      return this.getDoubleValue();
   }

   /**
    * Compatible with a float value of the same attribute, on this object or another.
    */
   public boolean isCompatibleWith(NumericValue value) {
      return value instanceof FloatParameter && ((FloatParameter)value).getAttribute() == this.getAttribute();
   }

   public int getIntegerValue() {
      // Math.round rounds half up, so 2.5f gives 3 and -2.5f gives -2; values outside int range
      // clamp to Integer.MAX_VALUE or MIN_VALUE.
      return Math.round(this.readFloat());
   }

   /**
    * Doubles outside float range become infinity, and others lose precision.
    */
   public void setDoubleValue(double value) {
      this.setFloatValue((float)value);
   }

   public void setIntegerValue(int value) {
      this.setFloatValue((float)value);
   }

   /**
    * Float keeps 24 bits of mantissa, so 16777217 is stored as 16777216.
    */
   public void setLongValue(long value) {
      this.setFloatValue((float)value);
   }

   public FloatParam getAttribute() {
      return this.attribute;
   }

   public NumericAttribute asFloatParameter() {
      return this.getAttribute();
   }

   public void setValue(Object value) {
      // The cast requires a Float; a Double or Integer throws ClassCastException.
      this.setBoxedValue((Float)value);
   }

   public Object getValue() {
      return this.getBoxedValue();
   }

   public ValueAttribute asParameterBase() {
      return this.getAttribute();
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
