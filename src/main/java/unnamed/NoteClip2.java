/*
 * Abstract note clip model. Its notes live in the event target reached through its host, while its
 * encoded note data, a bytes value, is reset to empty whenever the clip is read or bound. Editing
 * methods first check isEditable. They then either wrap the change in a beginEdit/endEdit pair or
 * a pending action that must begin before it commits, or extend the project's active transaction
 * of the matching kind and start a new one otherwise. Automation copies and moves between slots
 * duplicate each non-empty lane over a time range widened to the source clip's bounds. When the
 * source's length or loop differs from this clip's, the copy also takes the source's length and
 * loop. Length, offset and scaling changes go through the host's engine events and the event
 * target's note holders.
 */
package unnamed;

import com.drarovan.base.geom.Interval;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.flt.document.core.iface.More;
import com.drarovan.ramona.core.CollectionAccessor;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.OperationCheck;
import com.drarovan.ramona.core.PendingAction;
import com.drarovan.ramona.core.ReferenceChecker;
import com.drarovan.ramona.core.UndoTarget;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Stream;

/**
 * Subclasses supply the lane type, loop update, track index, offset, pitch, velocity, highest
 * note, content source and automation lane lookup; the static create method always builds a
 * MidiClip.
 */
public abstract class NoteClip2 extends AbstractParameter3 implements PathConnector, ValueSlot, Clip3, SlotContent, NoteClipModel, ClipStretchSource {
    /**
     * First two arguments span the whole double range, from -Double.MAX_VALUE to Double.MAX_VALUE,
     * with beat-time and linear curves.
     */
    public static final ClipSettings UNBOUNDED = ClipSettings.create(-Double.MAX_VALUE, Double.MAX_VALUE, 0.0, CurveType.LINEAR, CurveType.LINEAR, CurveFlag.BEAT_TIME, ValueFormat.DEFAULT);

    private static final ClipSettings NON_NEGATIVE = ClipSettings.create(0.0, Double.MAX_VALUE, 0.0, CurveType.LINEAR, CurveType.LINEAR, CurveFlag.BEAT_TIME, ValueFormat.DEFAULT);

    /**
     * Same instance as the private NON_NEGATIVE, so identity comparisons against either name
     * agree.
     */
    public static final ClipSettings SHARED_NON_NEGATIVE = NON_NEGATIVE;

    /** The clip's expression lane: the expression events it holds beside its notes. */
    private final ClipExpressionLane expressionLane = new ClipExpressionLane();

    public ClipExpressionLane getExpressionLane()
    {
        return expressionLane;
    }

    /**
     * Same instance as UNBOUNDED, as are UNBOUNDED_LINK and UNBOUNDED_SPAN below, so reference
     * comparisons between these names always hold.
     */
    public static final ClipSettings UNBOUNDED_COPY = UNBOUNDED;

    public static final ClipSettings MIN_QUARTER_RANGE = ClipSettings.create(0.25, Double.MAX_VALUE, 4.0, CurveType.LINEAR, CurveType.LINEAR, CurveFlag.BEAT_TIME, ValueFormat.DEFAULT);

    public static final ClipSettings UNBOUNDED_LINK = UNBOUNDED;

    public static final ClipSettings UNBOUNDED_SPAN = UNBOUNDED;

    /**
     * Unlike the other settings here, this one uses the PERCENT flag instead of BEAT_TIME, with
     * -1.0 and 1.0 as its first two arguments.
     */
    public static final ClipSettings PERCENT_RANGE = ClipSettings.create(-1.0, 1.0, 0.0, CurveType.LINEAR, CurveType.LINEAR, CurveFlag.PERCENT, ValueFormat.DEFAULT);

    protected NoteClip2()
    {
        super();
    }

    /** A new detached note clip from the start beat to the end beat. */
    public static NoteClip2 create(final double start, final double end)
    {
        // Passes the length, not the end: create(2.0, 6.0) makes a MidiClip starting at 2.0 with
        // length 4.0.
        return MidiClip.create(start, end - start);
    }

    protected final void setup(final double anchorTime, final double beatDuration, final AbstractNoteClip anchor)
    {
        // The superclass setup runs before the note data is replaced with an empty byte array.
        super.setup(anchorTime, beatDuration, anchor);
        this.setBytesDirect(new byte[0]);
    }

    /** Public as clips set each other's colour (Clip3); the colour rules stay in AutomatedClip. */
    @Override
    public void setColor(final Color2 color)
    {
        super.setColor(color);
    }

    protected void clearData()
    {
        // Called after reading and after binding, so the note data starts empty in both cases; the
        // notes themselves stay in the event target, which getItems reads.
        this.setBytes(new byte[0]);
    }

    /** The start and length the clip had when its last start or length change began. */
    private double changeStart;
    private double changeLength;

    /** The project edit the last start or length change runs in. */
    private ProjectEditContext changeContext;

    /** Begins a change of the clip's start: remembers its span and moves the start; the end stays. */
    public void beginStartChange(final double start, final ProjectEditContext context)
    {
        // The span is recorded before the start moves, so changeStart holds the old start, not the
        // new one.
        this.beginLengthChange(this.getLength(), context);
        this.setStart(start);
    }

    /** Begins a change of the clip's length: remembers its span; the caller sets the new length. */
    public void beginLengthChange(final double length, final ProjectEditContext context)
    {
        // Both values come from the getters, not the argument: a clip at 4.0 of length 8.0 stores
        // 4.0 and 8.0 whatever length is passed.
        this.changeStart = this.getStart();
        this.changeLength = this.getLength();
        this.changeContext = context;
    }

    @Override
    public void syncPlayback()
    {
        // The superclass syncs first; then the engine end is reset to the clip length and the loop
        // is limited to it, so with length 8.0 the end becomes 8.0.
        super.syncPlayback();
        // The engine updates sit between beginTracking and endTracking of ReferenceChecker; the
        // two calls must stay paired around them.
        ReferenceChecker.beginTracking();
        {
            final double duration = this.getLength();
            final EngineEvents engineEvents = this.getHost().getEngineEvents();
            engineEvents.getEnd().reset(duration);
            engineEvents.getLoop().limitTo(duration);
        }
        ReferenceChecker.endTracking();
    }


    @Override
    public void readFrom(final DocumentReader cursor) throws InvalidDocumentException
    {
        // Order matters: the superclass reads the stored state first, then the clip reattaches to
        // its event target and its note data is reset to empty.
        super.readFrom(cursor);
        this.refreshClipLength();
        this.clearData();
    }

    @Override
    public void bindTo(final ModelObject anchor)
    {
        // As in readFrom, the clip reattaches and clears its note data only after the superclass
        // has bound it to the anchor.
        super.bindTo(anchor);
        this.refreshClipLength();
        this.clearData();
    }

    @Override
    protected ContainerView createDefaultState()
    {
        // Each call returns a fresh container, so no default state is shared between clips.
        return ContainerRef.create();
    }

    @Override
    protected void renameClip(final String clipName)
    {
        // Wraps the rename in an undoable edit labelled Rename Clip with no extra undo targets;
        // endEdit closes the edit opened here.
        beginEdit("Rename Clip", new UndoTarget[0]);
        super.renameClip(clipName);
        endEdit();
    }

    /**
     * The order of the two updates depends on the direction of the change, so the end is never
     * below the new length while that length is set. With end 8.0 and v 12.0, the end becomes 12.0
     * first and then the length; with v 4.0, the length becomes 4.0 first and then the end.
     */
    public void setClipLength(final double v)
    {
        final double oldValue = this.getLength();
        final EngineEvents engineEvents = this.getHost().getEngineEvents();
        // Compares the unsnapped value with the current end; a value equal to the end counts as
        // not growing, so the length is set before the end.
        final boolean growing = v > engineEvents.getEnd().getValue();
        if (growing)
        {
            // The end becomes the snapped new length.
            engineEvents.getEnd().setValue(MathUtil.snapLength(v));
        }
        engineEvents.getClipLength().setValue(MathUtil.snapLength(v));
        if (!growing)
        {
            engineEvents.getEnd().setValue(MathUtil.snapLength(v));
        }
    }

    public abstract LaneType commitPending();

    public abstract LoopState updateLoopLength();

    public abstract int getTrackIndex();

    /** Sets where the clip's content starts, in beats (getOffset reads it). */
    public abstract void setOffset(double offset);

    /** The clip's pitch property, as the clip properties panel edits it. */
    public abstract double getPitch();

    public abstract void setPitch(double pitch);

    /** Sets the clip's velocity property (getVelocity reads it). */
    public abstract void setVelocity(Object velocity);

    /** The clip's highest-note property, from -1 to 1, as the clip properties panel edits it. */
    public abstract double getMaxNote();

    public abstract void setMaxNote(double maxNote);

    /** The content this clip's notes are read from (the same lookup as ClipMarker's). */
    public abstract ClipContent getContentSource();

    /**
     * The clip's automation lane for the slot's parameter and automation type, or null when it has
     * none; the flag is the one the owner track's prepareAutomationLane takes.
     */
    public abstract AutomationLane findAutomationLane(ClipSlot2 slot, AutomationTypeRef type, boolean flag);

    /** The clip's envelope for the slot's parameter and automation type: its automation lane for them, or null. */
    public ClipEnvelope findEnvelope(final ClipSlot2 slot, final AutomationTypeRef type, final boolean flag) {
        return findAutomationLane(slot, type, flag);
    }

    /** A note clip's owner is the channel track it plays on. */
    @Override
    public ChannelTrack getTrack() {
        return getChannelTrack();
    }

    /**
     * Same result as getTrack: the channel track the clip plays on.
     */
    public ChannelTrack getOwnerTrack() {
        return getChannelTrack();
    }

    /** Takes over the other clip's state, as copyFrom does (a trim copy starts as its original). */
    public void copyStateFrom(final com.drarovan.flt.document.core.iface.ClipLike other) {
        // The argument must also be a ModelObject, since it is cast to one before copyFrom.
        copyFrom((com.drarovan.ramona.core.ModelObject) other);
    }

    /** The clip's document: the project it belongs to. */
    public Project2 getDocument() {
        return this.getProject();
    }

    public boolean isLocked() {
        final CollectionAccessor locks = this.getCollectionAccessor();
        // A clip without a collection accessor is never locked; otherwise only a relation type id
        // of 576 counts as locked.
        return locks != null && locks.getRelation().getTypeId() == 576;
    }

    @Override
    public void insertNamedPoint(final String filePath, final double gain, final int x, final int y, final double dropPosition)
    {
        // Does nothing on a clip that cannot be edited.
        if (!this.isEditable()) {
            return;
        }
        final Project2 project = this.getProject();
        final IDeletionWatcher activeTransaction = project.getActiveTransaction();
        // While a ClipPlayer transaction for this clip and the same file path is active, a
        // repeated call only updates its gain and keeps that transaction. Any other case starts a
        // new ClipPlayer transaction.
        if (activeTransaction instanceof ClipPlayer) {
            final ClipPlayer dropInfo = (ClipPlayer)activeTransaction;
            if (dropInfo.getTrack() == this && dropInfo.getFilePath().equals(filePath)) {
                dropInfo.setGain(gain);
                return;
            }
        }
        project.startTransaction(new ClipPlayer(this, filePath, gain, x, y, dropPosition));
    }

    private void insertNotesFromFile(final NoteClipSource insertNotes, final double insertTime, final int frequency, final int velocity)
    {
        // The notes are pasted only if the InsertNotesAction begins, and the action is committed
        // after the paste; the null drop target makes pasteNotes merge the notes into the clip's
        // own holders.
        final PendingAction undoAction = new InsertNotesAction(this);
        if (undoAction.begin(this, "Insert Notes From File"))
        {
            pasteNotes(insertNotes, insertTime, frequency, velocity, null);
            undoAction.commit();
        }
    }

    /**
     * Copies the notes of the source clip's event target that overlap the source's start–end
     * window, shifted so that the window start lands at insertTime.
     */
    protected void pasteNotes(final NoteClipSource insertNotes, final double insertTime, final int frequency, final int velocity,
                              final ClipPlayer dropInfo)
    {
        final NoteClip2 noteClip = insertNotes.getClipContent();
        // Nothing is pasted when this clip cannot be edited, when the source has no clip content,
        // or when the two clips' commitPending results differ.
        if (!this.isEditable() || (noteClip == null) || (noteClip.commitPending() != this.commitPending()))
        {
            return;
        }
        final EventTarget target = noteClip.getParamContext();
        final double startTime = noteClip.getStartTime();
        final double endTime = noteClip.getEndTime();

        final List<AbstractPlayableClip> noteList = new ArrayList<>();
        for (final AbstractNoteHolder noteHolder : (List<AbstractNoteHolder>) target.getNoteHolders())
        {
            if (noteHolder.getNoteCount() > 0)
            {
                for (final AbstractPlayableClip note : (List<AbstractPlayableClip>) noteHolder.getNotes())
                {
                    // Notes that only touch the window at its edges are skipped: one ending
                    // exactly at startTime, or one starting exactly at endTime.
                    if (note.getEnd() <= startTime)
                    {
                        continue;
                    }
                    if (note.getStart() >= endTime) {
                        continue;
                    }
                    final AbstractPlayableClip abstractPlayableClip = note.copy();
                    // Each copy keeps its offset from the window start: with window start 4.0 and
                    // insertTime 10.0, a note at 5.5 moves to 11.5, then the time is snapped.
                    final double start = abstractPlayableClip.getStart() - startTime + insertTime;
                    abstractPlayableClip.setStart(MathUtil.snapTime(start));
                    noteList.add(abstractPlayableClip);
                }
                // The target holder takes the source holder's pitch as its key. Its channel is the
                // frequency argument, or the source holder's channel when frequency is -1.
                final int note2 = noteHolder.getPitch();
                final int vel = (frequency == -1) ? noteHolder.getChannel() : frequency;
                for (final AbstractPlayableClip note3 : noteList)
                {
                    if (dropInfo == null)
                    {
                        // Without drop info, any note already at the copy's start is resolved
                        // against the copy first, then the copy is added to the clip's holder for
                        // that channel and key.
                        final AbstractNoteHolder msgNote = this.getParamContext().getHolder(vel, note2, true);
                        if (msgNote.findNoteAt(note3.getStart()) != null)
                        {
                            note3.resolveOverlap(msgNote);
                        }
                        msgNote.addNote(note3);
                    }
                    else
                    {
                        // During a drop, copies go to the drop holder and are also registered as
                        // children of the ClipPlayer transaction, so that transaction tracks them.
                        final AbstractNoteHolder targetNote = this.getParamContext().getDropHolder(vel, note2, true);
                        targetNote.insertNote(note3);
                        dropInfo.addChild(note3);
                    }
                }
                // The list is emptied per holder so each holder's copies are added only under that
                // holder's channel and key, never again under the next holder's.
                noteList.clear();
            }
        }
    }

    @Override
    protected void changePoints(final List notes, final PointBuffer pointBuffer, final double yMin, final double yMax,
                                final int xMin, final int xMax, final boolean flag0, final boolean useVelocityRange, final boolean raiseCap, final CurveShape curve,
                                final double curveMin, final double curveMax, final Object flag7)
    {
        // Argument order differs from this method's: curveMin and curveMax go before
        // useVelocityRange. flag7 must be a Map. The final flag is whether a curve was given.
        NoteOperations.copyNotes(notes, pointBuffer, this, yMin, yMax, xMin, xMax, flag0, curveMin, curveMax, useVelocityRange, raiseCap, curve, (Map) flag7, curve != null);
    }

    @Override
    protected void changePointsNoZ(final List notes, final PointBuffer pointBuffer, final double yMin, final double yMax,
                                   final int xMin, final int xMax, final boolean flag0, final boolean useVelocityRange, final CurveShape curve,
                                   final double curveMin, final double curveMax, final Object flag7)
    {
        // Same reordering as changePoints, without raiseCap and without the final curve flag, and
        // through scheduleNoteOperation instead of copyNotes.
        NoteOperations.scheduleNoteOperation(notes, pointBuffer, this, yMin, yMax, xMin, xMax, flag0, curveMin, curveMax, useVelocityRange, curve, (Map) flag7);
    }

    @Override
    public void changeNotes(final List sources, final AbstractNoteHolder noteHolder, final double startTime, final double endTime,
                            final double newStartTime, final UndoNode undoSelfNode, final double undoTick, final boolean flag)
    {
        // The clip itself is passed between newStartTime and the undo node.
        NoteOperations.insertNoteTimeRange(sources, noteHolder, startTime, endTime, newStartTime, this, undoSelfNode, undoTick, flag);
    }

    @Override
    public void applyNotes(final List sources, final AbstractNoteHolder noteHolder, final double startTime, final double endTime,
                           final double newStartTime, final UndoNode undoSelfNode, final double undoTick, final boolean b)
    {
        // Same arguments as changeNotes, but through the handler variant of insertNoteTimeRange.
        NoteOperations.insertNoteTimeRangeWithHandler(sources, noteHolder, startTime, endTime, newStartTime, this, undoSelfNode, undoTick, b);
    }


    @Override
    public void applyCurve(final double startTime, final double endTime, final int velocityMin, final int velocityMax,
                          final float probability, final CurveShape curve)
    {
        if (!this.isEditable()) {
            return;
        }
        final Project2 project = this.getProject();
        // A missing project fails the assertion when assertions are on; otherwise the method just
        // returns without editing.
        assert DebugChecks.verify(project != null);
        if (project == null) {
            return;
        }
        // The project's active transaction is finished before this method opens its own edit, and
        // the curve's selection is cleared before the note is added.
        project.finishTransaction();
        if (curve != null)
        {
            curve.clearSelection();
        }
        // The note is added to the holder inside a single Insert Note edit, with a range built
        // from the start, end and probability.
        beginEdit("Insert Note", new UndoTarget[0]);
        final AbstractNoteHolder noteHolder = this.getParamContext().getHolder(velocityMin, velocityMax, true);
        noteHolder.addNoteTo(RangeSelector.create(startTime, endTime, probability), curve);
        endEdit();
    }

    @Override
    public void insertNoteData(final double tick, final double tickEnd, final int pitch, final int velocity, final float probability)
    {
        if (!isEditable()) {
            return;
        }

        final Project2 project = this.getProject();
        final IDeletionWatcher active = project.getActiveTransaction();
        // Successive calls extend the running NoteDrawAction, so they add to one transaction;
        // otherwise a new one starts on the clip's event target.
        if (active instanceof NoteDrawAction)
        {
            ((NoteDrawAction)active).extend(tick, tickEnd, pitch, velocity, probability);
        }
        else
        {
            project.startTransaction(new NoteDrawAction(tick, tickEnd, pitch, velocity, probability, getParamContext()));
        }
    }

    /** Adds the note on the channel with the key, as one undoable edit. */
    public void addNote(final RangeSelector note, final int channel, final int key)
    {
        this.changeRange(note, null, channel, key);
    }

    /** Adds the note on the channel with the key and selects it in the curve's editor. */
    public void addNote(final RangeSelector note, final CurveShape curve, final int channel, final int key)
    {
        this.changeRange(note, curve, channel, key);
    }

    /** The note timeline of the clip's content. */
    public InstrumentNoteTarget getNoteTimeline()
    {
        return this.getContentSource().getNoteTimeline();
    }

    @Override
    public void changeRange(final RangeSelector selector, final CurveShape curve, final int channel, final int key)
    {
        // Requires a selector that is not yet attached to a parent.
        assert DebugChecks.verifyNotes(selector != null);
        assert DebugChecks.verifyNotes(selector.getParent() == null);

        if (!this.isEditable()) {
            return;
        }
        beginEdit("Insert Note", new UndoTarget[0]);
        final AbstractNoteHolder note = this.getParamContext().getHolder(channel, key, true);
        // The holder's notes between the selector's start and end are cleared before the selector
        // is added, so the new note replaces whatever it overlapped on that channel and key.
        note.clearRange(selector.getStart(), selector.getEnd());
        note.addRange(selector);
        if (curve != null)
        {
            // The editor type decides the boolean passed to pointsFor: true only inside an
            // ArrangementEditor.
            curve.select(selector.pointsFor(0, curve.getEditor() instanceof ArrangementEditor));
        }
        endEdit();
    }

    @Override
    protected void changePair(final double startTime, final double endTime, final int channel, final int key)
    {
        // The host's event target is the same object getParamContext returns; it is also listed as
        // the edit's undo target.
        final EventTarget eventTarget = this.getHost().getEventTarget();
        // Notes are deleted, and endEdit called, only when beginEdit succeeds.
        if (this.beginEdit("Delete Selected Notes.", new UndoTarget[]{eventTarget.asUndoTarget()})) {
            eventTarget.deleteSelected(startTime, endTime, channel, key);
            endEdit();
        }
    }

    @Override
    public EventTarget getParamContext()
    {
        // Taken from the host on every call; the clip keeps no reference of its own, so a host
        // change is seen at once.
        return this.getHost().getEventTarget();
    }

    /** The items on the clip's row: the notes of its event target. */
    @Override
    public List getItems()
    {
        return this.getParamContext().getNotes();
    }

    /** The clip's note grid: its event target, whose note holders are the rows of notes by channel and key. */
    @Override
    public EventTarget getNoteGrid()
    {
        return this.getParamContext();
    }

    public boolean isHybridClip() {
        return this instanceof HybridClip;
    }

    public boolean isStepClip() {
        return this instanceof StepClip;
    }

    @Override
    public double getSpeedRatio()
    {
        // The smaller of the event target's earliest time and the superclass value: super 0.0 with
        // earliest note 1.5 gives 0.0, while earliest -2.0 gives -2.0.
        final double v1 = this.getParamContext().getEarliestTime();
        final double v2 = super.getSpeedRatio();
        return Math.min(v1, v2);
    }

    @Override
    public double getOffsetValue()
    {
        // The larger of the event target's latest time and the superclass value: super 8.0 with
        // latest note 9.5 gives 9.5.
        final double v1 = this.getParamContext().getLatestTime();
        final double v2 = super.getOffsetValue();
        return Math.max(v1, v2);
    }

    public Stream streamChildren()
    {
        // Always empty for this class.
        return Stream.empty();
    }

    @Override
    public void onDeactivate()
    {
        super.onDeactivate();
        // The event target is detached only after the superclass has deactivated.
        this.getParamContext().detach();
    }

    @Override
    protected void onActiveChanged(final boolean active)
    {
        // After the superclass handles the change, the host is refreshed and the clip reattaches
        // to its event target.
        super.onActiveChanged(active);
        final AbstractNoteClip host = this.getHost();
        assert DebugChecks.verifyModel(host != null);
        // A missing host fails the assertion when assertions are on; without assertions only the
        // refresh is skipped.
        if (host != null) {
            host.refresh();
        }
        this.refreshClipLength();
    }

    private void refreshClipLength()
    {
        // Attaches this clip to the event target taken from its host; called after reading,
        // binding and every change of the active state.
        this.getParamContext().attachClip(this);
    }

    @Override
    protected void changeBlock(final String typeId, final double a, final int b, final int c, final SelectionTarget d, final Envelope e)
    {
        final Project2 project = this.getProject();
        // The project performs a BlockChangeAction built from this clip, the project, a false
        // flag, the envelope and a, b and c, under typeId.
        project.perform(typeId, new BlockChangeAction(this, project, false, e, a, b, c));
    }

    @Override
    protected void changeTarget(final ClipSlot2 targetSlot, final NoteClip2 sourceClip, final ClipSlot2 sourceSlot, final boolean copy)
    {
        // A move of the clip's automation onto its own same slot does nothing and records no undo
        // step.
        if ((sourceClip == this) && targetSlot.isSameAs((More) sourceSlot))
        {
            return;
        }
        final PendingAction undoAction = new AutomationMoveAction(this, targetSlot, sourceClip, sourceSlot, copy);
        // The label says copy or move; the automation is copied only if the pending action begins,
        // and the action is committed afterwards.
        if (undoAction.begin(this, getCopyLabel(targetSlot, sourceClip, sourceSlot, copy)))
        {
            this.copyAutomationTo(targetSlot, sourceClip, sourceSlot, copy, null);
            undoAction.commit();
        }
    }

    /**
     * For each automation type, duplicates the source host's automation on the source slot into
     * the target slot. Lanes with no points, and types whose point factories are not compatible,
     * are skipped.
     */
    private void copyAutomationTo(final ClipSlot2 targetSlot, final NoteClip2 sourceClip, final ClipSlot2 sourceSlot, final boolean copy, final AutomationUndo undo)
    {
        // An undo object may only be given for a copy, never for a move.
        assert DebugChecks.verifyModel(undo != null ? copy : true);
        // copy automation
        final AbstractNoteClip thisClip = sourceClip.getHost();
        final AbstractNoteClip newClip = this.getHost();

        for (final AutomationTypeRef type : AutomationTypeRef.values())
        {
            final ClipAutomation automation0 = thisClip.getAutomation(sourceSlot, type, true);
            if (automation0 != null)
            {
                final AutomationLaneBase lane0 = automation0.getLane();
                if (lane0.getPointCount() == 0)
                {
                    continue;
                }
                final PointFactory factory = sourceSlot.getPointFactory(type);
                if (factory.isCompatible(targetSlot.getPointFactory(type)))
                {
                    final ClipAutomation automation1 = automation0.duplicate();
                    assert DebugChecks.verifyModel(automation1 != null);
                    assert DebugChecks.verifyModel(automation1.getParent() == null);
                    automation1.setSlot((More) targetSlot);
                    // For example, clip start 2.0, loop start 0.0 and first point 1.0 give a range
                    // start of 0.0.
                    final double firstPointTime = Math.min(Math.min(sourceClip.getStartTime(), sourceClip.getLoopRange().getStart()),
                        lane0.getFirstPoint().getTime()); // don't cut off start points of source clip (or the clip)
                    // For example, clip end 8.0, loop end 6.0 and last point 9.0 give a range end
                    // of 9.0.
                    final double lastPointTime = Math.max(Math.max(sourceClip.getEndTime(), sourceClip.getLoopRange().getEnd()),
                        lane0.getLastPoint().getTime()); // dont cut off end points of clip or last point

                    final AutomationCurveLane newLane = lane0.copyRange(firstPointTime, lastPointTime, firstPointTime,
                        factory, targetSlot, type);
                    automation1.setLane(newLane);
                    // The model only changes when no undo object is given. A move first removes
                    // the source automation. Any automation of that type already on the target
                    // slot is removed, then the copy is added.
                    if (undo == null)
                    {
                        if (!copy)
                        {
                            thisClip.removeAutomation(automation0, true);
                        }
                        final ClipAutomation automation2 = newClip.getAutomation(targetSlot, type, false);
                        if (automation2 != null)
                        {
                            newClip.removeAutomation(automation2, true);
                        }
                        newClip.addAutomation(automation1);
                    }
                    // Only applies to a copy that is not shared and comes from another clip.
                    if (!automation1.isShared() && sourceClip != this)
                    {
                        final EngineEvents oDispatcher = thisClip.getEngineEvents();
                        final double clipLength = oDispatcher.getClipLength().getValue();
                        final DoubleRangeValue loopSetting = oDispatcher.getLoop();
                        final DoubleRangeValue clipSetting = this.getLoopRange();
                        // Exact double comparisons of the source host's clip length and loop
                        // against this clip's. With both at length 8.0 and loop 0.0 for 4.0, the
                        // copy is left as is.
                        final boolean tf = clipLength == newClip.getEngineEvents().getClipLength().getValue()
                            && loopSetting.getStart() == clipSetting.getStart()
                            && loopSetting.getLength() == clipSetting.getLength();

                        if (!tf)
                        {
                            // On any difference, the copy is attached to the source clip and takes
                            // the source's clip length, flags, loop start and loop length.
                            sourceClip.attachAutomation(automation1, true);
                            final EngineEvents dispatcher2 = automation1.getEngineEvents();
                            dispatcher2.getClipLength().setValue(clipLength);
                            dispatcher2.setFlags(oDispatcher.getFlags());
                            dispatcher2.getLoop().setStart(loopSetting.getStart());
                            dispatcher2.getLoop().setLength(loopSetting.getLength());
                        }
                    }
                }
            }
        }
    }

    private String getCopyLabel(final ClipSlot2 targetSlot, final NoteClip2 sourceClip, final ClipSlot2 sourceSlot, final boolean copy)
    {
        // Only the copy flag picks the text key; the slots and source clip do not change the
        // label.
        return Strings.get(copy ? "note_clip_event.operations.copy_automation_from_launcher_clip" : "note_clip_event.operations.move_automation_from_launcher_clip");
    }

    protected void finishAutomationCopy(final OperationCheck session, final ClipSlot2 n0, final NoteClip2 noteClip, final ClipSlot2 n1, final boolean b)
    {
        // Accepts only when the target slot n0 lies on this clip's own channel track; the session
        // is rejected otherwise, including when the clip has no channel track.
        final ChannelTrack track = this.getChannelTrack();
        if (track != null)
        {
            if (n0.getChannelTrack() == track)
            {
                return; // ok inside track
            }
        }
        session.reject();
    }

    @Override
    public void connect(final More widget0, final double x0, final double y0, final More widget1,
                        final double x1, final double y1, TimePosition position)
    {
        // The assertions require both widgets, widget0 on this clip's channel track, and y1
        // greater than x1. The widgets must be ClipSlot2 instances and the position an
        // ActionContext, as they are cast before the call.
        assert DebugChecks.verifyModel(widget0 != null);
        assert DebugChecks.verifyModel(widget0.getOwnerTrack() == getChannelTrack());
        assert DebugChecks.verifyModel(widget1 != null);
        assert DebugChecks.verifyModel(y1 > x1);
        ClipAutomationOps.setAutomationSegment(this.getProject(), this, (ClipSlot2)widget0, x0, y0, (ClipSlot2)widget1, x1, y1, (ActionContext)position);
    }

    @Override
    public void disconnect(final More widget0, final double x0, final double y0, final More widget1,
                           final double x1, final double y1, final TimePosition position)
    {
        // Same assertions and casts as connect, but the automation is copied with
        // copyArrangerAutomation instead of set as a segment.
        assert DebugChecks.verifyModel(widget0 != null);
        assert DebugChecks.verifyModel(widget0.getOwnerTrack() == getChannelTrack());
        assert DebugChecks.verifyModel(widget1 != null);
        assert DebugChecks.verifyModel(y1 > x1);
        ClipAutomationOps.copyArrangerAutomation(this.getProject(), this, (ClipSlot2)widget0, x0, y0, (ClipSlot2)widget1, x1, y1, (ActionContext)position);
    }

    @Override
    public void connectCurved(final More widget0, final AutomationTypeRef target, final double x0, final double y0, final Automation sourceLane,
                              final double x1, final double y1, final TimePosition position)
    {
        // The first widget must be a ClipSlot2, the lane an AutomationEnvelope and the position an
        // ActionContext.
        ClipAutomationOps.setEnvelopeSegment(this.getProject(), this, (ClipSlot2)widget0, target, x0, y0, (AutomationEnvelope)sourceLane, x1, y1, (ActionContext)position);
    }

    @Override
    public void connectCurvedWithFlag(final More widget0, final AutomationTypeRef target, final double x0, final double y0,
                                      final Automation automation, final double x1, final double y1,
                                      final boolean flag, final TimePosition position) {
        // Like connectCurved, but copies the envelope into the clip and passes the flag through.
        ClipAutomationOps.copyEnvelopeIntoClip(this.getProject(), this, (ClipSlot2)widget0, target, x0, y0,
                (AutomationEnvelope)automation, x1, y1, flag, (ActionContext)position);
    }

    @Override
    protected void changeCurves(final String typeId, final double[] x, final double[] y, final double[] tension,
                                final boolean clearFlag, final double density, final CurveShape cure)
    {
        // Requires non-empty x and y arrays of equal length, with tension either null or of that
        // same length.
        assert DebugChecks.verifyNotes(x.length > 0);
        assert DebugChecks.verifyNotes(y.length == x.length);
        assert DebugChecks.verifyNotes(tension == null || tension.length == x.length);

        // The first and last x entries bound the notes that receive points.
        final double minX = x[0];
        final double maxX = x[x.length - 1];
        final EventTarget eventTarget = this.getParamContext();
        final List<? extends AbstractPlayableClip> noteList = eventTarget.getNotesInRange(minX, maxX);
        final PendingAction undoAction = new ExpressionEditAction(this, eventTarget);
        // Every note found in that span gets the points in the project's time context; this
        // happens only if the ExpressionEditAction begins.
        if (undoAction.begin(this, "Insert Note Expression Events"))
        {
            for (final AbstractPlayableClip next: noteList)
            {
                this.writeExpressionPoints(x, y, tension, next, typeId, this.getSelectedIndex());
            }
            // The edit is finished with commit on the pending action.
            undoAction.commit();
        }
    }

    @Override
    protected void applyCurvesNoCurve(final String typeId, final double[] x, final double[] y, final double[] tension,
                                      final boolean clearFlag, final double density)
    {
        final Project2 project = this.getProject();
        final IDeletionWatcher currentAction = project.getActiveTransaction();
        // Successive calls append x and y to the running ExpressionDrawAction; otherwise a new one
        // starts with typeId.
        if (currentAction instanceof ExpressionDrawAction)
        {
            ((ExpressionDrawAction)currentAction).append(x, y);
        }
        else
        {
            project.startTransaction(new ExpressionDrawAction(this, typeId, x, y));
        }
    }


    /** The time context the clip's expression points are written in: its project's. */
    public Context getSelectedIndex()
    {
        // Builds a new context for the clip's project on every call.
        return new ProjectContext(this.getProject());
    }

    /**
     * Replaces the part of the note's expression envelope covered by the drawn x, y points,
     * limited to the note's own span, then clamps the changed interval.
     */
    public void writeExpressionPoints(final double[] x, final double[] y, final double[] tension, final AbstractPlayableClip note, final String typeId, final Context lane)
    {
        final EventTarget eventTarget = this.getParamContext();
        final Handle envelope = note.getExpressions().getEnvelope(typeId, true);

        // create breakpoints out of x,y arrays in range of this note
        final double minX = note.getStart();
        final double maxX = minX + note.getDuration();
        final List<Breakpoint2> points = NoteExpressions.pointsInRange(x, y, tension, envelope, envelope.getValueRange(), minX, maxX);
        // Nothing changes when no drawn point falls inside the note.
        if (points.isEmpty())
        {
            return;
        }

        for (Breakpoint2 p: points)
        {
            // Each point's value is replaced with the normalized value of the event target at the
            // point's time for this envelope.
            final double v = EventListUtils.valueAt(eventTarget, p.getTime(), envelope);
            p.setValue(EventListUtils.normalize(v));
        }
        final double firstX = x[0];
        final double lastX = x[x.length - 1];
        final double rangeMinX = points.get(0).getTime();
        final double rangeMaxX = points.get(points.size() -1).getTime();
        // A drawing that spans the whole note clears the envelope entirely: x from 3.0 to 7.0 over
        // a note at 4.0–6.0.
        if ((firstX <= minX) && (lastX >= maxX))
        {
            // the new points cover the whole note
            envelope.clear();
        }
        else
        {
            // remove the existing points in the range of the new points
            envelope.removeRange(rangeMinX, rangeMaxX, AcceptAllFilter2.getInstance(), true, true, lane);
            // A drawing that starts at or before the note start also removes the old points before
            // the new range; one that ends at or after the note end removes the points after it.
            if (firstX <= minX)
            {
                for (Breakpoint2 b: (List<Breakpoint2>) envelope.pointsBefore(rangeMinX))
                {
                    envelope.remove(b, true);
                }
            }
            else if (lastX >= maxX)
            {
                for (Breakpoint2 b: (List<Breakpoint2>) envelope.pointsAfter(rangeMaxX))
                {
                    envelope.remove(b, true);
                }
            }

        }

        // The new points go in order from the index of the first new time, each one after the
        // last.
        int index = envelope.indexOf(rangeMinX, false);
        for (Breakpoint2 point: points)
        {
            // The clip is tracked only around each single insert.
            ReferenceChecker.trackObject(this);
            envelope.insert(point, index);
            ReferenceChecker.untrackObject(this);
            ++index;
        }
        // clamp the changed interval
        final Interval h = envelope.getInterval(rangeMinX, rangeMaxX);
        envelope.clamp(h, rangeMinX, rangeMaxX);
    }

    /**
     * The clip counts as empty only when no note holder has notes and the host has no automation
     * of any type.
     */
    public boolean hasNoContent() {
        for (final AbstractNoteHolder holder : (List<AbstractNoteHolder>) this.getParamContext().getNoteHolders())
        {
            if (holder.getNoteCount() > 0) {
                return false;
            }
        }

        for (final AutomationTypeRef target : AutomationTypeRef.values()) {
            if (!getHost().getAutomations(target, false).isEmpty()) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void applyObject(final double lengthQuanta0, final Object lengthQuanta1)
    {
        // The selected notes are quantized only if the pending action begins; lengthQuanta1 must
        // be a QuantizeSettings instance, as it is cast to one.
        final PendingAction undoAction = new ChannelNoteHandler(this);
        if (undoAction.begin(this, "Quantize Notes"))
        {
            final QuantizeOperator operator = new QuantizeOperator(this);
            Quantizer.quantize(getParamContext().getSelectedNotes(), operator, lengthQuanta0, 0.0, 0.0, (QuantizeSettings) lengthQuanta1);
            undoAction.commit();
        }
    }

    public void setLaneIndex(final int velocity)
    {
        // The value goes to the host's velocity, not to a lane of the clip.
        this.getHost().setVelocity(velocity);
    }

    @Override
    protected void onUpdate(final ClipView valueContext)
    {
        super.onUpdate(valueContext);
        final ModelObject parent = this.getParent();
        // When the parent is a SceneItem, it is used as a DeviceSlot2 and its macro slot is
        // refreshed after every update.
        if (parent instanceof SceneItem) {
            ((DeviceSlot2)parent).getMacroSlot().refresh();
        }
    }


    /**
     * Scales the clip's notes about the time s so that what ended at e ends at newE: each note
     * holder of the clip's lanes scales its timed events and its notes.
     */
    public void applyScaling(final double s, final double e, final double newE, final Context ctx)
    {
        for (final AbstractNoteHolder holder : (List<AbstractNoteHolder>) getParamContext().getHolders()) {
            // Each holder gets both scaleRange overloads over an unbounded time range: once with
            // ctx as a Context, once as an Object.
            holder.scaleRange(Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, s, e, newE, ctx);
            holder.scaleRange(Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, s, e, newE, (Object) ctx);
        }
    }

    /** Whether the clip keeps a fixed length; see {@link #isFixedLength()}. */
    public boolean hasFixedLength()
    {
        return isFixedLength();
    }

    public void applyStartOffset(final double offset, final Context ctx)
    {
        // Fixed-length clips ignore start offset changes.
        if (this.hasFixedLength()) {
            return;
        }
        final DoubleRangeValue loopSegment = this.getLoopRange();
        final double loopLength = this.getStartTime();
        // Both baseTime and the new offset are mapped through WarpMath with the clip's start time,
        // fixed-length flag and loop start and length.
        final double oldX = WarpMath.warpTime(baseTime, loopLength,
                this.hasFixedLength(), loopSegment.getStart(), loopSegment.getLength(), baseTime);
        final double newX = WarpMath.warpTime(baseTime, loopLength,
                this.hasFixedLength(), loopSegment.getStart(), loopSegment.getLength(), offset);
        final AbstractNoteClip noteClip = this.getHost();
        // The event target's start is only shifted when the host's mode is 0.
        if (noteClip.getMode() == 0) {
            this.getParamContext().shiftStart(this, oldX, newX, ctx);
        }
    }

    public void applyEndOffset(final double offset, final Context ctx)
    {
        // Fixed-length clips ignore end offset changes.
        if (this.hasFixedLength()) {
            return;
        }
        final DoubleRangeValue loopSegment = this.getLoopRange();
        final double loopLength = this.getStartTime();
        final double relativeStart = WarpMath.warpTime(baseTime, loopLength,
                this.hasFixedLength(), loopSegment.getStart(), loopSegment.getLength(), baseTime);
        // The end moves from warped baseTime plus endPadding to warped baseTime plus offset:
        // warped 2.0, endPadding 1.0 and offset 3.0 shift it from 3.0 to 5.0.
        this.getParamContext().shiftEnd(this, relativeStart + endPadding, relativeStart + offset, ctx);
    }

    public final void addSuppliedNotes(final Supplier supplier, final double start, final double duration,
                                       final Envelope4 context)
    {
        // The clip's start time goes in as the noteLength argument, with unbounded minimum and
        // maximum and a cycle length of 0.
        addSuppliedNotesRange(supplier, getStartTime(), start, duration, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, 0, context);
    }

    public final void addSuppliedNotesRange(final Supplier supplier, final double noteLength,
                                       final double start, final double duration,
                                       final double velocityMin, final double velocityMax,
                                       final int cycleLength, final Envelope4 context)
    {
        // The supplier must yield an AbstractNoteHolder. The host gets that holder's id and a
        // filter that accepts only that same holder object.
        final AbstractNoteHolder selectedNote = (AbstractNoteHolder) supplier.get();
        getHost().addNoteTo(selectedNote.getId(), 0.0, noteLength, start, duration, velocityMin, velocityMax, cycleLength,
            NoteData.BY_START_TIME, this, (final NoteContainer n) -> n == selectedNote, context);
    }

    

    @Override
    protected void changeBytes(final byte[] bytes)
    {
        super.changeBytes(bytes);
        // The new note data is checked after the superclass stores it, and only when assertions
        // are on.
        assert DebugChecks.verify(this.isValidNoteData(bytes));
    }

    

    @Override
    public void checkInvariants() throws InvariantFailedException
    {
        super.checkInvariants();
        // The note data check runs only when assertions are on.
        assert DebugChecks.verify(this.writeClipPointsToAutomation());
    }

    private boolean writeClipPointsToAutomation()
    {
        // The result is not needed: isValidNoteData always returns true, and its own assertions do
        // the checking.
        isValidNoteData(this.getBytes());
        return true;
    }
    
    protected boolean isValidNoteData(final byte[] bytes)
    {
        // Null bytes pass without decoding. Otherwise every decoded record must be a NoteRecord,
        // checked by assertion. True is returned in every case so the call can sit inside an
        // assert.
        if (bytes != null)
        {
            final List<EventRecord> records = NoteEventCodec.decode(bytes);
            for (final EventRecord event: records)
            {
                assert DebugChecks.verify(event instanceof NoteRecord);
            }
        }
        return true;
    }


    @Override
    public Container getContainerNode()
    {
        // The container node is the event target, the same object as getParamContext.
        return this.getParamContext();
    }

    /** The display settings each kind of editor keeps for the clip, by the editor's path. */
    private final java.util.Map<String, ContainerRef> displaySettings = new java.util.HashMap<>();

    /** The display settings container kept under the editor's path, made on first use. */
    public ContainerRef getContainer(final String path)
    {
        // Repeated calls with the same path return the same container, made on the first request
        // and kept in this clip's map.
        return this.displaySettings.computeIfAbsent(path, key -> ContainerRef.create());
    }

    /**
     * The listener is told of each change of the clip's note data (the bytes value the note events
     * are encoded in).
     */
    public void addParameterListener(final ParameterValue listener)
    {
        addBytesListener(listener);
    }

    public void removeParameterListener(final ParameterValue listener)
    {
        removeBytesListener(listener);
    }

    /** Whether the clip lies in the group (a scene set): the group is its ancestor of that type. */
    public boolean belongsTo(final GroupKey group)
    {
        // Compared by identity, not by equals.
        return getAncestor(GroupKey.class) == group;
    }

    /** A note clip stretches its own notes. */
    @Override
    public NoteClip2 getStretcher()
    {
        return this;
    }
}
