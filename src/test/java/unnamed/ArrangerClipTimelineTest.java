package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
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
    void aClipPlacedOnATrackIsListedMovedResizedAndRemovedWithUndo(@TempDir final File directory) throws Exception {
        final Project2 project = Project2.createNamed("Demo");
        final ChannelTrack track = ChannelTrack.create();
        track.setTrackType(TrackType.INSTRUMENT);
        project.getRootGroup().attachTrack(track);
        final UndoHistory history = new UndoHistory((ModelObject) project, new PhiIncoming((ModelObject) project, false),
            new File(directory, "undo"), "1", new UndoContext() {
            });
        final AbstractAction edit = new AbstractAction() {
            @Override
            protected void visitItems(final MoveValidator validator) {
            }
        };

        // The track places the clip on its arranger timeline in an undo step of its own ("Insert Clip").
        final NoteClip2 clip = track.createNoteClip(4.0, 2.0);
        final TimelineTrack2 timeline = track.getArrangement().getTimelineTrack();
        assertEquals(List.of(clip), track.getArrangementClips());
        assertTrue(clip.isOwnedBy(timeline));
        assertSame(track, clip.getChannelTrack());
        history.undo();
        assertEquals(List.of(), track.getArrangementClips());
        history.redo();
        assertEquals(List.of(clip), track.getArrangementClips());

        assertTrue(edit.begin(project, "Move and Resize Clip"));
        clip.setStart(6.0);
        clip.setLength(3.0);
        edit.commit();
        assertEquals(9.0, clip.getEnd());
        history.undo();
        assertEquals(4.0, clip.getStart());
        assertEquals(2.0, clip.getLength());
        assertEquals(6.0, clip.getEnd());

        assertTrue(edit.begin(project, "Delete Clip"));
        timeline.removeClip(clip, true);
        edit.commit();
        assertEquals(List.of(), track.getArrangementClips());
        history.undo();
        assertEquals(List.of(clip), track.getArrangementClips());
        assertFalse(clip.isDeleted());
        close(history);
    }

    @Test
    void noteAndAudioClipsAreListedInTimeOrderAndEachInsertionIsItsOwnUndoStep(@TempDir final File directory) throws Exception {
        final Project2 project = Project2.createNamed("Demo");
        final ChannelTrack track = ChannelTrack.create();
        project.getRootGroup().attachTrack(track);
        final UndoHistory history = new UndoHistory((ModelObject) project, new PhiIncoming((ModelObject) project, false),
            new File(directory, "undo"), "1", new UndoContext() {
            });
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
