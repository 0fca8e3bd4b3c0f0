/*
 * Models one launcher slot of a channel track, which holds at most one note clip. Creating a clip
 * through setValue (which applyDefaultValue calls with one bar length) runs as a single undoable
 * step. Assigning a clip through setDevice first removes the old clip from the track unless the
 * slot is bypassed, then tells the project's slot listener. Launch, release, trigger and enable
 * requests go to the clip when there is one. Otherwise they go to the track, which records,
 * selects or launches depending on the project's record mode and the track's arm state. The clip
 * is read and restored under CLIP_ID through the MatrixSlot type.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentItem;
import com.drarovan.ramona.core.EventRouter;
import com.drarovan.ramona.core.ReferenceChecker;
import com.drarovan.ramona.core.ResourceLock;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Stream;

public class DeviceSlot2
    extends AbstractClipSlot
    implements SettingsPageProvider, ClipSlot
{
    /**
     * Shared marker object passed to fireChange by onDeviceChanged, onDeviceRemoved and
     * invalidate.
     */
    public static final Object sentinel = new Object();

    public static DeviceSlot2 createSlot()
    {
        final DeviceSlot2 instance = new DeviceSlot2();
        // The type that describes a launcher slot dispatches its actions (create_clip, ...).
        instance.setObjectType( MatrixSlot.INSTANCE );
        // The link its clip tells when it is selected, muted or enabled.
        instance.setFirstLink( new SlotLink( instance, null ) );
        // Type and first link are set before initialize, which runs the base setup and then
        // setupState; completeInit comes last, and the assertion checks that it took effect.
        instance.initialize();
        instance.completeInit();
        assert AssertUtil.check( instance.isInitComplete() );
        return instance;
    }

    protected DeviceSlot2()
    {
    }

    /** A copy of the slot with its clip, as a track duplicates its slots; every mode copies it whole. */
    public DeviceSlot2 copy( final com.drarovan.ramona.core.CopyMode mode )
    {
        return (DeviceSlot2) copyModelObject();
    }

    protected final void initialize()
    {
        super.initBase();
        setupState();
    }

    /**
     * The first of the links told when the slot's clip is selected, muted or enabled; each link
     * names the next.
     */
    public ChainLink getFirstLink()
    {
        return firstLink;
    }

    public void setFirstLink( final ChainLink link )
    {
        firstLink = link;
    }

    /**
     * The slot's children: its clip, when it holds one.
     */
    public Stream streamChildren()
    {
        // ofNullable yields an empty stream for an empty slot, so callers need no null check.
        return Stream.ofNullable( getClip() );
    }

    /**
     * The lock that guards the slot's contents (MatrixSlot's member 2404); one per slot.
     */
    public ResourceLock getContentsLock()
    {
        return contentsLock;
    }

    private final ResourceLock contentsLock = new ResourceLock() {
    };

    private ChainLink firstLink;

    @Override
    public String getName()
    {
        // Names are one-based: index 0 gives "Slot 1", and a slot whose index is -1 gives "Slot
        // 0".
        return "Slot " + (getIndex() + 1 );
    }

    @Override
    public boolean isSelectable()
    {
        return true;
    }

    /**
     * A slot counts as bypassed when its event router's type id is 2528 or when its track is
     * deactivated; a bypassed slot skips clip removal in setTarget and setDevice.
     */
    @Override
    public boolean isBypassed()
    {
        final EventRouter eventRouter = getEventRouter();
        if ( eventRouter != null )
        {
            if ( eventRouter.getType().getTypeId() == 2528 )
            {
                return true;
            }
        }
        final ChannelTrack track = getTrack();
        if ( track != null )
        {
            if ( track.isDeactivated() )
            {
                return true;
            }
        }

        return false;
    }

    @Override
    public void setHidden( final boolean h )
    {
        super.setHidden(h);
    }

    /**
     * Every slot reports itself as a placeholder.
     */
    @Override
    public boolean isPlaceholder()
    {
        return true;
    }

    public MatrixTrackResource getChain()
    {
        // Nearest MatrixTrackResource ancestor, or null; when it is null, getIndex falls back to
        // the track's slot list.
        return findParent( MatrixTrackResource.class );
    }

    @Override
    protected void applyDefaultValue()
    {
        // The default is a new clip one bar long, using the transport's current time signature.
        final Project2 context = getProject();
        setValue( context.getTransport().getTimeSignature().getBarLength() );
    }

    @Override
    protected void setValue( final double value )
    {
        // An occupied slot keeps its clip; a value creates a clip only in an empty slot.
        if ( this.clip != null )
        {
            return;
        }

        final String defaultName = Formatter.format(AppStrings.getInstance().getCreateClipLabel(), FormatStyle.TITLE, true );
        // Creation, setup and assignment run as one undo step under the title-cased create-clip
        // label, so a single undo takes back the whole clip.
        runUndoable(defaultName, () -> {
            final ChannelTrack track = getTrack();
            final Project2 context = track.getProject();
            final TimeSignatureParameter2 timeSignature = context.getTransport().getTimeSignature();
            // The clip is created at position 0 with the given length; it takes its time signature
            // from the transport and is made active before the slot takes it.
            final NoteClip2 instance = (NoteClip2) track.createClipAt( 0d, value );
            instance.setTimeSignature( timeSignature.getValue() );
            instance.setLength( value );
            instance.setActive( true );
            // track references created while the clip is assigned
            ReferenceChecker.beginTracking();
            // Going through setDevice also schedules the track's type check.
            setDevice( instance );
            ReferenceChecker.endTracking();
            // The slot listener is told here in every case, once the clip is in place.
            context.getSlotListener().slotChanged(this);
        });
    }

    @Override
    protected void detachFromParent()
    {
        final Project2 context = getProject();
        assert AssertUtil.checkPresent( context != null );
        if ( context != null )
        {
            ClipLauncherOps.clearClipLauncherSlots(context, Collections.singletonList(this) );
        }
    }

    @Override
    protected void attachToParent()
    {
        // Only a slot that holds a clip passes it to ClipLauncherOps.doubleClipLength on attach;
        // an empty slot does nothing.
        if ( clip != null )
        {
            final Project2 context = getProject();
            assert AssertUtil.checkPresent( context != null );
            if ( context != null )
            {
                ClipLauncherOps.doubleClipLength(context, Collections.singletonList(clip), null);
            }
        }
    }

    @Override
    public double getDoubleValue()
    {
        // The slot's value is its clip's duration, or 0 when the slot is empty.
        if ( this.clip != null )
        {
            return clip.getDuration();
        }
        return 0d;
    }

    public void clearTarget()
    {
        changeTarget( null );
    }

    @Override
    protected void setTarget( final PathConnector sourceProvider )
    {
        // Handing over the clip the slot already holds does nothing.
        final NoteClip2 target = getClip();
        if ( sourceProvider == target )
        {
            return;
        }

        if ( target != null )
        {
            // The old clip is deleted from the project only when the slot is neither moving nor
            // bypassed; during a move, or while bypassed, it stays in the project.
            if ( this.moving == false && !isBypassed() )
            {
                final Project2 model = getProject();
                if ( model != null )
                {
                    model.deleteClip( target, false, false );
                }
            }
        }
        super.setTarget(sourceProvider);
    }

    @Override
    protected void setDevice( NoteClip2 instance )
    {
        // Setting the same clip again returns early, and no listener is told.
        if ( instance == clip )
        {
            return;
        }

        final ChannelTrack track = getTrack();
        if ( ! isBypassed() )
        {
            if ( clip  != null )
            {
                // On a locked track, the old clip is removed only outside a move, and then with
                // false; on an unlocked track, it is removed with the moving flag passed along.
                if ( track.isLocked() )
                {
                    if ( ! moving )
                    {
                        track.removeClip( clip, false );
                    }
                }
                else
                {
                    track.removeClip( clip, moving );
                }
            }
            // After the removal, the macro slot at this slot's index flushes whatever it has
            // pending.
            final SceneItem slot = getMacroSlot();
            if ( slot != null )
            {
                slot.flushPending();
            }
        }
        super.setDevice( instance );
        if (track != null )
        {
            track.scheduleTypeCheck();
        }
        final Project2 project = getProject();
        if ( project != null )
        {
            // The slot listener hears of the change only when the project finds its own track.
            if ( project.findOwnTrack() != null )
            {
                project.getSlotListener().slotChanged( this );
            }
        }
    }

    @Override
    public void onDeviceChanged( final NoteClip2 instance )
    {
        // After the base handling, listeners get the sentinel and the track runs handleRemoval.
        super.onDeviceChanged( instance );
        fireChange( sentinel );
        final ChannelTrack track = getTrack();
        if ( track != null )
        {
            track.handleRemoval();
        }
    }

    @Override
    public boolean isEmpty()
    {
        return clip == null;
    }

    @Override
    protected void onDeviceRemoved( final NoteClip2 instance )
    {
        super.onDeviceRemoved( instance );
        fireChange( sentinel );
    }

    public ChannelTrack getTrackDevice()
    {
        return getTrack();
    }

    @Override
    public ChannelTrack getTrack()
    {
        return findParent( ChannelTrack.class );
    }

    /** The launcher slots of the slot's track, this one among them. */
    public SlotList getSiblings()
    {
        // This needs the slot to be in a track; the result is that track's own slot list.
        return getTrack().getSlotList();
    }

    /** "clip" (576) as undo keeps it and sets it back: the slot's clip, through the type's handlers. */
    @Override
    public Object getMemberValue( final int memberId )
    {
        // Members other than the clip are answered by the base class.
        return memberId == CLIP_ID ? MatrixSlot.INSTANCE.getResourceValue( this, memberId ) : super.getMemberValue( memberId );
    }

    /** The slot's clip is saved and read back with it, under "clip" (576). */
    @Override
    protected java.util.List<Relationship> heldMembers()
    {
        return java.util.List.of( MatrixSlot.INSTANCE.getClip() );
    }

    @Override
    public void setMemberValue( final int memberId, final Object value )
    {
        if ( memberId == CLIP_ID && ( getTrack() == null || getIndex() < 0 ) )
        {
            // A slot read back, in no track's slots yet, takes its saved clip as the type writes the field.
            MatrixSlot.INSTANCE.setResourceValue( this, memberId, (com.drarovan.ramona.core.ModelObject) value );
        }
        else if ( memberId == CLIP_ID )
        {
            // A slot already placed in a track applies the clip through applyResourceValue instead
            // of the plain write used above.
            MatrixSlot.INSTANCE.applyResourceValue( this, memberId, (com.drarovan.ramona.core.ModelObject) value );
        }
        else
        {
            super.setMemberValue( memberId, value );
        }
    }

    /**
     * getInsertIndex treats -1 as the slot having no index.
     */
    @Override
    public int getIndex()
    {
        // A slot kept in its track's slot list, in no matrix track resource, has its index there.
        return getChain() != null ? getChain().indexOf( this ) : getSiblings().indexOf( this );
    }

    @Override
    public int getSlotIndex()
    {
        return getIndex();
    }

    public int getRelativeIndex()
    {
        // This needs a MatrixTrackResource parent; getInsertIndex calls it only for a slot without
        // an index.
        return getChain().relativeIndexOf( this );
    }

    @Override
    public int getInsertIndex()
    {
        final int index = getIndex();
        if ( index != -1 )
        {
            return index;
        }
        // slots without an index are placed after the indexed ones
        final MatrixTrackResource chain = getChain();
        // Example: with 8 indexed slots and a relative index of 2, the result is 10. The
        // assertions require a result from 0 up to, but not including, the slot count plus the
        // placeholder count.
        final int insertIndex = chain.getSlotCount() + getRelativeIndex();
        assert AssertUtil.checkIndex( insertIndex >= 0 );
        assert AssertUtil.checkIndex( insertIndex < chain.getSlotCount() + chain.getPlaceholderCount() );
        return insertIndex;
    }

    public SceneItem getMacroSlot()
    {
        // Returns null without a track, or when the track's refreshAction gives no sink; otherwise
        // returns the sink's slot at this slot's index.
        final ChannelTrack track = getTrack();
        if ( track == null )
        {
            return null;
        }
        final DeviceEventSink sink = track.refreshAction();
        if ( sink == null )
        {
            return null;
        }
        return sink.getSlots().get( getIndex() );
    }

    @Override
    protected void triggerAction( final boolean sameTrack, boolean usePress )
    {
        // A held clip handles the trigger itself. An empty slot records when the project is in
        // record mode and the track is armed, and otherwise toggles selection.
        final AutomatedClip target = getClip();
        if (target != null)
        {
            target.triggerAction( sameTrack, usePress );
        }
        else
        {
            if (getProject().isRecordMode() && getTrack().isArmed() )
            {
                record();
            }
            else
            {
                toggleSelection( sameTrack, usePress );
            }
        }
    }

    /**
     * Creates fresh options that override quantization, launch mode and release action with their
     * defaults and carry the given enabled flag.
     */
    private static AutomationResolver createDefaultOptions(boolean enabled )
    {
        final AutomationResolver options = AutomationResolver.create();
        options.setEnabled( enabled );
        options.setOverrideQuantization( true );
        options.setQuantization( Quantization.DEFAULT );
        options.setOverrideLaunchMode( true );
        options.setLaunchMode( LaunchMode.DEFAULT );
        options.setOverrideReleaseAction( true );
        options.setReleaseAction( ReleaseAction.DEFAULT );
        return options;
    }

    @Override
    protected void setEnabledState( final boolean state )
    {
        // Unlike setPlaybackOptions, an empty slot reaches the track only when launchable; an
        // empty slot that is not launchable ignores the state.
        final AutomatedClip target = getClip();
        if ( target != null )
        {
            target.setEnabledState( state );
        }
        else if ( launchable )
        {
            final ChannelTrack track = getTrack();
            track.playClip( null, createDefaultOptions(state ) );
        }
    }

    @Override
    protected void setPlaybackOptions( final AutomationResolver options )
    {
        // An empty slot passes the options to the track's playClip with no clip, whether or not it
        // is launchable.
        final AutomatedClip instance = getClip();
        if ( instance != null )
        {
            instance.setPlaybackOptions( options );
        }
        else
        {
            ChannelTrack track = getTrack();
            track.playClip( null, options );
        }
    }

    private void toggleSelection( boolean sameTrack, boolean usePress )
    {
        // Does nothing unless canLaunch allows it.
        if ( ! canLaunch() )
        {
            return;
        }
        final ChannelTrack track = getTrack();
        // On an armed track, the slot is selected and, when sameTrack is set, transport playback
        // starts if it is stopped. On an unarmed track, the track launches in the default mode,
        // honouring usePress.
        if ( track.isArmed() )
        {
            track.selectSlot( this );
            if ( sameTrack )
            {
                final Project2 context = getProject();
                if ( context != null )
                {
                    final Transport editor = context.getTransport();
                    if (!editor.isPlaying() )
                    {
                        editor.play();
                    }
                }
            }
        }
        else
        {
            final LaunchMode mode = LaunchMode.DEFAULT;
            track.launch( mode, usePress );
        }
    }

    @Override
    protected void applyPlayback( final boolean playback, final AutomationResolver options )
    {
        // A held clip gets the request. An empty launchable slot records under record mode with an
        // armed track; otherwise the track launches in the mode the options choose for no clip.
        final AutomatedClip target = getClip();
        if ( target != null )
        {
            target.applyPlayback( playback, options );
        }
        else if ( launchable )
        {
            if (getProject().isRecordMode() && getTrack().isArmed() )
            {
                record();
            }
            else
            {
                final ChannelTrack track = getTrack();
                track.launch( options.getModeFor((AutomatedClip) null, getProject() ), options.isUsePress() );
            }
        }
    }

    /**
     * A launch or release request's options are the slot's playback options: the launch goes
     * through applyPlayback, the release through setPlaybackOptions.
     */
    @Override
    public void launch( final boolean flag, final LaunchOptions options )
    {
        // The cast requires the options to be an AutomationResolver; any other LaunchOptions
        // throws ClassCastException.
        applyPlayback( flag, ( AutomationResolver ) options );
    }

    /**
     * Launches the slot with fresh playback options, as a launch request without options.
     */
    public void trigger()
    {
        // The flag passed on is false.
        launch( false, AutomationResolver.create() );
    }

    @Override
    public void release( final LaunchOptions options )
    {
        // Same cast requirement as launch: the options must be an AutomationResolver.
        setPlaybackOptions( ( AutomationResolver ) options );
    }

    @Override
    public void selectSelf()
    {
        getTrack().selectSlot( this );
    }

    @Override
    public void addToList( final List list )
    {
        // Adding a slot that is already in the list fails the assertion; with assertions off, it
        // is added again.
        assert AssertUtil.check( list != null );
        assert AssertUtil.check( list.contains( this ) == false );
        list.add( this );
    }

    @Override
    public void forEachDevice( final Consumer callback )
    {
        assert AssertUtil.check( callback != null );
        // The callback runs once with the clip, or not at all for an empty slot.
        if ( clip != null )
        {
            callback.accept( clip );
        }
    }

    @Override
    public void collectInto( final Collection collection )
    {
        assert AssertUtil.check( collection != null );
        // A pending clip takes precedence over the current one, so at most one clip is added.
        if ( pendingClip != null )
        {
            assert AssertUtil.check( collection.contains( pendingClip ) == false );
            collection.add( pendingClip );
        }
        else if ( clip != null )
        {
            assert AssertUtil.check( collection.contains( clip ) == false );
            collection.add( clip );
        }
    }

    @Override
    public Cursor2 getChannelContainer()
    {
        // The channel container, settings page, document item and source provider are all the
        // slot's track.
        return getTrack();
    }

    @Override
    public Cursor2 getSettingsPage()
    {
        return getTrackDevice();
    }

    @Override
    public DocumentItem getDocumentItem()
    {
        return getTrackDevice();
    }

    @Override
    public Target2 getSourceProvider()
    {
        return getTrackDevice();
    }

    /**
     * The device the slot belongs to: its track, after which its unnamed clip is named.
     */
    public ChannelTrack getDevice()
    {
        return getTrackDevice();
    }

    public NoteClip2 getItem()
    {
        return getClip();
    }

    public void setContent( final SlotContent content )
    {
        setClip( content );
    }

    public boolean hasContent()
    {
        return !isEmpty();
    }

    /**
     * Empties the slot: its clip is taken out of it.
     */
    public void clear()
    {
        clearTarget();
    }

    /**
     * Whether the slot, when empty, stands for silence (it has a stop button), so that what it
     * is copied onto is cleared rather than left showing through.
     */
    public boolean clearsTarget()
    {
        return hasStopButton();
    }

    public void setStopMarker( final boolean value )
    {
        setStopButton( value );
    }

    public int getPosition()
    {
        return getIndex();
    }

    /**
     * Tells the slot's listeners that what it shows has changed.
     */
    public void invalidate()
    {
        fireChange( sentinel );
    }

    @Override
    public Object findOwner( final Class type )
    {
        // findOwner searches ancestors only, while getAs may return the slot itself.
        return findAncestor( type );
    }

    @Override
    public Object getAs( final Class type )
    {
        return findSelfOrAncestor( type );
    }
}
