package com.drarovan.ramona.core;

/**
 * Tells that a value of a source has changed, and what the new value is.
 */
public class ValueEvent {
   private final Object source;
   private final Object value;

   public ValueEvent(final Object source, final Object value) {
      this.source = source;
      this.value = value;
   }

   /** An event that names only its source: listeners read the new value from the source. */
   public ValueEvent(final Object source) {
      this(source, null);
   }

   public Object getSource() {
      return this.source;
   }

   public Object getValue() {
      return this.value;
   }
}
