/*
 * Contract for a device that gives out its remote control pages.
 */
package com.drarovan.flt.document.core.master.device;

public interface PagedDevice {
  RemoteControlPages getRemoteControlPages();
}
