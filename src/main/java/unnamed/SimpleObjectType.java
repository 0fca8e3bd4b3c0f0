package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public abstract class SimpleObjectType implements SimpleObjectTypeBase {
    protected String name;

    protected int id;

    protected SimpleObjectType(String name, int id)
    {
        this.name = name;
        this.id = id;
    }

    public abstract void defineFields();

    protected abstract void collectFields(List list);

    public abstract void finishDefinition();

    public abstract Class getObjectClass();

    public abstract boolean hasDefaultObject();

    public abstract boolean isAbstractType();

    protected abstract com.drarovan.ramona.core.ModelObject createObject();

    public abstract com.drarovan.ramona.core.ModelObject getDefaultObject();
}
