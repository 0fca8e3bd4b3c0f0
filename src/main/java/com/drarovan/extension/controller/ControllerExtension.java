package com.drarovan.extension.controller;

import com.drarovan.extension.ExtensionDefinition;
import com.drarovan.extension.controller.api.ControllerHost;
import com.drarovan.extension.controller.api.MidiIn;

/**
 * A running controller extension: the host calls init when it starts, flush when the hardware
 * should be brought up to date, and exit when it stops.
 */
public abstract class ControllerExtension {
   private final ExtensionDefinition definition;
   private final ControllerHost host;

   protected ControllerExtension(final ExtensionDefinition definition, final ControllerHost host) {
      this.definition = definition;
      this.host = host;
   }

   public ExtensionDefinition getExtensionDefinition() {
      return definition;
   }

   public ControllerHost getHost() {
      return host;
   }

   protected MidiIn getMidiInPort(final int index) {
      return host.getMidiInPort(index);
   }

   public abstract void init();

   public abstract void exit();

   public abstract void flush();
}
