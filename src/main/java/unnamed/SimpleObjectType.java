package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public abstract class SimpleObjectType {
    public abstract void defineFields();

    protected abstract void collectFields(List list);

    public abstract void finishDefinition();

    public abstract Class getObjectClass();

    public abstract boolean hasDefaultObject();

    public abstract boolean isAbstractType();

    protected abstract com.drarovan.ramona.core.ModelObject createObject();

    public abstract com.drarovan.ramona.core.ModelObject getDefaultObject();
}
