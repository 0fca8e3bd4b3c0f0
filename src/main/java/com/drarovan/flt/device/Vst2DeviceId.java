package com.drarovan.flt.device;

/**
 * The id of a VST2 plug-in: its unique id and, for a plug-in file holding several, the sub id
 * (0 otherwise). Written as the unique id, with ":" and the sub id after it when that is not 0.
 */
public class Vst2DeviceId implements DeviceTrack {

  public Vst2DeviceId(final int uniqueId, final int subId) {
    this.uniqueId = uniqueId;
    this.subId = subId;
  }

  @Override
  public boolean equals(final Object other) {
    return other instanceof Vst2DeviceId && ((Vst2DeviceId) other).uniqueId == uniqueId
        && ((Vst2DeviceId) other).subId == subId;
  }

  @Override
  public int hashCode() {
    return uniqueId * 31 + subId;
  }

  @Override
  public String toString() {
    return subId == 0 ? String.valueOf(uniqueId) : uniqueId + ":" + subId;
  }

  private final int uniqueId;
  private final int subId;
}
