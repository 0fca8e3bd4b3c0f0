package unnamed;

import java.util.List;

/**
 * Descriptor of a kind of document resource (markers, parameters and the like).
 */
public abstract class ResType<T> extends ItemDescriptor<T> {
    protected ResType(final String name, final int id) {
        super(name, id);
    }

    public String getValueName() {
        return getTypeName();
    }

    @Override
    protected void collectProperties(final List list) {
        collectChildren(list);
    }

    /**
     * Adds the members of this kind to the list, after those of the super descriptor.
     */
    protected void collectChildren(final List list) {
        super.collectProperties(list);
    }
}
