package com.drarovan.flt.app.testing.tests;

import com.drarovan.base.testing.TestMethod;
import com.drarovan.flt.app.testing.DrarovanStudioIntegrationTest;
import com.drarovan.flt.app.testing.TestDeviceChain;
import com.drarovan.flt.app.testing.TestProject;
import com.drarovan.flt.document.core.master.device.DeviceNotFoundException;

import java.util.UUID;

import unnamed.TrackType;

/**
 * The tests that every chain selector device (a device that plays one of its chains) shares: the
 * subclass names the device and the kind of track it goes on.
 */
public abstract class ChainSelectorTests extends DrarovanStudioIntegrationTest {

    protected abstract UUID getDeviceId();

    protected abstract TrackType getTrackType();

    @TestMethod
    public void insertIntoTrack() throws DeviceNotFoundException {
        final TestProject project = createTestProject(0, 0);
        final TestDeviceChain chain = project.createTrack(getTrackType()).getDeviceChain();
        chain.insertDevice(0, getDeviceId());
        check("Device Count", chain.deviceCount()).isEqualTo(1);
    }
}
