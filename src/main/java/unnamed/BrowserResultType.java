package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public abstract class BrowserResultType {
    protected String name;

    protected int id;

    protected BrowserResultType(String name, int id)
    {
        this.name = name;
        this.id = id;
    }

    public abstract void refresh();

    protected abstract void populateProperties(List items);

    public abstract void reset();

    public abstract Class getItemClass();

    public abstract boolean supportsFiltering();

    protected abstract ModelObject createItemStore();
}
