package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class LayerEditorBase extends ResourceWidget {
    public abstract ItemDescriptor getAbstractDescriptor();

    public abstract Res copyAsRes();

    public abstract LayerControlWidgetBase getLayerControlWidgetBase();

    public abstract LayerEditorBase copyAsLayerEditorBase();

    public abstract LayerControlWidget getLayerControlWidget();

    public abstract ResourceWidget copyAsResourceWidget();

    public abstract BaseItemType getBaseItemType();

    public abstract BaseItem copyAsBaseItem();

    public abstract CellWidgetBase getCellWidgetBase();

    public abstract ItemAccess copyAsItemAccess();

    public abstract WidgetSpec getWidgetSpec();

    public abstract Target copyAsTarget();

    public abstract AbstractSpec getAbstractSpec();

    public abstract ItemLink copyAsItemLink();

    public abstract ModelObject copyAsModelObject();

    public abstract ItemFactory getItemFactory();

    public abstract void finishInit();

    public abstract boolean getInitState();

    public abstract void setNoteLaneMode(boolean flag);
}
