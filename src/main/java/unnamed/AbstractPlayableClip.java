package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.List;
import java.util.function.Consumer;

public abstract class AbstractPlayableClip extends TimedEvent implements CursorControl, Breakpoint3, LaneEvent, NoteData, com.drarovan.ramona.core.ParameterBase, EditableNote, ClipStretchSource, ViewEventSource {

    private double velocity;
    private double releaseVelocity;
    private double velocitySpread;
    private double repeatVelocityEnd;
    private RepeatSlice repeat;
    private double repeatVelocityCurve;
    /** The chance is in force until setChanceEnabled turns it off, as a chance drawn in the editor or loaded is. */
    private boolean chanceEnabled = true;
    private boolean automated;
    private int voice;
    /** The handlers that follow this clip's events, the event source of the lanes that show it. */
    private final ListenerList<EventHandler> handlers = new ListenerList<>();

    protected AbstractPlayableClip() {
    }

    @Override
    public void addHandler(final EventHandler handler) {
        handlers.addListener(handler);
    }

    @Override
    public void removeHandler(final EventHandler handler) {
        handlers.removeListener(handler);
    }

    @Override
    public void updateState() {
        super.updateState();
        this.getNode().onClipChanged(this);
    }

    @Override
    public void deserialize(DocumentReader input) throws InvalidDocumentException {
        super.deserialize(input);
        // Passes the deserialized mode through filterValue, the same filter that applyMode uses.
        this.setMode(this.filterValue(this.mode));
    }

    protected final void applyRange(double start, double end, AbstractNoteExpressionBank range) {
        super.applyRange(start, end, range);
        // initialize runs after the base class has applied the range.
        this.initialize();
    }

    /** Copies the state of the source, which is a model object of the clip's kind. */
    public void copyFrom(final ModelSource source) {
        this.copyFrom((com.drarovan.ramona.core.ModelObject) source);
    }

    public abstract LaneType getSource();

    public abstract TargetRef getTarget();

    /** The note's MIDI key, 0..127; getRange pairs it with the seed. */
    public abstract int getKey();

    public double getVelocity() {
        return this.velocity;
    }

    public void setVelocity(double velocity) {
        this.velocity = velocity;
        this.markDirty(ChangeMarker.noteMarker);
    }

    public double getReleaseVelocity() {
        return this.releaseVelocity;
    }

    public void setReleaseVelocity(double velocity) {
        this.releaseVelocity = velocity;
        this.markDirty(ChangeMarker.noteMarker);
    }

    /** How far the played velocity may stray at random from getVelocity, 0 to 1. */
    public double getVelocitySpread() {
        return this.velocitySpread;
    }

    public void setVelocitySpread(double spread) {
        this.velocitySpread = spread;
        this.markDirty(ChangeMarker.noteMarker);
    }

    /** The velocity the last repeat reaches (the repeats go from getVelocity to it). */
    public double getRepeatVelocityEnd() {
        return this.repeatVelocityEnd;
    }

    public void setRepeatVelocityEnd(double velocity) {
        this.repeatVelocityEnd = velocity;
        this.markDirty(ChangeMarker.noteMarker);
    }

    /** The note's depth, the bias (-1 to 1) of its repeats' velocity ramp (TimelineClipRenderer). */
    public abstract double getDepth();

    public double getRepeatVelocityCurve() {
        return this.repeatVelocityCurve;
    }

    public void setRepeatVelocityCurve(double curve) {
        this.repeatVelocityCurve = curve;
        this.markDirty(ChangeMarker.noteMarker);
    }

    /** A copy of this note, made by a fresh duplication session as the other model copies are. */
    public AbstractPlayableClip createCopy() {
        return (AbstractPlayableClip) new DuplicationSession().duplicate(this);
    }

    /** Ties the note to the holder it is put into, as attachTo does. */
    @Override
    public void bindTo(final AbstractNoteHolder holder) {
        this.attachTo(holder);
    }

    /**
     * Trims the note's start to the time as trimStart does, and ties the note to the holder it now
     * lies in, as moveStart does with its holder.
     */
    @Override
    public void trimStartWithin(final double time, final boolean flag, final Context context, final double offset,
            final int index, final AbstractNoteHolder holder) {
        this.trimStart(time, flag, context, offset, index);
        this.attachTo(holder);
    }

    /** The chance that the note plays, 0 to 1 (what evaluateChance draws against). */
    public double getChance() {
        return this.scale;
    }

    public void setChance(double chance) {
        this.scale = chance;
        this.markDirty(ChangeMarker.noteMarker);
    }

    /** Whether the chance (getChance) is in force. */
    public boolean isChanceEnabled() {
        return this.chanceEnabled;
    }

    public void setChanceEnabled(boolean enabled) {
        this.chanceEnabled = enabled;
        this.markDirty(ChangeMarker.noteMarker);
    }

    /** Whether the occurrence condition (getOccurrence) is in force. */
    public boolean isOccurrenceEnabled() {
        return this.getOffsetEnabled();
    }

    public void setOccurrenceEnabled(boolean enabled) {
        this.offsetEnabled = enabled;
        this.markDirty(ChangeMarker.noteMarker);
    }

    /** The loop passes the note plays in, as evaluateOccurrence reads them. */
    public UpdateMode getOccurrence() {
        return this.getMode();
    }

    public void setOccurrence(UpdateMode occurrence) {
        this.applyMode(occurrence);
    }

    /** Whether the recurrence steps are in force. */
    public boolean isRecurrenceEnabled() {
        return this.locked;
    }

    public void setRecurrenceEnabled(boolean enabled) {
        this.setLocked(enabled);
    }

    /** The recurrence length, 1 to 8: the count that evaluateRecurrence cycles the steps over. */
    public int getRecurrenceLength() {
        return CursorControl.clampSlot(this.getSteps());
    }

    /** Keeps the step flags and stores the length, clamped to 1..8, in the low three bits. */
    public void setRecurrenceLength(int length) {
        this.steps = (this.steps & ~0x7) | (MathUtil2.clamp(length, 1, 8) - 1);
        this.onStepsChanged(this.steps);
    }

    /** Whether the repeats (getRepeatCount, getRepeatCurve) are in force. */
    public boolean isRepeatEnabled() {
        return this.isSelectable();
    }

    public void setRepeatEnabled(boolean enabled) {
        this.setSelectable(enabled);
        this.markDirty(ChangeMarker.noteMarker);
    }

    public int getRepeatCount() {
        return this.getRepeatOffset();
    }

    public void setRepeatCount(int count) {
        this.setOffset(count);
        this.markDirty(ChangeMarker.noteMarker);
    }

    /** How the repeats bunch toward the start or the end. */
    public double getRepeatCurve() {
        return this.getBalance();
    }

    public void setRepeatCurve(double curve) {
        this.setBalance(curve);
        this.markDirty(ChangeMarker.noteMarker);
    }

    public EventKey getRange() {
        return EventKey.of(this.getKey(), this.getSeed());
    }

    /** The note holder the note lies in. */
    @Override
    public AbstractNoteHolder getTrack() {
        return this.getNoteHolder();
    }

    public int getVoiceCount() {
        return this.getTrack().getVoices();
    }

    /** The voice the note plays on, 0 to getVoiceCount() - 1. */
    public int getVoice() {
        return this.voice;
    }

    public void setVoice(int voice) {
        this.voice = voice;
        this.markDirty(ChangeMarker.noteMarker);
    }

    /** Whether the note is heard: it is not muted. */
    public boolean isAudible() {
        return !this.isMuted();
    }

    @Override
    public boolean allowsEdits() {
        return true;
    }

    /** The object that holds the note, or null while no lane holds it. */
    public Object getOwnerRef() {
        return getOwner();
    }

    /**
     * The note before this one in its lane's order, or null when it comes first or no lane holds
     * it (the lane's neighbour, as a child node takes its container's order).
     */
    public AbstractPlayableClip getPrevious() {
        final AbstractNoteHolder holder = this.getLane();
        if (holder == null) {
            return null;
        }
        final List notes = holder.getChildNodes();
        final int index = notes.indexOf(this);
        return index > 0 ? (AbstractPlayableClip) notes.get(index - 1) : null;
    }

    /** The event's place among the events of its lane, as a lane event finds it; -1 outside a lane. */
    @Override
    public int getIndex() {
        return Breakpoint3.super.getIndex();
    }

    @Override
    public Color2 getColor() {
        NoteClip2 noteClip = this.getNoteClip();
        return noteClip != null ? noteClip.getColor() : null;
    }

    @Override
    public double getValueAt(int voice, NoteClip2 noteClip) {
        assert AssertUtil.precondition(noteClip != null);
        assert AssertUtil.precondition(voice >= 0);
        assert AssertUtil.consistent(this.getNoteClip() != null ? noteClip == this.getNoteClip() : true);
        // With no spread the default value is used for every voice.
        if (noteClip == null || noteClip.getSpread() == null) {
            return this.defaultValue;
        }
        RangeParams globalRange = noteClip.getRangeParams();
        boolean isPercentage = noteClip.isPercentage();
        double percent = noteClip.getPercent();
        return VoiceSpread.valueAt(noteClip.getBaseValue(), percent, isPercentage, globalRange.getMinimum(), globalRange.getMaximum(), voice, this.defaultValue);
    }

    /** The note's data as the note visits pass it on: the note itself. */
    public NoteData getData() {
        return this;
    }

    /** A note matches the marker of the clip it lies in. */
    @Override
    public boolean matches(final NoteStyle marker) {
        return marker != null && marker == this.getNoteClip();
    }

    @Override
    public String getSourceName() {
        return "";
    }

    /** The label drawn on the event's box: its name. */
    public String getLabel() {
        return getName();
    }

    @Override
    public boolean isGainLocked() {
        return false;
    }

    @Override
    public double getOverflowAbove(boolean isInitialDrag, int copyIndex) {
        if (isInitialDrag) {
            SettingsTarget note = this.getNoteClip().getTrackView();
            EngineEvents drag = note.getEngineEvents();
            if (copyIndex == 0) {
                // The first copy may overflow up to the first drag bound; later copies only do so
                // when looping. The result is never negative.
                return Math.max(drag.getFirstBound().getTime() - this.getPosition(), 0.0);
            }
            if (drag.isLooping()) {
                return Math.max(note.getLoopRange().getTime() - this.getPosition(), 0.0);
            }
        }
        return 0.0;
    }

    public double getOverflowBelow(boolean isInitialDrag, int copyIndex) {
        if (isInitialDrag) {
            TrackView note = this.getNoteClip().getTrackView();
            if (note.getLoopSettings().isLoopEnabled()) {
                // Never positive; only looping track views give a value other than 0.0.
                return Math.min(note.getEndBound().getEndTime() - this.getLength(), 0.0);
            }
        }
        return 0.0;
    }

    @Override
    public void onReset() {
        double offset0 = this.getPlayLength();
        double length = this.getDuration();
        // The bounds themselves are unlimited; the midpoint, start and end follow the play
        // position: a position of 2.0 and a duration of 4.0 give 4.0, 2.0 and 6.0.
        this.getNode().updateBounds(-1.7976931348623157E308, Double.MAX_VALUE, offset0 + 0.5 * length, offset0, offset0 + length, this.getTrack().getContext());
        // Resetting mirrors the balance curve by flipping its sign; zero stays as it is.
        if (this.getBalance() != 0.0) {
            this.setBalance(-this.getBalance());
        }
    }

    @Override
    public void onRangeChanged(double delta, double playEnd, double length, Context curveContext) {
        double pl = this.getPlayLength();
        // Each value passed in is relative and is shifted by the play length before it is stored.
        this.getNode().updateBounds(-1.7976931348623157E308, Double.MAX_VALUE, delta + pl, playEnd + pl, length + pl, curveContext);
    }

    @Override
    public boolean isFixedLength() {
        // A clip with an owner always has a fixed length.
        if (this.parent != null) {
            return true;
        }
        return super.isFixedLength();
    }

    @Override
    public PointBuffer pointsFor(int offset, boolean ratchet) {
        return PointBuffer.create(this, offset, ratchet);
    }

    public ListItem findOutput(String name) {
        return this.getNode().findListItem(name);
    }

    public void applyOffset(Handle handle, double delta, boolean isDuration) {
        // An empty handle first gets one point at time 0 holding its current value, so that the
        // offset has a point to act on.
        if (handle.getPointCount() == 0) {
            handle.addPoint(handle.createPoint(0.0, handle.valueAt(0.0, false), 0.0, (PointTemplate) null));
        }
        for (CurvePoint point : (List<CurvePoint>) handle.getPoints()) {
            ClipSettings max = (ClipSettings)handle.getSettings();
            if (isDuration) {
                // Each shift is clamped to the limits from the handle's settings, so points can
                // pile up at a limit.
                point.setDuration(MathUtil2.clamp(point.getDuration() + delta, max.getMinDuration(), max.getMaxDuration()));
                continue;
            }
            point.setValue(MathUtil2.clamp(point.getValue() + delta, max.getMinValue(), max.getMaxValue()));
        }
    }

    @Override
    protected void adjustStart(double delta) {
        super.adjustStart(delta);
        this.markDirty(ChangeMarker.noteMarker);
    }

    @Override
    protected void adjustEnd(double delta) {
        super.adjustEnd(delta);
        this.markDirty(ChangeMarker.noteMarker);
    }

    @Override
    protected void onActiveChanged(boolean active) {
        super.onActiveChanged(active);
        this.applyAutomation((AutomatedClip) this.getAutomation(AutomatedClip.class));
        this.markDirty(ChangeMarker.noteMarker);
    }

    /** The object of the kind above the note that carries its automation (the note's clip), or null. */
    public Object getAutomation(Class type) {
        return this.getAncestor(type);
    }

    public void applyAutomation(AutomatedClip automation) {
        this.setAutomated(this.acceptsNode((PathConnector) automation));
    }

    /** Whether the clip is automated, as applyAutomation last set it. */
    public boolean hasAutomation() {
        return automated;
    }

    public void setAutomated(boolean automated) {
        this.automated = automated;
    }

    @Override
    public boolean acceptsNode(PathConnector automation) {
        return automation != null && automation.isAutomated();
    }

    @Override
    public boolean addObserver(Consumer future) {
        // Without repeats there are no observable repeat events, so nothing is registered and
        // false is returned.
        if (this.getRepeatOffset() == 0) {
            return false;
        }
        // Only events whose curve value is above the default value are forwarded, as snapshots,
        // since the event object is reused.
        this.removeObserver((Consumer<PlayEvent>) event -> {
            if (event.getCurveValue() > this.defaultValue) {
                future.accept(event.snapshot());
            }
        });
        return true;
    }

    @Override
    protected void changeCurves(String handle, double[] timeStretch, double[] value, double[] duration, boolean radix, double seed, CurveShape mode) {
        this.getNode().insertExpressionEvents(handle, timeStretch, value, duration, radix, seed, mode);
    }

    @Override
    protected void applyCurvesNoCurve(String handle, double[] timeStretch, double[] value, double[] duration, boolean seed, double mode) {
        this.getNode().recordExpressionEvents(handle, timeStretch, value, duration, seed, mode);
    }

    /**
     * Writes points of the named expression through the bank's record path.
     */
    public void setExpression(String id, double[] times, double[] values, double[] tensions, boolean append, double predelay) {
        applyCurvesNoCurve(id, times, values, tensions, append, predelay);
    }

    /**
     * Writes points of the named expression with the given curve shape (a clip region's formatter
     * or an edit marker, as the callers hand it), as setCurves does.
     */
    public void setExpression(String id, double[] times, double[] values, double[] tensions, boolean append, double predelay, Object shape) {
        changeCurves(id, times, values, tensions, append, predelay, (CurveShape) shape);
    }

    public void copyExpressions(RangeSelector event, double stretch, double pitchShiftTemporaryEdits) {
        assert AssertUtil.consistent(event != null);
        assert AssertUtil.consistent(event.getClass() == this.getClass());
        assert AssertUtil.consistent(stretch >= 0.0);
        assert AssertUtil.consistent(pitchShiftTemporaryEdits >= 0.0);
        AbstractNoteExpressionBank b = event.getExpressions();
        for (String key : NoteExpressions.expressionNames) {
            Handle edit = b.getExpression(key, false);
            // Expressions that the source has no handle for are skipped, so the destination handle
            // is not created for them.
            if (edit == null) continue;
            ClipSettings settings = (ClipSettings) NoteExpressions.expressionByName(key);
            Handle dest = this.getNode().getExpression(key, true);
            BreakpointEditor save = new BreakpointEditor((AutomationLane2) dest, (PointFactory) settings, -1.0, false);
            edit.copyTo(stretch, event.getDuration(), pitchShiftTemporaryEdits, settings, new BreakpointSink(save));
            // finish must be called after copyTo so the copied breakpoints are committed to the
            // destination handle.
            save.finish();
        }
    }

    @Override
    protected void onTimeChanged(double time) {
        super.onTimeChanged(time);
        this.markDirty(ChangeMarker.timbreMarker);
    }

    @Override
    public double getPlayLength() {
        return this.value;
    }

    @Override
    public double getEndPosition() {
        return this.getPlayLength() + this.maxDuration;
    }

    @Override
    protected void onDoubleChanged(double time) {
        if (this.isResizable()) {
            assert AssertUtil.precondition(MathUtil.isValid(time));
        }
        super.onDoubleChanged(time);
    }

    protected boolean isResizable() {
        return true;
    }

    @Override
    protected void onEnabledChanged(boolean locked) {
        super.onEnabledChanged(locked);
        this.markDirty(ChangeMarker.noteMarker);
    }

    @Override
    protected void onStartChanged(double root) {
        super.onStartChanged(root);
        this.markDirty(ChangeMarker.noteMarker);
    }

    @Override
    protected void onVisibleChanged(boolean active) {
        super.onVisibleChanged(active);
        this.markDirty(ChangeMarker.noteMarker);
    }

    @Override
    protected void onModeChanged(UpdateMode magnitudeMode) {
        super.onModeChanged(magnitudeMode);
        this.markDirty(ChangeMarker.noteMarker);
    }

    @Override
    protected void onLockChanged(boolean active) {
        super.onLockChanged(active);
        this.markDirty(ChangeMarker.noteMarker);
    }

    @Override
    protected void onIndexChanged(int index) {
        super.onIndexChanged(index);
        this.markDirty(ChangeMarker.noteMarker);
    }

    @Override
    protected void onFlagChanged(boolean active) {
        super.onFlagChanged(active);
        this.markDirty(ChangeMarker.noteMarker);
    }

    @Override
    protected void onLengthChanged(double length) {
        super.onLengthChanged(length);
        this.markDirty(ChangeMarker.noteMarker);
    }

    @Override
    protected void onStepsChanged(int value) {
        super.onStepsChanged(value);
        this.markDirty(ChangeMarker.noteMarker);
    }

    @Override
    public Decision evaluateChance(int offset, boolean nextEdit, boolean mayProduceFallback) {
        int r;
        if (!this.isActive() || !this.chanceEnabled) {
            return Decision.Yes;
        } else if (this.scale == 1.0) {
            return Decision.Yes;
        } else if (this.scale == 0.0) {
            return Decision.No;
        } else {
            assert AssertUtil.invariant(0.0 < this.scale && this.scale < 1.0);
            r = 0;
            NoteClip2 clip = this.getNoteClip();
            if (clip != null) {
                r = clip.getRandomSeed();
                // A zero seed means none is set; asking for the next seed is only allowed while
                // editing.
                if (r == 0 && nextEdit) {
                    r = clip.getNextRandomSeed();
                }
            }
            // With no usable seed the result is Maybe unless the caller accepts a fresh random
            // seed, which gives a result that is not repeatable.
            if (r == 0) {
                if (!mayProduceFallback) {
                    return Decision.Maybe;
                }
                r = MathUtil2.randomSeed();
            }
        }
        // Percentage of the chance scale, truncated: 0.755 gives 75.
        int fraction = (int)(100.0 * this.scale);
        return HashRandom.chancePasses(r, offset, this.defaultValue, this.getSeed(), Category.CHANCE, fraction) ? Decision.Yes : Decision.No;
    }

    @Override
    public Decision evaluateOccurrence(int offset) {
        if (!this.getOffsetEnabled()) {
            return Decision.Yes;
        }
        switch (this.getMode()) {
            case ALWAYS: {
                return Decision.Yes;
            }
            case FIRST: {
                return offset == 0 ? Decision.Yes : Decision.No;
            }
            case NOT_FIRST: {
                return offset > 0 ? Decision.Yes : Decision.No;
            }
            case PREV: 
            case NOT_PREV: 
            case PREV_CHANNEL: 
            case NOT_PREV_CHANNEL: 
            case PREV_KEY: 
            case NOT_PREV_KEY: 
            case FILL: 
            // These modes depend on state outside this clip and cannot be decided here, so the
            // caller has to resolve Maybe.
            case NOT_FILL: {
                return Decision.Maybe;
            }
        }
        // Reached only for a mode that the switch does not list.
        throw new IllegalArgumentException();
    }

    @Override
    public Decision evaluateRecurrence(int offset) {
        if (!this.isLocked()) {
            return Decision.Yes;
        }
        int r = this.getSteps();
        int n = CursorControl.clampSlot(r);
        if (n == 1) {
            return Decision.Yes;
        }
        // Bit index cycles with the offset: with n = 4, offset 6 tests bit 2 of the steps value.
        int bit = offset % n;
        return CursorControl.isBitSet(r, bit) ? Decision.Yes : Decision.No;
    }

    /** The layer of the content the note lies in: its clip's. */
    public int getLayer() {
        return this.getNoteClip().getTrackView().getLayer();
    }

    // Emits one event per repeat, spaced along the balance curve; without repeats the whole event is emitted once.
    @Override
    public void removeObserver(Consumer future) {
        PlayEvent event = new PlayEvent(this);
        int n = this.getRepeatOffset();
        if (this.isSelectable() && n != 0) {
            int count = Math.abs(n) + 1;
            event.setRepeatCount(count);
            boolean equalSpacing = n > 0;
            double duration = this.getDuration();
            // Positive offsets split the duration evenly into count parts; negative offsets use
            // fixed steps of 4.0/count, never longer than the whole duration.
            double step = Math.min(duration, (equalSpacing ? duration : 4.0) / count);
            double curve = this.getBalance();
            assert AssertUtil.invariant(count >= 1);
            // With fixed steps the last segment can be shorter than step; segmentEnd below is
            // clamped to duration for that reason.
            int segments = equalSpacing ? count : (int) Math.ceil(duration / step);
            double previousValue = 0.0;
            double previousLength = 0.0;
            for (int i = 0; i < segments; i++) {
                boolean first = i == 0;
                boolean last = i + 1 == segments;
                double segmentStart = step * i;
                double segmentEnd = Math.min(duration, step * (i + 1.0));
                // Stops once a segment would start at or beyond the end of the duration.
                if (segmentStart >= duration) {
                    break;
                }
                double startFraction = segmentStart / duration;
                double endFraction = segmentEnd / duration;
                double curvedStart = CursorControl.applyCurve(startFraction, curve);
                double curvedEnd = CursorControl.applyCurve(endFraction, curve);
                // Length of the segment after the curve; it limits this segment's fade-out and,
                // through previousLength, the next segment's fade-in.
                double length = duration * (curvedEnd - curvedStart);
                assert AssertUtil.invariant(curvedStart < curvedEnd);
                double leadIn = 0.0;
                if (this instanceof AudioEvent audioEvent) {
                    if (first) {
                        // Only the first segment can carry a lead-in from a negative start offset;
                        // later segments use their fade-in as lead-in instead.
                        leadIn = Math.max(0.0, -audioEvent.getStartOffset());
                    }
                    double fade = PitchMath.scale(CurveType.CUBE_ROOT, audioEvent.getFadeAmount());
                    if (!first) {
                        double fadeIn = Math.min(previousLength, fade);
                        leadIn = fadeIn;
                        event.setFadeIn(fadeIn);
                    }
                    // The last segment never fades out, so the end of the event is not cut short.
                    event.setFadeOut(last ? 0.0 : Math.min(length, fade));
                }
                double position = this.getPosition();
                double start = position + curvedStart * duration;
                double end = position + curvedEnd * duration;
                assert AssertUtil.invariant(start < end);
                event.setIndex(i);
                event.setStart(MathUtil.quantize(start));
                event.setEnd(MathUtil.quantize(end));
                event.setLayer(this.getLayer());
                event.setLeadIn(leadIn);
                if (this instanceof RangeSelector rangeSelector) {
                    double value = CursorControl.evaluateAt(rangeSelector, CursorControl.applyCurve(curvedStart, rangeSelector.getCurve()));
                    // The first segment has no predecessor, so its delta is left unset.
                    if (i > 0) {
                        event.setDelta(value - previousValue);
                    }
                    event.setCurveValue(value);
                    previousValue = value;
                }
                // The same PlayEvent object is passed for every segment and changed in place
                // afterwards; a consumer that keeps it must take its own copy, as addObserver does
                // with snapshot().
                future.accept(event);
                previousLength = length;
            }
            return;
        }
        future.accept(event);
    }

    /** The repeat this clip was cut from when a clip's repeats became clips of their own, or null. */
    public RepeatSlice getRepeat() {
        return this.repeat;
    }

    public void setRepeat(final RepeatSlice repeat) {
        this.repeat = repeat;
    }

    /** Hands each repeat to the consumer as a slice of its own: a snapshot of its played segment. */
    public void forEachRepeat(Consumer<RepeatSlice> consumer) {
        this.removeObserver((Consumer<PlayEvent>) event -> consumer.accept(event.snapshot()));
    }

    /**
     * Hands the start of each repeat after the first, as an offset from the clip's position, to the
     * consumer; false when the clip plays without repeats.
     */
    public boolean forEachDivision(Consumer<Double> consumer) {
        if (!this.isSelectable() || this.getRepeatOffset() == 0) {
            return false;
        }
        this.removeObserver((Consumer<PlayEvent>) event -> {
            if (event.getOffset() > 0.0) {
                consumer.accept(event.getOffset());
            }
        });
        return true;
    }

    public void resetState() {
        this.setLocked(true);
        this.setOffset(0);
        this.setBalance(0.0);
    }

    public void resetPosition() {
        this.setSelectable(true);
        this.setDivision(8);
    }

    /** The note clip holding the event stretches it. */
    @Override
    public NoteClip2 getStretcher() {
        return this.getNoteClip();
    }

    /** The tempo of the note clip holding the event. */
    @Override
    public double getTempo() {
        return this.getNoteClip().getTempo();
    }

    public UpdateMode filterValue(UpdateMode magnitudeMode) {
        return magnitudeMode;
    }

    @Override
    protected void applyMode(UpdateMode timer_list) {
        super.applyMode(this.filterValue(timer_list));
    }

    public abstract void fillSegment(PlayEvent event);

    public double getMaxDuration() {
        int n = this.getRepeatOffset();
        // Without the lock or without repeats the full maximum duration applies; otherwise it is
        // one repeat step, using the same split as removeObserver.
        if (!this.locked || n == 0) {
            return this.maxDuration;
        }
        int n2 = Math.abs(n) + 1;
        boolean edit = n > 0;
        return Math.min(this.maxDuration, (edit ? this.maxDuration : 4.0) / (double)n2);
    }

    @Override
    public ClipRef getClipRef(int offset, boolean ratchet) {
        return (ClipRef) this.pointsFor(offset, ratchet);
    }
}
