/*
 * Panel for a nested device chain inside a track group. create runs initialize, which stores the
 * group and makes the device chain the panel's parent, and then finishCreation. Its createBody
 * builds a NestedDeviceChainView with a NestedChainWidgetFactory from the device chain, so
 * initialize must come first. The header, content and footer widgets come from a new
 * NestedDeviceChainPanelFactory, which answers every request with createHeader.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup2;

public class NestedDeviceChainPanel extends NestedDeviceChainPanelBase implements NestedDeviceChainPanelApi {
    public static NestedDeviceChainPanel create( final TrackGroup2 group,
                                         final WidgetOwner owner )
    {
        final NestedDeviceChainPanel panel = new NestedDeviceChainPanel();
        panel.initialize( group, owner );
        panel.finishCreation();
        assert Checks.isValid( panel.getRootWidget() );
        return panel;
    }

    protected NestedDeviceChainPanel()
    {
    }

    protected final void initialize(TrackGroup2 groupIn, WidgetOwner owner)
    {
        super.initialize(groupIn, owner);
        setup();
    }
    
    protected boolean isTopLevel()
    {
        return false;
    }
    
    public WidgetOwner getDeviceChain()
    {
        return (WidgetOwner) super.getOwner();
    }
    
    private Target createFsWidget( TrackTarget spec )
    {
        return WidgetFactory4.create( spec, new NestedDeviceChainPanelFactory(this), this.getDeviceChain() );
    }    

    /**
     * Package-private so the factory can call it. Each call builds a new TrackChainBuilder whose
     * track item is the parent model's chain item, which must be a TrackItem.
     */
    final Target createHeader()
    {
        TrackChainBuilder b = TrackChainBuilder.create();
        b.setTrackItem( (TrackItem) this.getParentModel().getChainItem() );
        return b;
    }

    protected Target createFsContent(TrackTarget fs)
    {
        return createFsWidget(fs);
    }

    protected Target createBody(TrackGroup2 group)
    {
        WidgetOwner deviceChain = this.getDeviceChain();
        return NestedDeviceChainView.create(group, new NestedChainWidgetFactory(this, deviceChain), deviceChain);
    }

    protected Target createFsHeader(TrackTarget fs)
    {
        return createFsWidget(fs);
    }

    protected Target createFsFooter(TrackTarget fs)
    {
        return createFsWidget(fs);
    }

    public ItemOwner getOwner()
    {
        return getDeviceChain();
    }
}
