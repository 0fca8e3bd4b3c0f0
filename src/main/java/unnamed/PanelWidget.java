package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class PanelWidget extends Target {
    protected double baseParam;

    public abstract void dispose();

    public abstract void checkInvariants() throws InvariantFailedException;

    public abstract ModelNode getModel();

    public abstract ItemDescriptor getItemDescriptor();

    public abstract Res copyRes();

    public abstract ItemFactoryBase getFactoryBase();

    public abstract PanelWidget copyWidget();

    public abstract WidgetSpec getWidgetSpec();

    public abstract Target copyTarget();

    public abstract AbstractSpec getAbstractSpec();

    public abstract ItemLink copyItemLink();

    public abstract ModelObject copyModelObject();

    public abstract ItemFactory getItemFactory();

    public abstract void finishInit();

    public double getBaseParam()
    {
        return baseParam;
    }

    public void setBaseParam(double value)
    {
        this.baseParam = value;
    }

    public abstract void addBaseParamListener(ParameterValue parameterValue);

    public abstract void removeBaseParamListener(ParameterValue parameterValue);

    public abstract void setShowHeader(boolean flag);

    public abstract void setFillWidth(boolean flag);

    public abstract void setSize(Pixels pixels);

    public abstract Object getEnabledSource();

    public abstract void setCollapsible(boolean flag);

    public abstract void setCompact(boolean flag);
}
