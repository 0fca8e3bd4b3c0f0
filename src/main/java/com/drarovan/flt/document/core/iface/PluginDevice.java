package com.drarovan.flt.document.core.iface;

/**
 * A plug-in device as a document state lists it among its referenced plug-in devices
 * (DocumentStateDescriptor looks one up by index).
 */
public interface PluginDevice {
}
