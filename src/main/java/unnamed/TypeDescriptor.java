package unnamed;

/**
 * Descriptor of a kind of panel widget, with the properties it declares.
 */
public abstract class TypeDescriptor<T> extends ValueKind<T> implements DeviceRef, TrackTypeDescriptor {
    protected TypeDescriptor(final String name, final int id) {
        super(name, id);
    }

    public String getPagePath() {
        return getCategory();
    }

    // Property dispatchers answered by subclasses for the ids they know; other ids go to the super descriptor.

    public void updateProperty(final com.drarovan.ramona.core.Res item, final int id, final Object value) {
        superDescriptorFor(id, TypeDescriptor.class).updateProperty(item, id, value);
    }

}
