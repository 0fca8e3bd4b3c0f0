package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public abstract class BrowserResultType {
    public abstract void refresh();

    protected abstract void populateProperties(List items);

    public abstract void reset();

    public abstract Class getItemClass();

    public abstract boolean supportsFiltering();

    protected abstract ModelObject createItemStore();
}
