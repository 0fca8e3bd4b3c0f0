/*
 * These integration tests build small projects, put instrument and audio tracks in them, and fill
 * those tracks' device chains. They then wire cross-track links such as audio or note sidechain
 * sources, cleared outputs and sidechain modulators. Each test gets its own project from
 * createTestProject and ends with project.dispose(). Only unusedSidechainModulator makes an
 * explicit check, so the other tests exercise only that each setup step runs through. Sidechain
 * wiring always follows the same order: take the routing capability from the device, cast it to
 * the test component, then set the source on its track.
 */
package com.drarovan.flt.app.testing.tests;

import com.drarovan.base.testing.TestCategory;
import com.drarovan.base.testing.TestMethod;
import com.drarovan.flt.app.testing.DrarovanStudioIntegrationTest;
import com.drarovan.flt.app.testing.TestAudioSidechainRoutingComponent;
import com.drarovan.flt.app.testing.TestNoteSidechainRoutingComponent;
import com.drarovan.flt.app.testing.TrackInsertionPoint;
import com.drarovan.flt.document.core.master.device.DeviceNotFoundException;
import com.drarovan.flt.packaging.core.CoreDeviceRegistry;

import unnamed.AudioSidechainRouting;
import unnamed.TrackKind;
import unnamed.NoteSidechainRouting;
import unnamed.TrackType;

@TestCategory(category = "Application")
public class ModuleGraphTests extends DrarovanStudioIntegrationTest {
    @TestMethod
    public void sidechainPushingLatency() throws DeviceNotFoundException {
        var project = createTestProject(8, 0);
        var t1 = project.createTrack(TrackType.INSTRUMENT);
        var t2 = project.createTrack(TrackType.INSTRUMENT);

        var t1dc = t1.getDeviceChain();
        var t2dc = t2.getDeviceChain();

        t1.setName("Synth incl mod in audio mod");
        t2.setName("Organ");

        // The audio mod device goes at index 0 of t1's chain, so it is the first device on that
        // track.
        var audioModT1 = t1dc.insertDevice(0, CoreDeviceRegistry.audioModDevice);
        var organT2 = t2dc.insertDevice(0, CoreDeviceRegistry.organDevice);

        // The nested part of the audio mod device exposes a track with its own device chain, so
        // devices inserted there sit inside audioModT1 rather than on t1 itself.
        var nested = audioModT1.getNested();
        var innerDeviceChain = nested.getTrack().getDeviceChain();
        innerDeviceChain.insertDevice(0, CoreDeviceRegistry.organDevice);
        // Here the peak limiter sits after the inner organ, inside the nested chain, whereas
        // sidechainPullingLatency places it ahead of the audio mod on the outer chain.
        innerDeviceChain.insertDevice(1, CoreDeviceRegistry.peakLimiterDevice);

        // getCapability returns the AudioSidechainRouting view, and the cast narrows it to the
        // test component so that getTrack() can be used to pick a source.
        var sidechainRouting = cast(audioModT1.getCapability(AudioSidechainRouting.class),
                TestAudioSidechainRoutingComponent.class);
        // The organ device on t2 becomes the sidechain source, which links t2 into a device that
        // lives on t1.
        sidechainRouting.getTrack().setSource(organT2);

        project.dispose();
    }

    @TestMethod
    public void sidechainPullingLatency() throws DeviceNotFoundException {
        var project = createTestProject(8, 0);
        var t1 = project.createTrack(TrackType.INSTRUMENT);
        var t2 = project.createTrack(TrackType.INSTRUMENT);

        var t1dc = t1.getDeviceChain();
        var t2dc = t2.getDeviceChain();

        t1.setName("Synth incl mod in audio mod");
        t2.setName("Organ");

        // The limiter takes index 0 first, which is why the audio mod device is inserted at index
        // 1 right after it.
        t1dc.insertDevice(0, CoreDeviceRegistry.peakLimiterDevice);
        var audioModT1 = t1dc.insertDevice(1, CoreDeviceRegistry.audioModDevice);
        var organT2 = t2dc.insertDevice(0, CoreDeviceRegistry.organDevice);

        var nested = audioModT1.getNested();
        var innerDeviceChain = nested.getTrack().getDeviceChain();
        innerDeviceChain.insertDevice(0, CoreDeviceRegistry.organDevice);

        var sidechainRouting = cast(audioModT1.getCapability(AudioSidechainRouting.class),
                TestAudioSidechainRoutingComponent.class);
        sidechainRouting.getTrack().setSource(organT2);

        project.dispose();
    }

    @TestMethod
    public void differentPDCForEachTrack() throws DeviceNotFoundException {
        var project = createTestProject(8, 0);
        // Track i gets an organ at index 0 and then i limiters at indices 1 to i, so the ten
        // tracks carry 0 to 9 limiters; for example, i = 3 yields organ, limiter, limiter,
        // limiter.
        for (int i = 0; i < 10; ++i) {
            var organTrack = project.createTrack(TrackType.INSTRUMENT);
            var deviceChain = organTrack.getDeviceChain();
            deviceChain.insertDevice(0, CoreDeviceRegistry.organDevice);
            for (int j = 0; j < i; ++j) {
                deviceChain.insertDevice(1 + j, CoreDeviceRegistry.peakLimiterDevice);
            }
        }
        project.dispose();
    }

    @TestMethod
    public void tracksWithNoOutput() throws DeviceNotFoundException {
        var project = createTestProject(8, 0);
        for (int i = 0; i < 4; ++i) {
            var organTrack = project.createTrack(TrackType.INSTRUMENT);
            var deviceChain = organTrack.getDeviceChain();
            deviceChain.insertDevice(0, CoreDeviceRegistry.organDevice);
            for (int j = 0; j < i; ++j) {
                deviceChain.insertDevice(1 + j, CoreDeviceRegistry.peakLimiterDevice);
            }
            // The output routing is cleared after the devices are in place, so each track still
            // processes audio but has no output.
            organTrack.getOutputRouting().clear();
        }
        project.dispose();
    }

    @TestMethod
    public void unusedSidechainModulator() throws DeviceNotFoundException {
        var project = createTestProject(8, 0);
        for (int i = 0; i < 4; ++i) {
            var organTrack = project.createTrack(TrackType.INSTRUMENT);
            var deviceChain = organTrack.getDeviceChain();
            var organDevice = deviceChain.insertDevice(0, CoreDeviceRegistry.organDevice);
            var modulatorGrid = organDevice.getModulatorGrid();
            // The count is read before adding so that the check can confirm exactly one new
            // modulator, whatever the organ starts with.
            var modulatorCount = modulatorGrid.getModulatorCount();
            modulatorGrid.addModulator(1, 0, CoreDeviceRegistry.audioSidechainModulator);
            check("modulatorcount", modulatorGrid.getModulatorCount()).isEqualTo(modulatorCount + 1);
            for (int j = 0; j < i; ++j) {
                // Each limiter gets an audio sidechain modulator at grid position (0, 0), and no
                // source is set for any of these modulators.
                var d = deviceChain.insertDevice(1 + j, CoreDeviceRegistry.peakLimiterDevice);
                d.getModulatorGrid()
                        .addModulator(0, 0, CoreDeviceRegistry.audioSidechainModulator);
            }
        }
        project.dispose();
    }

    @TestMethod
    public void fxGridNoteSource() throws DeviceNotFoundException {
        var project = createTestProject(8, 0);
        var t1 = project.createTrack(TrackType.INSTRUMENT);
        var t2 = project.createTrack(TrackType.INSTRUMENT);

        var t1dc = t1.getDeviceChain();
        var t2dc = t2.getDeviceChain();

        t1.setName("FX Grid");
        t2.setName("Organ");

        var fxg = t1dc.insertDevice(0, CoreDeviceRegistry.fxGridDevice);
        var organT2 = t2dc.insertDevice(0, CoreDeviceRegistry.organDevice);

        // The FX grid exposes a note sidechain routing rather than an audio one, and its source is
        // again the organ device on t2.
        var sidechainRouting = cast(fxg.getCapability(NoteSidechainRouting.class),
                TestNoteSidechainRoutingComponent.class);
        sidechainRouting.getTrack().setSource(organT2);
        project.dispose();
    }

    @TestMethod
    public void moveTrackToFxTrackWithSidechainRoutingPresent() throws DeviceNotFoundException {
        var project = createTestProject(1, 1);
        var t1 = project.createTrack(TrackType.INSTRUMENT);
        var t2 = project.createTrack(TrackType.AUDIO);
        var t1dc = t1.getDeviceChain();
        var t2dc = t2.getDeviceChain();

        t1dc.insertDevice(0, CoreDeviceRegistry.eKickDevice);
        var compressor = t2dc.insertDevice(0, CoreDeviceRegistry.dynamicsDevice);
        var sidechainRouting = cast(compressor.getCapability(AudioSidechainRouting.class),
                TestAudioSidechainRoutingComponent.class);
        // The source here is t1's output track rather than a device, so the compressor on t2
        // depends on t1 itself.
        sidechainRouting.getTrack().setSource(t1.getOutputTrack());
        // The insertion point targets index 0 among effect tracks in the project's track list, and
        // moveTo turns t1 into an effect track while the compressor still names t1's output as its
        // sidechain source.
        new TrackInsertionPoint(project.getTracks(), TrackKind.EFFECT_TRACK, 0).moveTo(t1);
        project.dispose();
    }
}
