package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.flt.document.core.iface.ProjectRoot;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.UndoTarget;
import com.drarovan.ramona.serial.DocumentReader;

public abstract class AbstractFadeEvent extends AbstractParameter2 implements StretchableEvent {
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
        // Its range and its expression bank first, as a note's first create step gives them (InstrumentNote.create).
        applyRange(time, time + length, ExpressiveNote.create(BeatUnit.BEATS));
        setTime(time);
        setDuration(length);
        setLength(length);
        curveSource = source;
        audioData.setTempoMap(source.getTempoMap());
        // A source made from a sample (CurveSource2.fromMedia) gives the event the media it plays.
        if (source.getEvent() instanceof ValueCurve media) {
            audioData.setSourceMedia(media);
        }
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
        return (NoteClip2) findAncestor(NoteClip2.class);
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
        final EventHost host = (EventHost) findAncestor(EventHost.class);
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
        setLength(getLength() - delta);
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
        return (Project2) findAncestor(Project2.class);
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
        return (ChannelTrack) findAncestor(ChannelTrack.class);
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

    public abstract NoteAutomationLane getTrackNode();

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

    // The members of the event's interfaces (Grid, CursorControl, LaneEvent, Breakpoint3, Warpable, NoteData,
    // TimelineObject) and of TimedEvent that AudioEvent doesn't give itself, over the state the event holds.

    private boolean visible = true;

    private boolean selected;

    private int key;

    private double pitch;

    private double progress;

    private double level;

    private double step;

    private double lineWidth;

    private double bias;

    private CursorList cursorList;

    private ExpressionSelection expressionSelection;

    private LaneScale laneScale;

    private ParameterView parameterView;

    private GridView gridView;

    private WarpState warp;

    private Object valueAccess;

    private Object style;

    private CurveTable curveTable;

    private CurveModel curveModel;

    private TargetKey targetKey;

    private LaneType laneType;

    private TimelineObjectType timelineObjectType;

    private EventCurve eventCurve;

    private int defaultIndex;

    private final Grid[] children = new Grid[2];

    private final java.util.List<ClipRef> clipRefs = new java.util.ArrayList<>();

    private final java.util.List<AutomationSource> automationSources = new java.util.ArrayList<>();

    private final java.util.List<ClipEvent> clipEvents = new java.util.ArrayList<>();

    private final java.util.List<PointBuffer> repeats = new java.util.ArrayList<>();

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(final boolean visible) {
        this.visible = visible;
    }

    /** The event beside this one in its lane: the next one when the flag is set, else the one before. */
    public Grid getNeighbor(final boolean next) {
        final AbstractEventLane list = getEventList();
        if (list == null) {
            return null;
        }
        final java.util.List events = next ? list.getEventsAfter(getTime()) : list.getEventsBefore(getTime());
        Grid found = null;
        for (final Object event : events) {
            if (event != this && event instanceof Grid grid) {
                if (next) {
                    return grid;
                }
                found = grid;
            }
        }
        return found;
    }

    public boolean isAvailable() {
        return getEventList() != null;
    }

    public Clip3 getClip() {
        return getParentClip();
    }

    public void resize(final double value, final boolean flag, final Object value2, final double value3, final int index) {
        setLength(value);
    }

    /** The nearest object of the type the event lies in (ModelObject's getAncestor asks this). */
    public Object findAncestor(final Class type) {
        return super.findAncestor(type);
    }

    public void applyChange(final Project2 project2, final DoubleSetter doubleSetter) {
        collectOverlapPoints(project2, doubleSetter);
    }

    public void attach(final ValueCurve valueCurve) {
        getAudioData().setSourceMedia(valueCurve);
        onSourceChanged(valueCurve);
    }

    public void reset() {
        resetToStart();
    }

    public Object getBreakpoint() {
        return this;
    }

    public int getChannel() {
        return getAudioData().getNoteChannel().getValue();
    }

    public Cursor2 getCursor() {
        return getChannelTrack();
    }

    public TimelineObjectType getTimelineObjectType() {
        return timelineObjectType;
    }

    public void setTimelineObjectType(final TimelineObjectType timelineObjectType) {
        this.timelineObjectType = timelineObjectType;
    }

    public void trimBefore(final double value, final boolean flag, final Context context, final double value3, final int index) {
        moveStart(value, flag, context, value3, index);
    }

    public void trimAfter(final double value) {
        setLength(value - getTime());
    }

    public boolean isEnabled() {
        return !muted;
    }

    public double getProgress() {
        return progress;
    }

    public void setProgress(final double progress) {
        this.progress = progress;
    }

    public java.util.Collection getLayout() {
        final AbstractEventLane list = getEventList();
        return list == null ? java.util.List.of() : list.getEventsInRange(Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY);
    }

    public int getLaneIndex() {
        return getIndex();
    }

    public CursorList getList() {
        return cursorList;
    }

    public void setList(final CursorList cursorList) {
        this.cursorList = cursorList;
    }

    public ExpressionSelection getExpressionSelection() {
        return expressionSelection;
    }

    public void setExpressionSelection(final ExpressionSelection expressionSelection) {
        this.expressionSelection = expressionSelection;
    }

    public Object getAs(final Class<?> type) {
        return type.isInstance(this) ? this : null;
    }

    public boolean hasSteps() {
        return steps > 0;
    }

    public boolean hasRange() {
        return getLength() > 0;
    }

    public int getRangeIndex() {
        return getActiveRange();
    }

    public boolean hasDecoration() {
        return getFadeAmount() > 0;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(final boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected(final TimelineEvent timelineEvent) {
        return selected && (Object) timelineEvent == this;
    }

    public boolean isSelectedIn(final Lane lane) {
        return selected && (Object) lane == getEventList();
    }

    public ClipRef createSource(final int index, final boolean flag) {
        return index >= 0 && index < clipRefs.size() ? clipRefs.get(index) : null;
    }

    public void addSource(final ClipRef clipRef) {
        clipRefs.add(clipRef);
    }

    public AutomationSource getSource(final int slot) {
        return slot >= 0 && slot < automationSources.size() ? automationSources.get(slot) : null;
    }

    public AutomationSource createSource(final int slot, final boolean spread, final boolean stepped) {
        return getSource(slot);
    }

    public AutomationSource findSource(final int outputIndex) {
        return getSource(outputIndex);
    }

    public void addSource(final AutomationSource source) {
        automationSources.add(source);
    }

    public LaneScale getScale() {
        return laneScale;
    }

    public void setScale(final LaneScale laneScale) {
        this.laneScale = laneScale;
    }

    public double getPitch() {
        return pitch;
    }

    public void setPitch(final double pitch) {
        this.pitch = pitch;
    }

    public double getSpan() {
        return getLength();
    }

    public double getAnchorTime() {
        return getFixedTime();
    }

    public ParameterView getView() {
        return parameterView;
    }

    public void setView(final ParameterView parameterView) {
        this.parameterView = parameterView;
    }

    public GridView getGridView() {
        return gridView;
    }

    public void setGridView(final GridView gridView) {
        this.gridView = gridView;
    }

    public boolean isWarped() {
        return !isRawMode();
    }

    public WarpState getWarp() {
        return warp;
    }

    public void setWarp(final WarpState warp) {
        this.warp = warp;
    }

    public double getCurveLength() {
        return getContentEnd() - getContentStart();
    }

    /** The curve of events the grid is drawn from (the fade curve type is getCurve). */
    public EventCurve getEventCurve() {
        return eventCurve;
    }

    public void setEventCurve(final EventCurve eventCurve) {
        this.eventCurve = eventCurve;
    }

    public boolean hasCurve() {
        return getEventCurve() != null;
    }

    public boolean matches(final PathConnector pathConnector) {
        return (Object) pathConnector == getParentClip();
    }

    public boolean contains(final PathConnector pathConnector) {
        return pathConnector != null && getAncestor(pathConnector.getClass()) == pathConnector;
    }

    public Object getValueAccess() {
        return valueAccess;
    }

    public void setValueAccess(final Object valueAccess) {
        this.valueAccess = valueAccess;
    }

    /** The grid linked with this one, as the clip holds it. */
    @Override
    public Grid getLinked() {
        return (Grid) super.getLinked();
    }

    /** The times of the grid's points, as the clip holds them. */
    @Override
    public java.util.List getPoints() {
        return (java.util.List) super.getPoints();
    }

    public boolean forEachMarker(final java.util.function.DoubleConsumer action) {
        final java.util.List points = getPoints();
        if (points == null || points.isEmpty()) {
            return false;
        }
        for (final Object point : points) {
            action.accept(((Number) point).doubleValue());
        }
        return true;
    }

    /** The grid under this one at the end the flag names (the first when set, else the last). */
    public Grid getChild(final boolean first) {
        return children[first ? 0 : 1];
    }

    public void setChild(final boolean first, final Grid child) {
        children[first ? 0 : 1] = child;
    }

    public Object getEntry(final boolean first) {
        return getChild(first);
    }

    public Object getStyle() {
        return style;
    }

    public void setStyle(final Object style) {
        this.style = style;
    }

    public boolean isLocked() {
        return locked;
    }

    public MuteableItem getItem() {
        return (MuteableItem) getAs(MuteableItem.class);
    }

    public CurveTable getCurveTable() {
        return curveTable;
    }

    public void setCurveTable(final CurveTable curveTable) {
        this.curveTable = curveTable;
    }

    @Override
    public CurveTable createTarget() {
        return getCurveTable();
    }

    public double getLevel() {
        return level;
    }

    public void setLevel(final double level) {
        this.level = level;
    }

    public double getTotalLength() {
        return getDuration();
    }

    public ParameterType getParameterType() {
        return getWarpMode();
    }

    public double getStep() {
        return step;
    }

    public void setStep(final double step) {
        this.step = step;
    }

    public double getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(final double lineWidth) {
        this.lineWidth = lineWidth;
    }

    public double getBias() {
        return bias;
    }

    public void setBias(final double bias) {
        this.bias = bias;
    }

    public <T> T getService(final Class<T> type) {
        final Object timeline = getTimeline();
        return type.isInstance(timeline) ? type.cast(timeline) : null;
    }

    public void forEach(final java.util.function.Consumer<ClipEvent> action) {
        clipEvents.forEach(action);
    }

    public void addClipEvent(final ClipEvent clipEvent) {
        clipEvents.add(clipEvent);
    }

    @Override
    public void processSection(final double value, final boolean flag, final Context context, final double value3, final int index) {
        processBlock(value, flag, context, value3, index);
    }

    @Override
    public CurveModel getModel() {
        return curveModel;
    }

    public void setModel(final CurveModel curveModel) {
        this.curveModel = curveModel;
    }

    @Override
    public ClipAutomationSet getLanes() {
        return getAs(ParameterSegment.class) instanceof ParameterSegment segment ? segment.getAutomation() : null;
    }

    /** Takes the event into the holder's notes at its own time (the holder settles overlaps as it inserts). */
    @Override
    public void resolveOverlap(final AbstractNoteHolder abstractNoteHolder) {
        abstractNoteHolder.addNoteTo(this, null);
    }

    @Override
    public AbstractNoteExpressionBank getExpressions() {
        return node;
    }

    @Override
    public Object getEvent() {
        return this;
    }

    @Override
    public double getOffsetTime() {
        return contentOffset;
    }

    @Override
    public Object getSegment(final int index, final boolean flag) {
        return index == 0 ? createSegment(flag) : createReversedSegment(flag);
    }

    @Override
    public AbstractNoteHolder getNoteHolder() {
        return lane;
    }

    @Override
    public int getStartValue() {
        return (int) Math.round(getTime());
    }

    @Override
    public int getEndValue() {
        return (int) Math.round(getTime() + getLength());
    }

    @Override
    public NoteClip2 getOwnerClip() {
        return getParentClip();
    }

    @Override
    public int getDefaultIndex() {
        return defaultIndex;
    }

    public void setDefaultIndex(final int defaultIndex) {
        this.defaultIndex = defaultIndex;
    }

    /** The earliest start the event may be moved to in the holder: the end of the event before it, else the value. */
    @Override
    public double getMinimumStart(final Context context, final AbstractNoteHolder abstractNoteHolder, final double value) {
        final Grid before = getNeighbor(false);
        return before == null ? value : Math.max(value, before.getEnd());
    }

    @Override
    public boolean hasRepeats() {
        return !repeats.isEmpty();
    }

    @Override
    public void clearRepeats() {
        repeats.clear();
    }

    public void addRepeat(final PointBuffer repeat) {
        repeats.add(repeat);
    }

    @Override
    public void attachTo(final AbstractNoteHolder abstractNoteHolder) {
        setLane(abstractNoteHolder);
    }

    @Override
    public double getContentLength() {
        return getContentEnd() - getContentStart();
    }

    @Override
    public boolean isNoteEvent() {
        return this instanceof NoteData;
    }

    @Override
    public Object getEventInfo() {
        return getAudioData();
    }

    @Override
    public PointBuffer getBoundary(final int index, final boolean flag) {
        return PointBuffer.create(this, index, flag);
    }

    @Override
    public TargetKey getTargetKey() {
        return targetKey;
    }

    public void setTargetKey(final TargetKey targetKey) {
        this.targetKey = targetKey;
    }

    @Override
    public Object copy(final int index, final boolean flag) {
        return copy();
    }

    @Override
    public AbstractPlayableClip duplicate() {
        return copy();
    }

    @Override
    public void trimStart(final double value, final boolean flag, final Object value2, final double value3, final int index) {
        moveStart(value, flag, value2, value3, index);
    }

    @Override
    public void moveStart(final double value, final boolean flag, final Context context, final double value2, final int index,
            final AbstractNoteHolder abstractNoteHolder) {
        moveStart(value, flag, context, value2, index);
        setLane(abstractNoteHolder);
    }

    @Override
    public PointBuffer createRef(final int index, final boolean flag) {
        return PointBuffer.create(this, index, flag);
    }

    @Override
    public LaneType getLaneType() {
        return laneType;
    }

    public void setLaneType(final LaneType laneType) {
        this.laneType = laneType;
    }

    @Override
    public int getKey() {
        return key;
    }

    public void setKey(final int key) {
        this.key = key;
    }

    /** Gives the play event the event's range. */
    @Override
    public void fillSegment(final PlayEvent event) {
        event.setStart(getTime());
        event.setEnd(getTime() + getLength());
    }
    /** The linked event whose fades this one follows, or null. */
    private Object partner;

    /** The event this one was split from, or null. */
    private ModelSource sourceEvent;

    public abstract AudioEvent findNextEvent(boolean smartOnly);

    public abstract AudioEvent findPrevEvent(boolean smartOnly);

    @Override
    public Object getPartner() {
        return partner;
    }

    public void setPartner(final Object partner) {
        this.partner = partner;
    }

    @Override
    public ModelSource getSourceEvent() {
        return sourceEvent;
    }

    public void setSourceEvent(final ModelSource sourceEvent) {
        this.sourceEvent = sourceEvent;
    }

    /** The fade-in length (the rate); negative for a crossfade reaching back before the start. */
    @Override
    public double getFadeInLength() {
        return getRate();
    }

    @Override
    public void setFadeInLength(final double value) {
        setRate(value);
    }

    /** The fade-out length (the depth). */
    @Override
    public double getFadeOutLength() {
        return getDepth();
    }

    @Override
    public void setFadeOutLength(final double value) {
        setDepth(value);
    }

    @Override
    public double getFadeIn() {
        return getRate();
    }

    @Override
    public void setFadeIn(final double value) {
        setRate(value);
    }

    @Override
    public double getFadeOut() {
        return getDepth();
    }

    @Override
    public void setFadeOut(final double value) {
        setDepth(value);
    }

    @Override
    public void applyFadeInTime(final double value) {
        setRate(value);
    }

    @Override
    public void applyFadeOutTime(final double value) {
        setDepth(value);
    }

    /** The fade-in's left edge from the start, as the fade-in length. */
    @Override
    public double getLeftDelta() {
        return getRate();
    }

    /** The fade-out's right edge from the end, as the fade-out length. */
    @Override
    public double getRightDelta() {
        return getDepth();
    }

    /** The fade-in edge: the fade-in length, negative to reach back over the previous event. */
    @Override
    public void setEdgeOffset(final double value) {
        setRate(value);
    }

    /** An automatic fade sets the fade-out length. */
    @Override
    public void setAutoFadeLength(final double value) {
        setDepth(value);
    }

    /** The longest a fade may be: the event's length. */
    @Override
    public double getMaxLength() {
        return getLength();
    }

    /** Resizes the event to the length. */
    @Override
    public void setCurveValue(final double value) {
        setLength(value);
    }

    /** The bend of the fade-in (the mix). */
    @Override
    public double getFadeInCurve() {
        return getMix();
    }

    @Override
    public void setFadeInBend(final double value) {
        setMix(value);
    }

    /** A curve type sets the fade-in shape, a number its bend. */
    @Override
    public void setFadeInCurve(final Object value) {
        if (value instanceof CurveType) {
            setCurve((CurveType) value);
        } else {
            setMix(((Number) value).doubleValue());
        }
    }

    /** The bend of the fade-out (the gain). */
    @Override
    public double getFadeOutCurve() {
        return getGain();
    }

    @Override
    public void setFadeOutBend(final double value) {
        setGain(value);
    }

    /** A curve type sets the fade-out shape, a number its bend. */
    @Override
    public void setFadeOutCurve(final Object value) {
        if (value instanceof CurveType) {
            setSlopeCurve((CurveType) value);
        } else {
            setGain(((Number) value).doubleValue());
        }
    }

    @Override
    public CurveType getInShape() {
        return getCurve();
    }

    @Override
    public void setInShape(final CurveType curveType) {
        setCurve(curveType);
    }

    @Override
    public CurveType getOutShape() {
        return getSlopeCurve();
    }

    @Override
    public void setOutShape(final CurveType curveType) {
        setSlopeCurve(curveType);
    }

    /** The level of both fades at the position. */
    @Override
    public double valueAt(final double value) {
        return getFadeInCurve(value) * getFadeOutCurve(value);
    }

    /** Where the fade-in's edge lies from the start; negative lets playback begin before it. */
    @Override
    public double getStretchOffset() {
        return getRate();
    }

    /** The time of the fade-in's edge. */
    @Override
    public double getStretchEnd() {
        return getStart() + getRate();
    }

    @Override
    public StretchableEvent findNext(final boolean smartOnly) {
        return findNextEvent(smartOnly);
    }

    @Override
    public StretchableEvent findPrevious(final boolean smartOnly) {
        return findPrevEvent(smartOnly);
    }

    @Override
    public StretchableEvent getNext(final boolean smartOnly) {
        return findNextEvent(smartOnly);
    }

    @Override
    public StretchableEvent getPrevious(final boolean smartOnly) {
        return findPrevEvent(smartOnly);
    }

    @Override
    public StretchableEvent getRightNeighbor(final boolean smartOnly) {
        return findNextEvent(smartOnly);
    }

    @Override
    public StretchableEvent getLeftNeighbor(final boolean smartOnly) {
        return findPrevEvent(smartOnly);
    }
}
