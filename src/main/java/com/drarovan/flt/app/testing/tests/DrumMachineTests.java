/*
 * Tests the drum machine device placed on a new instrument track in a new empty project for each
 * method. It creates pad chains and adds effect channels, then checks that each pad chain's mixer
 * gets one send per effect channel. It also checks that deleting a channel removes the matching
 * send while keeping the other send's amount.
 */
package com.drarovan.flt.app.testing.tests;

import com.drarovan.base.testing.TestCategory;
import com.drarovan.base.testing.TestMethod;
import com.drarovan.flt.app.testing.DrarovanStudioIntegrationTest;
import com.drarovan.flt.app.testing.TestDeviceChainMixerModule;
import com.drarovan.flt.app.testing.TestDrumPad;
import com.drarovan.flt.app.testing.TestDrumPads;
import com.drarovan.flt.app.testing.TestNativeDevice;
import com.drarovan.flt.app.testing.TestNestedDeviceChain;
import com.drarovan.flt.app.testing.TestParallelEffectChainContainer;
import com.drarovan.flt.app.testing.TestProject;
import com.drarovan.flt.document.core.master.device.DeviceNotFoundException;
import com.drarovan.flt.packaging.core.CoreDeviceRegistry;

import unnamed.TrackType;

@TestCategory(category = "Devices")
public class DrumMachineTests extends DrarovanStudioIntegrationTest
{
    /**
     * Each call creates its own project, so test methods share no state; the drum machine sits at
     * index 0 of the track chain.
     */
    private TestNativeDevice createAndGetDrumMachine() throws DeviceNotFoundException
    {
        final TestProject project = createTestProject(0, 0);
        return project.createTrack(TrackType.INSTRUMENT)
            .getDeviceChain().insertDevice(0, CoreDeviceRegistry.drumMachineDevice);
    }

    @TestMethod
    public void checkAddChainAndFxChannel() throws DeviceNotFoundException
    {
        final TestNativeDevice drumMachine = createAndGetDrumMachine();
        final TestDrumPads drumPads = drumMachine.getDrumPads();
        // A new drum machine reports zero pads; getPad(0) returns a pad object that is counted
        // only once its chain holds an instrument.
        check("DrumPadsEmpty", drumPads.getPadCount()).isEqualTo(0);
        final TestDrumPad pad = drumPads.getPad(0);
        pad.createChain();
        final TestNestedDeviceChain chain = pad.getChain();
        chain.getDeviceChain().insertDevice(0, CoreDeviceRegistry.PAD_INSTRUMENT);
        check("DrumPadsEmpty", drumPads.getPadCount()).isEqualTo(1);

        final TestParallelEffectChainContainer fxChannels =
            drumMachine.getFxChannels();
        check("EffectChannelsEmpty", fxChannels.getChainCount()).isEqualTo(0);

        fxChannels.addChain();
        fxChannels.addChain();
        // Adding two channels should give two chains, which the send count check below relies on.
        check("EffectChannelsEmpty", fxChannels.getChainCount()).isEqualTo(2);

        final TestDeviceChainMixerModule mixerModule = chain.getMixer();
        // The pad chain's mixer is expected to have one send per effect channel, which is two
        // here.
        check("SendsCount", mixerModule.getSendCount()).isEqualTo(2);
        // Setting only the second send to 1 before deleting the first channel lets the test
        // confirm that the surviving send, now at index 0, is the former second one.
        mixerModule.getSend(1).getAmount().setValue(1d);
        fxChannels.getChain(0).getActions().delete();
        check("SendsCountAfterDelete", mixerModule.getSendCount()).isEqualTo(1);
        check("SendAmout", mixerModule.getSend(0).getAmount().getValue()).isEqualTo(1d);
    }

    @TestMethod
    public void checkDrumPadSwap() throws DeviceNotFoundException
    {
        final TestNativeDevice drumMachine = createAndGetDrumMachine();
        final TestDrumPads drumPads = drumMachine.getDrumPads();
        // Pads 0 and 1 each get their own chain holding a different pad instrument.
        final TestDrumPad pad0 = drumPads.getPad(0);
        pad0.createChain();
        final TestNestedDeviceChain chain = pad0.getChain();
        chain.getDeviceChain().insertDevice(0, CoreDeviceRegistry.PAD_INSTRUMENT);
        final TestDrumPad pad1 = drumPads.getPad(1);
        pad1.createChain();
        final TestNestedDeviceChain chain2 = pad1.getChain();
        chain2.getDeviceChain().insertDevice(0, CoreDeviceRegistry.SECOND_PAD_INSTRUMENT);
    }

    public void checkDrumPadSwapBetweenDrumMachines()
    {

    }

}
