package unnamed;

/**
 * Descriptor of the engine helper objects a model object holds (Defaults): the value type of the
 * engine_shared_memory_helper and engine_analysis_helper references. It has no id of its own, so it
 * registers with id 0 and declares no members of its own.
 */
public class ReferenceDefault extends ItemDescriptor {
    public static final ReferenceDefault INSTANCE = new ReferenceDefault();
    /**
     * The same descriptor, under the names ScopeObserverComponent and ObserverModule read it by.
     */
    public static final ReferenceDefault DEFAULT = INSTANCE;
    public static final ReferenceDefault instance = INSTANCE;

    private ReferenceDefault() {
        super("reference_default", 0);
    }

    @Override
    public Class getInstanceClass() {
        return Defaults.class;
    }
}
