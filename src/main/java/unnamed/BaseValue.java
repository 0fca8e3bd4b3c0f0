/*
 * Abstract item that only declares members: three boolean state checks and accessors giving the
 * value under other types (resource, target, model object, item link and others) or its
 * descriptors and factory. Every body comes from a concrete subclass, and the class stores nothing
 * itself.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class BaseValue extends BaseItem {
    public abstract boolean isObservable();

    public abstract boolean isRemoved();

    public abstract boolean isConsistent();

    public abstract Res asResource();

    public abstract TypeDescriptor getTypeDescriptor();

    public abstract BaseValue asBaseValue();

    public abstract BaseItemType getBaseItemType();

    public abstract BaseItem asBaseItem();

    public abstract ItemAccess asItemAccess();

    public abstract WidgetSpec getWidgetSpec();

    public abstract Target asTarget();

    public abstract AbstractSpec getAbstractSpec();

    public abstract ItemLink asItemLink();

    public abstract ModelObject asModelObject();

    public abstract ItemFactory getItemFactory();
}
