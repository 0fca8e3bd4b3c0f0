/*
 * Lets an object hand out the device node it stands for or holds.
 */
package com.drarovan.flt.document.core.master.device;

public interface DeviceNodeOwner {
  DeviceNode getDeviceNode();
}
