/*
 * Offers a shared instance through INSTANCE; the class declares no fields or methods of its own.
 */
package com.drarovan.flt.document.core.master.device;

public class DeviceItemDescriptor {
  public static final DeviceItemDescriptor INSTANCE = new DeviceItemDescriptor();
}
