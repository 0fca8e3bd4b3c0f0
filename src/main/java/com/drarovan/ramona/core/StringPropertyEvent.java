package com.drarovan.ramona.core;

/**
 * Tells that the string property of an object has changed: the object and the property.
 */
public class StringPropertyEvent extends PropertyEvent {
   public StringPropertyEvent(final Object source, final Object property) {
      super(source, property);
   }
}
