package unnamed;

import java.util.List;

/**
 * Descriptor of a kind of atom or parameter, with the properties it declares.
 */
public abstract class Channel3<T> extends ItemDescriptor<T> {
    protected Channel3(final String name, final int id) {
        super(name, id);
    }

    public Class getEntryClass() {
        return getInstanceClass();
    }

    public Class getNodeClass() {
        return getInstanceClass();
    }

    @Override
    protected void collectProperties(final List list) {
        addDefaults(list);
    }

    /**
     * Adds the members of this kind to the list, after those of the super descriptor.
     */
    protected void addDefaults(final List list) {
        super.collectProperties(list);
    }

    @Override
    public void initialize() {
        registerParameters();
    }

    /**
     * One step of setting the descriptor up; each such step leads to the next and the last to the base set-up.
     */
    public void registerParameters() {
        prepare();
    }

    /**
     * One step of setting the descriptor up; each such step leads to the next and the last to the base set-up.
     */
    public void prepare() {
        super.initialize();
    }
}
