package unnamed;

/**
 * Descriptor read by the classes that return it as their descriptor. It has neither an id nor
 * members, so it registers with id 0 and declares none of its own.
 */
public class NoteSequenceType extends WidgetSpec {
    public static final NoteSequenceType INSTANCE = new NoteSequenceType();

    private NoteSequenceType() {
        super("note_sequence_type", 0);
    }
}
