package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public abstract class AbstractNode {
    public abstract void completeInit();

    public abstract boolean getInitState();

    public abstract void initNode();

    public abstract Object findAncestor(Class<?> type);

    public abstract Object getOwner();

    public abstract void setOversampling(OversamplingMode oversamplingMode);

    public abstract void completeConstruction();

    public abstract boolean isConsistent();

    public abstract String getArgumentSignature();

    protected abstract String getDisplayName();

    public abstract boolean isInput();

    public abstract boolean isValid();

    /**
     * Checks the node's invariants; the base node has none of its own (as HierarchyNode's), and a
     * subclass adds its rules after calling this (AbstractWidget).
     */
    public void validate() throws InvariantFailedException {
    }

    protected abstract void addProperties(List list);

    public abstract boolean isSelectable();

    protected abstract BaseItem createItemBase();

    protected abstract com.drarovan.ramona.core.ModelObject createModelObject();

    // The node's type and copy at each level of its hierarchy (AbstractWidget answers them with
    // its widget type and a copy of its node).
    public abstract ItemFactory getItemFactory();

    public abstract com.drarovan.ramona.core.Res getResource();

    public abstract ItemDescriptor getItemDescriptor();

    public abstract WidgetTypeBase getTypeDescriptor();

    public abstract AbstractNode getState();

    public abstract MixerWidgetType getMixerType();

    public abstract PanelBase getPanel();

    public abstract CellWidgetBase getCellWidget();

    public abstract ItemAccess getItemAccess();

    public abstract WidgetSpec getWidgetSpec();

    public abstract ItemLink getItemLink();

    public abstract Target getTarget();

    public abstract AbstractSpec getSpec();

    public abstract com.drarovan.ramona.core.ModelObject getModelObject();

    public abstract BooleanTarget getBooleanTarget();

    public abstract BooleanPropertyHost getBooleanHost();

    public abstract BooleanTargetType getBooleanTargetType();

    public abstract BooleanPropertyHostType getBooleanHostType();
}
