package com.drarovan.ramona.core;

/**
 * A value of any kind, null included, held so that it can be passed and changed as one object.
 */
public class ObjectValue {
   private Object value;

   public ObjectValue(final Object value) {
      this.value = value;
   }

   public Object getValue() {
      return this.value;
   }

   public void setValue(final Object value) {
      this.value = value;
   }

   @Override
   public String toString() {
      return String.valueOf(this.value);
   }
}
