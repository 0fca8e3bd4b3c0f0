package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public abstract class WidgetKind extends ItemDescriptor {
    protected WidgetKind(String name, int id)
    {
        super(name, id);
    }

    public abstract void onInit();

    protected abstract void onPopulate(List children);

    public abstract Class getWidgetClass();

    public abstract String getPath();

    public abstract boolean isMultiInstance();

    protected abstract BaseItem createItem();

    protected abstract ModelObject createModelObject();

    protected abstract CompositeWidget createCompositeWidget();
}
