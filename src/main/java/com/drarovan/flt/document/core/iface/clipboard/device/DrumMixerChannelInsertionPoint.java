package com.drarovan.flt.document.core.iface.clipboard.device;

import unnamed.InsertionPoint2;

/**
 * A drum machine mixer channel as an insertion point: what is dropped on it goes to the insertion
 * point of its track.
 */
public interface DrumMixerChannelInsertionPoint {
  InsertionPoint2 getTrack();
}
