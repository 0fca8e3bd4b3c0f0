package com.drarovan.extension.controller;

import com.drarovan.extension.ExtensionDefinition;
import com.drarovan.extension.api.PlatformType;
import com.drarovan.extension.controller.api.ControllerHost;

/**
 * The definition of a controller extension: the hardware it drives, the MIDI ports it needs, the
 * port names that recognise the hardware, and the extension it makes for a host.
 */
public abstract class ControllerExtensionDefinition extends ExtensionDefinition {
   public abstract String getHardwareVendor();

   public abstract String getHardwareModel();

   public abstract int getNumMidiInPorts();

   public abstract int getNumMidiOutPorts();

   public abstract void listAutoDetectionMidiPortNames(AutoDetectionMidiPortNamesList list, PlatformType platformType);

   public abstract ControllerExtension createInstance(ControllerHost host);
}
