/*
 * Exercises a device on an audio track's chain: disabling with undo and redo, saving and
 * reopening, removal with undo, the track's reads of its chain, external sync and duplication. The
 * first test records steps in an UndoHistory on the project, each made through
 * ProjectDocumentJobTest.step under a name, and closes the history at the end. The other tests
 * work on the project directly.
 */
package com.drarovan.flt.document.core.master.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import com.drarovan.flt.app.ProjectDocumentJobTest;
import com.drarovan.flt.packaging.core.CoreDeviceRegistry;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.SerialOptions;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.BoolParam;
import unnamed.ChannelTrack;
import unnamed.PhiIncoming;
import unnamed.Project2;
import unnamed.TrackType;
import unnamed.UndoContext;
import unnamed.UndoHistory;
import unnamed.Version;

class TrackDeviceChainTest {
    @Test
    void aDeviceOnATrackIsDisabledUndoneRedoneSavedOpenedAndRemoved(@TempDir final File directory) throws Exception {
        final Project2 project = Project2.createNamed("Demo");
        // An undo history on the project, writing its files under the undo folder of the temporary
        // directory.
        final UndoHistory history = new UndoHistory((ModelObject) project, new PhiIncoming((ModelObject) project, false),
            new File(directory, "undo"), "1", new UndoContext() {
            });
        final ChannelTrack track = ChannelTrack.create();
        track.setTrackType(TrackType.AUDIO);
        // Each change goes through a named step, so undo and redo act on it as one change.
        ProjectDocumentJobTest.step(project, "Add Track", () -> project.getRootGroup().attachTrack(track));
        // The device the DAWproject importer makes for an equalizer, pasted onto the track enabled.
        final SampleDevice eq = SampleDevice.create(CoreDeviceRegistry.eqPlusDevice);
        ProjectDocumentJobTest.step(project, "Insert Device", () -> track.pasteDevices(List.of(eq), false, false, true));
        assertEquals(List.of(eq), track.getDeviceChain().getDevices());
        // Enabled reads as 1.0 and disabled as 0.0.
        assertEquals(1.0, eq.getEnabled().getValue());

        ProjectDocumentJobTest.step(project, "Disable Device", () -> ((BoolParam) eq.getEnabled()).setValue(false));
        // Undo brings back enabled and redo disables again, so the saved file holds the device
        // disabled.
        history.undo();
        assertEquals(1.0, eq.getEnabled().getValue());
        history.redo();
        assertEquals(0.0, eq.getEnabled().getValue());

        final File file = new File(directory, "Demo.bwproject");
        ((ModelObject) project).save(file, SerialOptions.defaults(), null);
        // Opened from the file under version 5.0.7 into a separate project.
        final Project2 opened = Project2.load(file, Version.parse("5.0.7"));
        final ChannelTrack openedTrack = (ChannelTrack) opened.getTracks(true).get(0);
        final SampleDevice openedEq = assertInstanceOf(SampleDevice.class, openedTrack.getDeviceChain().getDevice(0));
        assertEquals(1, openedTrack.getDeviceChain().getDeviceCount());
        // The device type survives as the eqPlus id in its uuid holder.
        assertEquals(CoreDeviceRegistry.eqPlusDevice, openedEq.getUuidHolder().getUuid());
        assertEquals(0.0, openedEq.getEnabled().getValue());
        // The opened device finds its track.
        assertEquals(openedTrack, openedEq.getOwnerTrack());

        // The removal is a fourth step, taken on the original project rather than the opened one.
        ProjectDocumentJobTest.step(project, "Delete Device", () -> track.removeDevices(List.of(eq), false, true, true));
        assertEquals(List.of(), track.getDeviceChain().getDevices());
        history.undo();
        assertEquals(List.of(eq), track.getDeviceChain().getDevices());
        // Undoes the disable and then the insert, which leaves the chain empty again.
        history.undo();
        history.undo();
        assertEquals(List.of(), track.getDeviceChain().getDevices());
        // The history's writer thread deletes its files once closed: wait for it before the folder goes.
        history.close();
        // Joins every live thread that has that name.
        for (final Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("Undo change writer")) {
                thread.join();
            }
        }
    }

    @Test
    void theTrackReadsTheDevicePastedOntoItsChain() throws Exception {
        final Project2 project = Project2.createNamed("Demo");
        final ChannelTrack track = ChannelTrack.create();
        project.getRootGroup().attachTrack(track);
        final SampleDevice eq = SampleDevice.create(CoreDeviceRegistry.eqPlusDevice);
        // The track is attached to the project before the paste, as in the other tests.
        track.pasteDevices(List.of(eq), false, false, true);

        // The track's devices, nested ones included, as a group track hands them on.
        assertEquals(List.of(eq), track.getDeviceStream(false).toList());
        // The chain, made with no owner of its own, finds the track it is attached to.
        assertEquals(track, track.getDeviceChain().getOwner(ChannelTrack.class));
        // The track's note names come from the first device that names notes: the equalizer names none.
        track.requestTrackStateRefresh();
        assertEquals(0, track.getNoteNameCount());
    }

    @Test
    void externalSyncAttachesTheTracksControlsDeviceAndChainDevicesAndTakesThemOffAgain() throws Exception {
        final Project2 project = Project2.createNamed("Demo");
        final ChannelTrack track = ChannelTrack.create();
        project.getRootGroup().attachTrack(track);
        final SampleDevice eq = SampleDevice.create(CoreDeviceRegistry.eqPlusDevice);
        track.pasteDevices(List.of(eq), false, false, true);

        // Sync reaches the track's controls device as well as the device on the chain.
        track.enableExternalSync();
        assertTrue(track.isExternallySynced());
        assertTrue(track.getTrackControlsDevice().isAttachedExternally());
        assertTrue(eq.isAttachedExternally());
        // Turning sync off detaches both of them again.
        track.disableExternalSync();
        assertFalse(track.isExternallySynced());
        assertFalse(track.getTrackControlsDevice().isAttachedExternally());
        assertFalse(eq.isAttachedExternally());
    }

    @Test
    void aCopiedTrackHoldsACopyOfItsDevice() throws Exception {
        final Project2 project = Project2.createNamed("Demo");
        final ChannelTrack track = ChannelTrack.create();
        project.getRootGroup().attachTrack(track);
        final SampleDevice eq = SampleDevice.create(CoreDeviceRegistry.eqPlusDevice);
        track.pasteDevices(List.of(eq), false, false, true);
        ((BoolParam) eq.getEnabled()).setValue(false);

        // A duplication session copies the track together with its chain.
        final ChannelTrack copy = (ChannelTrack) new DuplicationSession().duplicate(track);
        final SampleDevice copied = assertInstanceOf(SampleDevice.class, copy.getDeviceChain().getDevice(0));
        assertNotSame(eq, copied);
        assertEquals(CoreDeviceRegistry.eqPlusDevice, copied.getUuidHolder().getUuid());
        assertEquals(0.0, copied.getEnabled().getValue());
        // The original keeps its one device.
        assertEquals(List.of(eq), track.getDeviceChain().getDevices());
    }
}
