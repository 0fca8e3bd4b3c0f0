package unnamed;

/**
 * The groups of engine objects a component refers to. Names and ids are their own.
 */
public final class EngineGroup {
    /** The engine destinations a component sends to (MidiClockMasterComponent's selected engine destination). */
    public static final ItemDescriptor ENGINES = new ItemDescriptor("engines", 25306) {
    };

    private EngineGroup() {
    }
}
