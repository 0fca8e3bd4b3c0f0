package unnamed;

/**
 * Descriptor read by the first-commit classes that return it as their descriptor. The first commit
 * gives neither its id nor its members, so it registers with id 0 and declares none of its own.
 */
public class NoteSequenceType extends WidgetSpec {
    public static final NoteSequenceType INSTANCE = new NoteSequenceType();

    private NoteSequenceType() {
        super("note_sequence_type", 0);
    }
}
