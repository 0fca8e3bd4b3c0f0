package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public abstract class LayoutWidgetDescriptor {
    protected String name;

    protected int id;

    protected LayoutWidgetDescriptor(String name, int id)
    {
        this.name = name;
        this.id = id;
    }

    public abstract void registerDefaults();

    protected abstract void applyLayouts(List list);

    public abstract void reset();

    public abstract Class getModelClass();

    public abstract boolean isSaveable();

    public abstract String getPath();

    protected abstract BaseItem createLayoutWidget();

    protected abstract ModelObject createRuntime();
}
