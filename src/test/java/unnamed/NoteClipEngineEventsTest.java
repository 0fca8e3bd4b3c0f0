/*
 * Tests how a MidiClip's content routes its length, its loop and its note placement through its
 * EngineEvents. The clip is the events' owner. Setting the clip length moves both the events' clip
 * length and their end. The loop range set on the content drives how clip time maps to local time.
 * Notes added through the content are then placed against the events' enabled range.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;

class NoteClipEngineEventsTest {
    @Test
    void aNewNoteClipsLengthLoopAndNotesGoThroughItsEngineEvents() {
        final MidiClip clip = MidiClip.create(0.0, 4.0);
        final AbstractNoteClip content = clip.getHost();
        final EngineEvents events = content.getEngineEvents();
        assertSame(clip, events.getOwner());

        clip.setClipLength(8.0);
        assertEquals(8.0, events.getClipLength().getValue());
        events.setLooping(true);
        content.getLoopRange().setStart(1.0);
        content.getLoopRange().setLength(2.0);
        clip.syncPlayback();
        assertEquals(4.0, events.getEnd().getValue());
        assertEquals(1.0, content.getLoopStart().getTime());
        // Clip time 3.5 is half a beat into the second pass through the loop from 1 to 3.
        assertEquals(1, events.loopIndexAt(3.5, true));
        // Local time is the loop start plus the offset into the current pass: 1.0 + (3.5 − 3.0) =
        // 1.5. With the flag false the loop is not applied, so 3.0 stays 3.0.
        assertEquals(1.5, events.toLocalTime(3.5, true));
        assertEquals(3.0, events.toLocalTime(3.0, false));

        // The range is cut to length 2 and enabled before any note goes in, so both notes below
        // are placed against it.
        events.getRange().setLength(2.0);
        events.getRange().setEnabled(true);
        content.addNote(2.5, 1.0, 60, 0.8, 0.5, 0, (NoteData) MidiNote.create(0.0, 1.0), clip, null,
            (note, connector, position, width, height, x, y, slot, coupled, y2, x2) -> { });
        content.addNote(0.5, 3.0, 62, 0.8, 0.5, 0, (NoteData) MidiNote.create(0.0, 1.0), clip, null,
            (note, connector, position, width, height, x, y, slot, coupled, y2, x2) -> { });

        // Past the range's end the note wraps to its start; within it, a note is cut at its end.
        final List<AbstractPlayableClip> notes = content.getNoteTimeline().getAllNotes();
        assertEquals(2, notes.size());
        // The note added at 2.5 lies past the range end of 2.0 and lands at 0.0, keeping its
        // length of 1.0. The note at 0.5 with length 3.0 is cut at 2.0, leaving 1.5.
        assertEquals(0.0, notes.get(0).getStart());
        assertEquals(1.0, notes.get(0).getDuration());
        assertEquals(0.5, notes.get(1).getStart());
        assertEquals(1.5, notes.get(1).getDuration());
    }

    @Test
    void aClipsLengthSetLongerAndShorterMovesItsEndToTheNewLength() {
        final MidiClip clip = MidiClip.create(0.0, 4.0);
        final EngineEvents events = clip.getHost().getEngineEvents();
        clip.setClipLength(8.0);
        assertEquals(8.0, events.getEnd().getValue());
        // Shows that the end follows the length both ways: 4 to 8 moves the end to 8, and 8 to 2
        // leaves both the length and the end at 2.
        clip.setClipLength(2.0);
        assertEquals(List.of(2.0, 2.0), List.of(events.getClipLength().getValue(), events.getEnd().getValue()));
    }
}
