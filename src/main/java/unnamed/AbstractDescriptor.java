package unnamed;

import java.util.List;

/**
 * Descriptor of a kind of model item that lists its members in {@link #collectMembers(List)}. It is
 * the resource-level descriptor that other files name ItemDescriptor (both are returned as a Res's
 * descriptor), so the property dispatchers sit in ItemDescriptor.
 */
public abstract class AbstractDescriptor<T> extends ItemDescriptor<T> {
    protected AbstractDescriptor(final String name, final int id) {
        super(name, id);
    }

    @Override
    protected void collectProperties(final List list) {
        collectMembers(list);
    }

    /**
     * Adds the members of this kind to the list, after those of the super descriptor.
     */
    protected void collectMembers(final List list) {
        super.collectProperties(list);
    }

    public void complete() {
        finish();
    }
}
