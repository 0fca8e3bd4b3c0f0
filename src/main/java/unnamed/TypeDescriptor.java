package unnamed;

import java.util.List;

/**
 * Descriptor of a kind of panel widget, with the properties it declares.
 */
public abstract class TypeDescriptor<T> extends ItemDescriptor<T> {
    protected TypeDescriptor(final String name, final int id) {
        super(name, id);
    }

    public String getPagePath() {
        return getCategory();
    }

    @Override
    protected void collectProperties(final List list) {
        addProperties(list);
    }

    /**
     * Adds the members of this kind to the list, after those of the super descriptor.
     */
    protected void addProperties(final List list) {
        super.collectProperties(list);
    }
}
