package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class MatrixSlotsWidgetType extends BaseItemType
        implements MatrixGridWidgetType, MatrixPanelWidgetType, CompositeTargetType, TargetType, CoreObjectType {
    /** The list the matrix slot widget types gather their fields into (MatrixTrackGroupSlotsWidgetType). */
    public static final List FIELDS = new ArrayList();

    protected MatrixSlotsWidgetType(String name, int id)
    {
        super(name, id);
    }

    public abstract void registerFields();

}
