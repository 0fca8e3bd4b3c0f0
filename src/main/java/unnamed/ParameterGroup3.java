package unnamed;


/**
 * Descriptor of a kind of parameter group.
 */
public abstract class ParameterGroup3 extends ItemDescriptor {

    /** The descriptor of parameter groups as such, the super descriptor the kinds of them name. */
    public static final ItemDescriptor INSTANCE = new ItemDescriptor("parameter_group", 24106) {
    };

    /** The group of sources a component pulls from (MidiClockMasterComponent's source_to_pull). Name and id are its own. */
    public static final ItemDescriptor SOURCES = new ItemDescriptor("sources", 25305) {
    };

    protected ParameterGroup3(final String name, final int id) {
        super(name, id);
    }

    /** The object the engine keeps for an item of the kind: an item made as createInstance makes it. */
    protected EngineObject createEngineObject() {
        return (EngineObject) createInstance();
    }

}
