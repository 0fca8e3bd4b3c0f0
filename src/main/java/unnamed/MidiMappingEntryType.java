package unnamed;

/**
 * The descriptor of the entries of a MIDI input mapping's mappings list (MidiInputMappings, list
 * "mappings"). Name and id are its own.
 */
public class MidiMappingEntryType extends ItemDescriptor {
    public static final MidiMappingEntryType DESCRIPTOR = new MidiMappingEntryType();

    private MidiMappingEntryType() {
        super("midi_mapping_entry", 24830);
    }
}
