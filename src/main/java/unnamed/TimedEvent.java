package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.Res;
import java.util.function.Consumer;

public abstract class TimedEvent extends LengthedClip {
    protected double time;

    protected boolean muted;

    protected double position;

    protected double end;

    protected AbstractNoteHolder lane;

    protected double contentOffset;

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

    public abstract void updateState();

    public abstract void deserialize(DocumentReader input) throws InvalidDocumentException;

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
        this.position += delta;
    }

    /** Moves the end of the event by delta; its start stays. */
    protected void adjustEnd(double delta) {
        this.end += delta;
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

    protected abstract void applyMode(UpdateMode timer_list);

    public abstract ClipRef getClipRef(int offset, boolean ratchet);

    public abstract Object getLanes();

    public double getEnd()
    {
        return end;
    }

    public abstract AudioEvent copy();

    public abstract void resolveOverlap(AbstractNoteHolder abstractNoteHolder);

    public abstract Object getExpressions();

    public abstract boolean isLocked();

    public void setPosition(double value)
    {
        this.position = value;
    }

    public double getTime()
    {
        return time;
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

    public abstract Object getMinimumStart(Context context, AbstractNoteHolder abstractNoteHolder, double value);

    public abstract boolean hasRepeats();

    public abstract void clearRepeats();

    public abstract double getContentStart();

    public abstract double getContentEnd();

    public void setLane(AbstractNoteHolder abstractNoteHolder)
    {
        this.lane = abstractNoteHolder;
    }

    public abstract void attachTo(AbstractNoteHolder abstractNoteHolder);

    public void setEnd(double value)
    {
        this.end = value;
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

    public abstract boolean getEventInfo();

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
        this.time = value;
    }

    public abstract void trimStart(double value, boolean flag, Object value2, double value3, int index);

    public abstract void moveStart(double value, boolean flag, Context context, double value2, int index, AbstractNoteHolder abstractNoteHolder);

    public abstract PointBuffer createRef(int index, boolean flag);

    public abstract LaneType getLaneType();

    public abstract Object getClip();
}
