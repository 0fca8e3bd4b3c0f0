/*
 * Panel of stop and BTA slot buttons for a track group. create stores the track, runs the
 * container's initialize and then finishCreation. The body is a StopAndBtaView, and the header,
 * content and footer widgets come from a new StopAndBtaPanelFactory. All of them are built with
 * the stored track rather than the owner. The static createView builds the view for one slot, and
 * the overlay flag set on the panel decides how the factory calls it.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ClipLauncherTarget;
import com.drarovan.flt.document.core.iface.TrackGroup2;

public class StopAndBtaPanel extends StopAndBtaPanelBase implements StopAndBtaPanelApi
{
    public static StopAndBtaPanel create( final TrackGroup2 group, final WidgetOwner track )
    {
        final StopAndBtaPanel panel = new StopAndBtaPanel();
        panel.initialize( group, track );
        panel.finishCreation();
        assert Checks.isValid( panel.getRootWidget() );
        return panel;
    }

    protected StopAndBtaPanel()
    {
    }
    private WidgetOwner track;;
    protected final void initialize(TrackGroup2 groupIn, WidgetOwner track)
    {
        // The track is stored before the base class step runs; createBody and createFsWidget read
        // this field, not the owner.
        this.track=track;
        super.initializeContainer(groupIn, track);
        setup();
    }

    protected boolean isTopLevel()
    {
        return false;
    }

    /**
     * False until it is set. The factory reads it each time it makes a track widget, so a change
     * affects only widgets made after it.
     */
    private boolean overlayVisible;

    /** Whether the slot buttons made for this panel show their overlay. */
    public boolean isOverlayVisible()
    {
        return overlayVisible;
    }

    public void setOverlayVisible( final boolean overlayVisible )
    {
        this.overlayVisible = overlayVisible;
    }

    /**
     * Both sources are made for the same slot and overlay flag, and the layout is built after the
     * name source and before the state source is added. The host takes its track item from the
     * root of its model source, which must be a TrackItem, and the result is wrapped for the slot.
     */
    public static Target createView( final ClipLauncherTarget slot, final boolean showOverlay )
    {
        ClipNameSource clipNameSource = ClipNameSource.create( slot, showOverlay );
        ClipStateSource clipStateSource = ClipStateSource.create( slot, showOverlay );

        LayoutBuilder buttonBuilder = LayoutBuilder.create( DEFAULT_OPTIONS );
        buttonBuilder.add( clipNameSource );
        buttonBuilder.build();
        buttonBuilder.add( clipStateSource );

        BooleanPropertyHost host = BooleanPropertyHost.create( buttonBuilder, 0, 0, 0, DEFAULT_OPTIONS );
        host.setTrackItem( (TrackItem) host.getModelSource().getRoot().getTrackItem() );
        return ViewPanelFactory.create( host, slot );
    }

    private Target createFsWidget( TrackTarget spec )
    {
        return WidgetFactory4.create( spec, new StopAndBtaPanelFactory(this), this.track );
    }

    protected Target createFsContent(TrackTarget spec)
    {
        return createFsWidget(spec);
    }

    protected Target createBody(TrackGroup2 group)
    {
        return StopAndBtaView.create(group, this.track);
    }

    protected Target createFsHeader(TrackTarget spec)
    {
        return createFsWidget(spec);
    }

    protected Target createFsFooter(TrackTarget spec)
    {
        return createFsWidget(spec);
    }
}
