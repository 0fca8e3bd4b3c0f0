package unnamed;

/**
 * The descriptor of the note input filters a MIDI port lists (field midi_port_note_input_filters). Name and id are its own.
 */
public class NoteFilterType extends ItemDescriptor {
    public static final NoteFilterType INSTANCE = new NoteFilterType();

    private NoteFilterType() {
        super("note_filter_type", 24674);
    }
}
