package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public abstract class LayoutWidgetDescriptor {
    public abstract void registerDefaults();

    protected abstract void applyLayouts(List list);

    public abstract void reset();

    public abstract Class getModelClass();

    public abstract boolean isSaveable();

    public abstract String getPath();

    protected abstract BaseItem createLayoutWidget();

    protected abstract ModelObject createRuntime();
}
