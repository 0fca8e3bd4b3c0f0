package com.drarovan.ramona.core;

/**
 * Base of the bridges that connect an object to the context it works in.
 */
public abstract class BridgeBase {
   private final Object context;

   protected BridgeBase(final Object context) {
      this.context = context;
   }

   public Object getContext() {
      return this.context;
   }
}
