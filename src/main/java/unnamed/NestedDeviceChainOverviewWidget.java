/*
 * A singleton kind for NestedDeviceChainWidget under OverviewWidgetKind that adds no fields of its
 * own. Both createBaseItem and createInstance return a new widget from its protected constructor.
 * Such a widget has no chain bound and no views until its initialize runs, which
 * NestedDeviceChainWidget.create does.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public class NestedDeviceChainOverviewWidget
extends OverviewWidgetKind
{
    public static final NestedDeviceChainOverviewWidget INSTANCE =
                                                            new NestedDeviceChainOverviewWidget();

    private NestedDeviceChainOverviewWidget()
    {
        super("nested_device_chain_overview_widget", 2498);
    }

    @Override
    public void initKind()
    {
        setSuperKind(OverviewWidgetKind.INSTANCE);
    }

    @Override
    protected void collectFields(List parameters)
    {
        super.collectFields(parameters);
    }

    @Override
    public void completeKind()
    {
        super.completeKind();
    }

    @Override
    public Class getInstanceClass()
    {
        return NestedDeviceChainWidget.class;
    }

    protected NestedDeviceChainWidget createDevice()
    {
        return new NestedDeviceChainWidget();
    }

    @Override
    public boolean isAbstractKind()
    {
        return false;
    }

    @Override
    public String getCategory()
    {
        return "atom";
    }

    @Override
    protected BaseItem createBaseItem()
    {
        return createDevice();
    }

    @Override
    protected ModelObject createInstance()
    {
        return createDevice();
    }
}
