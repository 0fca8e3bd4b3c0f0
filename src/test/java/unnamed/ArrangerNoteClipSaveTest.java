/*
 * Checks that a note clip holding two notes survives two routes: saving a project to a file and
 * opening it back, and copying its track with a DuplicationSession. Both tests run their bodies
 * through ProgramStart.run against one application that is started before all tests and ended
 * after them. trackWithNoteClip builds the source track and assertHoldsTheNoteClip checks the
 * clip's start, length, every field of each note and the track's lanes. The opened track, the copy
 * and the source are all held to those same expectations.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import java.io.File;
import java.util.List;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.SerialOptions;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ArrangerNoteClipSaveTest {
    /** The track counts the clip's note lanes as notes come, in the program, behind the licence step. */
    private static com.drarovan.flt.app.MainApplication app;

    @BeforeAll
    static void start(@TempDir final File home) throws Exception {
        // The @TempDir home is a parameter of a static @BeforeAll method, so the folder lasts for
        // the whole class along with the shared application.
        app = com.drarovan.flt.app.ProgramStart.start(home);
    }

    @AfterAll
    static void end() throws Exception {
        com.drarovan.flt.app.ProgramStart.end(app);
    }

    /** A track with a note clip from 4 to 6 holding a note on key 48 and one on key 72, channel 1. */
    private static ChannelTrack trackWithNoteClip(final Project2 project) {
        final ChannelTrack track = ChannelTrack.create();
        track.setTrackType(TrackType.INSTRUMENT);
        project.getRootGroup().attachTrack(track);
        // Start 4.0 and length 2.0, so the clip spans beats 4 to 6.
        final NoteClip2 clip = track.createNoteClip(4.0, 2.0);
        // Notes added as the DAWproject importer adds them (ApiDawProjectImporter.importNote).
        final RangeSelector low = RangeSelector.create(0.5, 0.25);
        // Velocity 0.8 is read back in assertHoldsTheNoteClip.
        low.setVelocity(0.8);
        // The last two arguments come back as channel 0 and pitch 48 in the assertions below.
        clip.addNote(low, null, 0, 48);
        final RangeSelector high = RangeSelector.create(1.0, 0.5);
        high.setVelocity(0.4);
        clip.addNote(high, null, 1, 72);
        return track;
    }

    private static void assertHoldsTheNoteClip(final ChannelTrack track) {
        // Exactly one arrangement clip is expected, with nothing added or lost.
        assertEquals(1, track.getArrangementClips().size());
        final NoteClip2 clip = (NoteClip2) track.getArrangementClips().get(0);
        assertEquals(4.0, clip.getStart());
        assertEquals(2.0, clip.getLength());
        final List items = clip.getItems();
        // Notes are expected in the order they were added: low first, then high.
        assertEquals(2, items.size());
        final RangeSelector low = (RangeSelector) items.get(0);
        // Pitch is compared as the double 48.0 and channel as the int 0, because List.equals
        // compares the boxed values and an Integer 48 would not equal a Double 48.0.
        assertEquals(List.of(0.5, 0.25, 48.0, 0, 0.8),
            List.of(low.getStart(), low.getDuration(), low.getPitch(), low.getChannel(), low.getVelocity()));
        final RangeSelector high = (RangeSelector) items.get(1);
        assertEquals(List.of(1.0, 0.5, 72.0, 1, 0.4),
            List.of(high.getStart(), high.getDuration(), high.getPitch(), high.getChannel(), high.getVelocity()));
        // The track has a lane for each of the clip's keys.
        assertEquals(List.of("0/48 x1", "1/72 x1"), ArrangerClipTimelineTest.lanes(track));
    }

    @Test
    void aNoteClipOnATrackIsSavedAndOpenedBackWithItsNotes(@TempDir final File directory) throws Exception {
        com.drarovan.flt.app.ProgramStart.run(app, () -> {
            final Project2 project = Project2.createNamed("Demo");
            trackWithNoteClip(project);

            // The project is written into the test's own temporary folder.
            final File file = new File(directory, "Demo.bwproject");
            ((ModelObject) project).save(file, SerialOptions.defaults(), null);
            // Opens the file as a new Project2, passing the parsed version string.
            final Project2 opened = Project2.load(file, Version.parse("5.0.7"));

            // The opened project's first track from getTracks(true) must hold the same clip, notes
            // and lanes as the source.
            assertHoldsTheNoteClip((ChannelTrack) opened.getTracks(true).get(0));
        });
    }

    @Test
    void aCopiedTrackHoldsCopiesOfItsNoteClipAndNotes() throws Exception {
        // The method reference lets the copy test run inside the shared program, as the save test
        // does.
        com.drarovan.flt.app.ProgramStart.run(app, ArrangerNoteClipSaveTest::copiedTrack);
    }

    private static void copiedTrack() {
        final Project2 project = Project2.createNamed("Demo");
        final ChannelTrack track = trackWithNoteClip(project);

        // The duplicate comes back untyped and is cast to a ChannelTrack.
        final ChannelTrack copy = (ChannelTrack) new DuplicationSession().duplicate(track);
        assertHoldsTheNoteClip(copy);
        // The copied clip must point back to the copy, not to the source track.
        assertEquals(copy, ((NoteClip2) copy.getArrangementClips().get(0)).getChannelTrack());
        // The clip and its first note must be new objects, so the copy reaches down to the notes.
        assertNotSame(track.getArrangementClips().get(0), copy.getArrangementClips().get(0));
        assertNotSame(((NoteClip2) track.getArrangementClips().get(0)).getItems().get(0),
            ((NoteClip2) copy.getArrangementClips().get(0)).getItems().get(0));
        // The source is checked again last, so duplicating must leave it unchanged.
        assertHoldsTheNoteClip(track);
    }
}
