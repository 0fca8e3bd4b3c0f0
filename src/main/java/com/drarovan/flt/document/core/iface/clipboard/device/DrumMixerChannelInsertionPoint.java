package com.drarovan.flt.document.core.iface.clipboard.device;

public interface DrumMixerChannelInsertionPoint {
  Object getTrack();
}
