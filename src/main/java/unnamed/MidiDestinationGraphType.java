package unnamed;

public enum MidiDestinationGraphType implements GraphNodeDescriptor {
    INSTANCE;
}
