package unnamed;

/**
 * The event of a note input's send_short_midi_event signal: a short MIDI message (status and two
 * data bytes) sent through the note input settings it names.
 */
public class ShortMidiEvent extends MidiEvent2 {
    private final NoteInputSettings settings;

    public ShortMidiEvent(final NoteInputSettings settings, final int status, final int data1, final int data2) {
        super(status, data1, data2);
        this.settings = settings;
    }

    /** The note input the message is sent through. */
    public NoteInputSettings getSettings() {
        return settings;
    }
}
