package unnamed;

/**
 * Descriptor of MIDI destination graph nodes; its one instance is what their getType() answers.
 */
public class MidiDestinationGraphType extends ComponentType implements GraphNodeDescriptor {
    public static final MidiDestinationGraphType INSTANCE = new MidiDestinationGraphType("midi_destination_graph", 0);

    private MidiDestinationGraphType(final String name, final int id) {
        super(name, id);
    }
}
