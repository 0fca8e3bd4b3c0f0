/*
 * Builds DAWproject documents in memory, saves each to a file and imports it into a new program
 * project through the DAWproject importer, then checks the result. importFile starts the program,
 * imports through an ApiProject, exports the project back into the exported field and ends the
 * program. A test can then check either the project it returns or that export. The helpers build
 * one notes track whose single lane holds a clip list.
 */
package com.drarovan.flt.document.api.document;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import com.drarovan.dawproject.Arrangement;
import com.drarovan.dawproject.Channel;
import com.drarovan.dawproject.ContentType;
import com.drarovan.dawproject.DawProject;
import com.drarovan.dawproject.Interpolation;
import com.drarovan.dawproject.MetaData;
import com.drarovan.dawproject.MixerRole;
import com.drarovan.dawproject.Project;
import com.drarovan.dawproject.RealParameter;
import com.drarovan.dawproject.Track;
import com.drarovan.dawproject.Unit;
import com.drarovan.dawproject.timeline.Clip;
import com.drarovan.dawproject.timeline.Clips;
import com.drarovan.dawproject.timeline.Lanes;
import com.drarovan.dawproject.timeline.Note;
import com.drarovan.dawproject.timeline.Notes;
import com.drarovan.dawproject.timeline.Points;
import com.drarovan.dawproject.timeline.RealPoint;
import com.drarovan.dawproject.timeline.TimeUnit;
import com.drarovan.extensions.importer.dawproject.DawProjectImporterDefinition;
import com.drarovan.flt.app.MainApplication;
import com.drarovan.flt.app.ProgramStart;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.ChannelTrack;
import unnamed.ChildNode;
import unnamed.Project2;

class ProjectImportTest {
    /**
     * JUnit gives each test a fresh folder; importFile writes the file there and uses it as the
     * program's home.
     */
    @TempDir
    File directory;

    /** The imported project as the program exports it again. */
    private Project exported;

    @Test
    void clipsPlayingTheSameKeyShareOneLaneOfTheTrackOrderedByChannelAndKey() throws Exception {
        final Project source = new Project();
        final Clips clips = addInstrumentTrack(source, "Keys");
        // The clip at 0 holds key 62 and key 60 on channel 0; the clip at 4 holds key 60 on
        // channel 0 and key 48 on channel 1.
        addClip(clips, 0.0, 4.0, note(62, 0, 0.0, 1.0), note(60, 0, 1.0, 1.0));
        addClip(clips, 4.0, 4.0, note(60, 0, 0.0, 1.0), note(48, 1, 0.0, 1.0));

        final Project2 project = importFile(source);

        final ChannelTrack keys = (ChannelTrack) project.getTracks(true).get(0);
        final List<?> lanes = keys.getArrangement().getTimelineTrack().getPrimaryChildren();
        // Each lane reads as group/key xcount. Channel 0 key 60 plays in both clips, so its one
        // lane counts 2. The channel 1 lane comes last although 48 is the lowest key.
        assertEquals(List.of("0/60 x2", "0/62 x1", "1/48 x1"), lanes.stream().map(lane -> ((ChildNode) lane).getGroup()
            + "/" + ((ChildNode) lane).getKey() + " x" + ((ChildNode) lane).getRefCount()).toList());
    }

    @Test
    void aHeldVolumePointKeepsItsValueUntilTheNextPoint() throws Exception {
        final Project source = new Project();
        addInstrumentTrack(source, "Keys");
        // addInstrumentTrack put the track into structure; it is fetched back here to give its
        // channel a volume at 0 dB.
        final Track track = source.structure.stream().map(Track.class::cast).findFirst().orElseThrow();
        track.channel.volume = new RealParameter();
        track.channel.volume.unit = Unit.decibel;
        track.channel.volume.value = 0.0;
        final Points volume = new Points();
        // The points target the same RealParameter object that the channel holds as its volume.
        volume.target.parameter = track.channel.volume;
        volume.unit = Unit.decibel;
        // A held point at beat 0 with -12 dB, then a linear one at beat 8 with -3 dB.
        volume.points.add(point(0.0, -12.0, Interpolation.hold));
        volume.points.add(point(8.0, -3.0, Interpolation.linear));
        ((Lanes) source.arrangement.lanes.lanes.get(0)).lanes.add(volume);

        importFile(source);

        // Takes the first point lane found under any track lane of the export.
        final Points written = exported.arrangement.lanes.lanes.stream().flatMap(lanes -> ((Lanes) lanes).lanes.stream())
            .filter(Points.class::isInstance).map(Points.class::cast).findFirst().orElseThrow();
        // Pairs of time and value, with values rounded to three decimals. The hold comes back as
        // -12 at 0 and again -12 at 8, then a second point at 8 steps to -3, so the value stays
        // flat until the next point.
        assertEquals(List.of(0.0, -12.0, 8.0, -12.0, 8.0, -3.0), written.points.stream().flatMap(p -> java.util.stream.Stream.of(
            p.time, Math.rint(((RealPoint) p).value * 1000) / 1000)).toList());
    }

    /**
     * Builds one automation point from a time, a value and an interpolation.
     */
    private static RealPoint point(final double time, final double value, final Interpolation interpolation) {
        final RealPoint point = new RealPoint();
        point.time = time;
        point.value = value;
        point.interpolation = interpolation;
        return point;
    }

    /**
     * Adds a notes track with a regular mixer channel to the source and returns the clip list in
     * its lane. Each call replaces the arrangement with a new top Lanes in beats that holds one
     * Lanes for this track. So only the last track added this way has lanes in the arrangement.
     */
    private static Clips addInstrumentTrack(final Project source, final String name) {
        final Track track = new Track();
        track.name = name;
        track.contentType = new ContentType[] {ContentType.notes};
        track.channel = new Channel();
        track.channel.role = MixerRole.regular;
        source.structure.add(track);
        final Lanes lanes = new Lanes();
        lanes.timeUnit = TimeUnit.beats;
        source.arrangement = new Arrangement();
        source.arrangement.lanes = lanes;
        final Lanes trackLanes = new Lanes();
        trackLanes.track = track;
        lanes.lanes.add(trackLanes);
        final Clips clips = new Clips();
        trackLanes.lanes.add(clips);
        return clips;
    }

    /**
     * Appends a clip with the given time and duration, whose content is the given notes, and
     * returns it.
     */
    private static Clip addClip(final Clips clips, final double time, final double duration, final Note... notes) {
        final Clip clip = new Clip();
        clip.time = time;
        clip.duration = duration;
        final Notes content = new Notes();
        content.notes.addAll(List.of(notes));
        clip.content = content;
        clips.clips.add(clip);
        return clip;
    }

    /**
     * Builds a note on a key and channel; velocity is fixed at 0.75 and no test here checks it.
     */
    private static Note note(final int key, final int channel, final double time, final double duration) {
        final Note note = new Note();
        note.key = key;
        note.channel = channel;
        note.time = time;
        note.duration = duration;
        note.velocity = 0.75;
        return note;
    }

    /**
     * Saves the source and imports the file into a new project, as the program's importer does it,
     * from the program started behind the licence step.
     */
    private Project2 importFile(final Project source) throws Exception {
        final File file = new File(directory, "Song.dawproject");
        // The source is written with empty metadata and an empty map.
        DawProject.save(source, new MetaData(), new HashMap<>(), file);
        final MainApplication application = ProgramStart.start(directory);
        try {
            final Project2 project = ProgramStart.call(application, () -> Project2.createNamed("Song"));
            // A new project imported into has a file in a folder of its own, as the program gives it one.
            project.setPath(new File(directory, "Song").getAbsolutePath());
            final ApiProject apiProject = new ApiProject(project);
            try {
                // The importer fills the project through the ApiProject's factory.
                new DawProjectImporterDefinition().importProject(file, apiProject.getFactory(), apiProject);
                // Exported on the program's thread while the ApiProject is still open, before
                // dispose runs in the finally block.
                exported = ProgramStart.call(application, () -> apiProject.exportDawProject(new HashMap<>()));
            } finally {
                apiProject.dispose();
            }
            // Returned after the program has ended; the tests read its tracks from there.
            return project;
        } finally {
            ProgramStart.end(application);
        }
    }
}
