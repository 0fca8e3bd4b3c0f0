package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class AbstractLayout extends AbstractVisibleWidget {
    public abstract ItemDescriptor getDescriptor();

    public abstract Res getCopy();

    public abstract LayoutDescriptorBase getSpecBase();

    public abstract AbstractLayout copyLayout();

    public abstract WidgetDescriptorBase getWidgetDescriptor();

    public abstract AbstractVisibleWidget copyVisible();

    public abstract WidgetSpec getWidgetSpec();

    public abstract Target copyTarget();

    public abstract AbstractSpec getAbstractSpec();

    public abstract ItemLink copyItemLink();

    public abstract ModelObject copyModelObject();

    public abstract ItemFactory getItemFactory();


    public abstract void setSpacing(int index);

    public abstract void setFillParent(boolean flag);

    public abstract void add(Object value);

    public abstract void setHeight(TimeSource timeSource);

    public abstract void setCrossAlignment(float value);

    public abstract void fillAvailableWidth();

    public abstract Target create(int index);

    public abstract void initialize();

    public abstract void addChild(Target target);

    public abstract void setEqualChildLength(boolean flag);
}
