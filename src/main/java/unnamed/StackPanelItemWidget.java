package unnamed;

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

    @Override
    public Class getInstanceClass()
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
        return "core/device/panel";
    }

    @Override
    public ObjectParameter getParameter()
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
        return createPanel();
    }

    private static ObjectParameter descriptor = null;

}
