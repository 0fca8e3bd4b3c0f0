/*
 * Backs a clip properties panel for the current clip selection. updateAllProperties reads the
 * selected clips into the displayed name, color, time signature, ranges and parameters, while the
 * rename, recolor, time-signature, loop and move methods write edits back. Model events that touch
 * clips or lanes call scheduleRefresh, which keeps at most one refreshClipState queued through
 * pendingRefresh. refreshClipState keeps one embedded editor and drops the other: an item editor
 * for take content, or a clip editor built by one of three subclass factories. Refreshes happen
 * only after initialize ran with enableAudio true.
 */
package unnamed;

import com.drarovan.flt.app.AppContext;
import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class ClipPropertiesBase
extends AbstractClipProperties
implements ParamSource
{

    protected ClipPropertiesBase()
    {
    }


    /**
     * The selection and project are set up before listeners are registered. enableAudio is stored
     * in hasAudioClips, which gates refreshing: while it is false, scheduleRefresh returns at once
     * and the filtered-event handlers neither refresh nor forward.
     */
    protected final void initialize( final SelectionTarget selection, final Project2 project, final boolean enableAudio )
    {
        super.setupSelection( selection, project );
        registerListeners();
        hasAudioClips = enableAudio;
    }


    /**
     * A child change or addition under a watched object queues a clip-state refresh after the base
     * handling.
     */
    @Override
    public void onChildChanged( final ModelObject parent, final int index )
    {
        super.onChildChanged( parent, index );
        scheduleRefresh();
    }


    @Override
    protected void onChildAdded( final ModelObject parent, final int index )
    {
        super.onChildAdded( parent, index );
        scheduleRefresh();
    }


    /**
     * Property changes go to both embedded editors, whichever exist, whatever hasAudioClips holds,
     * unlike the filtered-event handlers below.
     */
    @Override
    public void onPropertyChanged( final PropertyDescriptor property, final ModelObject parent, final Object value )
    {
        super.onPropertyChanged( property, parent, value );
        if( clipEditor != null )
        {
            clipEditor.onPropertyChanged( property, parent, value );
        }
        if( itemEditor != null )
        {
            itemEditor.onPropertyChanged( property, parent, value );
        }
    }


    /**
     * Relationship type 2457 is dropped before the base class sees it. With audio enabled, events
     * from playable clips or take lanes queue a refresh. Any other source goes to the clip editor,
     * or to the item editor only when no clip editor is set.
     */
    @Override
    public void onEventFiltered( final ModelObject source, final Relationship relationship, final ModelObject target )
    {
        if( relationship.getTypeId() == 2457 )
        {
            return;
        }

        super.onEventFiltered( source, relationship, target );
        if( hasAudioClips )
        {
            if( source instanceof AbstractPlayableClip )
            {
                scheduleRefresh();
            }
            else if( source instanceof AbstractTakeLane )
            {
                scheduleRefresh();
            }
            else if( clipEditor != null )
            {
                clipEditor.onEventFiltered( source, relationship, target );
            }
            else if( itemEditor != null )
            {
                itemEditor.onEventFiltered( source, relationship, target );
            }
        }
    }


    /**
     * Relationship type 2457 and descriptor id 641 are dropped before the base handling. More
     * source types queue a refresh here than in onEventFiltered: playable clips, NoteClip2,
     * channel tracks, note holders, take lanes and clip containers. Other sources reach only the
     * clip editor, never the item editor.
     */
    @Override
    public void onEventFilteredOut( final ModelObject source, final Relationship relationship, final ModelObject target )
    {
        if( relationship.getTypeId() == 2457 )
        {
            return;
        }
        if( relationship.getDescriptor().getId() == 641 )
        {
            return;
        }
        super.onEventFilteredOut( source, relationship, target );
        if( hasAudioClips )
        {
            if( source instanceof AbstractPlayableClip
                    || source instanceof NoteClip2
                    || source instanceof ChannelTrack
                    || source instanceof AbstractNoteHolder
                    || source instanceof AbstractTakeLane
                    || source instanceof ClipContainer )
            {
                scheduleRefresh();
            }
            else if( clipEditor != null )
            {
                clipEditor.onEventFilteredOut( source, relationship, target );
            }
        }
    }


    /**
     * Editors ask whether a refresh is still queued: the answer stays true from scheduleRefresh
     * until the queued refreshClipState starts. The assertion expects flags to be one of the two
     * current editors.
     */
    @Override
    protected boolean isFlagSet( final ClipTemplate flags )
    {
        assert AssertUtil.checkState( (Object) flags == clipEditor || flags == itemEditor );
        return pendingRefresh;
    }


    /**
     * Recomputes the selection-type flags that updateRanges reads. Both start false, and each is
     * set once a selected clip matches and then kept; ClipMarker clips set hasAudioClipsFlag.
     * Requires a non-empty selection.
     */
    protected void updateClipTypes()
    {
        assert AssertUtil.checkPrecondition( getSelectionCount() > 0 );
        hasAudioClipsFlag = false;
        hasNoteClips = false;
        for( final NoteClip2 clip : (List<NoteClip2>) getSelectedClips() )
        {
            if( !hasAudioClipsFlag )
            {
                hasAudioClipsFlag = clip instanceof ClipMarker;
            }
            if( !hasNoteClips )
            {
                hasNoteClips = clip instanceof NoteClip2;
            }
        }
    }


    /**
     * True only for an all-audio selection in a subclass that allows muted clips; updateRanges
     * passes the result to setAudioOnlyMode. Example: audio true, notes false and allowsMuted true
     * give true, while any note clip gives false.
     */
    protected boolean needsRefresh( final boolean hasAudioClips, final boolean hasNoteClips )
    {
        return hasAudioClips && !hasNoteClips && allowsMuted();
    }


    /**
     * Coalesces bursts of events. The first call sets pendingRefresh and queues one task, and
     * later calls do nothing until that task clears the flag. The task checks the project again,
     * because it may be gone by the time the task runs; in that case the flag stays set and no
     * further refresh is queued.
     */
    public void scheduleRefresh()
    {
        final Project2 proj = getProject();
        if( proj == null || !hasAudioClips )
        {
            return;
        }

        if( !pendingRefresh )
        {
            pendingRefresh = true;
            AppContext.runLater( proj, () -> {
                if( getProject() != null )
                {
                    pendingRefresh = false;
                    refreshClipState();
                }
            } );
        }
    }


    /**
     * Rebuilds the embedded editor from the selected clips. For each clip, the clips of its active
     * take are gathered for a clip editor, and for ClipMarker clips the take lane's content items
     * are also gathered for an item editor. Take content wins: if any content item was found, only
     * the item editor is kept and filled. Otherwise the clip editor is reused when its audio/note
     * mode matches the gathered kinds, or a new one is built, and it gets one lane per gathered
     * clip.
     */
    public void refreshClipState()
    {
        assert AssertUtil.checkState( hasAudioClips );
        assert AssertUtil.checkState( getSelectionCount() > 0 );
        final List itemsToReplace = new ArrayList<>();
        final List midiItemsToReplace = new ArrayList<>();
        // These locals shadow the fields of the same names and describe only clips that
        // contributed at least one take clip.
        boolean hasAudioClips = false;
        boolean hasNoteClips = false;
        for( final NoteClip2 clip : (List<NoteClip2>) getSelectedClips() )
        {
            final boolean hasContent = clip instanceof ClipMarker;
            final Take take = clip.getTakeLane().getActiveTake();
            if( hasContent )
            {
                midiItemsToReplace.addAll( clip.getTakeLane().getTakeContent().getItems() );
            }
            // Comparing the sizes before and after tells whether this clip's active take added
            // clips. A take with none, for example sizes 2 then 2, leaves both flags unchanged.
            final int clipCount = itemsToReplace.size();
            take.getClips().forEach( itemsToReplace::add );

            if( itemsToReplace.size() > clipCount )
            {
                if( !hasAudioClips )
                {
                    hasAudioClips = hasContent;
                }
                if( !hasNoteClips )
                {
                    hasNoteClips = clip instanceof NoteClip2;
                }
            }
        }

        // The item editor is created on first need and refilled in place by clear, setItems and
        // update. The clip editor is unset before returning, so only one editor remains set.
        if( !midiItemsToReplace.isEmpty() )
        {
            if( itemEditor == null )
            {
                setItemEditor( (ItemEditorBase) createRefreshInfo() );
            }

            itemEditor.clear();
            itemEditor.setItems( (Collection) midiItemsToReplace );
            itemEditor.update();
            setClipEditor( (WarpableClip) null );
            return;
        }

        else
        {
            // Without take content, any item editor is unset before the clip-editor path runs.
            setItemEditor( (ItemEditorBase) null );
        }

        if( !itemsToReplace.isEmpty() )
        {
            assert AssertUtil.checkState( hasAudioClips || hasNoteClips );
            // Reuse needs the current editor's mode to match exactly. Both kinds need an editor
            // that is neither audio-only nor note-only, notes alone need a note-only editor, and
            // audio alone needs an audio-only editor.
            boolean reuse = false;
            if( clipEditor != null )
            {
                if( hasNoteClips )
                {
                    if( hasAudioClips )
                    {
                        reuse = !clipEditor.isAudioOnly() && !clipEditor.isNoteOnly();
                    }
                    else
                    {
                        reuse = clipEditor.isNoteOnly();
                    }
                }
                else
                { // only audio
                    reuse = clipEditor.isAudioOnly();
                }
            }
            final boolean allowMuted = allowsMuted();
            final WarpableClip editor;
            // A reused editor keeps its other state but has its lanes cleared and then refilled
            // from the gathered clips.
            if( reuse )
            {
                editor = clipEditor;
                editor.clearLanes();
                for( final AbstractPlayableClip item : (List<AbstractPlayableClip>) itemsToReplace )
                {
                    editor.addLane( PointBuffer.create( item, 0, allowMuted ) );
                }
            }
            else
            {
                // For a new editor, audio with notes uses the primary factory, audio alone the
                // tertiary and notes alone the secondary. markInitialized comes after the lanes
                // are added, and the assertion after refresh checks isInitialized.
                if( hasAudioClips )
                {
                    editor = hasNoteClips ? createPrimaryEditor() : createTertiaryEditor();
                }
                else
                {
                    assert AssertUtil.checkState( hasNoteClips );
                    assert AssertUtil.checkState( !hasAudioClips );
                    editor = createSecondaryEditor();
                }
                for( final AbstractPlayableClip item : (List<AbstractPlayableClip>) itemsToReplace )
                {
                    editor.addLane( PointBuffer.create( item, 0, allowMuted ) );
                }
                editor.markInitialized();
            }
            editor.refresh();
            assert AssertUtil.checkState( editor.isInitialized() );
            setClipEditor( editor );
        }
        else
        {
            // When no active take holds any clip, both editors end up unset.
            setClipEditor( (WarpableClip) null );
        }
    }


    /**
     * Clears the lanes of any editor passed in, after the base handling; null is skipped.
     */
    @Override
    protected void onEditorChanged( final WarpableClip editor )
    {
        super.onEditorChanged( editor );
        if( editor != null )
        {
            editor.clearLanes();
        }
    }


    /**
     * Clears any item editor passed in, after the base handling; null is skipped.
     */
    @Override
    protected void onItemEditorChanged( final TakeItemEditor refreshInfo )
    {
        super.onItemEditorChanged( refreshInfo );
        if( refreshInfo != null )
        {
            refreshInfo.clear();
        }
    }


    /**
     * Decides whether muted clips count. It selects audio-only mode in needsRefresh, is passed
     * when lanes are built, and its negation goes to the embedded item editor.
     */
    public abstract boolean allowsMuted();


    /**
     * The item editor gets no selection target of its own; refreshClipState supplies its items
     * instead.
     */
    public TakeItemEditor createRefreshInfo()
    {
        final TakeItemEditor refreshInfo = TakeItemEditor.create( (SelectionTarget) null, getProject(), !allowsMuted() );
        refreshInfo.setEmbedded( true );
        return refreshInfo;
    }


    /**
     * Factories for new clip editors, chosen by refreshClipState: primary for audio with notes,
     * secondary for notes alone, tertiary for audio alone.
     */
    public abstract WarpableClip createPrimaryEditor();


    public abstract WarpableClip createSecondaryEditor();


    public abstract WarpableClip createTertiaryEditor();


    /**
     * updateClipTypes must run before updateRanges, because updateRanges reads the flags that
     * updateClipTypes sets.
     */
    @Override
    protected void updateAllProperties()
    {
        super.updateAllProperties();

        updateClipTypes();
        updateName();
        updateColor();
        updateTimeSignature();
        updateRanges();
        getMinTimeParam().updateValue();
        getMaxTimeParam().updateValue();
        getMinLengthParam().updateValue();
        getMaxLengthParam().updateValue();
        getTimeStretchParam().updateValue();
        getGainParam().updateValue();
        getPitchParam().updateValue();
        getVelocityParam().updateValue();
        getSwingParam().updateValue();
        getMaxNoteParam().updateValue();
        getLoopParam().updateValue();
    }


    /**
     * The first selected clip's color is the reference, and each later color is compared with
     * sameColor. An empty selection leaves the color null and the mixed flag false.
     */
    private void updateColor()
    {
        // Mixed colors set the mixed flag and show light gray before returning.
        Color2 commonColor = null;
        final boolean hasMixedColor = false;

        for( final NoteClip2 clip : (List<NoteClip2>) getSelectedClips() )
        {
            if( commonColor == null )
            {
                commonColor = clip.getColor();
            }
            else if( !commonColor.sameColor( clip.getColor() ) )
            {
                setMixedColor( true );
                setDisplayedColor( Color2.LIGHT_GRAY );
                return;
            }
        }

        setMixedColor( hasMixedColor );
        setDisplayedColor( commonColor );
    }

    /**
     * Shows the shared name, or "(mixed)" at the first name that differs; renameClips ignores that
     * text when it comes back. A null first name leaves no reference, so the next clip's name
     * becomes the reference. An empty selection shows null.
     */
    private void updateName()
    {
        String sharedName = null;
        for( final NoteClip2 clip : (List<NoteClip2>) getSelectedClips() )
        {
            if( sharedName == null )
            {
                sharedName = clip.getName();
                continue;
            }
            if( !sharedName.equals( clip.getName() ) )
            {
                setDisplayedName( "(mixed)" );
                return;
            }
        }

        setDisplayedName( sharedName );
    }

    /**
     * -1 marks that there is no reference yet, so a lane whose time signature is -1 does not
     * become the reference. The shared value is shown through ModulationTarget.format, and an
     * empty selection formats -1.
     */
    private void updateTimeSignature()
    {
        int sharedTimeSig = -1;
        for( final NoteClip2 clip : (List<NoteClip2>) getSelectedClips() )
        {
            if( sharedTimeSig == -1 )
            {
                sharedTimeSig = clip.getTakeLane().getTimeSignature();
                continue;
            }
            if( sharedTimeSig != clip.getTakeLane().getTimeSignature() )
            {
                setDisplayedTimeSignature( "(mixed)" );
                return;
            }
        }

        final String nameString = ModulationTarget.format( sharedTimeSig );
        setDisplayedTimeSignature( nameString );
    }


    /**
     * Applies audio-only mode, opens the start and end ranges to the full double range and, once
     * the parameters exist, refreshes the parameters bound to them.
     */
    protected void updateRanges()
    {
        setAudioOnlyMode( needsRefresh( hasAudioClipsFlag, hasNoteClips ) );

        startTimeRange.setMinimum( -Double.MAX_VALUE );
        startTimeRange.setMaximum( Double.MAX_VALUE );
        endTimeRange.setMaximum( Double.MAX_VALUE );

        if( parametersCreated )
        {
            getStartTimeAverageParam().updateValue();
            getEndTimeAverageParam().updateValue();
            getStartTimeParam().updateValue();
            getEndTimeParam().updateValue();
            getStartModeParam().updateValue();
            getEndModeParam().updateValue();
        }

        // Loop length is capped by the shortest enabled loop among the selected clips, and only an
        // all-audio selection is checked. Example: enabled loops of 4.0 and 2.5 plus a disabled
        // one give a maximum of 2.5. With no enabled loop the maximum stays Double.MAX_VALUE and
        // the parameter is disabled.
        boolean hasMinLoopLength = false;
        loopLengthRange.setMaximum( Double.MAX_VALUE );
        if( hasAudioClipsFlag && !hasNoteClips )
        {
            for( final NoteClip2 selectedClip : (List<NoteClip2>) getSelectedClips() )
            {
                final ClipMarker clip = (ClipMarker) selectedClip;
                final double content = clip.getLoopRegion().getLength();
                if( clip.getLoopRegion().isEnabled() )
                {
                    loopLengthRange.setMaximum( Math.min( loopLengthRange.getMaximum(), content ) );
                    hasMinLoopLength = true;
                }
            }
            getLoopLengthParam().updateValue();
        }
        getLoopLengthParam().setEnabled( hasMinLoopLength );

    }


    /**
     * The "(mixed)" placeholder shown by updateName is never applied as a name. Any other text
     * renames every selected clip between beginAction and endAction, and the displayed name is
     * then read back.
     */
    @Override
    protected void renameClips( final String newName )
    {
        if( newName.equals( "(mixed)" ) )
        {
            return; // Skip unchanged
        }
        beginAction( Strings.get( "clip_properties.operations.change_title" ) );
        for( final NoteClip2 clip : (List<NoteClip2>) getSelectedClips() )
        {
            clip.setName( newName );
        }
        endAction();
        updateName();
    }


    /**
     * Every selected clip gets the color within one beginAction/endAction pair, and updateColor
     * then recomputes the display.
     */
    @Override
    protected void recolorClips( final Color2 newColor )
    {
        beginAction( Strings.get( "clip_properties.operations.change_color" ) );
        for( final NoteClip2 clip : (List<NoteClip2>) getSelectedClips() )
        {
            clip.setColor( newColor );
        }
        endAction();
        updateColor();
    }


    /**
     * The text is parsed once. When ModulationTarget.isValid rejects the result, no clip changes,
     * though the action is still opened and closed. updateTimeSignature then returns the display
     * to the value the lanes actually hold.
     */
    @Override
    protected void changeTimeSignature( final String text )
    {
        beginAction( Strings.get( "clip_properties.operations.change_time_signature" ) );


        final int newTimeSignature = ModulationTarget.parse( text );
        if( ModulationTarget.isValid( newTimeSignature ) )
        {
            for( final NoteClip2 clip : (List<NoteClip2>) getSelectedClips() )
            {
                clip.getTakeLane().setTimeSignature( newTimeSignature );
            }
        }
        endAction();
        updateTimeSignature();
    }


    @Override
    protected DoubleParameter2
        createMinTimeParam()
    {
        return DoubleParameter2.create( this, ClipLocation.MINIMUM, new MinTimeAccessor( this ), NoteClip2.UNBOUNDED_COPY );
    }


    @Override
    protected DoubleParameter2 createMaxTimeParam()
    {
        return DoubleParameter2.create( this, ClipLocation.MAXIMUM, new MaxTimeAccessor( this ), NoteClip2.MIN_QUARTER_RANGE );
    }


    @Override
    protected DoubleParameter2 createMinLengthParam()
    {
        return DoubleParameter2.create( this, ClipLocation.MINIMUM, new MinLengthAccessor( this ), NoteClip2.UNBOUNDED_LINK );
    }


    @Override
    protected DoubleParameter2 createMaxLengthParam()
    {
        return DoubleParameter2.create( this, ClipLocation.MAXIMUM, new DoubleValueAccessor( this ), NoteClip2.UNBOUNDED_SPAN );
    }


    @Override
    protected ToggleParameter createTimeStretchParam()
    {
        return ToggleParameter.create( this, new BooleanPropertyAdapter( this ) );
    }


    @Override
    protected ToggleParameter createSwingParam()
    {
        return ToggleParameter.create( this, new SwingAdapter( this ) );
    }


    @Override
    protected DoubleParameter2 createMaxNoteParam()
    {
        return DoubleParameter2.create( this, ClipLocation.MAXIMUM, new MaxNoteAccessor( this ), NoteClip2.PERCENT_RANGE );
    }


    /**
     * Both average parameters are bound to the mutable startTimeRange and endTimeRange, whose
     * bounds updateRanges sets in place.
     */
    @Override
    protected ClipFactory createStartTimeAverage()
    {
        return ClipFactory.createForProperty( this, ClipLocation.AVERAGE, 6471, startTimeRange );
    }


    @Override
    protected ClipFactory createEndTimeAverage()
    {
        return ClipFactory.createForProperty( this, ClipLocation.AVERAGE, 6472, endTimeRange );
    }


    @Override
    protected DoubleParameter2 createStartTimeParam()
    {
        return ClipFactory.createForProperty( this, ClipLocation.AVERAGE, 6653, TimeRanges.UNBOUNDED );
    }


    @Override
    protected DoubleParameter2 createEndTimeParam()
    {
        return ClipFactory.createForProperty( this, ClipLocation.AVERAGE, 6654, TimeRanges.UNBOUNDED );
    }


    @Override
    protected ChoiceParameter createStartModeParam()
    {
        return ChoiceParameter.create( this, CurveShape2.values(), 6655 );
    }


    @Override
    protected ChoiceParameter createEndModeParam()
    {
        return ChoiceParameter.create( this, CurveShape2.values(), 6656 );
    }


    /**
     * Bound to loopLengthRange, whose maximum updateRanges sets from the enabled loop regions.
     */
    @Override
    protected DoubleParameter2 createLoopLengthParam()
    {
        return DoubleParameter2.create( this, ClipLocation.MAXIMUM, new DoubleValueAccessor3( this ), loopLengthRange );
    }


    @Override
    protected NoteChannelParameter createLoopParam()
    {
        return NoteChannelParameter.create( this, 11988 );
    }


    /**
     * resetLoopPoints passes null to the same applyLoop call where applyLoopPoints passes
     * getLoopRange.
     */
    @Override
    protected void resetLoopPoints()
    {
        getClipOperations().applyLoop( getSelectedClips(), (LoopRange) null );
    }


    @Override
    protected void applyLoopPoints()
    {
        getClipOperations().applyLoop( getSelectedClips(), getLoopRange() );
    }


    /**
     * All three sources return getClipOperations(), each seen through a different type.
     */
    @Override
    public AbstractEventAdjuster getMixerSource()
    {
        return getClipOperations();
    }


    @Override
    public AbstractClipAction getTrackSource()
    {
        return getClipOperations();
    }


    @Override
    public AbstractSelectionBehavior getClipSource()
    {
        return getClipOperations();
    }


    public abstract ClipOperations getClipOperations();

    /**
     * A new list holding the selection is passed with zero as the offset, timeOffset as the shared
     * offset and copying off.
     */
    @Override
    public void moveClips( final double timeOffset )
    {
        final List<NoteClip2> clips = new ArrayList<>( getSelectedClips() );
        getClipOperations().move( clips, 0.0, timeOffset, false );
    }


    /**
     * startMove goes to move and endMove goes to finishMove, each with the current selection and
     * the offsets and copy flag given.
     */
    @Override
    protected void startMove( final double offset, final double sharedOffset, final boolean copy )
    {
        getClipOperations().move( getSelectedClips(), offset, sharedOffset, copy );
    }


    @Override
    protected void endMove( final double offset, final double sharedOffset, final boolean copy )
    {
        getClipOperations().finishMove( getSelectedClips(), offset, sharedOffset, copy );
    }


    @Override
    protected DoubleParameter2 createGainParam()
    {
        final IntParameterBinding source = new IntParameterBinding( this );
        final ClipSettings range = ClipSettings.create( 1.0, 99.0, 4.0, CurveType.LINEAR, CurveType.LINEAR, CurveFlag.NONE );
        return DoubleParameter2.create( this, ClipLocation.MINIMUM, source, range );
    }


    @Override
    protected DoubleParameter2 createPitchParam()
    {
        final PitchValueBinding source = new PitchValueBinding( this );
        final ClipSettings range = ClipSettings.create( 2.0, 16.0, 4.0, CurveType.LINEAR, CurveType.LINEAR, CurveFlag.NONE );
        return DoubleParameter2.create( this, ClipLocation.MINIMUM, source, range );
    }


    @Override
    protected DoubleParameter2 createVelocityParam()
    {
        final VelocityValueBinding source = new VelocityValueBinding( this );
        final ClipSettings range = ClipSettings.create( 8.0, 48.0, 16.0, CurveType.LINEAR, CurveType.LINEAR, CurveFlag.NONE );
        return DoubleParameter2.create( this, ClipLocation.MINIMUM, source, range );
    }


    /**
     * Set only in initialize, from enableAudio. It gates scheduleRefresh and the filtered-event
     * handlers and is distinct from hasAudioClipsFlag, which describes the selection.
     */
    private boolean hasAudioClips;
    /**
     * True from the moment a refresh task is queued until that task starts.
     */
    private boolean pendingRefresh;

    /**
     * Mutable ranges shared with the parameters created from them; updateRanges changes their
     * bounds in place.
     */
    private final ClipSettings startTimeRange = ClipSettings.createCentered( 0.0, 0.0, 0.0, CurveType.LINEAR, CurveType.LINEAR, CurveFlag.BEAT_TIME,
        ValueFormat.CENTER );
    private final ClipSettings endTimeRange = ClipSettings.createCentered( 0.0, 0.0, 0.0, CurveType.LINEAR, CurveType.LINEAR, CurveFlag.BEAT_TIME,
        ValueFormat.CENTER );
    private final ClipSettings loopLengthRange = ClipSettings.createCentered( 0.0, 0.0, 0.0, CurveType.LINEAR, CurveType.LINEAR, CurveFlag.BEAT_TIME,
        ValueFormat.CENTER );


    /**
     * Selection-type flags computed by updateClipTypes and read by updateRanges.
     */
    private boolean hasNoteClips;
    private boolean hasAudioClipsFlag;
}
