package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class WidgetObject extends BaseItem {
    /** Whether the widget may still be read and changed: it has not been disposed. */
    public boolean isAccessAllowed() {
        return isAlive();
    }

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

    /** Whether construction has ended ({@link #finishConstruction()} was called). */
    private boolean constructed;

    /** Ends the widget's construction: it counts as constructed from here on. */
    public void finishConstruction() {
        this.constructed = true;
    }

    public boolean isConstructed() {
        return this.constructed;
    }
}
