/*
 * Panel area for a track group, shown inside a device chain. create first runs initialize, which
 * stores the group and makes the device chain the area's parent. It then runs finishCreation,
 * whose createBody reads both, so that order is required. The header, content and footer widgets
 * each come from a new EmptyPanelAreaFactory bound to this area.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup2;

public class EmptyPanelArea extends EmptyPanelAreaBase implements EmptyPanelAreaApi {
    public static EmptyPanelArea create( final TrackGroup2 group,
                                         final WidgetOwner deviceChain )            
    {
        final EmptyPanelArea panel = new EmptyPanelArea();
        panel.initialize( group, deviceChain );
        panel.finishCreation();
        // With assertions enabled, this checks that finishCreation produced a valid root widget.
        assert Checks.isValid( panel.getRootWidget() );
        return panel;
    }

    protected EmptyPanelArea()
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
        // The owner is the device chain that initialize set; the cast fails if it is not a
        // WidgetOwner.
        return (WidgetOwner) super.getOwner();
    }

    protected Target createFsContent(TrackTarget spec)
    {
        return createFsWidget(spec);
    }

    protected Target createBody(TrackGroup2 group)
    {
        return EmptyPanelAreaView.create(group, this.getDeviceChain());
    }

    protected Target createFsHeader(TrackTarget spec)
    {
        return createFsWidget(spec);
    }

    protected Target createFsFooter(TrackTarget spec)
    {
        return createFsWidget(spec);
    }

    private Target createFsWidget( TrackTarget spec )
    {
        return WidgetFactory4.create( spec, new EmptyPanelAreaFactory(this), this.getDeviceChain() );
    }

    public ItemOwner getOwner()
    {
        return getDeviceChain();
    }
}
