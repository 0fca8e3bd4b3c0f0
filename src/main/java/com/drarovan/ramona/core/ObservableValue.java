package com.drarovan.ramona.core;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ParameterValue;

/**
 * A value that tells its listeners when it changes.
 */
public class ObservableValue<T> {
   private final List<ParameterValue> listeners = new CopyOnWriteArrayList<>();
   private T value;

   public ObservableValue() {
   }

   public ObservableValue(final T value) {
      this.value = value;
   }

   public T get() {
      return this.value;
   }

   /** The same as {@link #get()}, under the name the bindings read it by. */
   public T getValue() {
      return get();
   }

   /** Sets the value; the listeners are told the new value when it differs from the old one. */
   /** {@link #set} under the name the holders of a shown value call it by. */
   public void setValue(final T value) {
      set(value);
   }

   public void set(final T value) {
      if (!Objects.equals(value, this.value)) {
         this.value = value;
         for (final ParameterValue listener : this.listeners) {
            listener.eventOccurred(value);
         }
      }
   }

   public void addListener(final ParameterValue listener) {
      this.listeners.add(listener);
   }

   public void removeListener(final ParameterValue listener) {
      this.listeners.remove(listener);
   }
}
