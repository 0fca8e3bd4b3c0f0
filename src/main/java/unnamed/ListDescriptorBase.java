package unnamed;

import com.drarovan.ramona.core.DataObject;
import java.util.List;

public abstract class ListDescriptorBase {
    protected Object LIST_DEFAULTS;

    protected String name;

    protected int id;

    protected ListDescriptorBase(String name, int id)
    {
        this.name = name;
        this.id = id;
    }

    public abstract void initDescriptor();

    protected abstract void collectSettings(List list);

    public abstract void postInit();

    public abstract Class getNodeClass();

    public abstract boolean isExtensible();

    public abstract String getCategory();

    public abstract ListSetting getItems();

    protected abstract DataObject instantiate();
}
