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
    public double getFadeAmount()
    {
        return smoothing;
    }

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

    private AudioSource audioSource;

    /** The project an action opened by beginAction runs on, until endAction. */
    private Project2 actionProject;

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

    /** The clip the event lies in. */
    public NoteClip2 getParentClip()
    {
        return findAncestor(NoteClip2.class);
    }

    public abstract void resetToStart();

    /** Whether the event stands outside any project (a preview or a copy in the making), so no change is told of it. */
    public boolean isTransient()
    {
        return getProject() == null;
    }

    /** Tells the event's listeners that it changed, the kind of change given by the marker. */
    public void notifyChanged(Object value)
    {
        notifyChanged();
    }

    public abstract CurveTarget getTempoMap();

    /** The time map of the host the event lies in (its lane's), or null outside one. */
    public TimeMap getTimeMap()
    {
        final EventHost host = findAncestor(EventHost.class);
        return host == null ? null : host.getTimeMap();
    }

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

    /** The event's time measured from the start of the clip. */
    public double getTimeInClip(int index, NoteClip2 noteClip2)
    {
        return getTime() - noteClip2.getTime();
    }

    public abstract double sourceToTime(double pos, TimeMap startMap, double before);

    public abstract double timeToSource(double time, TimeMap map, double before);

    /** Whether the model may be changed here (the check the event's setters assert). */
    public boolean getModelContext()
    {
        return isAccessAllowed();
    }

    public void setPlayLength(double len)
    {
        this.playLength = len;
    }

    public abstract void setFadeLength(double len);

    public double getDuration()
    {
        return duration;
    }

    public Project2 getProject()
    {
        return findAncestor(Project2.class);
    }

    public abstract double curveValue(ClipMarker env, double pos);

    public abstract double inverseCurve(ClipMarker env, double y);

    public abstract void drawEvent(Object painter, double min, double max, double xOffset, double width, double yOn, double yOff);

    public abstract double getFadeInCurve(double x);

    public abstract double getFadeOutCurve(double x);

    public abstract AudioEvent createSegment(boolean smartOnly);

    public abstract AudioEvent createReversedSegment(boolean smartOnly);

    public abstract void collectOverlapPoints(Project2 project, DoubleSetter positions);

    /** The track the event plays on. */
    public ChannelTrack getChannelTrack()
    {
        return findAncestor(ChannelTrack.class);
    }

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

    /** Opens an undoable action of the given name on the event's project. */
    public void beginAction(String text, UndoTarget[] undoTargets)
    {
        actionProject = getProject();
        if (actionProject != null)
        {
            actionProject.startTransaction(text);
        }
    }

    /** Moves the start of the event to the time; its end stays (as processSection). */
    public void moveStart(double value, boolean flag, Object value2, double value3, int index)
    {
        processSection(value, flag, (TimeMap) value2, value3, index, null);
    }

    /** Ends the action that beginAction opened. */
    public void endAction()
    {
        if (actionProject != null)
        {
            final Project2 project = actionProject;
            actionProject = null;
            project.finishTransaction();
        }
    }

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

    /** Where the event's content starts in its source. */
    public double getContentStart()
    {
        return getSourcePos();
    }

    /** The position in the sample the event starts playing at. */
    public double getSampleStart()
    {
        return sourceStart;
    }

    /** The length of the sample the event plays, in sample frames: its duration at its sample rate. */
    public long getSampleLength()
    {
        final ValueCurve sample = getSampleFile();
        return Math.round(sample.getDurationValue() * sample.getSampleRate());
    }

    public AudioSource getAudioSource()
    {
        return audioSource;
    }

    public void setAudioSource(final AudioSource audioSource)
    {
        this.audioSource = audioSource;
    }

    /** The source the event's audio and tempo map come from, as setup gave it. */
    public CurveSource2 getSampleInfo()
    {
        return curveSource;
    }

    /** Where the event's content ends in its source: its start and the event's duration. */
    public double getContentEnd()
    {
        return getContentStart() + getDuration();
    }

    /** The sample the event plays: its audio data's source media (AudioEvent's getSourceMedia). */
    public ValueCurve getSampleFile() {
        return getAudioData().getSourceMedia();
    }

    /** The sample position a content time maps to, measured through the time context from the position. */
    public double toSampleOffset(double value, Context context, double value2)
    {
        return sourceToTime(value, context, value2);
    }

    public abstract double sourceToTime(double pos, Context context, double before);

    /** The sample the event plays. */
    public Object getSample()
    {
        return getSampleFile();
    }

    /** The time a warped event maps each time to: where its playback starts. */
    public double getFixedTime()
    {
        return getPlayStart();
    }

    public CurveSource2 getCurveSource()
    {
        return curveSource;
    }

    public TimeMap getTimeScale()
    {
        return getTimeMap();
    }

    public double getPlayStart()
    {
        return playStart;
    }

    /** Moves the start of the event to the time, as moveStart. */
    public void processBlock(double value, boolean flag, Object value2, double value3, int index)
    {
        moveStart(value, flag, value2, value3, index);
    }

    public double getLength()
    {
        return length;
    }

    /** What the event's audio is warped by: its tempo map. */
    public Object getWarpSource()
    {
        return getTempoMap();
    }

    public void setValue(double value)
    {
        setValue2(value);
    }

    public void setDuration(double value)
    {
        this.duration = value;
    }

    /** Sets the position in the sample the event stops playing at. */
    public void setSampleStop(double value)
    {
        setValue2(value);
    }
}
