/*
 * Builds a project whose root group holds audio tracks and points a script host's cursor track at
 * that root. Through the proxies of the cursor's main track bank, it then checks that values pass
 * both ways: setting a proxy changes the track, and changing the track reaches the proxy's
 * observers. The second test scrolls the bank forward and then back.
 */
package com.drarovan.flt.control_surface.proxy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.extension.controller.api.SettableEnumValue;
import com.drarovan.flt.control_surface.values.RangedValueProxy;
import com.drarovan.flt.control_surface.values.SettableBooleanValueProxy;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import unnamed.ChannelTrack;
import unnamed.DeviceEventSink;
import unnamed.MonitorMode2;
import unnamed.Project2;
import unnamed.ScriptControllerHost;
import unnamed.TrackType;

class MainTrackBankOverProjectTest {
    @Test
    void aScriptsMainTrackBankShowsTheProjectsTrackAndSetsItsCrossfadeModeVolumeMonitorModeAndArm() {
        final Project2 project = Project2.createNamed("Demo");
        final DeviceEventSink root = project.getRootGroup();
        final ChannelTrack track = root.createTrack(TrackType.AUDIO);
        root.attachTrack(track);
        track.setName("Bass");
        track.setMonitorMode(MonitorMode2.OFF);
        track.setArmed(true);

        // The host gets only nulls here; loadAPI(18) sets the API version the proxies are built
        // for.
        final ScriptControllerHost host = new ScriptControllerHost(null, null, null, null, null);
        host.loadAPI(18);
        final TrackProxy cursor = new TrackProxy(host, "CursorTrack", 0, 0, 0);
        // The bank has two channels, and channel 0 shows the root group's first track.
        final TrackProxy first = (TrackProxy) cursor.createMainTrackBank(2, 0, 0, false).getChannel(0);
        final SettableEnumValue mode = first.crossFadeMode();
        final List<String> seen = new ArrayList<>();
        mode.addValueObserver(seen::add);
        final RangedValueProxy volume = first.mVolume.getValueProxy();
        volume.markInterested();
        final List<Double> panSeen = new ArrayList<>();
        first.mPan.getValueProxy().addValueObserver(panSeen::add);
        final List<String> monitorSeen = new ArrayList<>();
        first.monitorMode().addValueObserver(monitorSeen::add);
        final SettableBooleanValueProxy arm = (SettableBooleanValueProxy) first.arm();
        arm.markInterested();
        // Every observer and markInterested call comes before setTarget, so the values the track
        // already has reach the observers when the target is set.
        cursor.setTarget(root);

        assertEquals("Bass", first.getName());
        assertEquals(List.of("AB"), seen);
        mode.set("B");
        assertEquals(List.of("AB", "B"), seen);
        // The definition orders A, AB and B, so B is index 2, which is the value the track's
        // crossfade mode now holds.
        assertEquals(2, track.getCrossfade().getMode().getValue());
        assertEquals(List.of("A", "AB", "B"), List.of(mode.enumDefinition().valueDefinitionAt(0).getId(),
            mode.enumDefinition().valueDefinitionAt(1).getId(), mode.enumDefinition().valueDefinitionAt(2).getId()));

        volume.set(0.5);
        // A normalized volume of 0.5 sets the mixer to -45.0, and setting the track's volume to
        // 6.0 reads back as 1.0, the top of the proxy's range.
        assertEquals(-45.0, track.getMixer().getVolume().getValue());
        track.getVolume().setDoubleValue(6.0);
        assertEquals(1.0, volume.get());

        first.mPan.getValueProxy().set(0.25);
        // Pan maps [0, 1] linearly onto [-1, 1]: 0.25 becomes 2 × 0.25 − 1 = −0.5, and a track pan
        // of 1.0 reads back as 1.0.
        assertEquals(-0.5, track.getMixer().getPan().getValue());
        track.getPan().setDoubleValue(1.0);
        // The observer sees 0.0 before the target exists, then 0.5 for the track's pan of 0, then
        // the two changes.
        assertEquals(List.of(0.0, 0.5, 0.25, 1.0), panSeen);

        // The observer sees "auto" before the target exists and then "off", the mode the track was
        // given.
        assertEquals(List.of("auto", "off"), monitorSeen);
        first.monitorMode().set("on");
        assertEquals(MonitorMode2.ON, track.getMonitorModeValue());
        track.setMonitorMode(MonitorMode2.AUTO);
        assertEquals(List.of("auto", "off", "on", "auto"), monitorSeen);
        // The track was armed before the target was set, so the proxy reads true.
        assertTrue(arm.getBoolValue());
        arm.set(false);
        assertFalse(track.isArmed());
        track.setArmed(true);
        assertTrue(arm.getBoolValue());
    }

    @Test
    void aTrackBankScrolledFarAheadShowsTheTrackItScrollsBackIntoView() {
        final DeviceEventSink root = Project2.createNamed("Demo").getRootGroup();
        for (int i = 0; i < 10; i++) {
            final ChannelTrack track = root.createTrack(TrackType.AUDIO);
            root.attachTrack(track);
            track.setName("T" + i);
        }

        final ScriptControllerHost host = new ScriptControllerHost(null, null, null, null, null);
        host.loadAPI(18);
        final TrackProxy cursor = new TrackProxy(host, "CursorTrack", 0, 0, 0);
        final AbstractTrackBankProxy bank = cursor.createMainTrackBank(2, 0, 0, false);
        cursor.setTarget(root);
        // After scrolling to position 6, slot 0 shows the seventh track.
        bank.mChannelBankUpdater.scrollTo(6);
        assertEquals("T6", ((TrackProxy) bank.getChannel(0)).getName());

        // The test only requires that T1 ends up in one of the two slots, not in a particular one.
        bank.mChannelBankUpdater.scrollIntoView(1);
        assertTrue(List.of(((TrackProxy) bank.getChannel(0)).getName(), ((TrackProxy) bank.getChannel(1)).getName())
            .contains("T1"));
    }
}
