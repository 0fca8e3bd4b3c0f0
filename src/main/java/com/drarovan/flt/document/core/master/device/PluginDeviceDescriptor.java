package com.drarovan.flt.document.core.master.device;

import unnamed.ItemDescriptor;

/**
 * The kind of a plugin device entry, as a reference's plugin_devices list holds them (shared).
 */
public class PluginDeviceDescriptor extends ItemDescriptor {
  public static final PluginDeviceDescriptor INSTANCE = new PluginDeviceDescriptor("plugin_device", 24334);

  protected PluginDeviceDescriptor(final String name, final int id) {
    super(name, id);
  }
}
