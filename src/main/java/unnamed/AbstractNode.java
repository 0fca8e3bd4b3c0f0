package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public abstract class AbstractNode {
    public abstract void completeInit();

    public abstract boolean getInitState();

    public abstract void initNode();

    public abstract Object findAncestor(Class<?> type);

    public abstract Object getOwner();

    protected boolean value;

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

    protected abstract void addProperties(List list);

    public abstract boolean isSelectable();

    protected abstract BaseItem createItemBase();

    protected abstract com.drarovan.ramona.core.ModelObject createModelObject();
}
