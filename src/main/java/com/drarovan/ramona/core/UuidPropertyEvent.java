package com.drarovan.ramona.core;

/**
 * Tells that the UUID property of an object has changed: the object and the property.
 */
public class UuidPropertyEvent extends PropertyEvent {
   public UuidPropertyEvent(final Object source, final Object property) {
      super(source, property);
   }
}
