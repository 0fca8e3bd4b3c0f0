package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers over a set of notes.
 */
public final class NoteSetUtils {
    private NoteSetUtils() {
    }

    /**
     * The notes of the list that sound together with the note: those whose span overlaps its span,
     * the note itself among them, in list order.
     */
    public static List findNeighbours(final List notes, final MidiNote note) {
        final List<MidiNote> neighbours = new ArrayList<>();
        for (final MidiNote other : (List<MidiNote>) notes) {
            if (other == note || (other.getStart() < note.getEnd() && other.getEnd() > note.getStart())) {
                neighbours.add(other);
            }
        }
        return neighbours;
    }
}
