package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public abstract class PropertyBase2 {
    public abstract void initGroups();

    protected abstract void initProperties(List properties);

    public abstract void reset();

    public abstract Class getItemClass();

    public abstract boolean isEngineItem();

    public abstract String getTypeName();

    protected abstract ModelObject createItem();
}
