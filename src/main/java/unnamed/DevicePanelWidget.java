/*
 * Abstract panel widget descriptor that a concrete subclass completes by naming its widget class
 * and package path and by making device panels, base items and model objects.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public abstract class DevicePanelWidget extends BaseItemType {
    protected DevicePanelWidget(String name, int id)
    {
        super(name, id);
    }

    /**
     * Adds the members of the super descriptor first; a subclass adds its own after them.
     */
    protected void collectDependencies(final java.util.List dependencies) {
        super.collectDependencies(dependencies);
    }

    public abstract Class getWidgetClass();

    public abstract boolean hasFactoryMethod();

    public abstract String getPackagePath();

    /**
     * Each public createDefault method has a protected new counterpart; both are abstract here, so
     * a subclass decides how they relate.
     */
    public abstract DevicePanelItem createDefaultDevicePanel();

    protected abstract DevicePanelItem newDevicePanel();

    public abstract BaseItem createDefaultBaseItem();

    protected abstract BaseItem newBaseItem();

    public abstract ModelObject createDefaultModelObject();

    protected abstract ModelObject newModelObject();
}
