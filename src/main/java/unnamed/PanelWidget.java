package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.ArrayList;
import java.util.List;

public abstract class PanelWidget extends BaseItem {
    protected double baseParam;

    private final List<ParameterValue> baseParamListeners = new ArrayList<>();
    /** A panel shows its header until told otherwise. */
    private boolean showHeader = true;
    private boolean fillWidth;
    private Pixels size;
    private Object enabledSource;
    private boolean collapsible;
    private boolean compact;

    /** The model node the panel shows, as initializeWidget stores it. */
    private ModelNode model;

    /** Sets the panel up for the model node it shows. */
    protected final void initializeWidget(final ModelNode model) {
        this.model = model;
    }

    public ModelNode getModel() {
        return model;
    }

    public abstract ItemDescriptor getItemDescriptor();

    public abstract Res copyRes();

    public abstract ItemDescriptor getFactoryBase();

    public abstract PanelWidget copyWidget();

    public abstract WidgetSpec getWidgetSpec();

    public abstract Target copyTarget();

    public abstract AbstractSpec getAbstractSpec();

    public abstract ItemLink copyItemLink();

    public abstract ModelObject copyModelObject();

    public abstract ItemFactory getItemFactory();

    /** Ends the construction; public so a panel's descriptor can finish the panels it makes. */
    @Override
    public void finishInit()
    {
        super.finishInit();
    }

    public double getBaseParam()
    {
        return baseParam;
    }

    public void setBaseParam(double value)
    {
        this.baseParam = value;
    }

    public void addBaseParamListener(ParameterValue parameterValue)
    {
        baseParamListeners.add(parameterValue);
    }

    public void removeBaseParamListener(ParameterValue parameterValue)
    {
        baseParamListeners.remove(parameterValue);
    }

    public List<ParameterValue> getBaseParamListeners()
    {
        return baseParamListeners;
    }

    public boolean isShowHeader()
    {
        return showHeader;
    }

    public void setShowHeader(boolean flag)
    {
        this.showHeader = flag;
    }

    public boolean isFillWidth()
    {
        return fillWidth;
    }

    public void setFillWidth(boolean flag)
    {
        this.fillWidth = flag;
    }

    public Pixels getPanelSize()
    {
        return size;
    }

    public void setSize(Pixels pixels)
    {
        this.size = pixels;
    }

    /** What tells whether the panel is enabled; null until one is set. */
    public Object getEnabledSource()
    {
        return enabledSource;
    }

    public void setEnabledSource(Object source)
    {
        this.enabledSource = source;
    }

    public boolean isCollapsible()
    {
        return collapsible;
    }

    public void setCollapsible(boolean flag)
    {
        this.collapsible = flag;
    }

    public boolean isCompact()
    {
        return compact;
    }

    public void setCompact(boolean flag)
    {
        this.compact = flag;
    }
}
