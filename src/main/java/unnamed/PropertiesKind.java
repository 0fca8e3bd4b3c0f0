package unnamed;

import com.drarovan.ramona.core.ResObject;
import java.util.List;

public abstract class PropertiesKind {
    protected String name;

    protected int id;

    protected PropertiesKind(String name, int id)
    {
        this.name = name;
        this.id = id;
    }

    public abstract void populate();

    protected abstract void populate(List container);

    public abstract void setAttribute(String text, Boolean booleanValue);

    public abstract void complete();

    public abstract Class getObjectClass();

    public abstract boolean isRootObject();

    public abstract String getFieldName();

    protected abstract ResObject createObject();
}
