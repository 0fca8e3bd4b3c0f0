package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public abstract class DeviceTypeKind extends ItemDescriptor {
    protected DeviceTypeKind(String name, int id)
    {
        super(name, id);
    }

    public abstract void loadDefaults();

    protected abstract void loadDefaults(List list);

    protected abstract ModelObject createNode();

    public abstract boolean usesLegacyFormat();
}
