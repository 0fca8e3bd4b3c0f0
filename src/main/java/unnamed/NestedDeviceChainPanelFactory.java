/*
 * Widget factory for a nested device chain panel that ignores the target or source it is given:
 * each of its three methods returns a new header from the panel's createHeader.
 */
package unnamed;

class NestedDeviceChainPanelFactory extends AbstractWidgetFactory {
    final NestedDeviceChainPanel panel;
    NestedDeviceChainPanelFactory(NestedDeviceChainPanel panel)
    {
        this.panel = panel;
    }

    protected Target createTrackWidget(TrackTarget sp)
    {
        return panel.createHeader();
    }

    protected Target createChainWidget(ResourceSupplier source)
    {
        return panel.createHeader();
    }

    protected Target createNestedChainWidget(ResourceSupplier source)
    {
        return panel.createHeader();
    }
}
