package unnamed;

/**
 * The descriptor of the events a note event timeline lists (fields events, preview_events, obliterated_events). Name and id are its own.
 */
public class BreakpointTypes extends ItemDescriptor {
    public static final BreakpointTypes INSTANCE = new BreakpointTypes();

    /** A note's velocity, 0 to 1. */
    public final DoubleSetting2 velocity = new DoubleSetting2("velocity", 98513, this, 0.0, 0x100, 0.0, 1.0);
    /** A note's chance to play, 0 to 1. */
    public final DoubleSetting2 chance = new DoubleSetting2("chance", 98514, this, 0.0, 0x100, 0.0, 1.0);

    private BreakpointTypes() {
        super("breakpoint_types", 24677);
    }

    /** The events of a note lane are notes (InstrumentNote, the concrete one RangeSelector.create makes). */
    @Override
    public Class getInstanceClass() {
        return InstrumentNote.class;
    }

    @Override
    protected void addDescriptors(final java.util.List list) {
        super.addDescriptors(list);
        addProperty(velocity, list);
        addProperty(chance, list);
    }

    /** A note of no length at 0, as a saved or copied one is made into. */
    @Override
    protected com.drarovan.ramona.core.ModelObject allocateInstance() {
        return InstrumentNote.create(0.0, 0.0);
    }

    @Override
    public com.drarovan.ramona.core.ModelObject newInstance() {
        return allocateInstance();
    }
}
