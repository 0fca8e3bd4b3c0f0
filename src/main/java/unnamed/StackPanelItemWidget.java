package unnamed;

import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ValueHolder;
import com.drarovan.ramona.core.ValueObject;
import java.util.List;

public class StackPanelItemWidget extends PanelItemType
{
    /**
     * Single shared descriptor; the constructor is private, so subclasses go through the protected
     * one.
     */
    public static final StackPanelItemWidget INSTANCE = new StackPanelItemWidget();

    private StackPanelItemWidget()
    {
        super("stack_panel_item_widget", 2758);
    }

    protected StackPanelItemWidget(String name, int id)
    {
        super(name, id);
    }

    @Override
    public void registerViewFactories()
    {
        addViewFactories(VIEW_FACTORIES);
    }

    @Override
    protected void addViewFactories(List viewFactories)
    {
        super.addViewFactories(viewFactories);
    }

    @Override
    public void setUp()
    {
        super.setUp();
    }

    /**
     * Sets the type up; subclasses give this step under the name build, and build(parent) names
     * the type they derive from.
     */
    @Override
    public void initialize()
    {
        build();
    }

    public void build()
    {
        super.initialize();
    }

    protected final void build(final ItemDescriptor<?> parent)
    {
        setSuperDescriptor(parent);
    }

    /** The class of the items, under the names the subclasses give it: getDataClass, getWidgetClass. */
    @Override
    public Class getInstanceClass()
    {
        return getDataClass();
    }

    @Override
    public Class getDataClass()
    {
        return getWidgetClass();
    }

    public Class getWidgetClass()
    {
        return ValueHolder3.class;
    }

    protected ValueHolder3 createPanel()
    {
        return new ValueHolder3();
    }

    @Override
    public boolean isExposed()
    {
        return false;
    }

    @Override
    public String getSourcePath()
    {
        return getResourcePath();
    }

    /** The path of the type's sources, under the names the subclasses give it. */
    public String getResourcePath()
    {
        return getPackagePath();
    }

    public String getPackagePath()
    {
        return "core/device/panel";
    }

    @Override
    public ObjectParameter getParameter()
    {
        return getContainerItemSetting();
    }

    /** The container item parameter, under the names the subclasses give getParameter. */
    public ObjectParameter getContainerItemSetting()
    {
        return getContainerItem();
    }

    public ObjectParameter getContainerItem()
    {
        // Built lazily on first request and cached in the static field, so every caller shares the
        // same parameter object.
        if (descriptor == null)
        {
            descriptor =
                new ResourceParameter("container_item", 8919, INSTANCE, "float_core.stack_panel_item", "container_item", false, 264);
            // Marks this parameter with the "not_engine" property.
            descriptor.setProperty("not_engine", Boolean.TRUE);
        }
        assert Assertions.isTrue(descriptor != null);
        return descriptor;
    }

    /**
     * The type creates ValueHolder3 instances, matching getInstanceClass.
     */
    @Override
    protected com.drarovan.ramona.core.ModelObject createInstance()
    {
        return (com.drarovan.ramona.core.ModelObject) createValueHolder();
    }

    /**
     * Makes the item; the subclasses give this step as createValueHolder, createWidgetState or
     * newValueHolder.
     */
    protected ValueHolder createValueHolder()
    {
        return (ValueHolder) createWidgetState();
    }

    protected WidgetState createWidgetState()
    {
        return newValueHolder();
    }

    protected ValueHolder3 newValueHolder()
    {
        return createPanel();
    }

    // The member dispatchers under the names the subclasses give them, for the ids this type
    // doesn't know: a target is told when the member changes, as a listener of its value.

    public void setTargetValue(final Res receiver, final int id, final ParameterValue setting)
    {
        setObjectField(receiver, id, setting);
    }

    public void setBindingValue(final Res receiver, final int id, final ParameterValue setting)
    {
        super.setBindingValue((Object) receiver, id, setting);
    }

    public void applyDoubleValue(final Res receiver, final int id, final double value)
    {
        applyDouble(receiver, id, value);
    }

    protected void storeDoubleValue(final Res receiver, final int id, final double value)
    {
        setDoubleField(receiver, id, value);
    }

    // The member dispatchers for the holder types the subclasses narrow to. This type declares no
    // value member of its own, so each reads or writes the item's member as the Res form does.

    public int getIntField(final ValueHolder holder, final int id)
    {
        return getIntField((Res) holder, id);
    }

    protected void setIntField(final ValueHolder holder, final int id, final int value)
    {
        setIntField((Res) holder, id, value);
    }

    public double getDoubleValue(final DoubleValueHolder holder, final int id)
    {
        return getDoubleValue((Res) holder, id);
    }

    public void setDoubleValue(final DoubleValueHolder holder, final int id, final double value)
    {
        setDoubleValue((Res) holder, id, value);
    }

    public void setDoubleProperty(final DoubleValueHolder holder, final int id, final double value)
    {
        setDoubleProperty((Res) holder, id, value);
    }

    protected void setDoubleField(final DoubleValueHolder holder, final int id, final double value)
    {
        setDoubleField((Res) holder, id, value);
    }

    public void setObjectProperty(final DoubleValueHolder holder, final int id, final ParameterValue listener)
    {
        setObjectProperty((Res) holder, id, (Object) listener);
    }

    /** The target is told when the member changes, as a listener of its value. */
    public void setObjectTarget(final DoubleValueHolder holder, final int id, final ParameterValue listener)
    {
        setObjectField((Res) holder, id, listener);
    }

    public int getIntField(final ValueObject object, final int id)
    {
        return getIntField((Res) object, id);
    }

    public void setIntValue(final ValueObject object, final int id, final int value)
    {
        setIntValue((Res) object, id, value);
    }

    public void setIntProperty(final ValueObject object, final int id, final int value)
    {
        setIntProperty((Res) object, id, value);
    }

    protected void setIntField(final ValueObject object, final int id, final int value)
    {
        setIntField((Res) object, id, value);
    }

    public double getDoubleValue(final ValueObject object, final int id)
    {
        return getDoubleValue((Res) object, id);
    }

    public void setDoubleValue(final ValueObject object, final int id, final double value)
    {
        setDoubleValue((Res) object, id, value);
    }

    public void setDoubleProperty(final ValueObject object, final int id, final double value)
    {
        setDoubleProperty((Res) object, id, value);
    }

    protected void setDoubleField(final ValueObject object, final int id, final double value)
    {
        setDoubleField((Res) object, id, value);
    }

    public void setObjectValue(final ValueObject object, final int id, final ParameterValue listener)
    {
        setObjectValue((Res) object, id, listener);
    }

    public void setObjectField(final ValueObject object, final int id, final ParameterValue listener)
    {
        setObjectField((Res) object, id, listener);
    }

    public void setObjectProperty(final ValueObject object, final int id, final ParameterValue listener)
    {
        setObjectProperty((Res) object, id, (Object) listener);
    }

    /** The target is told when the member changes, as a listener of its value. */
    public void setObjectTarget(final ValueObject object, final int id, final ParameterValue listener)
    {
        setObjectField((Res) object, id, listener);
    }

    private static ObjectParameter descriptor = null;

}
