package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public abstract class BaseSelection {
    protected Object DEFAULT_ITEMS;

    protected String name;

    protected int id;

    protected BaseSelection(String name, int id)
    {
        this.name = name;
        this.id = id;
    }

    public abstract void addDefaults();

    protected abstract void addDefaults(List items);

    public abstract void putProperty(String text, Boolean booleanValue);

    public abstract void initialize();

    public abstract Class getEntryClass();

    public abstract boolean supportsMultiple();

    public abstract boolean isModified();

    public abstract String getCategory();

    public abstract ModelObject getItem();

    protected abstract ModelObject createItem();
}
