package unnamed;

import com.drarovan.ramona.core.EventScheduler;
import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Base of the clips of the document (note clips, audio clips): model objects that live on a
 * track's lanes or in its launcher slots. It tells the listeners attached to it where the engine
 * plays in it.
 */
public abstract class ClipBase extends ClipContentTimelineNode {

    /** The unit the clip's times are kept in. */
    private BeatUnit unit;
    /** Listeners of the playback position (the clip descriptor's id 6348). */
    private ValueChangeSupport positionListeners;
    /** The target holding the clip's own events, or null while it plays those of its layer. */
    protected EventTarget ownTarget;

    /** Ties the clip to the unit its times are kept in; the subclass's restore step calls it. */
    protected final void restoreFrom(final BeatUnit unit) {
        this.unit = unit;
    }

    /** The scheduler of the events the clip lies in, or null while it is outside one. */
    public abstract EventScheduler getScheduler();

    /** The reference of the object that owns the clip, or null while it has none. */
    public abstract Object getOwnerRef();

    protected abstract Defaults createDefaults();

    /** The clip's host mode: a note clip shifts its note data with its start only while it is 0. */
    private int mode;

    public int getMode() {
        return mode;
    }

    public void setMode(final int mode) {
        this.mode = mode;
    }

    /** Whether the clip plays events of its own (held by its own target) rather than its layer's. */
    public boolean hasOwnEvents() {
        return ownTarget != null;
    }

    /**
     * The holder of the clip's own events for the channel and key, made when the flag asks for it;
     * null while the clip plays its layer's events.
     */
    public AbstractNoteHolder findEvents(final int channel, final int key, final boolean create) {
        return ownTarget != null ? ownTarget.getHolder(channel, key, create) : null;
    }

    /** The connector the clip plays through, or null. */
    public abstract PathConnector getConnector();

    /** Where the clip's regions are sent. */
    public abstract NoteSink getNoteSink();

    /** Hands the objects the clip writes out to the consumer: its own event target, when it has one. */
    protected void writeTo(final Consumer out) {
        if (ownTarget != null) {
            out.accept(ownTarget);
        }
    }

    /** Told after a timed child came under the clip at the position; the base has nothing to update. */
    protected void onChildAdded(final TimedContainer child, final double insertPos) {
        assert isValidState();
    }

    /** Told after a timed child left the clip from the position; the base has nothing to update. */
    protected void onChildRemoved(final TimedContainer child, final double removedPos) {
        assert isValidState();
    }

    /** Adds a listener of where the engine plays in the clip. */
    public void attachListener(final ParameterValue listener) {
        if (positionListeners == null) {
            positionListeners = new ValueChangeSupport();
        }
        positionListeners.addListener(listener);
    }

    /** Removes a listener that attachListener added. */
    public void detachListener(final ParameterValue listener) {
        if (positionListeners != null) {
            positionListeners.removeListener(listener);
        }
    }

    /** Tells the attached listeners that the playback position changed from old to value. */
    protected void firePositionChanged(final double value, final double old) {
        if (positionListeners != null) {
            positionListeners.fireValueChanged(this, value, old);
        }
    }

    /** Told after the value under the key changed in the source; the base has nothing to update. */
    protected void onEventChanged(final Object key, final Object oldValue, final ModelObject source) {
        assert isValidState();
    }

    /** Told after an object the clip depends on changed; the base has nothing to update. */
    protected void onChildChanged(final ModelObject item) {
        assert isValidState();
    }

    /** Told with the scheduler of the event being processed; the base has nothing to run then. */
    protected void scheduleAfterEvent(final EventScheduler scheduler) {
        assert isValidState();
    }

    /** Told after the clip was enabled or disabled; the base has nothing more to update. */
    protected void onEnabledChanged(final boolean enabled) {
        assert isValidState();
    }

    /** Told after the clip's edit and loop range changed; the base has nothing more to update. */
    protected void updateRange(final double editStart, final double editEnd, final double loopStart, final double loopEnd,
            final double endBound, final Context context) {
        assert isValidState();
    }

    // The clip editors' side (WarpableClip): an editor stands for the clips of a selection as one
    // clip. It listens to each source clip, spans from the earliest to the latest of them, and
    // shows their settings through parameters that the concrete editor makes (the create hooks).

    private final List<AbstractPlayableClip> sourceClips = new ArrayList<>();
    private final Map<AbstractPlayableClip, ParameterValue> clipListeners = new HashMap<>();
    private SelectionTarget selectionTarget;
    private Project2 project;
    private double startPosition;
    /** Where the edited clips end; endEdit moves them back to it. */
    protected double endPosition;
    private boolean scaling;
    private ClipWarpEngine warpEngine;
    private DoubleParameter2 offsetParameter;
    private DoubleParameter2 scaleParameter;
    private ChoiceParameter stretchModeParameter;
    private ToggleParameter repeatToggle;
    private NoteChannelParameter repeatCountParameter;
    private List laneToggles;

    /** Attaches the editor to the selection target and its project, then refreshes it (afterAttach). */
    protected void attach(final SelectionTarget parent, final Project2 doc) {
        this.selectionTarget = parent;
        this.project = doc;
    }

    /** Told after attach; the editor reads its clips' values again. */
    protected void afterAttach() {
        refresh();
    }

    /** The project the editor is attached to. */
    public Project2 getProject() {
        return project;
    }

    /** The context the editor acts in: the selection target it is attached to. */
    public ActionContext getActionContext() {
        return (ActionContext) selectionTarget;
    }

    /** Whether the edited clips are audio clips (the concrete editor says so). */
    public abstract boolean isAudio();

    /** The pitch the stretch keeps, in semitones. */
    public abstract double getPitch();

    /** Fills the handle with the editor's values before it is applied. */
    protected abstract void populate(ClipSettingsHandle handle);

    public abstract AbstractEventAdjuster getEventAdjuster();

    public abstract ClipActionHandler getActionHandler();

    public abstract AbstractSelectionBehavior getSelectionBehavior();

    // The source clips.

    public boolean isInitializedFor(final AbstractPlayableClip clip) {
        return sourceClips.contains(clip);
    }

    /** Listens to the clip: a change of it is told to onModelChanged. */
    protected void startListening(final AbstractPlayableClip clip) {
        assert !isInitializedFor(clip);
        final ParameterValue listener = event -> onModelChanged(clip, 0);
        sourceClips.add(clip);
        clipListeners.put(clip, listener);
        clip.getValueListeners(0).add(listener);
    }

    protected void stopListening(final AbstractPlayableClip clip) {
        final ParameterValue listener = clipListeners.remove(clip);
        if (listener != null) {
            clip.getValueListeners(0).remove(listener);
        }
        sourceClips.remove(clip);
    }

    protected void stopListeningToAll() {
        for (final AbstractPlayableClip clip : new ArrayList<>(sourceClips)) {
            stopListening(clip);
        }
    }

    /** The clips the editor listens to, in the order it began to. */
    public List getClips() {
        return sourceClips;
    }

    public boolean hasClips() {
        return !sourceClips.isEmpty();
    }

    /** Told after a source clip changed; the editor's values are stale. */
    public void onModelChanged(final ModelObject obj, final int property) {
        invalidate();
    }

    /** Told after a source clip was removed; the editor stops listening to it. */
    protected void onModelRemoved(final ModelObject obj, final int property) {
        if (obj instanceof AbstractPlayableClip && isInitializedFor((AbstractPlayableClip) obj)) {
            stopListening((AbstractPlayableClip) obj);
        }
        invalidate();
    }

    /** Marks the editor's values stale and reads them again. */
    protected void invalidate() {
        refresh();
    }

    /** Reads the editor's values again and tells its observers. */
    public void refresh() {
        notifyChanged();
    }

    /** Reads the bounds again after the clips moved. */
    protected void refreshBounds() {
        refresh();
    }

    @Override
    public void dispose() {
        stopListeningToAll();
        super.dispose();
    }

    public double getStartPosition() {
        return startPosition;
    }

    public void setStartPosition(final double startPosition) {
        this.startPosition = startPosition;
    }

    public double getEndPosition() {
        return endPosition;
    }

    public void setEndPosition(final double endPosition) {
        this.endPosition = endPosition;
    }

    public boolean isScaling() {
        return scaling;
    }

    protected void setScaling(final boolean scaling) {
        this.scaling = scaling;
    }

    // The parameters the editor shows; each is made once by its create hook.

    public DoubleParameter2 getOffsetParameter() {
        if (offsetParameter == null) {
            offsetParameter = createOffsetParameter();
        }
        return offsetParameter;
    }

    public DoubleParameter2 getScaleParameter() {
        if (scaleParameter == null) {
            scaleParameter = createScaleParameter();
        }
        return scaleParameter;
    }

    public ChoiceParameter getStretchModeParameter() {
        if (stretchModeParameter == null) {
            stretchModeParameter = createStretchModeParameter();
        }
        return stretchModeParameter;
    }

    /** The engine the editor's group moves and scalings run through, made once. */
    public ClipWarpEngine getWarpEngine() {
        if (warpEngine == null) {
            warpEngine = new ClipWarpEngine(this);
        }
        return warpEngine;
    }

    public ToggleParameter getRepeatToggle() {
        if (repeatToggle == null) {
            repeatToggle = createRepeatToggle();
        }
        return repeatToggle;
    }

    public NoteChannelParameter getRepeatCountParameter() {
        if (repeatCountParameter == null) {
            repeatCountParameter = createRepeatCountParameter();
        }
        return repeatCountParameter;
    }

    public List getLaneToggles() {
        if (laneToggles == null) {
            laneToggles = createLaneToggles();
        }
        return laneToggles;
    }

    public abstract DoubleParameter2 getTempoParameter();
    public abstract DoubleParameter2 getNoteOffsetParameter();
    public abstract DoubleParameter2 getNoteScaleParameter();
    public abstract DoubleParameter2 getSpreadParameter();
    public abstract DoubleParameter2 getNoteSpreadParameter();
    public abstract DoubleParameter2 getRepeatOffsetParameter();
    public abstract DoubleParameter2 getRepeatLengthParameter();
    public abstract DoubleParameter2 getRepeatFadeParameter();
    public abstract DoubleParameter2 getRawStartParameter();
    public abstract DoubleParameter2 getRawEndParameter();

    public abstract ChoiceParameter getPlaybackParameter();
    public abstract ChoiceParameter getPlaybackOptionsParameter();
    public abstract ChoiceParameter getTransientsParameter();
    public abstract ChoiceParameter getRetriggerParameter();
    public abstract ChoiceParameter getSliceParameter();
    public abstract ChoiceParameter getWarpParameter();
    public abstract ChoiceParameter getWarpOptionsParameter();
    public abstract ChoiceParameter getTimelineParameter();
    public abstract ChoiceParameter getTimelineOptionsParameter();
    public abstract ChoiceParameter getWarpMarkersParameter();
    public abstract ChoiceParameter getBoundsParameter();
    public abstract ChoiceParameter getRepeatShapeParameter();

    public abstract ToggleParameter getLoopParameter();

    public abstract ClipEditorSection getAudioSection();
    public abstract ClipEditorSection getGainSection();
    public abstract ClipEditorSection getPanningSection();
    public abstract ClipEditorSection getTimbreSection();
    public abstract ClipEditorSection getPressureSection();
    public abstract ClipEditorSection getFormantSection();
    public abstract ClipEditorSection getTransposeSection();

    // Hooks of the concrete editors.

    protected abstract AbstractClipAction createClipAction();

    protected abstract TimeParameter createTimeParameter();

    protected abstract RangeParameter createRangeParameter();

    protected abstract ToggleParameter createMuteToggle();

    protected abstract DoubleParameter2 createPanningParameter();

    protected abstract DoubleParameter2 createNotePanningParameter();

    protected abstract DoubleParameter2 createTimbreParameter();

    protected abstract DoubleParameter2 createNoteTimbreParameter();

    protected abstract DoubleParameter2 createPressureParameter();

    protected abstract DoubleParameter2 createNotePressureParameter();

    protected abstract ToggleParameter createReverseToggle();

    protected abstract NoteChannelParameter createNoteChannelParameter();

    protected abstract DoubleParameter2 createFormantParameter();

    protected abstract DoubleParameter2 createNoteFormantParameter();

    protected abstract DoubleParameter2 createAmplitudeParameter();

    protected abstract DoubleParameter2 createNoteAmplitudeParameter();

    protected abstract DoubleParameter2 createTransposeParameter();

    protected abstract DoubleParameter2 createNoteTransposeParameter();

    protected abstract DoubleParameter2 createOffsetParameter();

    protected abstract DoubleParameter2 createScaleParameter();

    protected abstract DoubleParameter2 createFadeInParameter();

    protected abstract DoubleParameter2 createFadeOutParameter();

    protected abstract ChoiceParameter createFadeInShapeParameter();

    protected abstract ChoiceParameter createFadeOutShapeParameter();

    protected abstract ChoiceParameter createStretchModeParameter();

    protected abstract ToggleParameter createLoopToggle();

    protected abstract ChoiceParameter createQuantizeModeParameter();

    protected abstract ChoiceParameter createReferenceParameter();

    protected abstract ChoiceParameter createPlaybackStartParameter();

    protected abstract ChoiceParameter createFollowModeParameter();

    protected abstract SampleParameter createSampleParameter();

    protected abstract void beginEdit();

    protected abstract void dragStartTo(int position);

    protected abstract void dragEndTo(int position);

    protected abstract DoubleParameter2 createStartOffsetParameter();

    protected abstract DoubleParameter2 createEndOffsetParameter();

    protected abstract DoubleParameter2 createGridOffsetParameter();

    protected abstract DoubleParameter2 createMinPitchParameter();

    protected abstract DoubleParameter2 createMaxPitchParameter();

    protected abstract DoubleParameter2 createRatioParameter();

    protected abstract DoubleParameter2 createFactorParameter();

    protected abstract ToggleParameter createLockToggle();

    protected abstract DoubleParameter2 createBeatsParameter();

    protected abstract ToggleParameter createSnapToggle();

    protected abstract ChoiceParameter createUpdateModeParameter();

    protected abstract ToggleParameter createFollowToggle();

    protected abstract NoteChannelParameter createOutputChannelParameter();

    protected abstract List createLaneToggles();

    protected abstract ToggleParameter createRepeatToggle();

    protected abstract NoteChannelParameter createRepeatCountParameter();

    protected abstract void setRelativePosition(double relativePosition);

    protected abstract void endEdit();

    protected abstract List getLanes();

    protected abstract void prepareScaling(List showOnlyIds);

    protected abstract void beginScaling(List lanes);

    public abstract void scaleTo(double pan);

    protected abstract void moveUp(boolean trebleUp);

    protected abstract void moveDown(boolean trebleDown);

    protected abstract void doubleTempo();

    protected abstract void halveTempo();

    protected abstract void applyProjectTempo();
}
