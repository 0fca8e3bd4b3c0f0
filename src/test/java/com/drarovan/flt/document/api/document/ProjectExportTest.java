package com.drarovan.flt.document.api.document;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;

import com.drarovan.dawproject.DawProject;
import com.drarovan.dawproject.MixerRole;
import com.drarovan.dawproject.Project;
import com.drarovan.dawproject.Track;
import com.drarovan.dawproject.Unit;
import com.drarovan.extensions.exporter.dawproject.DawProjectExporterDefinition;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.BoolParam;
import unnamed.ChannelStrip;
import unnamed.ChannelTrack;
import unnamed.DeviceEventSink;
import unnamed.Project2;
import unnamed.RealParam;
import unnamed.TimeSignatures;
import unnamed.TrackType;
import unnamed.TransportModel;

class ProjectExportTest {
    @Test
    void theTransportAndATracksVolumePanAndMuteAreExported(@TempDir final File directory) throws Exception {
        final Project2 project = Project2.createNamed("Demo");
        final TransportModel transport = project.getTransportModel();
        ((RealParam) transport.getTempo()).setValue(98.5);
        transport.getTimeSignature().setSignature(TimeSignatures.encode(7, 8, 16));
        final DeviceEventSink root = project.getRootGroup();
        final ChannelTrack track = root.createTrack(TrackType.AUDIO);
        root.attachTrack(track);
        track.setName("Bass");
        final ChannelStrip strip = track.getChannelStrip();
        ((RealParam) strip.getVolumeParam()).setValue(-6.0);
        ((RealParam) strip.getPanParam()).setValue(-0.5);
        ((BoolParam) strip.getMuteParam()).setValue(true);
        final File file = new File(directory, "Demo.dawproject");
        final ApiProject apiProject = new ApiProject(project);

        DawProjectExporterDefinition.getInstance().exportProject(file, apiProject);
        apiProject.dispose();

        final Project exported = DawProject.loadProject(file);
        assertEquals(98.5, exported.transport.tempo.value);
        assertEquals(Unit.bpm, exported.transport.tempo.unit);
        assertEquals(7, exported.transport.timeSignature.numerator);
        assertEquals(8, exported.transport.timeSignature.denominator);
        final Track bass = (Track) exported.structure.get(0);
        assertEquals("Bass", bass.name);
        assertEquals(MixerRole.regular, bass.channel.role);
        assertEquals(-6.0, bass.channel.volume.value);
        assertEquals(Unit.decibel, bass.channel.volume.unit);
        assertEquals(0.25, bass.channel.pan.value);
        assertEquals(Unit.normalized, bass.channel.pan.unit);
        assertEquals(true, bass.channel.mute.value);
        assertEquals(MixerRole.master, ((Track) exported.structure.get(1)).channel.role);
    }
}
