/*
 * Concrete drum pads panel that builds its controls when a device is attached and removes them on
 * detach. createPanel runs setupChain and then completeSetup. On attach, the row container chain
 * receives three hosts in order: a column with the follow-played-notes toggle above the pad
 * header, the pad grid, and the note input selector. Detach unbinds the selector, empties chain
 * and clears noteInput, so the next attach rebuilds everything from scratch.
 */
package unnamed;

/**
 * Device panel for {@link DrumPadsDevicePanelWidget}.
 */
public class DrumPadsDevicePanel extends AbstractDrumPadsDevicePanel implements IDrumPadsDevicePanel, ItemAccess, AbstractItem
{
    /**
     * Final and created once, and returned as the content item. Only its children come and go with
     * attach and detach.
     */
    private final PanelContainer chain = PanelContainer.createRow( 3 );
    /**
     * Set only while a device is attached; the assertions on attach and detach rely on this.
     */
    private NoteInputSelector noteInput;

    /**
     * The order matters: setupChain runs initDevicePanel and reset before completeSetup, and the
     * assertion confirms setup finished.
     */
    public static DrumPadsDevicePanel createPanel()
    {
        final DrumPadsDevicePanel panel = new DrumPadsDevicePanel();
        panel.setupChain();
        panel.completeSetup();
        assert Checks.check( panel.isSetupComplete() );
        return panel;
    }

    protected DrumPadsDevicePanel()
    {
    }

    protected final void setupChain()
    {
        super.initDevicePanel();
        reset();
    }

    public DrumPadsDevice getDevice()
    {
        // Casts the base device state, so any device that is not a DrumPadsDevice throws
        // ClassCastException.
        return (DrumPadsDevice)super.getDeviceState();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Target getContentItem()
    {
        return this.chain;
    }

    @Override
    protected void onDeviceAttached(DeviceStateHolder state)
    {
        super.onDeviceAttached( state );
        final DrumPadsDevice device = (DrumPadsDevice)state;

        final PadGridPanel inputPanel = PadGridPanel.create( device );
        inputPanel.setExpanding( true );
        inputPanel.setHorizontalAlignment( 0.5f );
        final PadGridHeader inputGroup = PadGridHeader.create( device );
        inputGroup.setExpanding( true );
        // The header shows the device's pad list and keeps its selection and scroll position bound
        // to the pad grid's, so both stay in step.
        bind( inputGroup.padListProperty(), device.getPadBank().getPadList() );
        bind( inputGroup.selectionProperty(), inputPanel.selectedPadProperty() );
        bind( inputGroup.scrollProperty(), inputPanel.scrollPositionProperty() );
        inputGroup.setHorizontalAlignment( 0.5f );
        final ToggleButton followPlayedNotes = ToggleButton.create();
        followPlayedNotes.setIcon( "routing_midi.svg" );
        followPlayedNotes.setHorizontalAlignment( 0.5f );
        followPlayedNotes.setVerticalAlignment( 0.5f );
        followPlayedNotes.setTooltip( "Follow played notes" );
        followPlayedNotes.setExpanding( true );
        followPlayedNotes.setIconScale( 1.4 );
        // The toggle's active state is bound to the device's follow-played-notes parameter. The
        // context menu on the next line is attached to that same parameter.
        bind( followPlayedNotes.activeProperty(), device.getFollowPlayedNotes() );
        ParameterContextMenu.install( followPlayedNotes, device.getFollowPlayedNotes() );
        final PanelContainer group = PanelContainer.createColumn( 3 );
        group.add( followPlayedNotes );
        group.add( inputGroup );
        final BooleanPropertyHost followPlayedNotesHost = BooleanPropertyHost.wrap( group, 3 );
        followPlayedNotesHost.setPadding( getMetrics().getPadding().getSmall() );
        followPlayedNotesHost.setRounded( true );
        followPlayedNotesHost.setBorderVisible( false );
        followPlayedNotesHost.setBackground( (Paint)getTheme().getPanelBackground() );
        followPlayedNotesHost.setExpanding( true );
        // The order of the add calls sets the positions in the row: toggle and header first, grid
        // second, note input third.
        chain.add( followPlayedNotesHost );
        chain.add( inputPanel );
        // Fails if a second attach arrives without the previous detach having cleared noteInput.
        assert Checks.check( noteInput == null );
        noteInput = NoteInputSelector.create();
        noteInput.setExpanding( true );
        bind( noteInput.sourceProperty(), device.getPadBank().getNoteInput().getSourceSelector() );
        final BooleanPropertyHost notePropHost = BooleanPropertyHost.wrap( noteInput, 3 );
        notePropHost.setPadding( getMetrics().getPadding().getSmall() );
        notePropHost.setRounded( true );
        notePropHost.setBorderVisible( false );
        notePropHost.setBackground( (Paint)getTheme().getPanelBackground() );
        notePropHost.setExpanding( true );
        chain.add( notePropHost );
    }

    @Override
    protected void onDeviceDetached(DeviceStateHolder state)
    {
        assert Checks.check( noteInput != null );
        // Only the selector's source binding is explicitly unbound here. The remaining hosts are
        // then dropped by removeAll.
        unbind( noteInput.sourceProperty() );
        this.chain.removeAll();
        this.noteInput = null;
        // The superclass detach runs last, after this panel's own teardown.
        super.onDeviceDetached( state );
    }

    @Override
    public DeviceStateHolder getDeviceState()
    {
        // getDevice reads super.getDeviceState, so this override does not call itself.
        return getDevice();
    }
}
