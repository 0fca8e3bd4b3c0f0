package com.drarovan.flt.device;

/**
 * One id of a device, as a device proxy hands its ids to a consumer.
 */
public class DeviceIdEntry {

  public DeviceIdEntry(final String id) {
    this.id = id;
  }

  public String getId() {
    return id;
  }

  private final String id;
}
