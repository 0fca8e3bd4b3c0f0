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

    /** Reads the event from the document through the model's load chain; a subclass fixes up what it read after this. */
    public void loadDocument(final DocumentReader in) throws
        com.drarovan.base.serial.CannotConvertTypeException, com.drarovan.base.serial.InvalidClassIdentifierException,
        com.drarovan.base.serial.InvalidDocumentException, com.drarovan.base.serial.InvalidPropertyIdentifierException,
        com.drarovan.base.serial.InvalidUUIDException, com.drarovan.base.serial.binary.InvalidCharInStringException,
        com.drarovan.base.serial.binary.UnknownStringEncodingException, com.drarovan.base.serial.binary.UnknownTypeIdentifierException,
        com.drarovan.base.serial.file.DocumentConversionException, com.drarovan.base.serial.file.IncorrectMaginNumberException,
        com.drarovan.base.serial.file.InvalidDocumentVersionException, com.drarovan.base.serial.file.InvalidFileHeaderException,
        com.drarovan.base.serial.file.InvalidMetaDataClassNameException, com.drarovan.base.serial.file.InvalidMetaDataValueException,
        com.drarovan.base.serial.file.MissingMetaDataValueException, com.drarovan.base.serial.file.UnknownSerializationFormatException,
        com.drarovan.base.serial.file.UnnamedMetaValueException, com.drarovan.base.serial.file.UnsupportedFileFormatVersionException,
        com.drarovan.base.serial.json.InvalidItemFoundInObjectListException, com.drarovan.base.serial.json.ScannerException,
        com.drarovan.base.serial.json.UnexpectedIdentifierException, com.drarovan.base.serial.json.UnexpectedTokenException,
        com.drarovan.base.serial.json.UnknownTypeIdentifierException, com.drarovan.base.serial.json.ValueOutOfRangeException,
        com.drarovan.ramona.serial.CannotReadAbstractObjectException, com.drarovan.ramona.serial.CouldNotReadRelationshipItemException,
        com.drarovan.ramona.serial.ExpectedStringToObjectMapForPerDisplayRelationshipException, com.drarovan.ramona.serial.InvalidNumberOfObjectsInOneToManyRelationshipException,
        com.drarovan.ramona.serial.MissingPropertyException, com.drarovan.ramona.serial.NullValueNotAllowedException,
        com.drarovan.ramona.serial.StringTooLongException, com.drarovan.ramona.serial.StringTooShortException,
        com.drarovan.ramona.serial.UnexpectedObjectTypeException, com.drarovan.ramona.serial.UnknownClassIDException,
        com.drarovan.ramona.serial.UnknownClassNameException, com.drarovan.ramona.serial.UnknownEnumValueException,
        com.drarovan.ramona.serial.ValueOutOfRangeException, java.io.IOException
    {
        load(in);
    }

    public abstract ProjectRoot getDocumentRef();

    private final AudioEventData audioData = new AudioEventData();

    private CurveSource2 curveSource;

    /** The event's first create step: its start, its length and the source its tempo map comes from. */
    protected void setup(final double time, final double length, final CurveSource2 source)
    {
        setTime(time);
        setDuration(length);
        curveSource = source;
        audioData.setTempoMap(source.getTempoMap());
    }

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

    /** Moves the start of the event to the time survivor; its end stays. */
    public void processSection(double survivor, boolean relativePos, TimeMap _map, double anchor, int recHeadIdx, AbstractEventLane recTrack)
    {
        final double delta = survivor - getTime();
        setTime(survivor);
        setDuration(getDuration() - delta);
    }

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

    /** Told when the event's range changes: its expression bounds follow, in its track's context. */
    public void onRangeChanged(double oldRate, double newRate, double beats, TimeMap map)
    {
        onRangeChanged(oldRate, newRate, beats, getTrack().getContext());
    }

    protected abstract void applyPoints(double[] times, double[] normValues);

    protected abstract void applyNormalizedValue(double normValue);

    /** The event takes the host as its lane; a subclass sets up what a new lane needs after calling this. */
    public void assertParent(EventHost target)
    {
        setLane((Object) target);
    }

    /** The event comes under the host as its child, as assertParent does. */
    public void assertChild(EventHost source)
    {
        setLane((Object) source);
    }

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

    /** The note holder the event lies in. */
    public AbstractNoteHolder getTrack()
    {
        return super.getTrack();
    }

    /** How the event's audio follows the tempo: its warp mode. */
    public ParameterType getStretchMode()
    {
        return getWarpMode();
    }

    public abstract double getContentStart();

    public abstract double getSampleStart();

    public abstract long getSampleLength();

    public abstract AudioSource getAudioSource();

    /** The source the event's audio and tempo map come from, as setup gave it. */
    public CurveSource2 getSampleInfo()
    {
        return curveSource;
    }

    public abstract double getContentEnd();

    /** The sample the event plays: its audio data's source media (AudioEvent's getSourceMedia). */
    public ValueCurve getSampleFile() {
        return getAudioData().getSourceMedia();
    }

    public abstract double toSampleOffset(double value, Context context, double value2);

    public abstract Object getSample();

    public abstract double getFixedTime();

    public CurveSource2 getCurveSource()
    {
        return curveSource;
    }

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
