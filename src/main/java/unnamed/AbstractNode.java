package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class AbstractNode {
    protected boolean value;

    public abstract void completeInit();

    public abstract boolean getInitState();

    public abstract void initNode();

    public abstract BaseType getBaseType();

    public abstract MixerNode getMixer();

    public abstract void onInserted(InsertHandler insertHandler, int position);

    public abstract Object findAncestor(Class<?> type);

    protected abstract void onDetached(InsertHandler insertHandler, int index);

    public abstract boolean canHaveChildren();

    public abstract void onReset();

    public abstract ChannelTrack getChannelTrack();

    public abstract Object getOwner();

    public abstract void accept(SampleImporter cr);

    public abstract PathValueResolver getPathResolver();

    public abstract Cursor2 getCursor();

    public abstract void validate() throws InvariantFailedException;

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

    public abstract void setOversampling(OversamplingMode oversamplingMode);

    public abstract void completeConstruction();

    public abstract boolean isConsistent();

    public abstract String getArgumentSignature();

    protected abstract String getDisplayName();

    public abstract boolean isInput();

    public boolean getValue()
    {
        return value;
    }

    public void setValue(boolean flag)
    {
        this.value = flag;
    }

    public abstract void setValueInternal(boolean flag);

    public abstract void applyValue(ParameterValue parameterValue);

    public abstract void restoreValue(ParameterValue parameterValue);

    public abstract boolean isValid();

    protected abstract void createPorts();

    public abstract void applyDefaults();
}
