/*
 * Describes the viewport panel item kind through one shared INSTANCE. It names ViewportPanelItem
 * as the instance class, makes new items with no model in createInstance, and supplies the
 * container_item parameter.
 */
package unnamed;

import java.util.List;

public class ViewportPanelItemWidget extends PanelItemType implements ModelObjectType, TargetType
{

    public static final ViewportPanelItemWidget INSTANCE = new ViewportPanelItemWidget();

    private ViewportPanelItemWidget()
    {
        super("viewport_panel_item_widget", 4797);
    }

    @Override
    public void registerViewFactories()
    {
        addViewFactories(VIEW_FACTORIES);
    }

    @Override
    protected void addViewFactories(final List viewFactories)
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
        return ViewportPanelItem.class;
    }

    protected ViewportPanelItem createView()
    {
        return new ViewportPanelItem();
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
        // The parameter is built on the first call, kept in the static field and returned to every
        // later caller. The not_engine property is set before the parameter is first handed out.
        if (descriptor == null)
        {
            descriptor =
                new ResourceParameter("container_item", 8919, INSTANCE, "float_core.viewport_panel_item", "container_item", false, 264);
            descriptor.setProperty("not_engine", Boolean.TRUE);
        }
        assert Assertions.isTrue(descriptor != null);
        return descriptor;
    }

    @Override
    protected com.drarovan.ramona.core.ModelObject createInstance()
    {
        // The item comes from the no-argument constructor, so it has no model until it is
        // initialized.
        return createView();
    }

    private static ObjectParameter descriptor = null;

}
