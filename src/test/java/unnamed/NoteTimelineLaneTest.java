/*
 * Tests note lanes inside a MidiClip. Notes added inside an action form one undo step, which the
 * history undoes and redoes. Each note ends up in the lane the clip's parameter context holds for
 * its channel and key. Shifting a note onto another removes the one in its way. A second test
 * sends regions to the content's note sink and reads them back from the lane in time order.
 */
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

class NoteTimelineLaneTest {
    @Test
    void notesAddedToAClipAreUndoneRedoneAndShiftedOverTheNotesInTheirWay(@TempDir final File directory)
            throws Exception {
        final MidiClip clip = MidiClip.create(0.0, 8.0);
        // The history records changes made to the clip and keeps its files under the temporary
        // folder, which is why the end of the test waits for its writer thread.
        final UndoHistory history = new UndoHistory((ModelObject) clip, new PhiIncoming((ModelObject) clip, false),
            new File(directory, "undo"), "1", new UndoContext() {
            });
        // An action with no items to visit. Calling begin and commit around the edits makes them
        // one undo step, named by the begin call.
        final AbstractAction insert = new AbstractAction() {
            @Override
            protected void visitItems(final MoveValidator validator) {
            }
        };
        final RangeSelector moved = RangeSelector.create(1.0, 1.0);
        final RangeSelector inTheWay = RangeSelector.create(3.0, 1.0);
        assertTrue(insert.begin(clip, "Insert Notes"));
        clip.addNote(moved, null, 0, 60);
        clip.addNote(inTheWay, null, 0, 60);
        insert.commit();

        // Undo clears both the notes and the lanes the parameter context made for them; redo
        // brings both back.
        history.undo();
        assertEquals(List.of(), clip.getItems());
        assertEquals(List.of(), clip.getParamContext().getTimelines());
        history.redo();

        final EventTarget timeline = clip.getParamContext();
        final AbstractNoteHolder lane = timeline.getHolder(0, 60, false);
        assertSame(timeline, lane.getOwnerTimeline());
        assertSame(lane, moved.getTrack());
        assertEquals(60.0, moved.getPitch());
        assertEquals(List.of(moved, inTheWay), clip.getItems());

        assertTrue(insert.begin(clip, "Move Notes"));
        // Moving the note at 1.0 by 2.0 puts it at 3.0, on top of the other note, which drops out
        // of the clip. The end bound becomes 3.0 + 1.0 = 4.0.
        lane.shiftNotes(List.of(moved), 2.0);
        insert.commit();

        assertEquals(List.of(moved), clip.getItems());
        assertEquals(3.0, moved.getStart());
        assertEquals(4.0, timeline.getEndBound());
        // One undo restores both the moved note's start and the note it displaced.
        history.undo();
        assertEquals(List.of(moved, inTheWay), clip.getItems());
        assertEquals(1.0, moved.getStart());
        // The history's writer thread deletes its files once closed: wait for it before the folder goes.
        history.close();
        for (final Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("Undo change writer")) {
                thread.join();
            }
        }
    }

    @Test
    void regionsSentToAClipsNoteSinkLandInTheLaneOfTheirKeyInTimeOrder() {
        final MidiClip clip = MidiClip.create(0.0, 8.0);
        final AbstractNoteClip content = clip.getHost();
        // The second region, the one with 0.5 as its third argument, is the one the lane lists
        // first, at 2.0 with duration 0.5. So the lane orders its notes by start, not by the order
        // they were added.
        content.addRegion(1.0, 3.0, 1.0, 64, 0.8, 0.5, 0, clip, new NoteCallback() { });
        content.addRegion(1.0, 1.0, 0.5, 64, 0.8, 0.5, 0, clip, new NoteCallback() { });

        // The lane is the sink its notes' owner is read as: the note after the first one starts at 4.
        final NoteSink lane = content.getNoteClip().getHolder(0, 64, false);
        assertEquals(2, lane.size());
        final AbstractPlayableClip first = (AbstractPlayableClip) lane.get(0);
        assertSame(lane, first.getOwner());
        assertEquals(2.0, first.getStart());
        assertEquals(0.5, first.getDuration());
        assertEquals(4.0, ((AbstractPlayableClip) lane.get(lane.indexOf(first) + 1)).getStart());
    }
}
