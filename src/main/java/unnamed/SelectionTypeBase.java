package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public abstract class SelectionTypeBase {
    protected String name;

    protected int id;

    protected SelectionTypeBase(String name, int id)
    {
        this.name = name;
        this.id = id;
    }

    public abstract void populateDefaults();

    protected abstract void addDefaultProperties(List list);

    public abstract void reset();

    public abstract Class getTargetClass();

    public abstract boolean allowsMultiple();

    public abstract boolean allowsEmpty();

    public abstract String getTypeName();

    public abstract ModelObject getData();

    protected abstract ModelObject createNode();
}
