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
    public EventScheduler getScheduler() {
        return (EventScheduler) findAncestorOfType(EventScheduler.class);
    }

    /** The reference of the object that owns the clip, or null while it has none. */
    public Object getOwnerRef() {
        return getOwner();
    }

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

    /** The connector the clip plays through, or null: the closest one above it. */
    public PathConnector getConnector() {
        return (PathConnector) findAncestorOfType(PathConnector.class);
    }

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
    private AbstractClipAction clipAction;
    private ToggleParameter loopParameter;
    private DoubleParameter2 tempoParameter;
    /** Whether an edit begun by beginEdit is under way. */
    private boolean editing;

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

    /** The clip action the editor acts through, made once by createClipAction. */
    public ClipActionHandler getActionHandler() {
        if (clipAction == null) {
            clipAction = createClipAction();
        }
        return clipAction;
    }

    /** What a selection in the editor acts through: its clip action. */
    public AbstractSelectionBehavior getSelectionBehavior() {
        return (AbstractSelectionBehavior) getActionHandler();
    }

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
        laneToggles = null;
        clip.getValueListeners(0).add(listener);
    }

    protected void stopListening(final AbstractPlayableClip clip) {
        final ParameterValue listener = clipListeners.remove(clip);
        if (listener != null) {
            clip.getValueListeners(0).remove(listener);
        }
        sourceClips.remove(clip);
        laneToggles = null;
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

    /** Whether the editor's clips loop: the loop toggle, made once by createLoopToggle. */
    public ToggleParameter getLoopParameter() {
        if (loopParameter == null) {
            loopParameter = createLoopToggle();
        }
        return loopParameter;
    }

    // Hooks of the concrete editors. The base makes each parameter as a plain one of the editor,
    // holding its own value under no property id; an editor that binds it to its clips makes its own.

    protected AbstractClipAction createClipAction() {
        return AbstractClipAction.create(this);
    }

    protected TimeParameter createTimeParameter() {
        return TimeParameter.create(this, ClipLocation.AVERAGE);
    }

    protected RangeParameter createRangeParameter() {
        return RangeParameter.create(this, ClipLocation.AVERAGE);
    }

    protected ToggleParameter createMuteToggle() {
        return ToggleParameter.create(this, 0);
    }

    protected DoubleParameter2 createPanningParameter() {
        return DoubleParameter2.create(this, ClipLocation.AVERAGE, 0);
    }

    protected DoubleParameter2 createNotePanningParameter() {
        return DoubleParameter2.create(this, ClipLocation.AVERAGE, 0);
    }

    protected DoubleParameter2 createTimbreParameter() {
        return DoubleParameter2.create(this, ClipLocation.AVERAGE, 0);
    }

    protected DoubleParameter2 createNoteTimbreParameter() {
        return DoubleParameter2.create(this, ClipLocation.AVERAGE, 0);
    }

    protected DoubleParameter2 createPressureParameter() {
        return DoubleParameter2.create(this, ClipLocation.AVERAGE, 0);
    }

    protected DoubleParameter2 createNotePressureParameter() {
        return DoubleParameter2.create(this, ClipLocation.AVERAGE, 0);
    }

    protected ToggleParameter createReverseToggle() {
        return ToggleParameter.create(this, 0);
    }

    protected NoteChannelParameter createNoteChannelParameter() {
        return NoteChannelParameter.create(this, 0);
    }

    protected DoubleParameter2 createFormantParameter() {
        return DoubleParameter2.create(this, ClipLocation.AVERAGE, 0);
    }

    protected DoubleParameter2 createNoteFormantParameter() {
        return DoubleParameter2.create(this, ClipLocation.AVERAGE, 0);
    }

    protected DoubleParameter2 createAmplitudeParameter() {
        return DoubleParameter2.create(this, ClipLocation.AVERAGE, 0);
    }

    protected DoubleParameter2 createNoteAmplitudeParameter() {
        return DoubleParameter2.create(this, ClipLocation.AVERAGE, 0);
    }

    protected DoubleParameter2 createTransposeParameter() {
        return DoubleParameter2.create(this, ClipLocation.AVERAGE, 0);
    }

    protected DoubleParameter2 createNoteTransposeParameter() {
        return DoubleParameter2.create(this, ClipLocation.AVERAGE, 0);
    }

    protected DoubleParameter2 createOffsetParameter() {
        return DoubleParameter2.create(this, ClipLocation.AVERAGE, 0);
    }

    protected DoubleParameter2 createScaleParameter() {
        return DoubleParameter2.create(this, ClipLocation.AVERAGE, 0);
    }

    protected DoubleParameter2 createFadeInParameter() {
        return DoubleParameter2.create(this, ClipLocation.AVERAGE, 0);
    }

    protected DoubleParameter2 createFadeOutParameter() {
        return DoubleParameter2.create(this, ClipLocation.AVERAGE, 0);
    }

    protected ChoiceParameter createFadeInShapeParameter() {
        return ChoiceParameter.create(this, FadeShape.values(), 0);
    }

    protected ChoiceParameter createFadeOutShapeParameter() {
        return ChoiceParameter.create(this, FadeShape.values(), 0);
    }

    protected ChoiceParameter createStretchModeParameter() {
        return ChoiceParameter.create(this, ParameterType.values(), 0);
    }

    protected ToggleParameter createLoopToggle() {
        return ToggleParameter.create(this, 0);
    }

    protected ChoiceParameter createQuantizeModeParameter() {
        return ChoiceParameter.create(this, QuantizeMode.values(), 0);
    }

    protected ChoiceParameter createReferenceParameter() {
        return ChoiceParameter.create(this, ReferenceMode.values(), 0);
    }

    protected ChoiceParameter createPlaybackStartParameter() {
        return ChoiceParameter.create(this, PlaybackStart.values(), 0);
    }

    protected ChoiceParameter createFollowModeParameter() {
        return ChoiceParameter.create(this, FollowMode.values(), 0);
    }

    protected SampleParameter createSampleParameter() {
        return SampleParameter.create(this);
    }

    /** Begins an edit of the editor's clips; endEdit ends it. */
    protected void beginEdit() {
        assert !editing;
        editing = true;
    }

    /** Drags the start of the edited clips to the position. */
    protected void dragStartTo(final int position) {
        setStartPosition(position);
    }

    /** Drags the end of the edited clips to the position. */
    protected void dragEndTo(final int position) {
        setEndPosition(position);
    }

    protected DoubleParameter2 createStartOffsetParameter() {
        return DoubleParameter2.create(this, ClipLocation.AVERAGE, 0);
    }

    protected DoubleParameter2 createEndOffsetParameter() {
        return DoubleParameter2.create(this, ClipLocation.AVERAGE, 0);
    }

    protected DoubleParameter2 createGridOffsetParameter() {
        return DoubleParameter2.create(this, ClipLocation.AVERAGE, 0);
    }

    protected DoubleParameter2 createMinPitchParameter() {
        return DoubleParameter2.create(this, ClipLocation.AVERAGE, 0);
    }

    protected DoubleParameter2 createMaxPitchParameter() {
        return DoubleParameter2.create(this, ClipLocation.AVERAGE, 0);
    }

    protected DoubleParameter2 createRatioParameter() {
        return DoubleParameter2.create(this, ClipLocation.AVERAGE, 0);
    }

    protected DoubleParameter2 createFactorParameter() {
        return DoubleParameter2.create(this, ClipLocation.AVERAGE, 0);
    }

    protected ToggleParameter createLockToggle() {
        return ToggleParameter.create(this, 0);
    }

    protected DoubleParameter2 createBeatsParameter() {
        return DoubleParameter2.create(this, ClipLocation.AVERAGE, 0);
    }

    protected ToggleParameter createSnapToggle() {
        return ToggleParameter.create(this, 0);
    }

    protected ChoiceParameter createUpdateModeParameter() {
        return ChoiceParameter.create(this, UpdateMode.values(), 0);
    }

    protected ToggleParameter createFollowToggle() {
        return ToggleParameter.create(this, 0);
    }

    protected NoteChannelParameter createOutputChannelParameter() {
        return NoteChannelParameter.create(this, 0);
    }

    /** One toggle for each of the editor's clips, in the order of its clips. */
    protected List createLaneToggles() {
        final List toggles = new ArrayList();
        for (int i = 0; i < sourceClips.size(); i++) {
            toggles.add(ToggleParameter.create(this, 0));
        }
        return toggles;
    }

    protected ToggleParameter createRepeatToggle() {
        return ToggleParameter.create(this, 0);
    }

    protected NoteChannelParameter createRepeatCountParameter() {
        return NoteChannelParameter.create(this, 0);
    }

    /** Moves the edited clips to the position relative to where they are. */
    protected void setRelativePosition(final double relativePosition) {
        getWarpEngine().moveRelative(getLanes(), relativePosition);
        refreshBounds();
    }

    /** Ends the edit that beginEdit began. */
    protected void endEdit() {
        assert editing;
        editing = false;
    }

    /** The lanes the editor moves and scales: its clips. */
    protected List getLanes() {
        return getClips();
    }

    /** Readies a scaling of the lanes about the first of them. */
    protected void prepareScaling(final List showOnlyIds) {
        getWarpEngine().prepareScaling(getLanes(), (PointBuffer) getLanes().get(0), getProject());
    }

    protected void beginScaling(final List lanes) {
        setScaling(true);
        getWarpEngine().beginScaling(lanes, (PointBuffer) lanes.get(0), false);
    }

    /** Scales the lanes by the factor about the first of them, which ends the scaling. */
    public void scaleTo(final double factor) {
        getWarpEngine().scale(getLanes(), (PointBuffer) getLanes().get(0), factor, getProject(), false);
        setScaling(false);
    }

    /** Moves all notes of the lanes up by one step, fine (1) or coarse (12). */
    protected void moveUp(final boolean fine) {
        getWarpEngine().move(getLanes(), getActionContext(), fine ? 1 : 12, NoteSelection.ALL_NOTES,
                new LaneRegistry(getLanes(), getProject()));
    }

    protected void moveDown(final boolean fine) {
        getWarpEngine().move(getLanes(), getActionContext(), -(fine ? 1 : 12), NoteSelection.ALL_NOTES,
                new LaneRegistry(getLanes(), getProject()));
    }

    /** The tempo of the editor's clips, a plain parameter made once. */
    public DoubleParameter2 getTempoParameter() {
        if (tempoParameter == null) {
            tempoParameter = DoubleParameter2.create(this, ClipLocation.AVERAGE, 0);
        }
        return tempoParameter;
    }

    protected void doubleTempo() {
        getTempoParameter().doubleValue(true);
    }

    protected void halveTempo() {
        getTempoParameter().halveValue(true);
    }

    /** Sets the tempo of the editor's clips to that of the project. */
    protected void applyProjectTempo() {
        getTempoParameter().setValue(getProject().getTransport().getTempo());
    }
}
