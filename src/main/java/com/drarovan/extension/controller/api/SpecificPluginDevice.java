package com.drarovan.extension.controller.api;

/**
 * A plug-in device, whose parameters are named by their plug-in parameter id.
 */
public interface SpecificPluginDevice extends SpecificDevice {
   /** The parameter with the given plug-in parameter id. */
   Parameter createParameter(int parameterId);
}
