/*
 * Builds a one-track project, points a script's cursor track at the project's root group and
 * checks that remote-controls pages made from the first channel of the cursor's main track bank
 * take that track as their target. It then checks that the pages lose the target again when the
 * cursor is cleared. The pages are made inside host.init, and the cursor only gets its target
 * afterwards, so the test covers pages that exist before any channel is connected.
 */
package com.drarovan.flt.control_surface.proxy;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.drarovan.flt.document.core.master.device.SampleDevice;
import com.drarovan.flt.packaging.core.CoreDeviceRegistry;

import org.junit.jupiter.api.Test;

import unnamed.ChannelTrack;
import unnamed.DeviceEventSink;
import unnamed.Project2;
import unnamed.ScriptControllerHost;
import unnamed.TrackType;

class TrackRemoteControlsTargetTest {
    @Test
    void aScriptsRemoteControlsPagesFollowTheTrackItsBankShowsWithTheDevicesOnItsChain() throws Exception {
        final Project2 project = Project2.createNamed("Demo");
        final DeviceEventSink root = project.getRootGroup();
        final ChannelTrack track = root.createTrack(TrackType.AUDIO);
        root.attachTrack(track);
        final SampleDevice eq = SampleDevice.create(CoreDeviceRegistry.eqPlusDevice);
        track.pasteDevices(List.of(eq), false, false, true);

        final ScriptControllerHost host = new ScriptControllerHost(null, null, null, null, null);
        host.loadAPI(18);
        final TrackProxy cursor = new TrackProxy(host, "CursorTrack", 0, 0, 0);
        // A bank one track wide: channel 0 is its only slot, and once the cursor targets the root
        // group that slot shows the one attached track.
        final TrackProxy first = (TrackProxy) cursor.createMainTrackBank(1, 0, 0, false).getChannel(0);
        // An array, because the init lambda may assign to elements of an effectively final local
        // but not to the local itself.
        final DeviceCursorRemoteControlsPageProxy[] pages = new DeviceCursorRemoteControlsPageProxy[2];
        // A script makes its pages in its init, while the driver is initializing.
        host.init(() -> {
            pages[0] = (DeviceCursorRemoteControlsPageProxy) first.createCursorRemoteControlsPage(8);
            pages[1] = (DeviceCursorRemoteControlsPageProxy) first.createCursorRemoteControlsPage("Mix", 4, null);
        });
        final DeviceCursorRemoteControlsPageProxy page = pages[0];
        final DeviceCursorRemoteControlsPageProxy named = pages[1];
        cursor.setTarget(root);

        // TrackProxy.connectToTarget hands both pages channel.getDeviceHost().getRemoteControlsTarget().
        assertSame(track, page.getTarget());
        assertSame(track, named.getTarget());
        // What the pages' selection followers read of the track: the devices on its chain.
        assertTrue(track.containsDevice(eq));
        assertFalse(track.getContents().getItems().isEmpty());

        // Clearing the cursor's target must reach through the bank to both pages, which the next
        // two asserts check as null targets.
        cursor.setTarget(null);
        assertNull(page.getTarget());
        assertNull(named.getTarget());
    }
}
