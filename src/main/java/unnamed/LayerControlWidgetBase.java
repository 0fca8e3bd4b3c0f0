package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public abstract class LayerControlWidgetBase {
    protected String name;

    protected int id;

    protected LayerControlWidgetBase(String name, int id)
    {
        this.name = name;
        this.id = id;
    }

    public abstract void initProperties();

    protected abstract void addProperties(List list);

    public abstract void reset();

    public abstract Class getInstanceClass();

    public abstract boolean isEditable();

    public abstract String getModulePath();

    protected abstract BaseItem newBaseItem();

    protected abstract ModelObject newModelObject();
}
