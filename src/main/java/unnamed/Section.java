package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public abstract class Section extends ItemDescriptor {
    protected Section(String name, int id)
    {
        super(name, id);
    }

    public abstract void resolveProperties();

    public abstract ListSetting getElementSettings();

    protected abstract void collect(List dst);

    public abstract Class getEntryClass();

    public abstract boolean isSingleton();

    public abstract String getSectionName();

    public abstract ListSetting getDescriptor();

    protected abstract ModelObject createModel();

    protected abstract void registerProperties(List refs);
}
