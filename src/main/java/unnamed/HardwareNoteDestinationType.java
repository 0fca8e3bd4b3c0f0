package unnamed;

/**
 * The descriptor of the machine-specific hardware note destinations of a document state. Name and id are its own.
 */
public class HardwareNoteDestinationType extends ItemDescriptor {
    public static final HardwareNoteDestinationType INSTANCE = new HardwareNoteDestinationType();

    private HardwareNoteDestinationType() {
        super("hardware_note_destination_type", 24913);
    }
}
