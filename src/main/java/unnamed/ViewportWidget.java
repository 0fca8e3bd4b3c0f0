package unnamed;

import com.drarovan.base.geom.Viewport;
import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public abstract class ViewportWidget extends ItemDescriptor {
    protected ViewportWidget(String name, int id)
    {
        super(name, id);
    }

    protected abstract void collectDependencies(java.util.List dependencies);

    public abstract Class getWidgetClass();

    public abstract String getPackagePath();

    protected abstract Viewport newViewport();

    protected abstract Pannable newPannable();

    protected abstract ModelObject newModelObject();
}
