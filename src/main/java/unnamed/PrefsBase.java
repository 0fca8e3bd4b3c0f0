package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class PrefsBase extends BaseItem {
    public abstract ItemDescriptor getDescriptor();

    public abstract Res getResource();

    public abstract PrefsTarget getBaseSpec();

    public abstract PrefsBase getPrefsBase();

    public abstract BaseItemType getItemType();

    public abstract BaseItem getItem();

    public abstract CellWidgetBase getCellWidget();

    public abstract ItemAccess getAccess();

    public abstract WidgetSpec getWidgetSpec();

    public abstract Target getTarget();

    public abstract AbstractSpec getAbstractSpec();

    public abstract ItemLink getItemLink();

    public abstract ModelObject getModelObject();

    public abstract ItemFactory getFactory();

    public abstract void postCreate();

    public abstract Object createDropdown(String text, ComboBuilder comboBuilder);
}
