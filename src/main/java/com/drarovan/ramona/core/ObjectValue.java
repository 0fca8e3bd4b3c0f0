package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.KeyHandle;
import unnamed.ParameterValue;

/**
 * A value of any kind, null included, held so that it can be passed and changed as one object.
 * Its listeners are told each time it changes, so widgets bind to it as to any property.
 */
public class ObjectValue implements KeyHandle {
   private Object value;
   private final List<ParameterValue> listeners = new ArrayList<>();

   public ObjectValue(final Object value) {
      this.value = value;
   }

   @Override
   public Object getValue() {
      return this.value;
   }

   @Override
   public void setValue(final Object value) {
      if (!Objects.equals(this.value, value)) {
         this.value = value;
         for (final ParameterValue listener : new ArrayList<>(this.listeners)) {
            listener.eventOccurred(this);
         }
      }
   }

   @Override
   public void addListener(final ParameterValue listener) {
      this.listeners.add(listener);
   }

   @Override
   public void removeListener(final ParameterValue listener) {
      this.listeners.remove(listener);
   }

   @Override
   public boolean isObservable() {
      return true;
   }

   @Override
   public boolean isSettable() {
      return true;
   }

   @Override
   public String toString() {
      return String.valueOf(this.value);
   }
}
