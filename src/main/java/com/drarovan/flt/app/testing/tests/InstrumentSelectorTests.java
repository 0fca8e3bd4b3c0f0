/*
 * Runs the inherited chain-selector tests against the instrument selector device from the core
 * device registry, using instrument tracks as the track type.
 */
package com.drarovan.flt.app.testing.tests;

import java.util.UUID;

import com.drarovan.base.testing.TestCategory;
import com.drarovan.flt.packaging.core.CoreDeviceRegistry;

import unnamed.TrackType;

@TestCategory(category = "Devices")
public class InstrumentSelectorTests extends ChainSelectorTests {
    @Override
    protected UUID getDeviceId() {
        return CoreDeviceRegistry.instrumentSelectorDevice;
    }

    @Override
    protected TrackType getTrackType() {
        return TrackType.INSTRUMENT;
    }
}
