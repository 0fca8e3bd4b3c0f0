package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import com.drarovan.ramona.core.AbstractAction;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.MoveValidator;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ArrangerClipTimelineTest {
    @Test
    void noteAndAudioClipsAreListedInTimeOrderAndEachInsertionIsItsOwnUndoStep(@TempDir final File directory) throws Exception {
        final Project2 project = Project2.createNamed("Demo");
        final ChannelTrack track = ChannelTrack.create();
        project.getRootGroup().attachTrack(track);
        final UndoHistory history = historyOf(project, directory);
        final NoteClip2 late = track.createNoteClip(8.0, 4.0);
        final NoteClip2 early = track.createNoteClip(0.0, 4.0);
        final AudioClip2 alsoEarly = track.createAudioClip(0.0, 2.0);

        // Clips at the same time keep the order they came in; an audio clip is placed as a note clip is.
        assertEquals(List.of(early, alsoEarly, late), track.getArrangementClips());
        history.undo();
        assertEquals(List.of(early, late), track.getArrangementClips());
        history.undo();
        assertEquals(List.of(late), track.getArrangementClips());
        assertSame(track.getArrangement().getTimelineTrack(), late.getTimelineTrack());
        close(history);
    }

    @Test
    void aClipWhoseStartIsCutPlaysOnFromWhereTheCutFalls(@TempDir final File directory) throws Exception {
        final Project2 project = Project2.createNamed("Demo");
        final ChannelTrack track = ChannelTrack.create();
        project.getRootGroup().attachTrack(track);
        final UndoHistory history = historyOf(project, directory);
        final BasicNoteClip clip = (BasicNoteClip) track.createNoteClip(1.0, 8.0);

        // The part moved away is dropped: the clip keeps its end and plays its content from 2 beats in.
        clip.cutStart(3.0, true, null, clip.getStart(), 0);
        assertEquals(3.0, clip.getStart());
        assertEquals(6.0, clip.getLength());
        assertEquals(2.0, clip.getPlayStart());
        close(history);
    }

    @Test
    void allOfATracksClipsMovedTogetherKeepTheirOrder(@TempDir final File home) throws Exception {
        final com.drarovan.flt.app.MainApplication app = com.drarovan.flt.app.ProgramStart.start(home);
        try {
            com.drarovan.flt.app.ProgramStart.run(app, () -> {
                final Project2 project = ((com.drarovan.flt.app.ProjectDocument) app.getCurrentTrackRef()).getProject();
                final ChannelTrack track = (ChannelTrack) project.getTracks(true).get(0);
                final NoteClip2 first = track.createNoteClip(0.0, 4.0);
                final NoteClip2 second = track.createNoteClip(4.0, 4.0);
                final TimelineTrack2 timeline = track.getArrangement().getTimelineTrack();
                final AbstractAction edit = new AbstractAction() {
                    @Override
                    protected void visitItems(final MoveValidator validator) {
                    }
                };

                // The timeline's own list of its clips, as getClips gives it, moves whole.
                assertTrue(edit.begin(project, "Move Clips"));
                timeline.moveClips(timeline.getClips(), 8.0);
                edit.commit();
                assertEquals(List.of(first, second), track.getArrangementClips());
                assertEquals(List.of(8.0, 12.0), List.of(first.getStart(), second.getStart()));
            });
        } finally {
            com.drarovan.flt.app.ProgramStart.end(app);
        }
    }

    @Test
    void theTracksNoteLanesFollowTheNotesOfItsClipsThroughRemovalAndUndo(@TempDir final File home) throws Exception {
        // The track counts its lanes as notes come, in the program, behind the licence step.
        final com.drarovan.flt.app.MainApplication app = com.drarovan.flt.app.ProgramStart.start(home);
        try {
            com.drarovan.flt.app.ProgramStart.run(app, () -> {
                final Project2 project = ((com.drarovan.flt.app.ProjectDocument) app.getCurrentTrackRef()).getProject();
                final ChannelTrack track = (ChannelTrack) project.getTracks(true).get(0);
                final UndoHistory history = UndoHistory.historyOf((ModelObject) project);
                final AbstractAction edit = new AbstractAction() {
                    @Override
                    protected void visitItems(final MoveValidator validator) {
                    }
                };
                final NoteClip2 first = track.createNoteClip(0.0, 4.0);
                final NoteClip2 second = track.createNoteClip(4.0, 4.0);

                // Notes added to the clips on the track give it a lane per channel and key, counted once for each clip playing it.
                assertTrue(edit.begin(project, "Add Notes"));
                first.addNote(RangeSelector.create(0.0, 1.0), null, 0, 48);
                second.addNote(RangeSelector.create(0.0, 1.0), null, 0, 48);
                second.addNote(RangeSelector.create(1.0, 1.0), null, 1, 60);
                edit.commit();
                assertEquals(List.of("0/48 x2", "1/60 x1"), lanes(track));

                // A removed clip lets go of its lanes: a lane another clip still plays stays.
                assertTrue(edit.begin(project, "Delete Clip"));
                track.getArrangement().getTimelineTrack().removeClip(second, true);
                edit.commit();
                assertEquals(List.of("0/48 x1"), lanes(track));
                history.undo();
                assertEquals(List.of("0/48 x2", "1/60 x1"), lanes(track));
                history.undo();
                assertEquals(List.of(), lanes(track));
            });
        } finally {
            com.drarovan.flt.app.ProgramStart.end(app);
        }
    }

    /** The track's note lanes as group/key and the number of clips playing each. */
    static List<String> lanes(final ChannelTrack track) {
        return ((List<?>) track.getArrangement().getTimelineTrack().getPrimaryChildren()).stream().map(lane -> ((ChildNode) lane).getGroup()
            + "/" + ((ChildNode) lane).getKey() + " x" + ((ChildNode) lane).getRefCount()).toList();
    }

    private static UndoHistory historyOf(final Project2 project, final File directory) {
        return new UndoHistory((ModelObject) project, new PhiIncoming((ModelObject) project, false),
            new File(directory, "undo"), "1", new UndoContext() {
            });
    }

    private static void close(final UndoHistory history) throws InterruptedException {
        // The history's writer thread deletes its files once closed: wait for it before the folder goes.
        history.close();
        for (final Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("Undo change writer")) {
                thread.join();
            }
        }
    }
}
