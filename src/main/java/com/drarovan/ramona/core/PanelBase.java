package com.drarovan.ramona.core;

/**
 * Base of the panels that work for a host object.
 */
public abstract class PanelBase {
   private final Object host;

   protected PanelBase(final Object host) {
      this.host = host;
   }

   public Object getHost() {
      return this.host;
   }
}
