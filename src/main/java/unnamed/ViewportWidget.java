/*
 * Abstract widget base that subclasses complete by naming their widget class and package path and
 * by supplying factories for a viewport item, a pannable and a model object.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public abstract class ViewportWidget extends CellWidgetBase {
    protected ViewportWidget(String name, int id)
    {
        super(name, id);
    }

    /** A list-building step, as ItemDescriptor's collectParameters: the members of the super descriptor. */
    protected void collectDependencies(java.util.List dependencies)
    {
        // Adds no dependencies of its own beyond those the super class collects.
        super.collectDependencies(dependencies);
    }

    public abstract Class getWidgetClass();

    public abstract String getPackagePath();

    protected abstract ViewportItem newViewport();

    protected abstract Pannable newPannable();

    protected abstract ModelObject newModelObject();
}
