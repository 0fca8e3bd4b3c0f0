package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class BaseValue {
    public abstract boolean isObservable();

    public abstract void dispose();

    public abstract boolean isRemoved();

    public abstract boolean isConsistent();

    public abstract void validate() throws InvariantFailedException;

    public abstract Descriptor getDescriptor();

    public abstract Res asResource();

    public abstract TypeDescriptor getTypeDescriptor();

    public abstract BaseValue asBaseValue();

    public abstract BaseItemType getBaseItemType();

    public abstract BaseItem asBaseItem();

    public abstract CellWidget getCellWidget();

    public abstract ItemAccess asItemAccess();

    public abstract WidgetSpec getWidgetSpec();

    public abstract Target asTarget();

    public abstract AbstractSpec getAbstractSpec();

    public abstract ItemLink asItemLink();

    public abstract ModelObject asModelObject();

    public abstract ItemFactory getItemFactory();
}
