package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup2;

/**
 * The view of a nested device chain in a panel: for a group of tracks it shows the group's routing
 * widget and its chain widget, both made by the routing factory with the panel's colours.
 */
public class NestedDeviceChainView extends BaseItem {
    private TrackGroup2 group;
    private Target routingWidget;
    private Target chainWidget;

    protected NestedDeviceChainView() {
    }

    /** The view of the group's nested chain, its widgets made by the factory with the panel's colours. */
    public static NestedDeviceChainView create(final TrackGroup2 group, final RoutingFactory factory, final PanelContext context) {
        final NestedDeviceChainView view = new NestedDeviceChainView();
        view.initialize();
        view.group = group;
        view.routingWidget = factory.createRoutingWidget(group, context);
        view.chainWidget = factory.createChainWidget(group, context);
        view.addChildWidget(view.routingWidget);
        view.addChildWidget(view.chainWidget);
        view.onCreated();
        return view;
    }

    public TrackGroup2 getGroup() {
        return group;
    }

    public Target getRoutingWidget() {
        return routingWidget;
    }

    public Target getChainWidget() {
        return chainWidget;
    }
}
