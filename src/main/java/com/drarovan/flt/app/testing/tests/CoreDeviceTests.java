/*
 * Runs integration tests once per core device, using the device id that each child inherits from
 * CoreDeviceTest and an empty test project. setupDescendandTest reuses an open project or creates
 * one, binds its host callbacks to the parent test and hands the parent its own TestProject
 * wrapper. tearDownDescendantTest closes the project unless the launch failed. Each test method
 * checks for zero main tracks at the start and deletes its own tracks at the end. The methods
 * insert the device, add devices to its nested chain slots, route audio out of those slots, and
 * look for deprecated components, then pass the created objects to verifyObjects.
 */
package com.drarovan.flt.app.testing.tests;

import com.drarovan.base.testing.TestCase;
import com.drarovan.base.testing.TestCategory;
import com.drarovan.base.testing.TestMethod;
import com.drarovan.flt.app.testing.TestAudioSidechainRoutingComponent;
import com.drarovan.flt.app.testing.TestDevice;
import com.drarovan.flt.app.testing.TestDeviceChain;
import com.drarovan.flt.app.testing.TestHostCallbacks;
import com.drarovan.flt.app.testing.TestNativeDevice;
import com.drarovan.flt.app.testing.TestNestedDeviceChain;
import com.drarovan.flt.app.testing.TestNestedDeviceChainSlot;
import com.drarovan.flt.app.testing.TestProject;
import com.drarovan.flt.app.testing.TestTrack;
import com.drarovan.flt.document.core.master.device.DeviceNotFoundException;
import com.drarovan.flt.document.core.master.device.Device2;
import com.drarovan.flt.packaging.core.CoreDeviceRegistry;

import java.util.ArrayList;
import java.util.List;

import unnamed.AudioSidechainRoutingComponent;
import com.drarovan.ramona.core.DocumentObject;
import unnamed.NonLocalFileException;
import unnamed.TrackType;

@TestCategory(category = "Devices")
public class CoreDeviceTests extends CoreDeviceTest
{
    /**
     * This instance keeps the project across setups so it can be reused; the parent receives a
     * separate wrapper for the same project, which teardown clears.
     */
    private TestProject mProject;

    @TestMethod
    public void checkFileExists()
    {
        exec(() -> {
            try {
                // A missing id raises DeviceNotFoundException inside the lambda; it is logged and
                // turned into a test failure instead of escaping exec.
                check("fileForDeviceUUID exists", getApplication().fileForDeviceUUID(getDeviceId())).isFile();
            } catch (DeviceNotFoundException e) {
                LOG.error(e);
                fail(e.getLocalizedMessage());
            }
        });
    }

    @Override
    protected void setupDescendandTest(TestCase parentTest) throws NonLocalFileException
    {
        super.setupDescendandTest(parentTest);
        final CoreDeviceTests parent = (CoreDeviceTests)parentTest;

        // A new project is created only when none exists or the previous one has been closed;
        // otherwise the open project is reused.
        if (mProject == null || mProject.getObject().isClosed()) {
            mProject = parent.createTestProject(0, 0);
        }
        ((TestHostCallbacks)mProject.getObject().getHostCallbacks()).setTest(parent);
        // The parent gets a fresh wrapper around the same project object, and openedProject
        // registers it with the parent.
        parent.mProject = new TestProject(parent, mProject.getObject());
        parent.openedProject(parent.mProject);
    }

    @Override
    protected void tearDownDescendantTest(TestCase parentTest, final boolean launchFailed)
    {
        super.tearDownDescendantTest(parentTest, launchFailed);
        final CoreDeviceTests parent = (CoreDeviceTests)parentTest;

        // After a failed launch the project stays open and the reference is kept, so the next
        // setup can reuse it; the parent's reference is cleared in either case.
        if (!launchFailed) {
            parent.mProject.close();
            mProject = null;
        }
        parent.mProject = null;
    }

    @Override
    protected void beforeRun()
    {
        super.beforeRun();
        // The project window is shown only in interactive runs.
        if (getTestRunnerService().isInteractive()) {
            mProject.show();
        }
    }

    @TestMethod
    public void insertIntoProject() throws DeviceNotFoundException
    {
        // Zero tracks at the start means the earlier methods removed their tracks; a leftover
        // track fails here rather than skewing later counts.
        check("Main Tracks", mProject.getMainTracks().getTrackCount()).isEqualTo(0);
        final TestTrack instrument = mProject.createTrack(TrackType.INSTRUMENT);
        check("Main Tracks", mProject.getMainTracks().getTrackCount()).isEqualTo(1);
        final TestNativeDevice device = instrument.getDeviceChain().insertDevice(0, getDeviceId());
        mProject.verifyObjects(device.getObject());
        // Deleting the track restores the zero-track state that the next method checks for.
        instrument.delete();
        check("Main Tracks", mProject.getMainTracks().getTrackCount()).isEqualTo(0);
    }

    @TestMethod
    public void addPeakLimiterToAllSlots() throws DeviceNotFoundException
    {
        check("Main Tracks", mProject.getMainTracks().getTrackCount()).isEqualTo(0);
        final TestTrack instrument = mProject.createTrack(TrackType.INSTRUMENT);
        check("Main Tracks", mProject.getMainTracks().getTrackCount()).isEqualTo(1);

        instrument.getDeviceChain().insertDevice(0, getDeviceId());
        // The device under test is at index 0; the cast to TestNativeDevice gives access to its
        // nested chain slots.
        final TestNativeDevice layered = cast(instrument.getDeviceChain().getDevice(0), TestNativeDevice.class);
        final List<TestNestedDeviceChainSlot> slots = layered.getNestedChainSlots();
        final List<Device2> newDevices = new ArrayList<>(slots.size());
        for (final TestNestedDeviceChainSlot slot : slots) {
            final TestNestedDeviceChain deviceChain = slot.getChain();
            // Slots without a chain are skipped, so newDevices can be shorter than slots, and a
            // device with no chains sends an empty array to verifyObjects.
            if (deviceChain != null) {
                final TestDeviceChain chain = deviceChain.getDeviceChain();
                chain.insertDevice(0, CoreDeviceRegistry.peakLimiterDevice);
                // The limiter was inserted at index 0, so getDevice(0) returns it rather than any
                // device already in the slot.
                newDevices.add((Device2) chain.getDevice(0).getObject());
            }
        }
        mProject.verifyObjects(newDevices.toArray(new DocumentObject[newDevices.size()]));

        instrument.delete();
        check("Main Tracks", mProject.getMainTracks().getTrackCount()).isEqualTo(0);
    }

    @TestMethod
    public void addRoutingFromALlSlots() throws DeviceNotFoundException
    {
        check("Main Tracks", mProject.getMainTracks().getTrackCount()).isEqualTo(0);
        final TestTrack instrument = mProject.createTrack(TrackType.INSTRUMENT);
        check("Main Tracks", mProject.getMainTracks().getTrackCount()).isEqualTo(1);

        // Tracks positions on the track's own chain: the device under test goes to 0, and the
        // audio receivers follow from 1 onward.
        int index = 0;
        instrument.getDeviceChain().insertDevice(index++, getDeviceId());
        final TestNativeDevice layered = cast(instrument.getDeviceChain().getDevice(0), TestNativeDevice.class);
        final List<TestNestedDeviceChainSlot> slots = layered.getNestedChainSlots();
        final List<TestNativeDevice> gains = new ArrayList<>(slots.size());
        final List<DocumentObject> newDevices = new ArrayList<>(slots.size());
        for (final TestNestedDeviceChainSlot slot : slots) {
            final TestNestedDeviceChain deviceChain = slot.getChain();
            if (deviceChain != null) {
                final TestDeviceChain chain = deviceChain.getDeviceChain();
                final TestNativeDevice gain = chain.insertDevice(0, CoreDeviceRegistry.GAIN);
                gains.add(gain);
                newDevices.add((DocumentObject) gain.getObject());
            }
        }

        // Route each slot device into a new device on the track
        for (final TestDevice testDevice : gains) {
            // Each receiver goes after the previous one; with three gains, for example, receivers
            // land at indices 1, 2 and 3, one per gain.
            final TestAudioSidechainRoutingComponent routingComponent = cast(
                instrument.getDeviceChain().insertDevice(index++, CoreDeviceRegistry.audioReceiverDevice)
                    .getComponent(AudioSidechainRoutingComponent.class),
                TestAudioSidechainRoutingComponent.class);
            // The receiver's sidechain source is pointed at one gain device inside a nested slot,
            // which routes audio from that slot out to the track.
            routingComponent.getSidechainSource().setDevice(testDevice);
            // The routing components are verified together with the gains that feed them.
            newDevices.add((DocumentObject) routingComponent.getObject());
        }

        mProject.verifyObjects(newDevices.toArray(new DocumentObject[newDevices.size()]));

        instrument.delete();
        check("Main Tracks", mProject.getMainTracks().getTrackCount()).isEqualTo(0);
    }

    @TestMethod
    public void testNoteAndAudioPdcOnInput() throws DeviceNotFoundException
    {
        check("Main Tracks", mProject.getMainTracks().getTrackCount()).isEqualTo(0);
        final TestTrack notePdc = mProject.createTrack(TrackType.INSTRUMENT);
        final TestTrack audioPdc = mProject.createTrack(TrackType.INSTRUMENT);
        check("Main Tracks", mProject.getMainTracks().getTrackCount()).isEqualTo(2);

        // On the first track the note PDC generator comes first, followed by the device under
        // test.
        final TestNativeDevice notePdcGenerator = notePdc.getDeviceChain().insertDevice(0, CoreDeviceRegistry.NOTE_PDC_GENERATOR);
        notePdc.getDeviceChain().insertDevice(1, getDeviceId());
        audioPdc.getDeviceChain().insertDevice(0, CoreDeviceRegistry.peakLimiterDevice);
        // The second track holds a tuner between two peak limiters, at indices 0, 1 and 2.
        TestNativeDevice tuner = audioPdc.getDeviceChain().insertDevice(1, CoreDeviceRegistry.TUNER);
        audioPdc.getDeviceChain().insertDevice(2, CoreDeviceRegistry.peakLimiterDevice);

        final TestAudioSidechainRoutingComponent tunerRouting
            = cast(tuner.getComponent(AudioSidechainRoutingComponent.class), TestAudioSidechainRoutingComponent.class);
        // The tuner's sidechain reads from the generator on the other track, which sets up routing
        // across tracks.
        tunerRouting.getSidechainSource().setDevice(notePdcGenerator);

        mProject.verifyObjects();
        notePdc.delete();
        audioPdc.delete();
        check("Main Tracks", mProject.getMainTracks().getTrackCount()).isEqualTo(0);
    }

    @TestMethod
    public void testForDeprecatedComponents() throws DeviceNotFoundException
    {
        check("Main Tracks", mProject.getMainTracks().getTrackCount()).isEqualTo(0);
        final TestTrack instrument = mProject.createTrack(TrackType.INSTRUMENT);
        check("Main Tracks", mProject.getMainTracks().getTrackCount()).isEqualTo(1);
        final TestNativeDevice device = instrument.getDeviceChain().insertDevice(0, getDeviceId());

        final List<String> deprecatedComponentTypes = device.getDeprecatedComponentTypes();
        // The size check fails once when any deprecated types exist; the loop then adds one failed
        // check per type name so that each type appears in the report.
        check("Deprecated components", deprecatedComponentTypes.size()).isEqualTo(0);
        for (final String type : deprecatedComponentTypes) {
            check("Deprecated class: " + type, false);
        }

        mProject.verifyObjects(device.getObject());
        instrument.delete();
        check("Main Tracks", mProject.getMainTracks().getTrackCount()).isEqualTo(0);

    }
}
