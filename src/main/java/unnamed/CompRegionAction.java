/*
 * Abstract edit action over comp region lanes that supplies gain, shift, slide, nudge and slice
 * behaviour for AbstractTakeLane selections. Continuous edits (region gain, flagged region gain,
 * shift, drag gain) check the project's active transaction. When it is the matching operation type
 * they only update it with the newest value, so one gesture accumulates in one transaction;
 * otherwise they start a new one. Step edits (gain steps, slide, nudges, absolute gain) set a
 * named value on the project, change each lane directly, and finish with applyFlag(false).
 * Subclasses only decide relative mode.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.StateWriter;

import java.util.Collection;
import java.util.List;
import com.drarovan.ramona.core.Transaction;

public abstract class CompRegionAction extends AbstractEventAdjuster<AbstractTakeLane> {
    protected CompRegionAction() {
    }

    @Override
    public ActionContext createActionContext(Collection<AbstractTakeLane> clipSlots, Project2 project, String transactionName) {
        // Only the first selected lane decides the context: a device context if it sits inside a
        // DeviceSlot2, a clip context otherwise. An empty collection makes iterator().next() throw
        // NoSuchElementException.
        return clipSlots.iterator().next().isInside(DeviceSlot2.class)
                ? project.newAction(transactionName).withDeviceContext()
                : project.newAction(transactionName).withClipContext();
    }

    @Override
    public SelectionHandler createSelectionHandler(SelectionTarget target, Project2 targetFWrapped) {
        // The handler flag is the inverse of relative mode, so relative subclasses pass false and
        // absolute ones true.
        return SelectionHandlers.create(target, targetFWrapped, !this.isRelativeMode());
    }

    @Override
    public AbstractClipEditAction getClipEditAction() {
        return null;
    }

    public abstract boolean isRelativeMode();

    @Override
    protected void writeState(StateWriter source, ProgramBootstrap state) {
        super.writeState(source, state);
        // The first two registrations use getStateId, so a subclass override moves them; the third
        // uses a fixed id that does not follow such an override.
        int stateId = this.getStateId();
        source.register(state, stateId, 11704);
        source.register(state, stateId, 11719);
        source.register(state, 3976, 11720);
    }

    public PluginSlot createGainResult(List<TrackLane> extraGainTdLanes, AbstractTakeLane localTrackLane, double deltaZ, ActionContext actionContext) {
        return null;
    }

    @Override
    protected AbstractWeightedSet createAdjustmentTask(Collection<AbstractTakeLane> selected, double startY, ActionContext actionContext) {
        return new CompRegionAdjustment(selected, startY, this, actionContext);
    }

    @Override
    protected String getAdjustBoundaryName() {
        return Strings.get("action.adjust_comp_region_boundary.name");
    }

    @Override
    public boolean canAdjustBoundary() {
        return true;
    }

    @Override
    public boolean canAdjustGain() {
        return true;
    }

    protected void applyRegionGain(Collection<AbstractTakeLane> tracks, AbstractTakeLane rightmostClipSlot, double ratio, Project2 tFWrapped) {
        // While a RegionGainOperation is the active transaction, each call only updates it with
        // the latest ratio, so repeated calls during one drag share a single transaction;
        // otherwise a new operation is started over these lanes.
        Transaction tFUndoTransaction = tFWrapped.getActiveTransaction();
        if (tFUndoTransaction instanceof RegionGainOperation) {
            ((RegionGainOperation)tFUndoTransaction).update(ratio);
        } else {
            tFWrapped.startTransaction(new RegionGainOperation(tFWrapped, tracks, ratio));
        }

    }

    public void applyRegionGainFlagged(Collection<AbstractTakeLane> tracks, AbstractTakeLane rightmostClipSlot, double ratio, Project2 tFWrapped, boolean createClips) {
        // Same update-or-start pattern as applyRegionGain, but keyed on
        // RegionGainFlaggedOperation. A call made while a plain region gain transaction is active
        // therefore starts a new transaction instead of merging.
        Transaction tFUndoTransaction = tFWrapped.getActiveTransaction();
        if (tFUndoTransaction instanceof RegionGainFlaggedOperation) {
            ((RegionGainFlaggedOperation)tFUndoTransaction).update(ratio);
        } else {
            tFWrapped.startTransaction(new RegionGainFlaggedOperation(tFWrapped, tracks, ratio));
        }

    }

    @Override
    public boolean accepts(ModelObject item) {
        // Only AbstractTakeLane items are accepted, the element type every other method here
        // receives.
        return item instanceof AbstractTakeLane;
    }

    @Override
    public boolean canShift() {
        return true;
    }

    @Override
    public void shift(Collection<AbstractTakeLane> tracks, double deltaResum, AbstractChainedDevice rightmostClipSlot) {
        // The project is taken from the lanes themselves; an active ShiftTracksOperation is
        // updated with the new delta, otherwise a new one is started.
        Project2 tFWrapped = this.getProject(tracks);
        Transaction tFUndoTransaction = tFWrapped.getActiveTransaction();
        if (tFUndoTransaction instanceof ShiftTracksOperation) {
            ((ShiftTracksOperation)tFUndoTransaction).update(deltaResum);
        } else {
            tFWrapped.startTransaction(new ShiftTracksOperation(tFWrapped, tracks, deltaResum));
        }

    }

    @Override
    public boolean canStepGain() {
        return true;
    }

    /**
     * Shared body of the four gain-step commands. The project's named value is set to the
     * localized command name. Each CompRegionClip among the lanes is rescaled, other lane kinds
     * are left unchanged, and applyFlag(false) closes the step. Example: if dbToGain returned 8,
     * the cube root is 2, so a gain of 0.75 becomes 1.5, while a gain of 1.5 would reach 3 and is
     * clamped to 2.
     */
    private void adjustGainWithLabel(Collection<AbstractTakeLane> tracks, double gainDelta, String actionNameKey) {
        Project2 project = this.getProject(tracks);
        project.setNamedValue(Strings.get(actionNameKey), false);
        for (AbstractTakeLane track : tracks) {
            if (track instanceof CompRegionClip clipSlotAction) {
                // scale by the cube root of the dB step, limited to 0..2
                clipSlotAction.setGain(MathUtil.clamp(clipSlotAction.getGain() * Math.pow(MathUtil.dbToGain(gainDelta), 0.3333333333333333), 0.0, 2.0));
            }
        }
        project.applyFlag(false);
    }

    @Override
    public boolean canIncreaseGain(Collection<AbstractTakeLane> tracks, AbstractChainedDevice rightmostClipSlot) {
        return true;
    }

    @Override
    public boolean canDecreaseGain(Collection<AbstractTakeLane> tracks, AbstractChainedDevice rightmostClipSlot) {
        return true;
    }

    @Override
    public void increaseGain1Db(Collection<AbstractTakeLane> tracks, AbstractChainedDevice rightmostClipSlot) {
        // The four step commands differ only in the dB step (+1, +6, -1, -6) and the label key
        // they hand to adjustGainWithLabel.
        this.adjustGainWithLabel(tracks, 1.0, "action.increase_gain_1db.name");
    }

    @Override
    public void increaseGain6Db(Collection<AbstractTakeLane> tracks, AbstractChainedDevice rightmostClipSlot) {
        this.adjustGainWithLabel(tracks, 6.0, "action.increase_gain_6db.name");
    }

    @Override
    public void decreaseGain1Db(Collection<AbstractTakeLane> tracks, AbstractChainedDevice rightmostClipSlot) {
        this.adjustGainWithLabel(tracks, -1.0, "action.decrease_gain_1db.name");
    }

    @Override
    public void decreaseGain6Db(Collection<AbstractTakeLane> tracks, AbstractChainedDevice rightmostClipSlot) {
        this.adjustGainWithLabel(tracks, -6.0, "action.decrease_gain_6db.name");
    }

    @Override
    public void nudgeLeft(Collection<AbstractTakeLane> tracks, AbstractChainedDevice rightmostClipSlot) {
        // A nudge is a slide of 0.015625 (1/64) in boundary units, negative for left and positive
        // for right.
        this.slide(tracks, -0.015625, rightmostClipSlot);
    }

    @Override
    public void nudgeRight(Collection<AbstractTakeLane> tracks, AbstractChainedDevice rightmostClipSlot) {
        this.slide(tracks, 0.015625, rightmostClipSlot);
    }

    @Override
    public boolean canNudgeLeft(Collection<AbstractTakeLane> tracks, AbstractChainedDevice rightmostClipSlot) {
        return true;
    }

    @Override
    public boolean canNudgeRight(Collection<AbstractTakeLane> tracks, AbstractChainedDevice rightmostClipSlot) {
        return true;
    }

    @Override
    public void slide(Collection<AbstractTakeLane> tracks, double deltaY, AbstractChainedDevice rightmostClipSlot) {
        Project2 tFWrapped = this.getProject(tracks);
        // Unlike the gain steps, the name set here is a fixed literal, not a localized string.
        tFWrapped.setNamedValue("Slide Comp Region", false);
        for (AbstractTakeLane track : tracks) {
            // Every boundary moves by the same delta with no clamping, so a boundary of 1.0 slid
            // by -0.015625 ends at 0.984375.
            double boundary = track.getBoundary();
            track.setBoundary(boundary + deltaY);
        }

        tFWrapped.applyFlag(false);
    }

    @Override
    public boolean canSlide() {
        return true;
    }

    @Override
    public boolean isSelectionValid(Collection<AbstractTakeLane> eventClips) {
        return true;
    }

    @Override
    public boolean canSlice() {
        return true;
    }

    /**
     * Three cases. If EventSlicer reports the quantize identifier as before the beat marker, the
     * superclass computes the positions. For a CompRegionClip, the events of its take lane are
     * collected. Any other clip yields an empty array, which means no slices.
     */
    @Override
    protected double[] computeSlicePositions(LengthedClip clip, GridResolution quantizeIdentifier, QuantizeSubdivision timeBase, ActionContext settings, double maxEventLen, double timeOffset) {
        if (EventSlicer.isBeforeBeatMarker(quantizeIdentifier)) {
            return super.computeSlicePositions(clip, quantizeIdentifier, timeBase, settings, maxEventLen, timeOffset);
        } else if (clip instanceof CompRegionClip) {
            CompRegionClip clipSlot = (CompRegionClip)clip;
            double tTClipStartTime = clipSlot.getStartTime();
            // The clip behind the comp region must be an AudioClip2; otherwise this cast throws
            // ClassCastException.
            AudioClip2 tFAudioClipSlot = (AudioClip2)clipSlot.getClip();
            TakeLane takeLane = tFAudioClipSlot.getTakeLane();
            SliceCollector sliceCursor = new SliceList();
            SliceAcceptor acceptor = new SliceAcceptor(this, quantizeIdentifier, sliceCursor);
            // Events are collected between the clip's start and end times, with the start time
            // also passed as the following argument. They are visited in start-time order with
            // every event accepted, and the acceptor gathers positions into sliceCursor.
            takeLane.collectEvents(tTClipStartTime, clipSlot.getEndTime(), clipSlot.getStartTime(), 0, NoteData.BY_START_TIME, tFAudioClipSlot, AcceptAllFilter2.getInstance(), acceptor);
            return sliceCursor.toArray();
        } else {
            return new double[0];
        }
    }

    @Override
    public void adjustGain(Collection<AbstractTakeLane> tracks, double ratio, CurveShape subJunction) {
        // Same update-or-start pattern as shift, keyed on GainAdjustOperation.
        Project2 project = this.getProject(tracks);
        Transaction tFUndoTransaction = project.getActiveTransaction();
        if (tFUndoTransaction instanceof GainAdjustOperation) {
            ((GainAdjustOperation)tFUndoTransaction).update(ratio);
        } else {
            project.startTransaction(new GainAdjustOperation(project, tracks, ratio));
        }

    }

    @Override
    public void applyGain(Collection<AbstractTakeLane> eventClips, double newGain, CurveShape subJunction) {
        // Sets one absolute gain on every lane, without the clamping the step commands apply.
        // Every lane is cast to CompRegionClip, so a lane of another kind throws
        // ClassCastException here, where adjustGainWithLabel would skip it. The curve shape is
        // refreshed before applyFlag(false) ends the edit, and it must not be null.
        Project2 project = this.getProject(eventClips);
        project.setNamedValue("Adjust Gain", false);
        for (AbstractTakeLane eventClip : eventClips) {
            CompRegionClip tFClipSlot = (CompRegionClip)eventClip;
            tFClipSlot.setGain(newGain);
        }

        subJunction.refresh();
        project.applyFlag(false);
    }

    @Override
    public String getId() {
        return "comp_region";
    }

    @Override
    protected int getAlternateStateId() {
        return 3978;
    }

    @Override
    protected int getStateId() {
        // This id feeds both writeState and getEndKey, so overriding it changes both.
        return 3975;
    }

    /** The fade tool's end key is this action's state id. */
    @Override
    protected int getEndKey() {
        return getStateId();
    }

    /** The fade tool's start key is this action's alternate state id. */
    @Override
    protected int getStartKey() {
        return getAlternateStateId();
    }

    @Override
    public boolean canResize() {
        // Resizing is the only capability refused here; boundary, gain, shift, slide and slice are
        // all allowed.
        return false;
    }
}
