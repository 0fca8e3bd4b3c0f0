package com.drarovan.flt.device;

import java.util.UUID;

/**
 * The id of a device: a UUID and a sub id (0 for a device that is not one of several in a file).
 * A VST3 class id, 16 bytes written as 32 hex digits, parses to the UUID with those bytes.
 */
public class DeviceId implements DeviceTrack {

  public DeviceId(final UUID id, final int subId) {
    this.id = id;
    this.subId = subId;
  }

  /**
   * Reads a UUID, with or without its dashes.
   */
  public static DeviceId parse(final String text) throws InvalidDeviceIdException {
    String s = text.trim();
    if (s.length() == 32) {
      s = s.substring(0, 8) + "-" + s.substring(8, 12) + "-" + s.substring(12, 16) + "-" + s.substring(16, 20) + "-" + s.substring(20);
    }
    if (s.length() != 36) {
      throw new InvalidDeviceIdException("Invalid device id: " + text);
    }
    try {
      return new DeviceId(UUID.fromString(s), 0);
    } catch (final IllegalArgumentException e) {
      throw new InvalidDeviceIdException("Invalid device id: " + text, e);
    }
  }

  @Override
  public boolean equals(final Object other) {
    return other instanceof DeviceId && ((DeviceId) other).id.equals(id) && ((DeviceId) other).subId == subId;
  }

  @Override
  public int hashCode() {
    return id.hashCode() * 31 + subId;
  }

  @Override
  public String toString() {
    return subId == 0 ? id.toString() : id + ":" + subId;
  }

  private final UUID id;
  private final int subId;
}
