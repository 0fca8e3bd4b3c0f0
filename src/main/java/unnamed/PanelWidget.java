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
    private EnabledSource enabledSource;
    private boolean collapsible;
    private boolean compact;

    /** The model node the panel shows, as initializeWidget stores it. */
    private ModelNode model;

    /** What the panel was made to show, as create was given it. */
    private Object panelSource;

    /**
     * A panel showing the content: a widget becomes its content; any other source of what it
     * shows (a take group's) is kept as the panel's source.
     */
    public static PanelWidget create(final Object content) {
        final PanelWidget panel = new PanelWidget() {
        };
        panel.panelSource = content;
        if (content instanceof Target) {
            panel.setContent((Target) content);
        }
        return panel;
    }

    /** What the panel was made to show. */
    public Object getPanelSource() {
        return panelSource;
    }

    /** Sets the panel up for the model node it shows. */
    protected final void initializeWidget(final ModelNode model) {
        this.model = model;
    }

    public ModelNode getModel() {
        return model;
    }

    /** The descriptor the panel's kind makes its items from: its item descriptor. */
    public ItemDescriptor getFactoryBase() {
        return getItemDescriptor();
    }

    /** A copy of the panel, as {@link #copyModelObject()} makes it. */
    public PanelWidget copyWidget() {
        return (PanelWidget) copyModelObject();
    }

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

    /** What tells whether the panel is enabled, made when first asked for. */
    public EnabledSource getEnabledSource()
    {
        if (enabledSource == null) {
            enabledSource = new EnabledSource(this);
        }
        return enabledSource;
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
