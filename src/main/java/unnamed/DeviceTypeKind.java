package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public abstract class DeviceTypeKind extends ItemDescriptor {
    protected DeviceTypeKind(String name, int id)
    {
        super(name, id);
    }

    public abstract void loadDefaults();

    /**
     * Adds the members of the super descriptor first; a subclass adds its own after them.
     */
    protected void loadDefaults(final List list) {
        collectProperties(list);
    }

    protected abstract ModelObject createNode();

    public abstract boolean usesLegacyFormat();
}
