/*
 * Keeps a clip selection together with its project, its clip and item editors, and a set of edit
 * parameters built by abstract factory methods that a subclass supplies along with the
 * clip-changing actions. Setup runs in order: setupSelection stores the selection and project and
 * builds the parameters, then registerListeners turns updating on and runs a first update. After
 * that, replacing the selection, switching an editor, or any model callback whose object is a
 * selected clip leads to updateAllProperties. That method enables the parameters while at least
 * one clip is selected and disables them otherwise.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Properties of a clip selection: it holds the selected clips, the project they belong to, the clip
 * and item editors that show them and the parameters that edit them, and updates the displayed values
 * when the selection or one of its clips changes.
 */
public abstract class AbstractClipProperties
{

    /**
     * Leaves every parameter null and updating off, so nothing reacts until setupSelection and
     * registerListeners have run.
     */
    protected AbstractClipProperties()
    {
    }


    /** Stores the selection and its project and creates the parameters. */
    protected void setupSelection( final SelectionTarget selection, final Project2 project )
    {
        this.selection = selection;
        this.project = project;
        // Selection and project are stored first, so the subclass factory methods called from here
        // can already reach them through getSelection and getProject.
        createParameters();
    }


    /** From now on, changes to the selected clips update the displayed properties. */
    protected void registerListeners()
    {
        // The flag is set before the update so that updateIfListening really runs, bringing the
        // display in line with clips selected before registration.
        listening = true;
        updateIfListening();
    }


    public SelectionTarget getSelection()
    {
        return selection;
    }


    public Project2 getProject()
    {
        return project;
    }


    /**
     * Returns the internal list itself, so changes made through it trigger no update.
     */
    public List getSelectedClips()
    {
        return selectedClips;
    }


    public int getSelectionCount()
    {
        return selectedClips.size();
    }


    /** Replaces the selected clips and updates the displayed properties. */
    public void setSelectedClips( final Collection clips )
    {
        // The elements are copied, so later changes to the passed collection are not seen; a null
        // collection makes addAll throw after the old selection has already been cleared.
        selectedClips.clear();
        selectedClips.addAll( clips );
        // Before registerListeners the new clips are only stored; the display catches up on
        // registration.
        updateIfListening();
    }


    /**
     * Every model callback below funnels into updateIfSelected, so only changes to selected clips
     * cost a full update.
     */
    public void onChildChanged( final ModelObject parent, final int index )
    {
        updateIfSelected( parent );
    }


    protected void onChildAdded( final ModelObject parent, final int index )
    {
        updateIfSelected( parent );
    }


    public void onPropertyChanged( final PropertyDescriptor property, final ModelObject parent, final Object value )
    {
        updateIfSelected( parent );
    }


    /**
     * The source of the filtered event is tested, not the target, so an event only counts when its
     * source is a selected clip.
     */
    public void onEventFiltered( final ModelObject source, final Relationship relationship, final ModelObject target )
    {
        updateIfSelected( source );
    }


    public void onEventFilteredOut( final ModelObject source, final Relationship relationship, final ModelObject target )
    {
        updateIfSelected( source );
    }


    private void updateIfSelected( final ModelObject object )
    {
        // Both conditions must hold: nothing updates before registerListeners, and contains
        // compares with equals over the list, so objects outside the selection are ignored.
        if( listening && selectedClips.contains( object ) )
        {
            updateAllProperties();
        }
    }


    protected abstract boolean isFlagSet( ClipTemplate flags );


    /** Starts an undoable action of the given name on the project. */
    protected void beginAction( final String name )
    {
        // Each beginAction needs a matching endAction to finish the transaction; before
        // setupSelection the project is null and this call throws.
        project.startTransaction( name );
    }


    protected void endAction()
    {
        project.finishTransaction();
    }


    public WarpableClip getClipEditor()
    {
        return clipEditor;
    }


    public void setClipEditor( final WarpableClip editor )
    {
        // Comparison is by identity, so setting the same editor again, or null when none is set,
        // does not call onEditorChanged.
        if( editor == clipEditor )
        {
            return;
        }
        clipEditor = editor;
        onEditorChanged( editor );
    }


    public ItemEditorBase getItemEditor()
    {
        return itemEditor;
    }


    public void setItemEditor( final ItemEditorBase editor )
    {
        if( editor == itemEditor )
        {
            return;
        }
        itemEditor = editor;
        // Only null or a TakeItemEditor reaches the hook; any other ItemEditorBase is stored
        // without an update. Casting null is allowed, so clearing the editor also updates.
        if( editor == null || editor instanceof TakeItemEditor )
        {
            onItemEditorChanged( (TakeItemEditor) editor );
        }
    }


    /** A new clip editor shows the selection: the displayed properties are updated. */
    protected void onEditorChanged( final WarpableClip editor )
    {
        updateIfListening();
    }


    /** A new item editor shows the selection: the displayed properties are updated. */
    protected void onItemEditorChanged( final TakeItemEditor refreshInfo )
    {
        updateIfListening();
    }


    private void updateIfListening()
    {
        if( listening )
        {
            updateAllProperties();
        }
    }


    /** The parameters are enabled while clips are selected. */
    protected void updateAllProperties()
    {
        // Until createParameters has finished the parameter fields are null, so enabling them here
        // would fail.
        if( !parametersCreated )
        {
            return;
        }
        // For example, an empty selection disables every parameter below, and three selected clips
        // enable them all.
        final boolean enabled = getSelectionCount() > 0;
        // The two average ClipFactory values are not in this list, so their state is never changed
        // here.
        for( final DoubleParameter2 param : new DoubleParameter2[] { minTimeParam, maxTimeParam, minLengthParam, maxLengthParam,
            maxNoteParam, startTimeParam, endTimeParam, loopLengthParam, gainParam, pitchParam, velocityParam } )
        {
            param.setEnabled( enabled );
        }
        timeStretchParam.setEnabled( enabled );
        swingParam.setEnabled( enabled );
        startModeParam.setEnabled( enabled );
        endModeParam.setEnabled( enabled );
        loopParam.setEnabled( enabled );
    }


    private void createParameters()
    {
        minTimeParam = createMinTimeParam();
        maxTimeParam = createMaxTimeParam();
        minLengthParam = createMinLengthParam();
        maxLengthParam = createMaxLengthParam();
        timeStretchParam = createTimeStretchParam();
        swingParam = createSwingParam();
        maxNoteParam = createMaxNoteParam();
        startTimeAverageParam = createStartTimeAverage();
        endTimeAverageParam = createEndTimeAverage();
        startTimeParam = createStartTimeParam();
        endTimeParam = createEndTimeParam();
        startModeParam = createStartModeParam();
        endModeParam = createEndModeParam();
        loopLengthParam = createLoopLengthParam();
        loopParam = createLoopParam();
        gainParam = createGainParam();
        pitchParam = createPitchParam();
        velocityParam = createVelocityParam();
        // The flag is set last, so if any factory method throws it stays false and
        // updateAllProperties keeps skipping the partly built parameters.
        parametersCreated = true;
    }


    public String getDisplayedName()
    {
        return displayedName;
    }


    protected void setDisplayedName( final String name )
    {
        displayedName = name;
    }


    public Color2 getDisplayedColor()
    {
        return displayedColor;
    }


    protected void setDisplayedColor( final Color2 color )
    {
        displayedColor = color;
    }


    public boolean isMixedColor()
    {
        return mixedColor;
    }


    protected void setMixedColor( final boolean mixed )
    {
        mixedColor = mixed;
    }


    public String getDisplayedTimeSignature()
    {
        return displayedTimeSignature;
    }


    protected void setDisplayedTimeSignature( final String timeSignature )
    {
        displayedTimeSignature = timeSignature;
    }


    public boolean isAudioOnlyMode()
    {
        return audioOnlyMode;
    }


    protected void setAudioOnlyMode( final boolean audioOnly )
    {
        audioOnlyMode = audioOnly;
    }


    public LoopRange getLoopRange()
    {
        return loopRange;
    }


    /**
     * Stores the range only and triggers no update, unlike the selection and editor setters.
     */
    public void setLoopRange( final LoopRange range )
    {
        loopRange = range;
    }


    protected abstract void renameClips( String newName );


    protected abstract void recolorClips( Color2 newColor );


    protected abstract void changeTimeSignature( String text );


    protected abstract void resetLoopPoints();


    protected abstract void applyLoopPoints();


    public abstract void moveClips( double timeOffset );


    protected abstract void startMove( double offset, double sharedOffset, boolean copy );


    protected abstract void endMove( double offset, double sharedOffset, boolean copy );


    public abstract AbstractEventAdjuster getMixerSource();


    public abstract AbstractClipAction getTrackSource();


    public abstract AbstractSelectionBehavior getClipSource();


    protected abstract DoubleParameter2 createMinTimeParam();


    protected abstract DoubleParameter2 createMaxTimeParam();


    protected abstract DoubleParameter2 createMinLengthParam();


    protected abstract DoubleParameter2 createMaxLengthParam();


    protected abstract ToggleParameter createTimeStretchParam();


    protected abstract ToggleParameter createSwingParam();


    protected abstract DoubleParameter2 createMaxNoteParam();


    protected abstract ClipFactory createStartTimeAverage();


    protected abstract ClipFactory createEndTimeAverage();


    protected abstract DoubleParameter2 createStartTimeParam();


    protected abstract DoubleParameter2 createEndTimeParam();


    protected abstract ChoiceParameter createStartModeParam();


    protected abstract ChoiceParameter createEndModeParam();


    protected abstract DoubleParameter2 createLoopLengthParam();


    protected abstract NoteChannelParameter createLoopParam();


    protected abstract DoubleParameter2 createGainParam();


    protected abstract DoubleParameter2 createPitchParam();


    protected abstract DoubleParameter2 createVelocityParam();


    public DoubleParameter2 getMinTimeParam()
    {
        return minTimeParam;
    }


    public DoubleParameter2 getMaxTimeParam()
    {
        return maxTimeParam;
    }


    public DoubleParameter2 getMinLengthParam()
    {
        return minLengthParam;
    }


    public DoubleParameter2 getMaxLengthParam()
    {
        return maxLengthParam;
    }


    public ToggleParameter getTimeStretchParam()
    {
        return timeStretchParam;
    }


    public ToggleParameter getSwingParam()
    {
        return swingParam;
    }


    public DoubleParameter2 getMaxNoteParam()
    {
        return maxNoteParam;
    }


    public ClipFactory getStartTimeAverageParam()
    {
        return startTimeAverageParam;
    }


    public ClipFactory getEndTimeAverageParam()
    {
        return endTimeAverageParam;
    }


    public DoubleParameter2 getStartTimeParam()
    {
        return startTimeParam;
    }


    public DoubleParameter2 getEndTimeParam()
    {
        return endTimeParam;
    }


    public ChoiceParameter getStartModeParam()
    {
        return startModeParam;
    }


    public ChoiceParameter getEndModeParam()
    {
        return endModeParam;
    }


    public DoubleParameter2 getLoopLengthParam()
    {
        return loopLengthParam;
    }


    public NoteChannelParameter getLoopParam()
    {
        return loopParam;
    }


    public DoubleParameter2 getGainParam()
    {
        return gainParam;
    }


    public DoubleParameter2 getPitchParam()
    {
        return pitchParam;
    }


    public DoubleParameter2 getVelocityParam()
    {
        return velocityParam;
    }


    /**
     * Subclasses that assign this field directly bypass setClipEditor and so trigger no
     * onEditorChanged update.
     */
    protected WarpableClip clipEditor;
    protected ItemEditorBase itemEditor;
    /** True once setupSelection has created the parameters. */
    protected boolean parametersCreated;

    private SelectionTarget selection;
    private Project2 project;
    /**
     * Final and never replaced, so the list returned by getSelectedClips stays the one that
     * updateIfSelected checks.
     */
    private final List selectedClips = new ArrayList<>();
    /**
     * False until registerListeners sets it, and nothing here sets it back.
     */
    private boolean listening;
    private String displayedName;
    private Color2 displayedColor;
    private boolean mixedColor;
    private String displayedTimeSignature;
    private boolean audioOnlyMode;
    private LoopRange loopRange;

    private DoubleParameter2 minTimeParam;
    private DoubleParameter2 maxTimeParam;
    private DoubleParameter2 minLengthParam;
    private DoubleParameter2 maxLengthParam;
    private ToggleParameter timeStretchParam;
    private ToggleParameter swingParam;
    private DoubleParameter2 maxNoteParam;
    private ClipFactory startTimeAverageParam;
    private ClipFactory endTimeAverageParam;
    private DoubleParameter2 startTimeParam;
    private DoubleParameter2 endTimeParam;
    private ChoiceParameter startModeParam;
    private ChoiceParameter endModeParam;
    private DoubleParameter2 loopLengthParam;
    private NoteChannelParameter loopParam;
    private DoubleParameter2 gainParam;
    private DoubleParameter2 pitchParam;
    private DoubleParameter2 velocityParam;
}
