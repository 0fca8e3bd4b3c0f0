package com.drarovan.flt.document.api.document;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;

import com.drarovan.dawproject.DawProject;
import com.drarovan.dawproject.MixerRole;
import com.drarovan.dawproject.Project;
import com.drarovan.dawproject.Track;
import com.drarovan.dawproject.Unit;
import com.drarovan.dawproject.timeline.Clip;
import com.drarovan.dawproject.timeline.Clips;
import com.drarovan.dawproject.timeline.Lanes;
import com.drarovan.dawproject.timeline.Note;
import com.drarovan.dawproject.timeline.Notes;
import com.drarovan.extensions.exporter.dawproject.DawProjectExporterDefinition;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.BoolParam;
import unnamed.ChannelStrip;
import unnamed.ChannelTrack;
import unnamed.DeviceEventSink;
import unnamed.NoteClip2;
import unnamed.Project2;
import unnamed.RangeSelector;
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

    @Test
    void aNoteClipOnATracksTimelineIsExportedWithItsNotes(@TempDir final File directory) throws Exception {
        // The track counts the clip's note lanes as notes come, in an application, as in the program.
        com.drarovan.flt.app.PlainApplication.create();
        final Project2 project = Project2.createNamed("Demo");
        final DeviceEventSink root = project.getRootGroup();
        final ChannelTrack track = root.createTrack(TrackType.INSTRUMENT);
        root.attachTrack(track);
        final NoteClip2 clip = track.createNoteClip(4.0, 2.0);
        clip.addNote(RangeSelector.create(1.0, 0.25, 0.5), 2, 64);
        clip.addNote(RangeSelector.create(0.5, 1.0, 0.75), 0, 60);
        final File file = new File(directory, "Demo.dawproject");
        final ApiProject apiProject = new ApiProject(project);

        DawProjectExporterDefinition.getInstance().exportProject(file, apiProject);
        apiProject.dispose();

        final Project exported = DawProject.loadProject(file);
        final Lanes trackLanes = (Lanes) ((Lanes) exported.arrangement.lanes).lanes.get(0);
        assertEquals(exported.structure.get(0), trackLanes.track);
        final Clip exportedClip = ((Clips) trackLanes.lanes.get(0)).clips.get(0);
        assertEquals(4.0, exportedClip.time);
        assertEquals(2.0, exportedClip.duration);
        // The notes come in time order, each with the time it has within the clip.
        final Note first = ((Notes) exportedClip.content).notes.get(0);
        final Note second = ((Notes) exportedClip.content).notes.get(1);
        assertEquals(60, first.key);
        assertEquals(0, first.channel);
        assertEquals(0.5, first.time);
        assertEquals(1.0, first.duration);
        assertEquals(0.75, first.velocity);
        assertEquals(64, second.key);
        assertEquals(2, second.channel);
        assertEquals(1.0, second.time);
        assertEquals(0.25, second.duration);
        assertEquals(0.5, second.velocity);
    }
}
