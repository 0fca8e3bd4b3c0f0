package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Descriptor of a kind of result (a preset file result, for one). The dispatchers answer for the
 * ids a subclass knows; other ids go to the super descriptor.
 */
public abstract class ResultDescriptor extends ItemDescriptor {

    /** The descriptor of results as such, the super descriptor the kinds of them name. */
    public static final ItemDescriptor ROOT = new ItemDescriptor("result", 24321) {
    };

    protected ResultDescriptor(final String name, final int id) {
        super(name, id);
    }

    /** A new result of the kind. */
    protected abstract ModelObject allocateRes();

    /** Makes the descriptor the super descriptor of this kind. */
    protected void initFrom(final ItemDescriptor<?> type) {
        setSuperDescriptor(type);
    }

    protected void setVstDeviceIdValue(final ModelObject res, final int id, final int value) {
        ((ResultDescriptor) superDescriptorFor(id, ResultDescriptor.class)).setVstDeviceIdValue(res, id, value);
    }

    public int getVstDeviceIdValue(final ModelObject res, final int id) {
        return ((ResultDescriptor) superDescriptorFor(id, ResultDescriptor.class)).getVstDeviceIdValue(res, id);
    }
}
