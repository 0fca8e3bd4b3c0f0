package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;

class NoteTimelineLaneTest {
    @Test
    void notesAddedToAClipAreShiftedOverTheNotesInTheirWay() {
        final MidiClip clip = MidiClip.create(0.0, 8.0);
        final RangeSelector moved = RangeSelector.create(1.0, 1.0);
        final RangeSelector inTheWay = RangeSelector.create(3.0, 1.0);
        clip.addNote(moved, null, 0, 60);
        clip.addNote(inTheWay, null, 0, 60);

        final EventTarget timeline = clip.getParamContext();
        final AbstractNoteHolder lane = timeline.getHolder(0, 60, false);
        assertSame(timeline, lane.getOwnerTimeline());
        assertSame(lane, moved.getTrack());
        assertEquals(60.0, moved.getPitch());
        assertEquals(List.of(moved, inTheWay), clip.getItems());

        lane.shiftNotes(List.of(moved), 2.0);

        assertEquals(List.of(moved), clip.getItems());
        assertEquals(3.0, moved.getStart());
        assertEquals(4.0, timeline.getEndBound());
    }
}
