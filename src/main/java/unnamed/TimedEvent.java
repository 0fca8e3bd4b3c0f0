package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.Res;
import java.util.function.Consumer;

public abstract class TimedEvent extends LengthedClip {
    protected boolean muted;

    protected double position;

    protected AbstractNoteHolder lane;

    protected double contentOffset;

    /** When the event plays among the loop passes (occurrence condition). */
    protected UpdateMode mode = UpdateMode.ALWAYS;

    /** The value each voice gets when no spread is set. */
    protected double defaultValue;

    /** The length the event plays for, as getPlayLength gives it and setPlayLength sets it. */
    protected double value;

    /** The chance that the event plays, 0 to 1. */
    protected double scale = 1.0;

    /** The longest the event may sound. */
    protected double maxDuration;

    /** Whether the recurrence steps are in force. */
    protected boolean locked;

    /** Whether the occurrence condition is in force. */
    protected boolean offsetEnabled;

    /** The recurrence steps: the count minus one in the low three bits, the step flags above. */
    protected int steps;

    /** The seed the event's chance draw mixes in. */
    protected int seed;

    /** The repeat curve: how the repeats bunch toward the start or the end. */
    protected double balance;

    /** Whether the repeats are in force. */
    protected boolean selectable;

    /** The grid division the repeats snap to. */
    protected int division;

    /**
     * The repeat count: n > 0 splits the event into n + 1 equal repeats, n < 0 into n + 1 repeats
     * of 4 / (|n| + 1) beats; 0 plays it once.
     */
    protected int offset;

    /** The event's expression bank, whose parent is this event; given by applyRange. */
    protected AbstractNoteExpressionBank node;

    /** The event's first create step: its start, end and expression bank. */
    protected void applyRange(final double start, final double end, final AbstractNoteExpressionBank bank) {
        setStart(start);
        setEnd(end);
        node = bank;
        bank.setParent(this);
    }

    /** The event's expression bank. */
    public AbstractNoteExpressionBank getNode() {
        return node;
    }

    /**
     * The note clip that holds this event, or null while it is in none. A timeline answers getParent
     * with its closest enclosing timeline, so above the event's first timeline the walk goes on
     * through the timelines' holders.
     */
    public NoteClip2 getNoteClip() {
        final Object timeline = getAncestor(TimedObject.class);
        return timeline != null ? (NoteClip2) ((TimedObject) timeline).findAncestorOfType(NoteClip2.class)
            : (NoteClip2) getAncestor(NoteClip2.class);
    }

    public UpdateMode getMode() {
        return mode;
    }

    public void setMode(final UpdateMode value) {
        if (value != mode) {
            mode = value;
            onModeChanged(value);
        }
    }

    public boolean getOffsetEnabled() {
        return offsetEnabled;
    }

    public void setLocked(final boolean value) {
        if (value != locked) {
            locked = value;
            onLockChanged(value);
        }
    }

    public int getSteps() {
        return steps;
    }

    public int getSeed() {
        return seed;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(final double value) {
        balance = value;
    }

    /** Sets the value each voice gets when no spread is set. */
    public void setDefaultValue(final double value) {
        defaultValue = value;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(final boolean value) {
        selectable = value;
    }

    public void setDivision(final int value) {
        division = value;
    }

    public int getRepeatOffset() {
        return offset;
    }

    public void setOffset(final int value) {
        offset = value;
    }

    /**
     * Tells the note clip that holds this event that what the key (a {@link ChangeMarker}) names
     * changed in it, so that the clip sends its notes to the engine again.
     */
    protected void markDirty(final Object key) {
        final AbstractNoteClip clip = (AbstractNoteClip) getAncestor(AbstractNoteClip.class);
        if (clip != null) {
            clip.onEventChanged(key, null, this);
        }
    }

    public abstract CurveModel getModel();

    /** Brings what the event derives from its stored members up to date; subclasses add theirs after this. */
    public void updateState() {
        assert isValidState();
    }

    /** The read step of the object's read chain (load, read, readFrom, readState) goes through deserialize. */
    @Override
    public void read(final com.drarovan.ramona.serial.DocumentReader input) throws InvalidDocumentException {
        deserialize(input);
    }

    /** Reads the event's stored members: the same as readFrom. */
    public void deserialize(final com.drarovan.ramona.serial.DocumentReader input) throws InvalidDocumentException {
        readFrom(input);
    }

    public abstract boolean allowsEdits();

    public abstract Color2 getColor();

    public abstract double getValueAt(int voice, NoteClip2 noteClip);

    public abstract String getSourceName();

    public abstract boolean isGainLocked();

    public abstract double getOverflowAbove(boolean isInitialDrag, int copyIndex);

    public abstract void onReset();

    public abstract void onRangeChanged(double delta, double playEnd, double length, Context curveContext);

    /** An event can be resized unless a subclass holds its length fixed. */
    public boolean isFixedLength() {
        return false;
    }

    public abstract PointBuffer pointsFor(int offset, boolean ratchet);

    /** Moves the start of the event by delta; its end stays. */
    protected void adjustStart(double delta) {
        final double end = getEnd();
        setStart(getStart() + delta);
        setEnd(end);
    }

    /** Moves the end of the event by delta; its start stays. */
    protected void adjustEnd(double delta) {
        setEnd(getEnd() + delta);
    }

    protected void onActiveChanged(boolean active) {
        // Told after the value changed; the event itself has nothing more to update.
        assert isValidState();
    }

    public abstract boolean acceptsNode(PathConnector automation);

    public abstract boolean addObserver(Consumer future);

    protected abstract void changeCurves(String handle, double[] timeStretch, double[] value, double[] duration, boolean radix, double seed, CurveShape mode);

    protected abstract void applyCurvesNoCurve(String handle, double[] timeStretch, double[] value, double[] duration, boolean seed, double mode);

    protected void onTimeChanged(double time) {
        // Told after the value changed; the event itself has nothing more to update.
        assert isValidState();
    }

    public abstract double getPlayLength();

    /** Sets the length the event plays for. */
    public void setPlayLength(final double length) {
        this.value = length;
    }

    public abstract double getEndPosition();

    protected void onDoubleChanged(double time) {
        // Told after the value changed; the event itself has nothing more to update.
        assert isValidState();
    }

    protected void onEnabledChanged(boolean locked) {
        // Told after the value changed; the event itself has nothing more to update.
        assert isValidState();
    }

    protected void onStartChanged(double root) {
        // Told after the value changed; the event itself has nothing more to update.
        assert isValidState();
    }

    protected void onVisibleChanged(boolean active) {
        // Told after the value changed; the event itself has nothing more to update.
        assert isValidState();
    }

    protected void onModeChanged(UpdateMode magnitudeMode) {
        // Told after the value changed; the event itself has nothing more to update.
        assert isValidState();
    }

    protected void onLockChanged(boolean active) {
        // Told after the value changed; the event itself has nothing more to update.
        assert isValidState();
    }

    protected void onIndexChanged(int index) {
        // Told after the value changed; the event itself has nothing more to update.
        assert isValidState();
    }

    protected void onFlagChanged(boolean active) {
        // Told after the value changed; the event itself has nothing more to update.
        assert isValidState();
    }

    protected void onLengthChanged(double length) {
        // Told after the value changed; the event itself has nothing more to update.
        assert isValidState();
    }

    protected void onStepsChanged(int value) {
        // Told after the value changed; the event itself has nothing more to update.
        assert isValidState();
    }

    public abstract Decision evaluateChance(int offset, boolean nextEdit, boolean mayProduceFallback);

    public abstract Decision evaluateOccurrence(int offset);

    public abstract Decision evaluateRecurrence(int offset);

    public abstract void removeObserver(Consumer future);

    /** Sets the occurrence condition as an edit gives it. */
    protected void applyMode(final UpdateMode value) {
        setMode(value);
    }

    public abstract ClipRef getClipRef(int offset, boolean ratchet);

    public abstract ClipAutomationSet getLanes();

    /** Where the event ends: its start and duration, so that a moved event keeps its length. */
    public double getEnd()
    {
        return getStart() + getDuration();
    }

    public abstract AbstractPlayableClip copy();

    public abstract void resolveOverlap(AbstractNoteHolder abstractNoteHolder);

    public abstract AbstractNoteExpressionBank getExpressions();

    public abstract boolean isLocked();

    public void setPosition(double value)
    {
        this.position = value;
    }

    /** An event's time is its start (the importers set it so, the exporter reads it so). */
    public double getTime()
    {
        return getStart();
    }

    /** So are its start and end times (a step grid reads a note's cells so). */
    @Override
    public double getStartTime()
    {
        return getStart();
    }

    @Override
    public double getEndTime()
    {
        return getEnd();
    }

    public abstract Object getEvent();

    public abstract double getOffsetTime();

    public abstract Object getSegment(int index, boolean flag);

    public abstract AbstractNoteHolder getNoteHolder();

    public abstract int getStartValue();

    public abstract int getEndValue();

    public abstract double getStartOffset();

    public abstract NoteClip2 getOwnerClip();

    public abstract int getDefaultIndex();

    public boolean isMuted()
    {
        return muted;
    }

    public AbstractNoteHolder getLane()
    {
        return lane;
    }

    public abstract double getMinimumStart(Context context, AbstractNoteHolder abstractNoteHolder, double value);

    public abstract boolean hasRepeats();

    public abstract void clearRepeats();

    public abstract double getContentStart();

    public abstract double getContentEnd();

    public void setLane(AbstractNoteHolder abstractNoteHolder)
    {
        this.lane = abstractNoteHolder;
    }

    public abstract void attachTo(AbstractNoteHolder abstractNoteHolder);

    /** Ends the event at the value: its start stays, its duration follows. */
    public void setEnd(double value)
    {
        setDuration(value - getStart());
    }

    public abstract double getContentLength();

    public double getContentOffset()
    {
        return contentOffset;
    }

    public void setContentOffset(double value)
    {
        this.contentOffset = value;
    }

    public abstract boolean isNoteEvent();

    public abstract Object getEventInfo();

    public abstract PointBuffer getBoundary(int index, boolean flag);

    public abstract TargetKey getTargetKey();

    public double getPosition()
    {
        return position;
    }

    public abstract Object copy(int index, boolean flag);

    public abstract AbstractPlayableClip duplicate();

    public void setMuted(boolean flag)
    {
        this.muted = flag;
    }

    public void setTime(double value)
    {
        setStart(value);
    }

    public abstract void trimStart(double value, boolean flag, Object value2, double value3, int index);

    public abstract void moveStart(double value, boolean flag, Context context, double value2, int index, AbstractNoteHolder abstractNoteHolder);

    public abstract PointBuffer createRef(int index, boolean flag);

    public abstract LaneType getLaneType();

    public abstract Object getClip();
}
