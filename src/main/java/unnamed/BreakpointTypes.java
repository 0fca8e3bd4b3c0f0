package unnamed;

/**
 * The descriptor of the events a note event timeline lists (fields events, preview_events, obliterated_events). Name and id are made here.
 */
public class BreakpointTypes extends ItemDescriptor {
    public static final BreakpointTypes INSTANCE = new BreakpointTypes();

    private BreakpointTypes() {
        super("breakpoint_types", 24677);
    }
}
