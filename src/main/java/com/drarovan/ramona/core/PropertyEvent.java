package com.drarovan.ramona.core;

/**
 * Tells that a property of an object has changed: the object and the property.
 */
public abstract class PropertyEvent {
   private final Object source;
   private final Object property;

   protected PropertyEvent(final Object source, final Object property) {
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
