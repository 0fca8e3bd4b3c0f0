/*
 * Runs the inherited ChainSelectorTests against the note FX selector device, placed on an
 * instrument track.
 */
package com.drarovan.flt.app.testing.tests;

import com.drarovan.base.testing.TestCategory;
import com.drarovan.flt.packaging.core.CoreDeviceRegistry;

import java.util.UUID;

import unnamed.TrackType;

@TestCategory(category = "Devices")
public class NoteFxSelectorTests extends ChainSelectorTests {
  @Override
  protected UUID getDeviceId() {
    return CoreDeviceRegistry.noteFxSelectorDevice;
  }

  @Override
  protected TrackType getTrackType() {
    return TrackType.INSTRUMENT;
  }
}
