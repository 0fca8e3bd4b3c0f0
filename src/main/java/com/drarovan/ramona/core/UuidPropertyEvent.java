package com.drarovan.ramona.core;

/**
 * Tells that the UUID property of an object has changed: the object and the property.
 */
public class UuidPropertyEvent {
   private final Object source;
   private final Object property;

   public UuidPropertyEvent(final Object source, final Object property) {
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
