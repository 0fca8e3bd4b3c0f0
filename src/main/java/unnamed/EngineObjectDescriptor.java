package unnamed;

import java.util.List;

/**
 * Descriptor of a kind of object that also exists in the audio engine. Its members are listed in
 * {@link #collect(List)}; its instances are the engine's entries of that kind.
 */
public abstract class EngineObjectDescriptor<T> extends ItemDescriptor<T> {
    /**
     * The root kind of all engine objects; the engine kinds register under it. Callers name it
     * also REGISTRY and REGISTERED_PROPERTIES.
     */
    public static final EngineObjectDescriptor<Object> INSTANCE = new EngineObjectDescriptor<Object>("engine_object", 0) {
    };
    public static final EngineObjectDescriptor<Object> REGISTRY = INSTANCE;
    public static final EngineObjectDescriptor<Object> REGISTERED_PROPERTIES = INSTANCE;

    protected EngineObjectDescriptor(final String name, final int id) {
        super(name, id);
    }

    @Override
    protected void collectProperties(final List list) {
        collect(list);
    }

    /**
     * Adds the members of this kind to the list, after those of the super descriptor.
     */
    protected void collect(final List list) {
        super.collectProperties(list);
    }

    public Class getEntryClass() {
        return getInstanceClass();
    }
}
