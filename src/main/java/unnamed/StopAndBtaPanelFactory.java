/*
 * Widget factory for StopAndBtaPanel. Track targets become slot views from createView with the
 * panel's current overlay flag, and plain chains become an EmptyNestedDeviceChainPanel. Nested
 * chains become a chain builder wrapped in a boolean target and then in a property host.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ClipLauncherTarget;

class StopAndBtaPanelFactory extends AbstractWidgetFactory {
    final StopAndBtaPanel panel;
    StopAndBtaPanelFactory(StopAndBtaPanel panel)
    {
        this.panel = panel;
    }

    protected Target createChainWidget(ResourceSupplier source)
    {
        return EmptyNestedDeviceChainPanel.create(source);
    }

    protected Target createNestedChainWidget(ResourceSupplier source)
    {
        ChainBuilder chain = ChainBuilder.create(source);
        chain.setWidth( 0.5f );
        chain.setSpacing( 0.5f );
        BooleanTarget reverseTarget = BooleanTarget.create( chain, true, true );
        reverseTarget.setTrackItem( (TrackItem) panel.getModelSource().getRoot().getItemRef() );
        BooleanPropertyHost host = BooleanPropertyHost.create(reverseTarget, 0, 0, 0, PanelBase.DEFAULT_OPTIONS);
        host.setTrackItem( (TrackItem) host.getModelSource().getRoot().getTrackItem() );
        return host;
    }

    /**
     * The target must be a ClipLauncherTarget, or the cast throws ClassCastException.
     */
    public Target createTrackWidget(TrackTarget sp)
    {
        return StopAndBtaPanel.createView( (ClipLauncherTarget) sp, panel.isOverlayVisible() );
    }
}
