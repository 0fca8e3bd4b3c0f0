package com.drarovan.extension.controller.api;

/**
 * The layers of a device, seen through a scrollable window.
 */
public interface DeviceLayerBank {
   DeviceLayer getChannel(int index);
}
