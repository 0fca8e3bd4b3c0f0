package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class WidgetObject extends BaseItem {
    public abstract boolean isAccessAllowed();

    public abstract ItemDescriptor getItemDescriptor();

    public abstract com.drarovan.ramona.core.Res duplicateRes();

    public abstract WidgetType getWidgetType();

    public abstract WidgetObject duplicateWidget();

    public abstract ViewPanelFactoryType getViewPanelFactoryType();

    public abstract ViewPanelFactory duplicateViewPanelFactory();

    public abstract BaseItemType getBaseItemType();

    public abstract BaseItem duplicateBaseItem();

    public abstract CellWidgetBase getCellWidgetBase();

    public abstract ItemAccess duplicateItemAccess();

    public abstract WidgetSpec getWidgetSpec();

    public abstract Target duplicateTarget();

    public abstract AbstractSpec getAbstractSpec();

    public abstract ItemLink duplicateItemLink();

    public abstract com.drarovan.ramona.core.ModelObject duplicateModelObject();

    public abstract ItemFactory getItemFactory();

    public abstract void finishConstruction();

    public abstract boolean isConstructed();

    public abstract void setContent(Target target);

    public abstract Object getUiContext();

    public abstract Object getColors();

    public abstract Object getDecorations();

    public abstract void bind(Object value, BooleanSource booleanSource);
}
