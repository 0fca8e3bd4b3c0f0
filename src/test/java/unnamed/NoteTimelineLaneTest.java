package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;

class NoteTimelineLaneTest {
    @Test
    void notesAddedToATimelinesLaneAreShiftedOverTheNotesInTheirWay() {
        final PolyphonicNoteTimeline timeline = new PolyphonicNoteTimeline();
        final AbstractNoteHolder lane = timeline.getOrCreateLane(0, 60, true);
        final MidiNote moved = MidiNote.create(1.0, 1.0);
        final MidiNote inTheWay = MidiNote.create(3.0, 1.0);
        lane.addNote(moved);
        lane.addNote(inTheWay);

        assertSame(lane, timeline.getOrCreateLane(0, 60, false));
        assertSame(timeline, lane.getOwnerTimeline());
        assertEquals(60, moved.getPitch());
        assertEquals(List.of(moved, inTheWay), timeline.getNotes());

        lane.shiftNotes(List.of(moved), 2.0);

        assertEquals(List.of(moved), timeline.getNotes());
        assertEquals(3.0, moved.getStart());
        assertEquals(4.0, timeline.getEndBound());
    }
}
