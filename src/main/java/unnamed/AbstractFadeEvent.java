package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.flt.document.core.iface.ProjectRoot;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.UndoTarget;
import com.drarovan.ramona.serial.DocumentReader;

public abstract class AbstractFadeEvent {
    protected double sourcePos;

    protected double length;

    protected double playStart;

    protected double playLength;

    protected double rate;

    protected double depth;

    protected double duration;

    protected double contentOffset;

    protected double value;

    protected int value4;

    protected Object mix;

    protected Object gain;

    protected double sourceStart;

    protected double position;

    protected Object curve;

    protected Object slopeCurve;

    protected Object feedback;

    protected Object pan;

    public abstract Object getFadeAmount();

    public abstract boolean isConsistent();

    public abstract void updateState();

    public abstract void deserialize(DocumentReader in) throws InvalidDocumentException;

    public abstract void onAttach(ModelObject context);

    public abstract ProjectRoot getDocumentRef();

    public abstract Object getAudioData();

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

    public abstract int getVoiceCount();

    public abstract Object findAncestor(Class<?> type);

    public abstract double getTime();

    public abstract void onSourceChanged(ValueCurve source);

    public abstract NoteClip2 getParentClip();

    public abstract void resetToStart();

    public abstract boolean isTransient();

    public abstract void notifyChanged(Object value);

    public abstract CurveTarget getTempoMap();

    public abstract String getSourceName();

    public abstract void onReset();

    public abstract TimeMap getTimeMap();

    public void setPlayStart(double value)
    {
        this.playStart = value;
    }

    public abstract void setValue2(double value);

    protected abstract void onLengthChanged(double oldLength);

    public abstract Object getPrevious();

    protected abstract void extendBy(double pos);

    public abstract boolean isFrozen();

    public abstract TimedEvent getNext();

    public abstract double computeOffset(TimeMap map, EventHost eventRef, double time);

    public abstract void processSection(double survivor, boolean relativePos, TimeMap _map, double anchor, int recHeadIdx, AbstractEventLane recTrack);

    public void setSourcePos(double value)
    {
        this.sourcePos = value;
    }

    protected abstract void onTimeChanged(double oldTime);

    public double getPlayLength()
    {
        return playLength;
    }

    public abstract double getTimeInClip(int index, NoteClip2 noteClip2);

    public abstract double sourceToTime(double pos, TimeMap startMap, double before);

    public abstract double timeToSource(double time, TimeMap map, double before);

    public abstract void setRateRecorded(double rate);

    public abstract boolean getModelContext();

    public void setPlayLength(double len)
    {
        this.playLength = len;
    }

    public void setRate(double value)
    {
        this.rate = value;
    }

    protected abstract void applyRate(double rate);

    public abstract void setDepthRecorded(double rate);

    protected abstract void applyDepth(double depth);

    public abstract void setFadeLength(double len);

    public void setDepth(double value)
    {
        this.depth = value;
    }

    public double getDuration()
    {
        return duration;
    }

    public abstract Project2 getProject();

    public abstract double getEndTime();

    protected abstract void onRateChanged(double oldRate);

    protected abstract void onDepthChanged(double oldDepth);

    protected abstract void onMixChanged(double ratio);

    protected abstract void onGainChanged(double dB);

    protected abstract void onCurveChanged(CurveType type);

    protected abstract void onSlopeCurveChanged(CurveType type);

    protected abstract void onValueChanged(double newValue);

    protected abstract void onOffsetChanged(double newOffset);

    protected abstract void onSmoothingChanged(double newTension);

    public abstract double curveValue(Envelope env, double pos);

    public abstract double inverseCurve(Envelope env, double y);

    public abstract void drawEvent(Object painter, double min, double max, double xOffset, double width, double yOn, double yOff);

    public abstract double getFadeInCurve(double x);

    public abstract double getFadeOutCurve(double x);

    public abstract AudioEvent createSegment(boolean smartOnly);

    public abstract AudioEvent createReversedSegment(boolean smartOnly);

    public abstract void collectOverlapPoints(Project2 project, DoubleSetter positions);

    public abstract ChannelTrack getChannelTrack();

    public double getRate()
    {
        return rate;
    }

    public abstract boolean isGainLocked();

    public abstract void onRangeChanged(double oldRate, double newRate, double beats, TimeMap map);

    public double getDepth()
    {
        return depth;
    }

    protected abstract void applyPoints(double[] times, double[] normValues);

    protected abstract void applyNormalizedValue(double normValue);

    public abstract void assertParent(EventHost target);

    public abstract void applyMix(double value);

    public abstract void assertChild(EventHost source);

    public abstract void applyGain(double value);

    public abstract boolean supportsMultiple();

    protected abstract void applyStateImpl(BeatMarker startMarker);

    public abstract void beginAction(String text, UndoTarget[] undoTargets);

    public abstract void moveStart(double value, boolean flag, Object value2, double value3, int index);

    public abstract void endAction();

    public abstract boolean acceptsChannel(int channel, NoteClip2 mode);

    public abstract boolean supportsParameter(StretchParameter referentParam);

    protected abstract boolean isResizable();

    public abstract void fillSegment(Envelope aEnv);

    public abstract UpdateMode filterValue(UpdateMode mode);

    public abstract void validate() throws InvariantFailedException;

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

    public abstract AudioEvent create(double value, double value2, ValueCurve valueCurve);

    public abstract boolean getStretchMode();

    public abstract double getEnd();

    public abstract double getContentStart();

    public abstract double getSampleStart();

    public abstract double getSampleLength();

    public abstract double getPosition();

    public abstract Object getAudioSource();

    public abstract CurveSource2 getSampleInfo();

    public abstract double getContentEnd();

    public double getContentOffset()
    {
        return contentOffset;
    }

    public abstract Object getSampleFile();

    public void setContentOffset(double value)
    {
        this.contentOffset = value;
    }

    public abstract double toSampleOffset(double value, Context context, double value2);

    public abstract Object getSample();

    public abstract Object getContainer();

    public abstract double getStart();

    public abstract Object getFixedTime();

    public abstract CurveSource2 getCurveSource();

    public abstract Object getParent();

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

    public double getValue()
    {
        return value;
    }

    public void setValue(double value)
    {
        this.value = value;
    }

    public abstract Context getContext();

    public void setDuration(double value)
    {
        this.duration = value;
    }

    public abstract void setSampleStop(double value);
}
