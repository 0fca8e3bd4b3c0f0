package unnamed;

import java.util.ArrayList;
import java.util.List;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * Descriptor of a kind of control mapping (how a hardware control drives a target). The
 * dispatchers answer for the ids a subclass knows; other ids go to the super descriptor.
 */
public abstract class ControlMappingDescriptor extends ItemDescriptor {

    /** The shared list that the mapping kinds' default steps fill with their parameters. */
    public static final List DEFAULT_VALUES = new ArrayList();

    protected ControlMappingDescriptor(final String name, final int id) {
        super(name, id);
    }

    public boolean getPropertyValue(final Res cpo, final int offset) {
        return ((ControlMappingDescriptor) superDescriptorFor(offset, ControlMappingDescriptor.class)).getPropertyValue(cpo, offset);
    }

    protected void setPropertyValue(final Res cpo, final int offset, final boolean value) {
        ((ControlMappingDescriptor) superDescriptorFor(offset, ControlMappingDescriptor.class)).setPropertyValue(cpo, offset, value);
    }

    public abstract String getGroupPath();

    public abstract ObjectParameter getHardwareControlParameter();

    protected abstract ModelObject getModel();

    public abstract boolean isUserConfigurable();


    /** Adds this kind's parameters to the list. */
    protected void applyDefaults(final List list) {
        collectParameters(list);
    }

    public boolean getPropertyValue(final ControlMappingObject cpo, final int offset) {
        return ((ControlMappingDescriptor) superDescriptorFor(offset, ControlMappingDescriptor.class)).getPropertyValue(cpo, offset);
    }

    protected void setPropertyValue(final ControlMappingObject cpo, final int offset, final boolean value) {
        ((ControlMappingDescriptor) superDescriptorFor(offset, ControlMappingDescriptor.class)).setPropertyValue(cpo, offset, value);
    }
}
