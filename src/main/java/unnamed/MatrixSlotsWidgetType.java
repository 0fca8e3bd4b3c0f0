package unnamed;

import java.util.List;

public abstract class MatrixSlotsWidgetType extends BaseItemType
        implements MatrixGridWidgetType, MatrixPanelWidgetType, CompositeTargetType, TargetType, CoreObjectType {
    protected MatrixSlotsWidgetType(String name, int id)
    {
        super(name, id);
    }

    public abstract void registerFields();

}
