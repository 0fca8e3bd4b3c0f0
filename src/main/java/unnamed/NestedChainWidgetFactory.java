package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup2;

/**
 * Makes the widgets of a nested device chain panel's view: the group's routing through the panel's
 * own widget factory, and its chain as a device chain widget, both in the context given.
 */
public class NestedChainWidgetFactory implements RoutingFactory {
    private final NestedDeviceChainPanel panel;
    private final WidgetOwner deviceChain;

    public NestedChainWidgetFactory(final NestedDeviceChainPanel panel, final WidgetOwner deviceChain) {
        this.panel = panel;
        this.deviceChain = deviceChain;
    }

    public NestedDeviceChainPanel getPanel() {
        return panel;
    }

    public WidgetOwner getDeviceChain() {
        return deviceChain;
    }

    @Override
    public Target createRoutingWidget(final TrackGroup2 source, final PanelContext context) {
        return WidgetFactory4.create(source.getRoutingTarget(), new NestedDeviceChainPanelFactory(panel), context);
    }

    @Override
    public Target createChainWidget(final TrackGroup2 track, final PanelContext context) {
        return DeviceChainWidget.create(track, context);
    }
}
