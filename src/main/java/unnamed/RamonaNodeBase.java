/*
 * Abstract node state made only of abstract members. Each subclass supplies its descriptors and
 * types of many kinds, copies of itself under several interfaces, and its view, layout, binding,
 * properties, bounds, engine descriptor, base, model and factories.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

import com.drarovan.ramona.core.InvariantFailedException;


/**
 * Base of the ramona nodes: items of the widget tree whose invariants are checked as a target's.
 */
public abstract class RamonaNodeBase extends NodeState {

    /**
     * getDescriptor below also returns an ItemDescriptor; nothing here requires the two to agree.
     */
    public abstract ItemDescriptor getResDescriptor();

    public abstract Res copyRes();

    public abstract RamonaNodeBaseType getNodeBaseDescriptor();

    public abstract RamonaNodeBase copyNodeBase();

    public abstract RamonaNodeRefType getNodeRefDescriptor();

    public abstract RamonaNodeRef copyNodeRef();

    public abstract BaseItemType getBaseItemType();

    public abstract BaseItem copyBaseItem();

    public abstract CellWidgetBase getCellWidgetBase();

    public abstract ItemAccess copyItemAccess();

    public abstract WidgetSpec getWidgetSpec();

    public abstract Target copyTarget();

    public abstract AbstractSpec getAbstractSpec();

    public abstract ItemLink copyItemLink();

    public abstract ModelObject copyModelObject();

    /**
     * getFactory below also returns an ItemFactory; the subclass decides whether both give the
     * same one.
     */
    public abstract ItemFactory getItemFactory();

    public abstract ItemDescriptor getDescriptor();

    public abstract NodeView getView();

    /**
     * Returns a RamonaNodeBase, as copyNodeBase does; each subclass decides how the state copy and
     * that copy relate.
     */
    public abstract RamonaNodeBase getStateCopy();

    public abstract NodeLayout getLayout();

    public abstract NodeBinding getBinding();

    public abstract NodeProperties getProperties();

    public abstract ComponentType getType();

    public abstract Bounded getBounds();

    public abstract EngineObjectDescriptor getEngineDescriptor();

    public abstract AbstractBase getBase();

    public abstract ModelObject getModel();

    public abstract ItemFactory getFactory();
}
