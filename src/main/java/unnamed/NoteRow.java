package unnamed;

/**
 * One row of a clip's note grid: the notes of one key on one MIDI channel (MidiInputHandler adds
 * each released note to the row of its channel and key).
 */
public interface NoteRow {
    void addNote(RangeSelector note);
}
