package unnamed;

import com.drarovan.ramona.core.EventRouter;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PassThroughValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Consumer;

/**
 * Base of a clip launcher slot: holds the slot's clip, its preview clip and its flags (stop
 * button, queued recording, previewed clip deletion), reached by id through {@link MatrixSlot}.
 * The slot's actions run through the hooks a concrete slot implements.
 */
public abstract class AbstractClipSlot
    extends ModelObject
    implements Binding2
{
    /** Member ids as {@link MatrixSlot} gives them. */
    static final int CLIP_ID = 576;
    static final int PREVIEW_CLIP_ID = 2406;
    static final int HAS_STOP_BUTTON_ID = 3021;
    static final int RECORDING_QUEUED_ID = 1106;
    static final int PREVIEWING_CLIP_DELETION_ID = 5927;

    protected NoteClip2 clip;
    protected NoteClip2 previewClip;
    /** The clip being assigned while {@link #changeTarget} runs. */
    protected NoteClip2 pendingClip;
    /** Set while the slot's clip is moved to another slot, so it is not deleted on the way. */
    protected boolean moving;
    protected boolean launchable;
    protected boolean hasStopButton;
    protected boolean recordingQueued;
    protected boolean previewingClipDeletion;
    protected boolean hidden;
    /** The widget showing the slot's content, if any. */
    private Target ownerWidget;
    /** The automation mode setting that lanes on the slot's clip show. */
    private PassThroughValue modeSelector;
    private final List<EventHandler> nameListeners = new ArrayList<>();
    private final List<EventHandler> stateListeners = new ArrayList<>();
    private final List<EventHandler> muteListeners = new ArrayList<>();
    private final List<EventHandler> countListeners = new ArrayList<>();

    private int initStage;

    // ---------------------------------------------------------------------------------------------
    // construction: initBase, setupState, completeInit
    // ---------------------------------------------------------------------------------------------

    protected final void initBase()
    {
        assert AssertUtil.check( initStage == 0 );
        launchable = true;
        hasStopButton = true;
        initStage = 1;
    }

    protected final void setupState()
    {
        assert AssertUtil.check( initStage == 1 );
        recordingQueued = false;
        previewingClipDeletion = false;
        pendingClip = null;
        moving = false;
        initStage = 2;
    }

    protected final void completeInit()
    {
        assert AssertUtil.check( initStage == 2 );
        initStage = 3;
    }

    public final boolean isInitComplete()
    {
        return initStage == 3;
    }

    // ---------------------------------------------------------------------------------------------
    // hooks of the concrete slot
    // ---------------------------------------------------------------------------------------------

    public abstract String getName();

    public abstract boolean isSelectable();

    public abstract boolean isBypassed();

    public abstract boolean isPlaceholder();

    public abstract boolean isEmpty();

    public abstract ChannelTrack getTrack();

    public abstract int getIndex();

    /** A slot as a launcher item: its slot index is its index. */
    @Override
    public int getSlotIndex()
    {
        return getIndex();
    }

    /** A slot as a launcher item uses one device slot, itself. */
    @Override
    public void collectSlots( final List<DeviceSlot2> slots )
    {
        slots.add( (DeviceSlot2) this );
    }

    public abstract int getInsertIndex();

    public abstract void selectSelf();

    /** The scene item at the slot's index, or null. */
    public abstract SceneItem getMacroSlot();

    public abstract void addToList( List list );

    public abstract void forEachDevice( Consumer callback );

    public abstract void collectInto( Collection collection );

    public abstract Cursor2 getChannelContainer();

    public abstract Target2 getSourceProvider();

    public abstract double getDoubleValue();

    protected abstract void applyDefaultValue();

    protected abstract void setValue( double value );

    protected abstract void detachFromParent();

    protected abstract void attachToParent();

    protected abstract void triggerAction( boolean sameTrack, boolean usePress );

    protected abstract void setEnabledState( boolean state );

    protected abstract void setPlaybackOptions( AutomationResolver options );

    protected abstract void applyPlayback( boolean playback, AutomationResolver options );

    // ---------------------------------------------------------------------------------------------
    // lookups
    // ---------------------------------------------------------------------------------------------

    protected <T> T findParent( final Class<T> type )
    {
        return type.cast( findAncestor( type ) );
    }

    public Project2 getProject()
    {
        return findParent( Project2.class );
    }

    public boolean isOwnedBy( final ChannelTrack track )
    {
        return getTrack() == track;
    }

    /** A slot as a binding: owned by the track it lies on. */
    @Override
    public boolean isOwnedBy( final Target2 target2 )
    {
        return getTrack() == target2;
    }

    /** A slot as a binding: its target is its track. */
    @Override
    public AbstractTrack getTarget()
    {
        return getTrack();
    }

    /** A slot covers one slot, itself. */
    @Override
    public List getSlots()
    {
        return List.of( this );
    }

    @Override
    public List getDeviceSlots()
    {
        final List<DeviceSlot2> slots = new ArrayList<>();
        collectSlots( slots );
        return slots;
    }

    /** The length of the slot's clip in beats, 0 for an empty slot. */
    @Override
    public double getBeatLength()
    {
        return clip != null ? clip.getLength() : 0.0;
    }

    @Override
    public String getDisplayName()
    {
        return getName();
    }

    /** Removes the bound item: the slot's clip. */
    @Override
    public void remove()
    {
        resetClip();
    }

    /** The relationship list the slot sits in (a track's slots or preview slots), or null. */
    public EventRouter getEventRouter()
    {
        return getCollectionAccessor();
    }

    public void setHidden( final boolean h )
    {
        this.hidden = h;
    }

    // ---------------------------------------------------------------------------------------------
    // the clip
    // ---------------------------------------------------------------------------------------------

    public NoteClip2 getClip()
    {
        return clip;
    }

    /** The slot's clip while it records, else null. */
    public PathConnector getRecordingClip()
    {
        return clip != null && clip.isRecording() ? clip : null;
    }

    public boolean isPlaying()
    {
        return clip != null && clip.isPlaying();
    }

    /** Selects the slot when {@code flag} asks, together with its scene when {@code flag1} does. */
    @Override
    public void select( final boolean flag, final boolean flag1 )
    {
        if ( flag )
        {
            select( flag1 );
        }
    }

    /** Selects the slot alone in its project's selection, together with its scene when asked. */
    public void select( final boolean scene )
    {
        final Project2 project = getProject();
        if ( project == null )
        {
            return;
        }
        final ItemSelection selection = project.getSelection();
        selection.clear();
        selection.add( this );
        if ( scene )
        {
            final SceneItem sceneItem = getMacroSlot();
            if ( sceneItem != null )
            {
                selection.add( sceneItem );
            }
        }
    }

    /** The colour the slot's clip is drawn in, or null for an empty slot. */
    public Color getColor()
    {
        final Color2 color = clip != null ? clip.getColor() : null;
        if ( color == null || color instanceof Color )
        {
            return (Color) color;
        }
        return new Color( color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha() );
    }

    /** A slot is locked while its clip is. */
    public boolean isLocked()
    {
        return clip != null && clip.isLocked();
    }

    /** A slot is shown highlighted while the deletion of its clip is previewed. */
    public boolean isHighlighted()
    {
        return previewingClipDeletion;
    }

    /** The cursor of the track the slot belongs to. */
    public Cursor2 getCursor()
    {
        return getChannelContainer();
    }

    /** The widget that shows the slot's content, null when none does. */
    public Target getOwnerWidget()
    {
        return ownerWidget;
    }

    public void setOwnerWidget( final Target ownerWidget )
    {
        this.ownerWidget = ownerWidget;
    }

    public PassThroughValue getModeSelector()
    {
        return modeSelector;
    }

    public void setModeSelector( final PassThroughValue modeSelector )
    {
        this.modeSelector = modeSelector;
    }

    public void assignClip( final PathConnector target )
    {
        changeTarget( target );
    }

    /**
     * Puts the target in the slot; while this runs the target counts as the slot's pending clip.
     */
    protected void changeTarget( final PathConnector target )
    {
        pendingClip = (NoteClip2) target;
        try
        {
            setTarget( target );
        }
        finally
        {
            pendingClip = null;
        }
    }

    protected void setTarget( final PathConnector target )
    {
        setDevice( (NoteClip2) target );
    }

    protected void setDevice( final NoteClip2 instance )
    {
        final NoteClip2 old = clip;
        clip = instance;
        if ( instance != null )
        {
            // The slot holds its clip: the clip lies inside it, and comes into the slot's project.
            instance.setParent( this, null );
            instance.onAttached( (ModelObject) getProject() );
        }
        if ( old != null )
        {
            onDeviceRemoved( old );
        }
        if ( instance != null )
        {
            onDeviceChanged( instance );
        }
        fireChange( this );
    }

    /** A clip arriving in the slot ends a queued recording. */
    public void onDeviceChanged( final NoteClip2 instance )
    {
        setRecordingQueuedProperty( false );
    }

    /** With the clip gone there is no deletion left to preview. */
    protected void onDeviceRemoved( final NoteClip2 instance )
    {
        setPreviewingClipDeletionProperty( false );
    }

    public void setClip( final NoteClip2 value )
    {
        if ( clip != value )
        {
            // The change of "clip" is told first to the slot's change listeners and those above it (an undo history).
            for ( ModelObject object = this; object != null; object = object.getParent() )
            {
                for ( final com.drarovan.ramona.core.AttributeChangeListener listener : object.getChangeListeners() )
                {
                    listener.aboutToChangeOneToOneRelationship( MatrixSlot.INSTANCE.getClip(), this, value, false );
                }
            }
            setDevice( value );
        }
    }

    /** Places the content, the clip a launcher slot holds, in this slot. */
    public void setClip( final SlotContent content )
    {
        setClip( (NoteClip2) content );
    }

    public void setClipTarget( final NoteClip2 value )
    {
        changeTarget( value );
    }

    public void resetClip()
    {
        setClip( null );
    }

    public NoteClip2 getPreviewClip()
    {
        return previewClip;
    }

    public void setPreviewClip( final NoteClip2 value )
    {
        if ( previewClip != value )
        {
            setPreviewClipTarget( value );
        }
    }

    public void setPreviewClipTarget( final NoteClip2 value )
    {
        previewClip = value;
        notifyListeners( PREVIEW_CLIP_ID, this );
    }

    public void resetPreviewClip()
    {
        setPreviewClip( null );
    }

    // ---------------------------------------------------------------------------------------------
    // flags
    // ---------------------------------------------------------------------------------------------

    public boolean hasStopButton()
    {
        return hasStopButton;
    }

    /** Whether the empty slot shows its stop and record buttons: its stop-button flag. */
    public boolean isStopVisible()
    {
        return hasStopButton;
    }

    public void setStopVisible( final boolean visible )
    {
        setStopButton( visible );
    }

    public boolean isStopButton()
    {
        return hasStopButton;
    }

    public boolean getHasStopButton()
    {
        return hasStopButton;
    }

    public void setStopButton( final boolean value )
    {
        setHasStopButtonProperty( value );
    }

    public void setHasStop( final Boolean value )
    {
        setHasStopButtonProperty( value );
    }

    public void setHasStopButtonProperty( final boolean value )
    {
        if ( hasStopButton != value )
        {
            applyHasStopButton( value );
        }
    }

    public void applyHasStopButton( final boolean value )
    {
        hasStopButton = value;
        notifyListeners( HAS_STOP_BUTTON_ID, this );
    }

    public boolean getRecordingQueued()
    {
        return recordingQueued;
    }

    public void setRecording( final boolean value )
    {
        setRecordingQueuedProperty( value );
    }

    public void setRecordingQueuedProperty( final boolean value )
    {
        if ( recordingQueued != value )
        {
            applyRecordingQueued( value );
        }
    }

    public void applyRecordingQueued( final boolean value )
    {
        recordingQueued = value;
        notifyListeners( RECORDING_QUEUED_ID, this );
    }

    public boolean isPreviewingClipDeletion()
    {
        return previewingClipDeletion;
    }

    public void setPreviewingClipDeletionProperty( final boolean value )
    {
        if ( previewingClipDeletion != value )
        {
            previewingClipDeletion = value;
            notifyListeners( PREVIEWING_CLIP_DELETION_ID, this );
        }
    }

    // ---------------------------------------------------------------------------------------------
    // listeners, one list per member id
    // ---------------------------------------------------------------------------------------------

    public void setClipObject( final ParameterValue listener )
    {
        getValueListeners( CLIP_ID ).add( listener );
    }

    public void applyClipObject( final ParameterValue listener )
    {
        getValueListeners( CLIP_ID ).remove( listener );
    }

    public void setPreviewClipObject( final ParameterValue listener )
    {
        getValueListeners( PREVIEW_CLIP_ID ).add( listener );
    }

    public void applyPreviewClipObject( final ParameterValue listener )
    {
        getValueListeners( PREVIEW_CLIP_ID ).remove( listener );
    }

    public void setHasStopButton( final ParameterValue listener )
    {
        getValueListeners( HAS_STOP_BUTTON_ID ).add( listener );
    }

    public void applyHasStopButtonValue( final ParameterValue listener )
    {
        getValueListeners( HAS_STOP_BUTTON_ID ).remove( listener );
    }

    public void setRecordingQueued( final ParameterValue listener )
    {
        getValueListeners( RECORDING_QUEUED_ID ).add( listener );
    }

    public boolean isRecordingQueued()
    {
        return recordingQueued;
    }

    public void addIsRecordingQueuedListener( final ModulationSource listener )
    {
        setRecordingQueued( listener );
    }

    public void removeIsRecordingQueuedListener( final ModulationSource listener )
    {
        applyRecordingQueuedValue( listener );
    }

    public void addClipListener( final ModulationSource listener )
    {
        setClipObject( listener );
    }

    public void removeClipListener( final ModulationSource listener )
    {
        applyClipObject( listener );
    }

    public void applyRecordingQueuedValue( final ParameterValue listener )
    {
        getValueListeners( RECORDING_QUEUED_ID ).remove( listener );
    }

    public void setPreviewingClipDeletion( final ParameterValue listener )
    {
        getValueListeners( PREVIEWING_CLIP_DELETION_ID ).add( listener );
    }

    public void applyPreviewingClipDeletion( final ParameterValue listener )
    {
        getValueListeners( PREVIEWING_CLIP_DELETION_ID ).remove( listener );
    }

    /** The slot's value is its clip: its listeners are the clip's. */
    public void addValueListener( final EventHandler listener )
    {
        setClipObject( listener );
    }

    public void removeValueListener( final EventHandler listener )
    {
        applyClipObject( listener );
    }

    public void addNameListener( final EventHandler listener )
    {
        nameListeners.add( listener );
    }

    public void removeNameListener( final EventHandler listener )
    {
        nameListeners.remove( listener );
    }

    public void addStateListener( final EventHandler listener )
    {
        stateListeners.add( listener );
    }

    public void removeStateListener( final EventHandler listener )
    {
        stateListeners.remove( listener );
    }

    public void addMuteListener( final EventHandler listener )
    {
        muteListeners.add( listener );
    }

    public void removeMuteListener( final EventHandler listener )
    {
        muteListeners.remove( listener );
    }

    public void addCountListener( final EventHandler listener )
    {
        countListeners.add( listener );
    }

    public void removeCountListener( final EventHandler listener )
    {
        countListeners.remove( listener );
    }

    /**
     * Tells the clip's listeners that the clip changed, with the given key; the slot's name, state,
     * mute and clip count follow its clip, so their listeners are told too.
     */
    protected void fireChange( final Object key )
    {
        notifyListeners( CLIP_ID, key );
        for ( final List<EventHandler> listeners : List.of( nameListeners, stateListeners, muteListeners, countListeners ) )
        {
            for ( final EventHandler listener : new ArrayList<>( listeners ) )
            {
                listener.eventOccurred( key );
            }
        }
    }

    private void notifyListeners( final int memberId, final Object event )
    {
        for ( final ParameterValue listener : getValueListeners( memberId ) )
        {
            listener.eventOccurred( event );
        }
    }

    // ---------------------------------------------------------------------------------------------
    // actions, by the ids MatrixSlot calls them with
    // ---------------------------------------------------------------------------------------------

    protected void runUndoable( final String label, final Runnable change )
    {
        recordChange( label, false );
        change.run();
        commitChanges();
    }

    protected boolean canLaunch()
    {
        return launchable && !isBypassed();
    }

    /** Queues a recording into this empty slot; the clip that arrives ends the queue. */
    public void record()
    {
        if ( clip == null && canLaunch() )
        {
            setRecordingQueuedProperty( true );
        }
    }

    public void recordClip()
    {
        record();
    }

    /** Readies the slot for a recording: a recording queued before is dropped. */
    public void prepareForRecording()
    {
        setRecordingQueuedProperty( false );
    }

    /**
     * Begins the recording readied by prepareForRecording: launched, it is queued into the empty
     * slot as record does; else the slot is marked as recording at once.
     */
    public void startRecording( final boolean launch, final boolean quantized )
    {
        if ( launch )
        {
            record();
        }
        else
        {
            setRecording( true );
        }
    }

    public void createClip()
    {
        applyDefaultValue();
    }

    public void createClip( final double lengthInBeats )
    {
        setValue( lengthInBeats );
    }

    public void setDuration( final Double duration )
    {
        setValue( duration );
    }

    public double computeEffectiveLength()
    {
        return getDoubleValue();
    }

    public void deleteClip()
    {
        detachFromParent();
    }

    public void duplicateClipContent()
    {
        attachToParent();
    }

    public void clearContents()
    {
        changeTarget( null );
    }

    public void applyEnabled( final Boolean state )
    {
        setEnabledState( state );
    }

    public void setPlaybackFlags( final Boolean sameTrack, final Boolean usePress )
    {
        triggerAction( sameTrack, usePress );
    }

    public void applyPlaybackOptions( final AutomationResolver options )
    {
        setPlaybackOptions( options );
    }

    public void triggerAction( final Boolean playback, final AutomationResolver options )
    {
        applyPlayback( playback, options );
    }
}
