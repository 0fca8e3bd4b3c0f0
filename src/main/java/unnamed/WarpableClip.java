/*
 * Abstract editor for a selection of clips that keeps a list of point buffers (lanes) and listens
 * to each lane's source clip while any lane of that clip remains. A cached lane registry is
 * dropped whenever the lanes or the model change. refresh() updates the audio parameters,
 * recomputes the start and end boundaries, applies the subclass's values through a settings
 * handle, then updates the sections and toggles. It ends with applyWarpMode(), which shows or
 * hides settings by stretch mode and repeat state. Drags, scaling and pitch moves go through the
 * warp engine over the lanes. Between beginEdit() and endEdit() a drag stretches through the last
 * clip's stretcher instead of moving, and endEdit() then moves by the remaining offset.
 */
package unnamed;

import com.drarovan.ramona.core.FlagHandler;
import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;

public abstract class WarpableClip extends ClipBase implements ClipHost {

    /**
     * Lanes being edited, in insertion order. addLane asserts each lane is added once, and
     * getLanes() and the warp engine calls receive this list itself.
     */
    private final List lanes = new ArrayList();
    /**
     * Built lazily by getLaneRegistry() and set to null after lane or model changes, so the next
     * call builds it again from the current lanes.
     */
    private LaneRegistry cachedLaneView;
    /**
     * Boundary 0 of the earliest and latest clip, taken by updateBoundaries(). Drags and stretches
     * measure their deltas from these, so a refresh with clips must have run before any drag.
     */
    private PointBuffer firstBoundary;
    private PointBuffer lastBoundary;
    /**
     * Stretcher of the latest boundary's clip, used by shiftBy() while an edit is active.
     */
    private NoteClip2 stretcher;
    /**
     * True between beginEdit() and endEdit(). It makes drags stretch rather than move.
     */
    private boolean active;
    /**
     * Set once by markInitialized(); a second call fails the assertion.
     */
    private boolean initialized;
    /**
     * Range of the offset parameter. resetRanges() sets its minimum and maximum back to the full
     * double range before the offset parameters update.
     */
    private final ClipSettings valueRange =
            ClipSettings.create(
                    -Double.MAX_VALUE,
                    Double.MAX_VALUE,
                    0.0,
                    CurveType.LINEAR,
                    CurveType.LINEAR,
                    CurveFlag.BEAT_TIME,
                    ValueFormat.CENTER);
    /**
     * Range of the scale parameter, starting at 0. resetRanges() restores only its maximum, so the
     * minimum stays at 0.
     */
    private final ClipSettings positiveRange =
            ClipSettings.create(
                    0.0,
                    Double.MAX_VALUE,
                    0.0,
                    CurveType.LINEAR,
                    CurveType.LINEAR,
                    CurveFlag.BEAT_TIME,
                    ValueFormat.CENTER);

    protected WarpableClip() {
    }

    /**
     * Runs afterAttach() only after the base attach has returned. The method is final, so
     * subclasses cannot change this order.
     */
    protected final void onAttach(SelectionTarget parent, Project2 doc) {
        super.attach(parent, doc);
        afterAttach();
    }

    /**
     * Preconditions: the lane is not null, not yet added, and its loop state matches the warp
     * engine's loop flag. Listening to the source clip starts only when isInitializedFor(source)
     * is false.
     */
    public void addLane(PointBuffer lane) {
        assert AssertUtil.check(lane != null);
        assert AssertUtil.check(!lanes.contains(lane));
        assert AssertUtil.check(lane.isLooped() == isLoopEnabled());

        AbstractPlayableClip source = lane.getClip();
        if (!isInitializedFor(source)) {
            startListening(source);
        }

        lanes.add(lane);
        // The lane list changed, so the cached registry is stale.
        cachedLaneView = null;
    }

    /**
     * Stops listening to the lane's clip only when no remaining lane belongs to it. For example,
     * with lanes A1 and A2 of clip A, removing A1 returns early and the listener stays until A2 is
     * removed too.
     */
    public void removeLane(PointBuffer lane) {
        assert AssertUtil.check(lane != null);
        assert AssertUtil.check(lanes.contains(lane));

        // The lane is removed before the scan below, so it does not count as a remaining lane of
        // its own clip.
        lanes.remove(lane);
        cachedLaneView = null;

        AbstractPlayableClip source = lane.getClip();
        for (PointBuffer l : (List<PointBuffer>)lanes) {
            if (l.getClip() == source) {
                // Keep listening.
                return;
            }
        }

        stopListening(source);
    }

    /**
     * Empties the lanes and stops all source listeners in one call, rather than per clip as
     * removeLane() does.
     */
    public void clearLanes() {
        lanes.clear();
        stopListeningToAll();
        cachedLaneView = null;
    }

    @Override
    public void onModelChanged(ModelObject obj, int property) {
        // The base class handles the change first; then the cached registry is dropped so it is
        // rebuilt from the current model.
        super.onModelChanged(obj, property);

        cachedLaneView = null;
    }

    /** A property of a selected clip changed (the clip properties pass it on): a model change of the clip. */
    public void onPropertyChanged(PropertyDescriptor property, ModelObject parent, Object value) {
        // Passes the property's id as the changed property number.
        onModelChanged(parent, property.getId());
    }

    /** A relation of a selected clip was added: a model change of its source. */
    public void onEventFiltered(ModelObject source, Relationship relationship, ModelObject target) {
        // Passes the relationship's type id as the changed property number.
        onModelChanged(source, relationship.getTypeId());
    }

    /** A relation of a selected clip was removed: a model change of its source. */
    public void onEventFilteredOut(ModelObject source, Relationship relationship, ModelObject target) {
        onModelChanged(source, relationship.getTypeId());
    }

    /**
     * Drops each lane whose clip is the removed object before the base class handles the removal.
     * Collecting the lanes into a set first keeps the list unchanged while it is iterated.
     */
    @Override
    protected void onModelRemoved(ModelObject obj, int property) {
        Set lanesToRemove = new HashSet();
        for (PointBuffer lane : (List<PointBuffer>)lanes) {
            if (lane.getClip() == obj) {
                lanesToRemove.add(lane);
            }
        }
        lanes.removeAll(lanesToRemove);

        super.onModelRemoved(obj, property);

        cachedLaneView = null;
    }

    @Override
    public void dispose() {
        // Base disposal runs before the lanes and the cached registry are cleared.
        super.dispose();

        lanes.clear();

        cachedLaneView = null;
    }

    /**
     * Builds an engine. The three getters at the end of the class each call this, so every call
     * there yields a new engine.
     */
    public abstract ClipEventAction createEngine();

    /** Whether the editor is made for audio clips alone (the properties panel reuses it only for those). */
    public abstract boolean isAudioOnly();

    /** Whether the editor is made for note clips alone. */
    public abstract boolean isNoteOnly();

    /** Whether the edited clips are audio clips (the concrete editor says so). */
    public abstract boolean isAudio();

    /** The pitch the stretch keeps, in semitones. */
    public abstract double getPitch();

    /** Fills the handle with the editor's values before it is applied. */
    protected abstract void populate(ClipSettingsHandle handle);

    /**
     * Supplied by the subclass. refresh(), resetRanges() and applyWarpMode() update these or set
     * their visibility.
     */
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

    /**
     * Supplied by the subclass. refresh() updates each of these, and applyWarpMode() shows the
     * audio section only for audio.
     */
    public abstract ClipEditorSection getAudioSection();
    public abstract ClipEditorSection getGainSection();
    public abstract ClipEditorSection getPanningSection();
    public abstract ClipEditorSection getTimbreSection();
    public abstract ClipEditorSection getPressureSection();
    public abstract ClipEditorSection getFormantSection();
    public abstract ClipEditorSection getTransposeSection();

    @Override
    protected void invalidate() {
        // After the base invalidation the cached registry is dropped as well.
        super.invalidate();

        cachedLaneView = null;
    }

    /**
     * Order matters here. Ranges are reset before the playback and stretch parameters update.
     * Boundaries are recomputed only when there are clips. The subclass handle is applied before
     * the second warp-marker and loop update. applyWarpMode() runs last, so visibility reflects
     * the values just read.
     */
    @Override
    public void refresh() {
        super.refresh();

        if (isAudio()) {
            getAudioSection().update();

            getRawStartParameter().update();
            getRawEndParameter().update();

            resetRanges();
            getPlaybackParameter().update();
            getTransientsParameter().update();
            getPlaybackOptionsParameter().update();
            getStretchModeParameter().update();
            getRetriggerParameter().update();
            getSliceParameter().update();

            getTempoParameter().update();
            getWarpMarkersParameter().update();
        }

        // earliestLane() and latestLane() assert a non-empty list, so boundaries are only taken
        // when clips exist.
        if (hasClips()) {
            getBoundsParameter().update();
            updateBoundaries();
        }

        // The subclass fills a handle with its values and the handle applies them before the
        // remaining sections update.
        ClipSettingsHandle handle = new ClipSettingsHandle(this);
        populate(handle);
        handle.apply();

        if (isAudio()) {
            // Updated a second time, now after the handle has applied the subclass values.
            getWarpMarkersParameter().update();
            getLoopParameter().update();
        }

        getGainSection().update();
        getPanningSection().update();
        getTimbreSection().update();
        getPressureSection().update();
        getFormantSection().update();

        getTransposeSection().update();

        // Updates each of the lane toggles built by createLaneToggles().
        for (ToggleParameter param : (List<ToggleParameter>)getLaneToggles()) {
            param.update();
        }

        getRepeatToggle().update();
        getRepeatCountParameter().update();

        applyWarpMode();
    }

    /**
     * Reads the loop flag of the editor's warp engine.
     */
    protected boolean isLoopEnabled() {
        return getWarpEngine().isLooping();
    }

    // Shows or hides the settings that depend on the stretch mode and repeat options.
    private void applyWarpMode() {
        // Defaults for non-audio clips: timeline and tempo settings shown; warp, loop and slice
        // settings hidden.
        boolean livesOnTimeline = true;
        boolean singleLane = true;
        boolean multiWarpable = false;
        boolean canLoop = false;
        boolean canWarp = false;

        // For audio, timeline and tempo also start hidden and each stretch mode turns on its own
        // set. A null mode leaves all these audio settings hidden.
        if (isAudio()) {
            ParameterType value =
                    (ParameterType) getStretchModeParameter().getValue();
            getStretchModeParameter().isModulated();
            boolean playable = false;
            boolean retrigger = false;
            boolean transients = false;
            boolean raw = false;

            livesOnTimeline = false;
            singleLane = false;

            if (value != null) {
                switch (value) {
                    // RAW shows only the raw start and end; timeline and tempo stay hidden.
                    case RAW -> raw = true;

                    // The three stretch variants set the same flags: playback, transients,
                    // retrigger, timeline and tempo. Warp and loop stay hidden.
                    case STRETCH -> {
                        playable = true;
                        transients = true;
                        retrigger = true;
                        livesOnTimeline = true;
                        singleLane = true;
                    }

                    case STRETCH_SUBBANDS -> {
                        playable = true;
                        transients = true;
                        retrigger = true;
                        livesOnTimeline = true;
                        singleLane = true;
                    }

                    case STRETCH_SUBBANDS_24 -> {
                        playable = true;
                        transients = true;
                        retrigger = true;
                        livesOnTimeline = true;
                        singleLane = true;
                    }

                    // REPITCH shows only the tempo among these settings.
                    case REPITCH -> singleLane = true;

                    // SLICE is the only mode that shows the slice parameter (through canWarp). It
                    // keeps retrigger hidden and shows warp and transients.
                    case SLICE -> {
                        transients = true;
                        livesOnTimeline = true;
                        singleLane = true;
                        retrigger = false;
                        multiWarpable = true;
                        canWarp = true;
                    }

                    case CYCLIC -> {
                        livesOnTimeline = true;
                        singleLane = true;
                        multiWarpable = true;
                        retrigger = true;
                    }

                    // ELASTIQUE_PRO and the default branch are the only cases that show the loop
                    // parameter.
                    case ELASTIQUE_PRO -> {
                        livesOnTimeline = true;
                        singleLane = true;
                        multiWarpable = true;
                        canLoop = true;
                    }

                    case ELASTIQUE, ELASTIQUE_ECO, ELASTIQUE_SOLO -> {
                        livesOnTimeline = true;
                        singleLane = true;
                    }

                    // Any mode not named above shows every setting.
                    default -> {
                        playable = true;
                        transients = true;
                        retrigger = true;
                        livesOnTimeline = true;
                        singleLane = true;
                        multiWarpable = true;
                        canLoop = true;
                    }
                }
            }

            // These six are only set for audio clips. For other clips their visibility is left as
            // it was.
            getPlaybackParameter().setVisible(playable);
            getTransientsParameter().setVisible(transients);
            getPlaybackOptionsParameter().setVisible(playable);
            getRetriggerParameter().setVisible(retrigger);
            getRawStartParameter().setVisible(raw);
            getRawEndParameter().setVisible(raw);
        }

        getAudioSection().setVisible(isAudio());
        getTimelineParameter().setVisible(livesOnTimeline);
        getTimelineOptionsParameter().setVisible(livesOnTimeline);
        getTempoParameter().setVisible(singleLane);
        getWarpParameter().setVisible(multiWarpable);
        getWarpOptionsParameter().setVisible(multiWarpable);
        getWarpMarkersParameter().setVisible(multiWarpable);
        getLoopParameter().setVisible(canLoop);
        getSliceParameter().setVisible(canWarp);

        // Repeat settings show only when the repeat toggle is modulated or automated and the
        // repeat count is non-zero or modulated. For example, an automated toggle with count 0
        // hides all four; with count 2 it shows them. The fade also needs a non-zero or modulated
        // repeat offset.
        boolean loopWarping = (getRepeatToggle().isModulated() || getRepeatToggle().isAutomated())
                && (getRepeatCountParameter().getIntValue() != 0 || getRepeatCountParameter().isModulated());
        getRepeatLengthParameter().setVisible(loopWarping);
        getRepeatOffsetParameter().setVisible(loopWarping);
        getRepeatFadeParameter().setVisible(loopWarping
                && (getRepeatOffsetParameter().isModulated() || getRepeatOffsetParameter().getDoubleValue() != 0));
        getRepeatShapeParameter().setVisible(loopWarping);
    }

    /**
     * Picks boundary 0 of the earliest and latest clip by position, using the current loop flag.
     * It takes the stretcher from the latest boundary's clip and copies both boundary positions
     * into the editor's start and end. The local list shadows the field and comes from getClips().
     */
    private void updateBoundaries() {
        List lanes = getClips();
        boolean loopEnabled = isLoopEnabled();

        firstBoundary = earliestLane(lanes).getBoundary(0, loopEnabled);
        lastBoundary = latestLane(lanes).getBoundary(0, loopEnabled);

        stretcher = lastBoundary.getClip().getStretcher();
        setStartPosition(firstBoundary.getPosition());
        setEndPosition(lastBoundary.getPosition());
    }

    /**
     * Only for audio. It restores the range limits and then updates the offset, scale and spread
     * parameters, so they read the restored limits.
     */
    protected void resetRanges() {
        if (isAudio()) {
            valueRange.setMin(-Double.MAX_VALUE);
            valueRange.setMax(Double.MAX_VALUE);

            positiveRange.setMax(Double.MAX_VALUE);

            getOffsetParameter().update();
            getNoteOffsetParameter().update();

            getScaleParameter().update();
            getNoteScaleParameter().update();

            getSpreadParameter().update();
            getNoteSpreadParameter().update();
        }
    }

    /**
     * Iterates getClips() rather than the lane buffers, so the consumer receives clip objects.
     */
    public void forEachLane(Consumer consumer) {
        for (AbstractPlayableClip lane : (List<AbstractPlayableClip>)getClips()) {
            consumer.accept(lane);
        }
    }

    /**
     * Factories the base class calls to build each parameter. Most bind at ClipLocation.AVERAGE;
     * the amplitude pair uses MAXIMUM.
     */
    @Override
    protected AbstractClipAction createClipAction() {
        return AbstractClipAction.create(this);
    }

    @Override
    protected TimeParameter createTimeParameter() {
        return TimeParameter.create(this, ClipLocation.AVERAGE);
    }

    @Override
    protected RangeParameter createRangeParameter() {
        return RangeParameter.create(this, ClipLocation.AVERAGE);
    }

    @Override
    protected ToggleParameter createMuteToggle() {
        return ToggleParameter.create(this, new MuteBinding(this));
    }

    /**
     * For note parameters, the min, max and unit of the result of range.copy() are replaced by the
     * note values and its format is set to MIN. Clip parameters use the given range as is. The
     * function reads the expression value from a clip, and the binding receives the name, channel
     * and note flag.
     */
    private DoubleParameter2 createAutomationLane(
            boolean forNote,
            String name,
            ClipSettings range,
            ClipLocation channel,
            Function function) {
        ClipSettings finalRange = range;
        if (forNote) {
            finalRange = range.copy();
            finalRange.setMin(range.getNoteMin());
            finalRange.setMax(range.getNoteMax());
            finalRange.setFormat(ValueFormat.MIN);
            finalRange.setUnit(range.getNoteUnit());
        }

        return DoubleParameter2.create(
                this,
                ClipLocation.AVERAGE,
                new ExpressionBinding(this, name, finalRange, channel, function, forNote),
                finalRange);
    }

    /**
     * Each expression comes as a pair: false builds the clip-level parameter, true the note-level
     * one, over the same range and accessor.
     */
    @Override
    protected DoubleParameter2 createPanningParameter() {
        return createAutomationLane(false, "panning", ClipValueRanges.PANNING, ClipLocation.AVERAGE,
                (Function<AbstractPlayableClip, ExpressionValue>) o -> o.getExpressions().getPanning());
    }

    @Override
    protected DoubleParameter2 createNotePanningParameter() {
        return createAutomationLane(true, "panning", ClipValueRanges.PANNING, ClipLocation.AVERAGE,
                (Function<AbstractPlayableClip, ExpressionValue>) o -> o.getExpressions().getPanning());
    }

    @Override
    protected DoubleParameter2 createTimbreParameter() {
        // Timbre and pressure cast the clip's expressions to ExpressiveNote, and formant casts
        // them to CurveSource2. These accessors therefore only work on clips whose expressions are
        // of that type.
        return createAutomationLane(false, "timbre", ClipValueRanges.TIMBRE, ClipLocation.AVERAGE,
                (Function<AbstractPlayableClip, ExpressionValue>) o -> ((ExpressiveNote) o.getExpressions()).getTimbre());
    }

    @Override
    protected DoubleParameter2 createNoteTimbreParameter() {
        return createAutomationLane(true, "timbre", ClipValueRanges.TIMBRE, ClipLocation.AVERAGE,
                (Function<AbstractPlayableClip, ExpressionValue>) o -> ((ExpressiveNote) o.getExpressions()).getTimbre());
    }

    @Override
    protected DoubleParameter2 createPressureParameter() {
        return createAutomationLane(false, "pressure", ClipValueRanges.PRESSURE, ClipLocation.AVERAGE,
                (Function<AbstractPlayableClip, ExpressionValue>) o -> ((ExpressiveNote) o.getExpressions()).getPressure());
    }

    @Override
    protected DoubleParameter2 createNotePressureParameter() {
        return createAutomationLane(true, "pressure", ClipValueRanges.PRESSURE, ClipLocation.AVERAGE,
                (Function<AbstractPlayableClip, ExpressionValue>) o -> ((ExpressiveNote) o.getExpressions()).getPressure());
    }

    @Override
    protected ToggleParameter createReverseToggle() {
        return ToggleParameter.create(this, new ReverseBinding(this));
    }

    @Override
    protected NoteChannelParameter createNoteChannelParameter() {
        return NoteChannelParameter.create(
                this,
                new IntegerParamBinding(this));
    }

    @Override
    protected DoubleParameter2 createFormantParameter() {
        return createAutomationLane(false, "formant", ClipValueRanges.FORMANT, ClipLocation.AVERAGE,
                (Function<AbstractPlayableClip, ExpressionValue>) o -> ((CurveSource2) o.getExpressions()).getFormant());
    }

    @Override
    protected DoubleParameter2 createNoteFormantParameter() {
        return createAutomationLane(true, "formant", ClipValueRanges.FORMANT, ClipLocation.AVERAGE,
                (Function<AbstractPlayableClip, ExpressionValue>) o -> ((CurveSource2) o.getExpressions()).getFormant());
    }

    @Override
    protected DoubleParameter2 createAmplitudeParameter() {
        // Amplitude is the only expression read at ClipLocation.MAXIMUM.
        return createAutomationLane(false, "amplitude", ClipValueRanges.AMPLITUDE, ClipLocation.MAXIMUM,
                (Function<AbstractPlayableClip, ExpressionValue>) o -> o.getExpressions().getGain());
    }

    @Override
    protected DoubleParameter2 createNoteAmplitudeParameter() {
        return createAutomationLane(true, "amplitude", ClipValueRanges.AMPLITUDE, ClipLocation.MAXIMUM,
                (Function<AbstractPlayableClip, ExpressionValue>) o -> o.getExpressions().getGain());
    }

    @Override
    protected DoubleParameter2 createTransposeParameter() {
        return createAutomationLane(false, "transpose", ClipValueRanges.TRANSPOSE, ClipLocation.AVERAGE,
                (Function<AbstractPlayableClip, ExpressionValue>) o -> o.getExpressions().getTranspose());
    }

    @Override
    protected DoubleParameter2 createNoteTransposeParameter() {
        return createAutomationLane(true, "transpose", ClipValueRanges.TRANSPOSE, ClipLocation.AVERAGE,
                (Function<AbstractPlayableClip, ExpressionValue>) o -> o.getExpressions().getTranspose());
    }

    @Override
    protected DoubleParameter2 createOffsetParameter() {
        // Bound to valueRange, so resetRanges() changes this parameter's limits.
        return DoubleParameter2.createWithId(this, ClipLocation.AVERAGE, 4697, valueRange);
    }

    @Override
    protected DoubleParameter2 createScaleParameter() {
        // Bound to positiveRange, so values below 0 fall outside its range.
        return DoubleParameter2.createWithId(this, ClipLocation.AVERAGE, 4698, positiveRange);
    }

    @Override
    protected DoubleParameter2 createFadeInParameter() {
        return DoubleParameter2.createWithId(this, ClipLocation.AVERAGE, 6647, FadeRanges.DEFAULT);
    }

    @Override
    protected DoubleParameter2 createFadeOutParameter() {
        return DoubleParameter2.createWithId(this, ClipLocation.AVERAGE, 6648, FadeRanges.DEFAULT);
    }

    @Override
    protected ChoiceParameter createFadeInShapeParameter() {
        return ChoiceParameter.createWithId(this, FadeShape.values(), 6649);
    }

    @Override
    protected ChoiceParameter createFadeOutShapeParameter() {
        return ChoiceParameter.createWithId(this, FadeShape.values(), 6650);
    }

    @Override
    protected ChoiceParameter createStretchModeParameter() {
        // Visibility of the other settings follows the stretch mode.
        ChoiceParameter parameter = ChoiceParameter.create(this, ParameterType.values(), new StretchModeBinding(this));
        // A change of the stretch mode runs applyWarpMode() at once instead of waiting for the
        // next refresh().
        parameter.addChangeListener(this::applyWarpMode);
        return parameter;
    }

    @Override
    protected ToggleParameter createLoopToggle() {
        return ToggleParameter.create(this, new LoopBinding(this));
    }

    @Override
    protected ChoiceParameter createQuantizeModeParameter() {
        return ChoiceParameter.create(this, QuantizeMode.values(), new QuantizeModeBinding(this));
    }

    @Override
    protected ChoiceParameter createReferenceParameter() {
        return ChoiceParameter.create(this, ReferenceMode.values(), new ReferenceAccessor(this));
    }

    @Override
    protected ChoiceParameter createPlaybackStartParameter() {
        return ChoiceParameter.create(this, PlaybackStart.values(), new PlaybackStartBinding(this));
    }

    @Override
    protected ChoiceParameter createFollowModeParameter() {
        return ChoiceParameter.create(this, FollowMode.values(), new FollowModeBinding(this));
    }

    @Override
    protected SampleParameter createSampleParameter() {
        return SampleParameter.create(this);
    }

    /**
     * Precondition: no edit is active. Nested beginEdit() calls fail the assertion.
     */
    @Override
    protected void beginEdit() {
        assert AssertUtil.check(!active);
        active = true;
    }

    /**
     * The delta is measured from the first boundary. For example, with the boundary at 100,
     * dragging to 130 gives 30. During an edit this stretches; otherwise it moves all notes.
     */
    @Override
    protected void dragStartTo(int position) {
        if (active) {
            shiftBy(position - firstBoundary.getPosition());
        } else {
            moveBy(position - firstBoundary.getPosition(), NoteSelection.ALL_NOTES);
        }
    }

    /**
     * Like dragStartTo(), but the delta is measured from the last boundary.
     */
    @Override
    protected void dragEndTo(int position) {
        if (active) {
            shiftBy(position - lastBoundary.getPosition());
        } else {
            moveBy(position - lastBoundary.getPosition(), NoteSelection.ALL_NOTES);
        }
    }

    @Override
    protected DoubleParameter2 createStartOffsetParameter() {
        return DoubleParameter2.createWithId(this, ClipLocation.AVERAGE, 239, ClipValueRanges.OFFSET);
    }

    @Override
    protected DoubleParameter2 createEndOffsetParameter() {
        return DoubleParameter2.createWithId(this, ClipLocation.AVERAGE, 240, ClipValueRanges.OFFSET);
    }

    @Override
    protected DoubleParameter2 createGridOffsetParameter() {
        return DoubleParameter2.createWithId(this, ClipLocation.AVERAGE, 11874, ClipValueRanges.OFFSET);
    }

    @Override
    protected DoubleParameter2 createMinPitchParameter() {
        return DoubleParameter2.createWithId(this, ClipLocation.AVERAGE, 11885, ClipValueRanges.PITCH);
    }

    @Override
    protected DoubleParameter2 createMaxPitchParameter() {
        return DoubleParameter2.createWithId(this, ClipLocation.AVERAGE, 11886, ClipValueRanges.PITCH);
    }

    @Override
    protected DoubleParameter2 createRatioParameter() {
        return DoubleParameter2.createWithId(this, ClipLocation.AVERAGE, 11882, ClipValueRanges.RATIO);
    }

    @Override
    protected DoubleParameter2 createFactorParameter() {
        return DoubleParameter2.createWithId(this, ClipLocation.AVERAGE, 12121, ClipValueRanges.FACTOR);
    }

    @Override
    protected ToggleParameter createLockToggle() {
        return ToggleParameter.createWithId(this, 11780);
    }

    @Override
    protected DoubleParameter2 createBeatsParameter() {
        return DoubleParameter2.createWithId(this, ClipLocation.AVERAGE, 11772, ClipValueRanges.BEATS);
    }

    @Override
    protected ToggleParameter createSnapToggle() {
        return ToggleParameter.createWithId(this, 11781);
    }

    @Override
    protected ChoiceParameter createUpdateModeParameter() {
        return ChoiceParameter.create(this, UpdateMode.values(), new UpdateModeBinding(this));
    }

    @Override
    protected ToggleParameter createFollowToggle() {
        return ToggleParameter.createWithId(this, 11782);
    }

    @Override
    protected NoteChannelParameter createOutputChannelParameter() {
        return NoteChannelParameter.create(
                this,
                new OutputChannelBinding(this));
    }

    /**
     * Builds eight toggles, each bound to a lane index from 0 to 7.
     */
    @Override
    protected List createLaneToggles() {
        List list = new ArrayList();
        for (int i = 0; i < 8; i++) {
            list.add(ToggleParameter.create(this, new LaneToggleBinding(this, i)));
        }
        return list;
    }

    @Override
    protected ToggleParameter createRepeatToggle() {
        // applyWarpMode() reads this toggle's modulation and automation, so a change shows or
        // hides the repeat settings.
        ToggleParameter p = ToggleParameter.createWithId(this, 11868);
        p.addChangeListener(this::applyWarpMode);
        return p;
    }

    @Override
    protected NoteChannelParameter createRepeatCountParameter() {
        // The repeat count also decides repeat visibility, so its changes re-run applyWarpMode()
        // too.
        NoteChannelParameter p = NoteChannelParameter.createWithId(this, 11870);
        p.addChangeListener(this::applyWarpMode);
        return p;
    }


    @Override
    protected void setRelativePosition(double relativePosition) {
        // The warp engine moves the lanes by the relative amount; the bounds are refreshed
        // afterwards.
        getWarpEngine().moveRelative(lanes, relativePosition);

        refreshBounds();
    }

    /**
     * A zero delta discards the project's pending change. Otherwise all lanes are stretched so the
     * last boundary lands at its position plus delta. The last clip's tempo is passed as both
     * tempos, together with the editor pitch, the average of the clips and the action context's
     * grid. In both cases start and end are set from the boundary positions read after the
     * stretch, plus delta.
     */
    private void shiftBy(double delta) {
        if (delta == 0) {
            getProject().discardChange();
        } else {
            double tempo = lastBoundary.getClip().getTempo();
            double pitch = getPitch();

            double average = EventListUtils.getAverage(getClips());

            ActionContext actionContext = getActionContext();

            stretcher.stretch(lanes, lastBoundary, tempo, tempo,
                    -1, lastBoundary.getPosition() + delta,
                    true, false, actionContext.getGrid(), pitch, average, null);
        }

        setEndPosition(lastBoundary.getPosition() + delta);
        setStartPosition(firstBoundary.getPosition() + delta);
    }

    private void moveBy(double delta, NoteSelection mode) {
        // All moves go through the warp engine with the lanes, action context and lane registry.
        getWarpEngine().move(lanes, getActionContext(), delta, mode, getLaneRegistry());
    }

    @Override
    protected void endEdit() {
        // Precondition: an edit is active. The flag is cleared before the move, so later drags
        // move rather than stretch.
        assert AssertUtil.check(active);
        active = false;

        // Re-apply current offset.
        moveBy(endPosition - lastBoundary.getPosition(), NoteSelection.ALL_NOTES);
    }

    @Override
    protected List getLanes() {
        return lanes;
    }

    /**
     * Returns the clip with the smallest position. The comparison is strict, so among equal
     * positions the first in iteration order wins.
     */
    private AbstractPlayableClip earliestLane(Collection collection) {
        assert AssertUtil.check(!collection.isEmpty());

        AbstractPlayableClip earliest = null;
        double early = Double.MAX_VALUE;
        for (AbstractPlayableClip lane : (Collection<AbstractPlayableClip>)collection) {
            double position = lane.getPosition();
            if (position < early) {
                early = position;
                earliest = lane;
            }
        }
        return earliest;
    }

    /**
     * Returns the clip with the largest position; as in earliestLane(), ties keep the first clip
     * found.
     */
    private AbstractPlayableClip latestLane(Collection collection) {
        assert AssertUtil.check(!collection.isEmpty());

        AbstractPlayableClip latest = null;
        double late = -Double.MAX_VALUE;
        for (AbstractPlayableClip lane : (Collection<AbstractPlayableClip>)collection) {
            double position = lane.getPosition();
            if (position > late) {
                late = position;
                latest = lane;
            }
        }
        return latest;
    }

    @Override
    protected void prepareScaling(List showOnlyIds) {
        // The first lane serves as the reference, so the list must be non-empty or get(0) throws.
        getWarpEngine().prepareScaling(lanes, (PointBuffer) lanes.get(0), getProject());
    }

    @Override
    protected void beginScaling(List lanes) {
        setScaling(true);

        // The parameter shadows the field; the engine always receives this.lanes and its first
        // lane.
        getWarpEngine().beginScaling(this.lanes, (PointBuffer)this.lanes.get(0), false);
    }

    @Override
    public void scaleTo(double pan) {
        // Scales with the first lane as reference, then clears the scaling flag set in
        // beginScaling().
        getWarpEngine().scale(lanes, (PointBuffer)lanes.get(0), pan, getProject(), false);

        setScaling(false);
    }

    // Fine steps move by 1, coarse steps by 12.
    @Override
    protected void moveUp(boolean trebleUp) {
        // Fine steps act on the comping track's selected notes when there is one; coarse steps
        // always act on all notes.
        moveBy(trebleUp ? 1 : 12,
                trebleUp ? getNoteSelection() : NoteSelection.ALL_NOTES);
    }

    @Override
    protected void moveDown(boolean trebleDown) {
        // Mirrors moveUp() with negated steps: -1 or -12.
        moveBy(-(trebleDown ? 1 : 12),
                trebleDown ? getNoteSelection() : NoteSelection.ALL_NOTES);
    }

    @Override
    protected void doubleTempo() {
        // The tempo parameter does the doubling; the true argument is passed through as it stands.
        getTempoParameter().doubleValue(true);
    }

    @Override
    protected void halveTempo() {
        getTempoParameter().halveValue(true);
    }

    @Override
    protected void applyProjectTempo() {
        // The project tempo is written only when the transaction begins, and it is committed right
        // after the value is set.
        ProjectTempoTransaction transaction = new ProjectTempoTransaction(this);
        if (transaction.begin(getProject(), "Apply Project Tempo")) {
            getTempoParameter().setValue(getProject().getTransport().getTempo());

            transaction.commit();
        }
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Package-private; it may be called only once per editor.
     */
    void markInitialized() {
        assert AssertUtil.check(!initialized);
        initialized = true;
    }

    /**
     * Uses the selected notes when the action context is a comping track, otherwise all notes.
     */
    private NoteSelection getNoteSelection() {
        NoteSelection actionMode;
        if (getActionContext() instanceof AbstractCompingTrack compingTrack) {
            actionMode = compingTrack.getSelectedNotes();
        } else {
            actionMode = NoteSelection.ALL_NOTES;
        }
        return actionMode;
    }

    /**
     * Builds the registry from the current lanes and the project on first use; it is reused until
     * a change sets it to null.
     */
    public LaneRegistry getLaneRegistry() {
        if (cachedLaneView == null) {
            cachedLaneView = new LaneRegistry(lanes, getProject());
        }
        return cachedLaneView;
    }

    @Override
    public AbstractEventAdjuster getEventAdjuster() {
        return createEngine();
    }

    @Override
    public ClipActionHandler getActionHandler() {
        return createEngine();
    }

    @Override
    public AbstractSelectionBehavior getSelectionBehavior() {
        return createEngine();
    }
}
