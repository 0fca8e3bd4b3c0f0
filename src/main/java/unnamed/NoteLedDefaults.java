package unnamed;

/**
 * The descriptor of the note LED objects an on-screen keyboard source holds (field note_led). Name and id are its own.
 */
public class NoteLedDefaults extends ItemDescriptor {
    public static final NoteLedDefaults INSTANCE = new NoteLedDefaults();

    private NoteLedDefaults() {
        super("note_led_defaults", 24671);
    }
}
