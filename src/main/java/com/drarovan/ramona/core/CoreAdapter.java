package com.drarovan.ramona.core;

/**
 * Base of the adapters that present a core object to its users.
 */
public abstract class CoreAdapter {
   private final Object master;

   protected CoreAdapter(final Object master) {
      this.master = master;
   }

   public Object getMaster() {
      return this.master;
   }
}
