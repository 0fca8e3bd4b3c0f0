package com.drarovan.ramona.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ParameterValue;

/**
 * Tells listeners when the solo state of its owner changes. The key names the state.
 */
public class SoloNotifier {
   private final Object owner;
   private final Object key;
   private final List<ParameterValue> listeners = new CopyOnWriteArrayList<>();
   private boolean soloed;

   public SoloNotifier(final Object owner, final Object key) {
      this.owner = owner;
      this.key = key;
   }

   public Object getOwner() {
      return this.owner;
   }

   public Object getKey() {
      return this.key;
   }

   public boolean isSoloed() {
      return this.soloed;
   }

   public void addListener(final ParameterValue listener) {
      this.listeners.add(listener);
   }

   public void removeListener(final ParameterValue listener) {
      this.listeners.remove(listener);
   }

   /** Records the state and tells the listeners when it changed. */
   public void setSoloed(final boolean soloed) {
      if (soloed != this.soloed) {
         this.soloed = soloed;
         for (final ParameterValue listener : this.listeners) {
            listener.eventOccurred(soloed);
         }
      }
   }
}
