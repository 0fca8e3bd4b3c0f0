package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.flt.document.core.iface.ProjectRoot;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.UndoTarget;
import com.drarovan.ramona.serial.DocumentReader;

public abstract class AbstractFadeEvent extends AbstractParameter2 {
    protected double sourcePos;

    protected double length;

    protected double playStart;

    protected double playLength;

    protected double duration;

    protected double sourceStart;

    /** The length of the fades between the event's segments (AbstractPlayableClip shapes it on a cube-root curve). */
    public abstract double getFadeAmount();

    /** Told through {@link ModelObject#attachTo} once the event has come under a new parent. */
    @Override
    public void attachTo(final ModelObject newParent) {
        onAttach(newParent);
    }

    public void onAttach(final ModelObject context) {
        super.attachTo(context);
    }

    public abstract ProjectRoot getDocumentRef();

    private final AudioEventData audioData = new AudioEventData();

    public AudioEventData getAudioData() {
        return audioData;
    }

    public abstract ParameterType getWarpMode();

    public abstract boolean isRawMode();

    public double getSourcePos()
    {
        return sourcePos;
    }

    public void setLength(double value)
    {
        this.length = value;
    }

    public abstract int getActiveRange();

    public abstract int getFlags();

    public abstract LaneType getSource();

    public abstract void onSourceChanged(ValueCurve source);

    public abstract NoteClip2 getParentClip();

    public abstract void resetToStart();

    public abstract boolean isTransient();

    public abstract void notifyChanged(Object value);

    public abstract CurveTarget getTempoMap();

    public abstract TimeMap getTimeMap();

    public void setPlayStart(double value)
    {
        this.playStart = value;
    }

    /** Grows the event by pos at its end; its start stays. */
    protected void extendBy(final double pos) {
        adjustEnd(pos);
    }

    public abstract double computeOffset(TimeMap map, EventHost eventRef, double time);

    public abstract void processSection(double survivor, boolean relativePos, TimeMap _map, double anchor, int recHeadIdx, AbstractEventLane recTrack);

    public void setSourcePos(double value)
    {
        this.sourcePos = value;
    }

    public double getPlayLength()
    {
        return playLength;
    }

    public abstract double getTimeInClip(int index, NoteClip2 noteClip2);

    public abstract double sourceToTime(double pos, TimeMap startMap, double before);

    public abstract double timeToSource(double time, TimeMap map, double before);

    public abstract boolean getModelContext();

    public void setPlayLength(double len)
    {
        this.playLength = len;
    }

    public abstract void setFadeLength(double len);

    public double getDuration()
    {
        return duration;
    }

    public abstract Project2 getProject();

    public abstract double curveValue(ClipMarker env, double pos);

    public abstract double inverseCurve(ClipMarker env, double y);

    public abstract void drawEvent(Object painter, double min, double max, double xOffset, double width, double yOn, double yOff);

    public abstract double getFadeInCurve(double x);

    public abstract double getFadeOutCurve(double x);

    public abstract AudioEvent createSegment(boolean smartOnly);

    public abstract AudioEvent createReversedSegment(boolean smartOnly);

    public abstract void collectOverlapPoints(Project2 project, DoubleSetter positions);

    public abstract ChannelTrack getChannelTrack();

    public abstract void onRangeChanged(double oldRate, double newRate, double beats, TimeMap map);

    protected abstract void applyPoints(double[] times, double[] normValues);

    protected abstract void applyNormalizedValue(double normValue);

    public abstract void assertParent(EventHost target);

    public abstract void assertChild(EventHost source);

    public abstract boolean supportsMultiple();

    protected abstract void applyStateImpl(BeatMarker startMarker);

    public abstract void beginAction(String text, UndoTarget[] undoTargets);

    public abstract void moveStart(double value, boolean flag, Object value2, double value3, int index);

    public abstract void endAction();

    public abstract boolean acceptsChannel(int channel, NoteClip2 mode);

    public abstract boolean supportsParameter(StretchParameter referentParam);

    public abstract void fillSegment(Envelope aEnv);

    public abstract Grid createRateSegment(boolean smartOnly);

    public abstract Grid createOffsetSegment(boolean smartOnly);

    public abstract SurfaceMarker getTimeline();

    public abstract TrackNode getTrackNode();

    public abstract Clippable getLaneNode();

    public abstract ParamView getClipNode();

    public abstract AbstractNoteContainer getEventNode();

    public abstract AbstractEventLane getEventList();

    public abstract StretchableEvent getNextBounded(boolean smartOnly);

    public abstract StretchableEvent getPrevBounded(boolean smartOnly);

    public abstract SampleFormat getTarget();

    public abstract AbstractNoteHolder getTrack();

    public abstract boolean getStretchMode();

    public abstract double getContentStart();

    public abstract double getSampleStart();

    public abstract double getSampleLength();

    public abstract Object getAudioSource();

    public abstract CurveSource2 getSampleInfo();

    public abstract double getContentEnd();

    public abstract Object getSampleFile();

    public abstract double toSampleOffset(double value, Context context, double value2);

    public abstract Object getSample();

    public abstract double getFixedTime();

    public abstract CurveSource2 getCurveSource();

    public abstract TimeMap getTimeScale();

    public double getPlayStart()
    {
        return playStart;
    }

    public abstract void processBlock(double value, boolean flag, Object value2, double value3, int index);

    public double getLength()
    {
        return length;
    }

    public abstract Object getWarpSource();

    public void setValue(double value)
    {
        setValue2(value);
    }

    public void setDuration(double value)
    {
        this.duration = value;
    }

    public abstract void setSampleStop(double value);
}
