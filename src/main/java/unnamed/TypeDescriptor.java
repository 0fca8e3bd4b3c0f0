package unnamed;

import java.util.List;

/**
 * Descriptor of a kind of panel widget, with the properties it declares.
 */
public abstract class TypeDescriptor<T> extends ItemDescriptor<T> implements DeviceRef, TrackTypeDescriptor {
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

    // Property dispatchers answered by subclasses for the ids they know; other ids go to the super descriptor.

    public void updateProperty(final com.drarovan.ramona.core.Res item, final int id, final Object value) {
        superDescriptorFor(id, TypeDescriptor.class).updateProperty(item, id, value);
    }

}
