package com.drarovan.flt.device;

/**
 * What identifies the kind of a device, such as the id of a plug-in: a device's identity is
 * matched against it, and device settings are kept by it.
 */
public interface DeviceTrack {
  /** Whether this identity is the given id. */
  default boolean matches(final DeviceTrack id) {
    return equals(id);
  }

  /** The id as a project file writes it: the identity's written form (a VST3 or CLAP id gives its own). */
  default String getId() {
    return toString();
  }
}
