package com.drarovan.ramona.core;

/**
 * Tells that the string property of an object has changed: the object and the property.
 */
public class StringPropertyEvent {
   private final Object source;
   private final Object property;

   public StringPropertyEvent(final Object source, final Object property) {
      this.source = source;
      this.property = property;
   }

   public Object getSource() {
      return this.source;
   }

   public Object getProperty() {
      return this.property;
   }
}
