/*
 * Round-trips a hand-built model through DawProject.save and loadProject. The model is a track
 * routed to a master channel, a beats lane with a note clip, and an automation lane aimed at the
 * track's volume. The first test checks that values survive the trip and that references resolve
 * to the same loaded objects, not to copies. It also checks that metadata and embedded files land
 * in the ZIP archive. The other tests cover validate refusing a channel outside the project, and
 * loading failing on a ZIP that holds no project.
 */
package com.drarovan.dawproject;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.dawproject.timeline.Clip;
import com.drarovan.dawproject.timeline.Clips;
import com.drarovan.dawproject.timeline.Lanes;
import com.drarovan.dawproject.timeline.Note;
import com.drarovan.dawproject.timeline.Notes;
import com.drarovan.dawproject.timeline.Points;
import com.drarovan.dawproject.timeline.RealPoint;
import com.drarovan.dawproject.timeline.TimeUnit;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DawProjectTest {

    /**
     * JUnit injects a fresh temporary directory here and removes it after the test.
     */
    @TempDir
    Path dir;

    @Test
    void savedProjectLoadsBackWithItsReferencesAndEmbeddedFiles() throws IOException {
        final Project project = new Project();
        final Track track = new Track();
        track.name = "Bass";
        track.contentType = new ContentType[] {ContentType.audio, ContentType.notes};
        track.channel = new Channel();
        track.channel.role = MixerRole.regular;
        track.channel.volume = new RealParameter();
        track.channel.volume.value = 0.5;
        track.channel.volume.unit = Unit.linear;
        final Track master = new Track();
        master.channel = new Channel();
        master.channel.role = MixerRole.master;
        // The destination references another channel of the same project; after loading it must be
        // the very same object as the loaded master's channel.
        track.channel.destination = master.channel;
        project.structure.add(track);
        project.structure.add(master);

        project.arrangement = new Arrangement();
        final Lanes lanes = new Lanes();
        lanes.timeUnit = TimeUnit.beats;
        final Clips clips = new Clips();
        // The clip lane refers to its track by reference; the loaded lane must point at the loaded
        // track itself.
        clips.track = track;
        final Clip clip = new Clip();
        clip.time = 4;
        clip.duration = 2.0;
        final Notes notes = new Notes();
        final Note note = new Note();
        note.key = 60;
        note.velocity = 0.8;
        notes.notes.add(note);
        clip.content = notes;
        clips.clips.add(clip);
        lanes.lanes.add(clips);
        final Points points = new Points();
        // The automation target is the volume parameter object itself, so after loading it must be
        // identical to the loaded track's volume.
        points.target.parameter = track.channel.volume;
        final RealPoint point = new RealPoint();
        point.time = 1.0;
        point.value = 0.25;
        points.points.add(point);
        lanes.lanes.add(points);
        project.arrangement.lanes = lanes;

        final MetaData metaData = new MetaData();
        metaData.title = "Song";
        final File sample = dir.resolve("kick.wav").toFile();
        Files.write(sample.toPath(), new byte[] {1, 2, 3});
        final Map<File, String> embedded = new HashMap<>();
        // Maps a file on disk to its entry name inside the archive; the 3 bytes written above are
        // checked later as that entry's size.
        embedded.put(sample, "audio/kick.wav");
        final File file = dir.resolve("song.dawproject").toFile();

        DawProject.save(project, metaData, embedded, file);
        final Project loaded = DawProject.loadProject(file);

        final Track loadedTrack = (Track) loaded.structure.get(0);
        final Track loadedMaster = (Track) loaded.structure.get(1);
        assertEquals("Bass", loadedTrack.name);
        assertArrayEquals(new ContentType[] {ContentType.audio, ContentType.notes}, loadedTrack.contentType);
        assertEquals(0.5, loadedTrack.channel.volume.value);
        // assertSame, not assertEquals: a resolved reference must be the loaded object, not an
        // equal copy.
        assertSame(loadedMaster.channel, loadedTrack.channel.destination);
        // The master was given no destination and must load without one.
        assertNull(loadedMaster.channel.destination);
        final Lanes loadedLanes = loaded.arrangement.lanes;
        final Clips loadedClips = (Clips) loadedLanes.lanes.get(0);
        assertSame(loadedTrack, loadedClips.track);
        final Clip loadedClip = loadedClips.clips.get(0);
        assertEquals(4, loadedClip.time);
        assertEquals(60, ((Notes) loadedClip.content).notes.get(0).key);
        final Points loadedPoints = (Points) loadedLanes.lanes.get(1);
        assertSame(loadedTrack.channel.volume, loadedPoints.target.parameter);
        assertEquals(0.25, ((RealPoint) loadedPoints.points.get(0)).value);
        // Metadata is read by its own call, separately from the project.
        assertEquals("Song", DawProject.loadMetadata(file).title);
        // The saved file is a ZIP archive, and the embedded sample is stored under the entry name
        // given in the map.
        try (ZipFile zip = new ZipFile(file)) {
            assertEquals(3, zip.getEntry("audio/kick.wav").getSize());
        }
        // Everything the loaded model references lies inside it, so validate is expected not to
        // throw.
        DawProject.validate(loaded);
    }

    @Test
    void validateRejectsAReferenceToAChannelOutsideTheProject() {
        final Project project = new Project();
        final Track track = new Track();
        track.channel = new Channel();
        // This channel belongs to no track in the structure, so validate throws an
        // IllegalStateException whose message contains "not part of the project".
        track.channel.destination = new Channel();
        project.structure.add(track);
        final IllegalStateException e =
            assertThrows(IllegalStateException.class, () -> DawProject.validate(project));
        assertTrue(e.getMessage().contains("not part of the project"));
    }

    @Test
    void loadingAFileWithoutProjectEntryFails() throws IOException {
        final File file = dir.resolve("empty.dawproject").toFile();
        // A project with no content still saves, and it loads back with an empty structure.
        DawProject.save(new Project(), new MetaData(), new HashMap<>(), file);
        // A ZIP archive holding only readme.txt has no project entry, so loadProject must fail
        // with an IOException.
        try (java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(
            Files.newOutputStream(dir.resolve("other.zip")))) {
            out.putNextEntry(new java.util.zip.ZipEntry("readme.txt"));
        }
        assertThrows(IOException.class, () -> DawProject.loadProject(dir.resolve("other.zip").toFile()));
        assertTrue(DawProject.loadProject(file).structure.isEmpty());
    }
}
