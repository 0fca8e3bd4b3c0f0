package unnamed;

/**
 * One row of a clip's note grid: the notes of one key on one MIDI channel (MidiInputHandler adds
 * each released note to the row of its channel and key). The note lanes (note holders) are rows.
 */
public interface NoteRow {
    /** Adds the note to the row (a note holder takes any note event). */
    void addNote(Object note);
}
