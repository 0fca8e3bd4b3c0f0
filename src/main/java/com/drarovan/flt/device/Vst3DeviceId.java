package com.drarovan.flt.device;

/**
 * The id of a VST3 plug-in: its class id, 16 bytes written as 32 hex digits.
 */
public class Vst3DeviceId implements DeviceTrack {

  public Vst3DeviceId(final String classId) {
    this.classId = classId;
  }

  /**
   * The id as a DAWproject file writes it.
   */
  public String getId() {
    return classId;
  }

  @Override
  public boolean equals(final Object other) {
    return other instanceof Vst3DeviceId && ((Vst3DeviceId) other).classId.equals(classId);
  }

  @Override
  public int hashCode() {
    return classId.hashCode();
  }

  @Override
  public String toString() {
    return classId;
  }

  private final String classId;
}
