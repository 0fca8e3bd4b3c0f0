package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.flt.document.core.iface.More;
import com.drarovan.flt.document.core.master.device.DeviceOwner;
import com.drarovan.ramona.core.CopyMode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.UndoTarget;
import com.drarovan.ramona.core.VisitPolicy;
import java.util.List;
import com.drarovan.ramona.serial.DocumentReader;

public abstract class AbstractClip extends LengthedClip {
    protected boolean looping;

    protected Quantization quantization;

    protected com.drarovan.flt.document.core.iface.ClipLauncherTarget target;

    protected Object FROM_START;

    protected Object SYNCED;

    protected Object CONTINUE_OR_FROM_START;

    protected Object CONTINUE_OR_SYNCED;

    protected double baseTime;

    protected double endPadding;

    private int repeatCount;

    private double contentLength;

    private boolean eventRangeUsed;

    private SettingsTarget settings;

    /** Runs once a create method has made the clip: {@link ModelObject#onCreate} under the name the clips use. */
    @Override
    protected void onCreate() {
        onInit();
    }

    public void onInit() {
        super.onCreate();
    }

    public abstract boolean isFollowingTrack();

    public abstract boolean isLengthLocked();

    public abstract boolean supportsAutomation();

    /** Told through {@link ModelObject#attachTo} once the clip has come under a new parent. */
    @Override
    public void attachTo(final ModelObject newParent) {
        onAttached(newParent);
    }

    /** Told once the clip has come under a new parent, or into a project (as its timeline or its track read back tells it). */
    public void onAttached(final ModelObject attachedTo) {
        if (attachedTo == getParent()) {
            super.attachTo(attachedTo);
        }
    }

    // The on...Changed hooks are told after the member changed; at this level they only check that the clip is
    // still consistent, and subclasses update what depends on the member after calling them.
    protected void onNameChanged(final String name) {
        assert isConsistent();
    }

    /** A value given to the name member (ClipDescriptor's: set, undone or redone) is told to onNameChanged. */
    @Override
    public void setMemberValue(final int memberId, final Object value) {
        super.setMemberValue(memberId, value);
        if (memberId == ClipDescriptor.INSTANCE.name.getId()) {
            onNameChanged(ClipDescriptor.INSTANCE.name.getString(this));
        }
    }

    /** A clip read back with a name is told of it, as of a rename. */
    @Override
    public void finishRead(final com.drarovan.ramona.serial.ReadOptions options) {
        super.finishRead(options);
        final String name = ClipDescriptor.INSTANCE.name.getString(this);
        if (!name.isEmpty()) {
            onNameChanged(name);
        }
    }

    // Never unset (AutomatedClip.setColor): a clip not coloured yet has the default colour.
    private Color2 color = Color2.DEFAULT;

    /** When the clip was last loaded, copied or recolored, as {@link Clock#now()} reads it. */
    protected long timestamp;

    public Color2 getColor() {
        return color;
    }

    protected void setColor(final Color2 color) {
        final Color2 oldColor = this.color;
        this.color = color;
        onColorChanged(oldColor);
    }

    public long getTimestamp() {
        return timestamp;
    }

    /** A clip's time is its start on its timeline (ApiClip.setTime sets it through setStart). */
    @Override
    public double getTime() {
        return getStart();
    }

    @Override
    public void setTime(final double time) {
        setStart(time);
    }

    public void setTimestamp(final long timestamp) {
        this.timestamp = timestamp;
    }

    protected void onColorChanged(final Color2 oldColor) {
        assert isConsistent();
    }

    protected void onChildAdded(final ModelObject parent, final Relationship relationship, final ModelObject child) {
        assert isConsistent();
    }

    protected void onSpeedChanged(final double ratio) {
        assert isConsistent();
    }

    protected void onLengthChanged(final double duration) {
        assert isConsistent();
    }

    protected void applyShift(final double speed) {
        assert isConsistent();
    }

    /** Moves the clip to start at the given time; its length stays. */
    public void moveTo(final double time, final boolean requested, final Context context, final double range, final int stepMode, final AbstractEventLane eventLane) {
        setStart(time);
    }

    /** Moves the clip to start at the given time, as a move nobody requested from the events' side. */
    public void moveTo(final double time) {
        moveTo(time, false, null, 0.0, 0, null);
    }

    public abstract void resetLaunchSettings();

    protected abstract void launch(AutomationResolver state);

    protected abstract void launch(boolean relatedItem, AutomationResolver relatedItemState);

    protected abstract void launchDefault();

    protected abstract void launchAt(double thresh, boolean relativeMix, boolean deleteEnvelope);

    public abstract void setLooping(boolean enabled);

    public boolean isLooping()
    {
        return looping;
    }

    protected abstract boolean isLooping(ClipSlot2 remap, AutomationTypeRef remapType);

    protected abstract void setLooping(boolean enabled, ClipSlot2 remap, AutomationTypeRef remapType);

    public abstract DoubleRangeValue getLoopRange();

    /** How many times the loop plays. */
    public int getRepeatCount() {
        return repeatCount;
    }

    public void setRepeatCount(final int repeatCount) {
        this.repeatCount = repeatCount;
    }

    /** The length of what the clip holds. */
    public double getContentLength() {
        return contentLength;
    }

    public void setContentLength(final double contentLength) {
        this.contentLength = contentLength;
    }

    /** Whether the clip holds anything to play: its content has a length. */
    public boolean hasContent() {
        return contentLength > 0;
    }

    /** Whether the clip plays its recorded event range rather than its whole content. */
    public boolean usesEventRange() {
        return eventRangeUsed;
    }

    public void setUsesEventRange(final boolean eventRangeUsed) {
        this.eventRangeUsed = eventRangeUsed;
    }

    protected abstract DoubleRangeValue getLoopRange(ClipSlot2 remap, AutomationTypeRef remapType);

    public abstract EngineEvents getEvents(ClipSlot2 remap, AutomationTypeRef remapType);

    protected abstract List getAutomations(ClipSlot2 remap);

    public abstract ParameterAutomation getAutomation(ClipSlot2 remap, AutomationTypeRef remapType, boolean createIfNeeded);

    protected abstract ParameterAutomation findAutomation(ModulatableValueAtom parentAtom, AutomationTypeRef remapType);

    protected abstract void setFreeRunning(ParameterAutomation remapEvents, boolean free);

    public abstract void rebuildLanes();

    protected abstract boolean hasAutomation(ClipSlot2 remap, AutomationTypeRef remapType);

    public abstract boolean hasModulation(ClipSlot2 remap);

    public abstract void focusView();

    public abstract void focusView(double x, double start, double end, Context ctx);

    protected abstract void onDriftChanged(int drift);

    protected void onPlayingChanged(final boolean enable) {
        assert isConsistent();
    }

    protected void onSelectedChanged(final boolean enable) {
        assert isConsistent();
    }

    protected void onMutedChanged(final boolean enable) {
        assert isConsistent();
    }

    protected void onEnabledChanged(final boolean enable) {
        assert isConsistent();
    }

    protected void onLaunchModeChanged(final LaunchMode old) {
        assert isConsistent();
    }

    protected abstract void setContinuousStart(boolean value);

    protected void onLoopFlagChanged(final boolean oldVal) {
        assert isConsistent();
    }

    /** The clips' name for {@link ModelObject#validate}, which the validators call. */
    @Override
    public void validate() throws InvariantFailedException {
        checkInvariants();
    }

    public void checkInvariants() throws InvariantFailedException {
        super.validate();
    }

    protected abstract void invalidateContainer();

    protected void onShiftChanged(final int value) {
        assert isConsistent();
    }

    protected void onScaleChanged(final int value) {
        assert isConsistent();
    }

    protected void onBeatsChanged(final int beats16) {
        assert isConsistent();
    }

    protected void onLengthLockedChanged(final boolean value) {
        assert isConsistent();
    }

    protected void onTempoChanged(final double value) {
        assert isConsistent();
    }

    public abstract EventState newState();

    public abstract PlaybackEvents getPlaybackEvents(AutomationLaneBase ae);

    public abstract Object getSpread();

    public abstract boolean isPercentage();

    public abstract double getPercent();

    public abstract double getBaseValue();

    public abstract int getNextRandomSeed();

    public abstract void setDouble(double value);

    public abstract void setString(String value);

    public abstract void changePoints(List l, ClipRef effectHost, double startValueA, double startValueB, int i, int j, boolean flagA, boolean flagB, boolean skipOthers, ValueFormatter curve, double blend, double fixedLane, java.lang.Object outBuffer);

    public abstract void changePointsNoZ(List l, ClipRef effectHost, double startValueA, double startValueB, int i, int j, boolean flagA, boolean flagB, ValueFormatter curve, double blend, double fixedLane, java.lang.Object outBuffer);

    public abstract void setBlock(String name, double value, int start, int count, ValueBlock block, Envelope envelope);

    public abstract void setCurve(double blend, double fixedLane, int destIndex, int sourceIndex, float heightA, ValueFormatter heightB);

    public abstract void setTarget(com.drarovan.flt.document.core.iface.ValueHolder targetSlot, PathConnector sourceClip, com.drarovan.flt.document.core.iface.ValueHolder sourceSlot, boolean copy);

    public abstract void setObject(double lastInterval, java.lang.Object lastPoint);

    public abstract AutomationView getAutomationView();

    public abstract DeviceOwner getDeviceOwner();

    public abstract TimeView getTimeView();

    public abstract ParamView getParamView();

    /** What holds the clip's automation: the closest object above the clip that holds automation. */
    public AutomationHolder getAutomationHolder() {
        return findAncestor(AutomationHolder.class);
    }

    /** The note clip content that hosts this clip's notes: the clip's own content (AbstractParameter3.getHost reads it so). */
    public AbstractNoteClip getTrackBase() {
        return (AbstractNoteClip) getContent();
    }

    public abstract ParamHolder getParamHolder();

    public abstract AutomatedClip getDeviceRefBase();

    public abstract Lane getLane();

    public abstract HostView getHostView();

    public abstract ParamOwner getParamOwner();

    public abstract NoteView getNoteView();

    public abstract ParameterHost getParameterHost();

    public abstract ValueSlot getValueSlot();

    public abstract CurveView getCurveView();

    public abstract OwnerView getOwnerView();

    public abstract ClipContext getClipContext();

    public abstract SourceHost getSourceHost();

    public abstract AbstractClip getSignal();

    public abstract com.drarovan.ramona.core.ModelObject getOwnedResource();

    public abstract OwnedObject getOwned();

    public abstract Container getContainerNode();

    public abstract LaneView getLaneView();

    public abstract HolderView getHolderView();

    /**
     * Brings the engine's playback of the clip in step with the clip; at this level, as the
     * on...Changed hooks, it only checks that the clip is consistent, and subclasses send what they
     * play after calling it.
     */
    public void syncPlayback() {
        assert isConsistent();
    }

    /**
     * Attaches the clip under the model object that anchors it (the counterpart of readFrom for a
     * clip made rather than read, as an editor's bindTo); a subclass sets up after calling this
     * what depends on its owner.
     */
    public void bindTo(final ModelObject anchor) {
        attach(anchor);
    }

    protected abstract ContainerView createDefaultState();

    /** Gives the clip the name; a subclass wraps this in what a rename needs besides. */
    protected void renameClip(final String clipName) {
        setName(clipName);
    }

    public abstract boolean beginEdit(String text, UndoTarget[] undoTargets);

    public abstract void endEdit();

    public abstract void changeNotes(List sources, AbstractNoteHolder noteHolder, double startTime, double endTime, double newStartTime, UndoNode undoSelfNode, double undoTick, boolean flag);

    public abstract void applyNotes(List sources, AbstractNoteHolder noteHolder, double startTime, double endTime, double newStartTime, UndoNode undoSelfNode, double undoTick, boolean b);

    public abstract void insertNoteData(double tick, double tickEnd, int pitch, int velocity, float probability);

    public abstract boolean isEditable();

    /** The clip stops being the active one: told as a change of its active state to false. */
    public void onDeactivate() {
        onActiveChanged(false);
    }

    protected void onActiveChanged(final boolean active) {
        assert isConsistent();
    }

    public abstract ChannelTrack getChannelTrack();

    public abstract void connectCurved(More widget0, AutomationTypeRef target, double x0, double y0, Automation sourceLane, double x1, double y1, TimePosition position);

    /** Sets the automation segment between the two points of the two slots. */
    public abstract void connect(More widget0, double x0, double y0, More widget1, double x1, double y1, TimePosition position);

    /** The counterpart of connect, for the segment between the two points of the two slots. */
    public abstract void disconnect(More widget0, double x0, double y0, More widget1, double x1, double y1, TimePosition position);

    public abstract void connectCurvedWithFlag(More widget0, AutomationTypeRef target, double x0, double y0, Automation automation, double x1, double y1, boolean flag, TimePosition position);

    /** Told when the clip's view was updated; checked here as the on...Changed hooks are. */
    protected void onUpdate(final ClipView valueContext) {
        assert isConsistent();
    }

    public abstract Object getEnvelope();

    /** The clip's envelope under one of its modulations: the lane the link holds. */
    public AutomationLaneBase getEnvelope(final ModulationRef modulation) {
        return ((AutomationLink) modulation).getLane();
    }

    public abstract NoteTrack getParentTrack();

    public abstract Project2 getSession();

    public abstract List getLanes();

    /** The settings of the clip's content, as {@link #initialize(double, double, SettingsTarget)} stores them. */
    public SettingsTarget getSettings() {
        return settings;
    }

    /** The clip's first step: its span from start to end, and the settings of its content. */
    protected void initialize(final double start, final double end, final SettingsTarget settings) {
        setStart(start);
        setEnd(end);
        this.settings = settings;
    }

    /** The clip's automation data: the settings of its content, which hold its automation lanes. */
    public SettingsTarget getAutomationData() {
        return getSettings();
    }

    public abstract ChannelTrack getTrack();

    public abstract void setLength(double value);

    public abstract Object getLoopStart();

    public abstract Object getLoopEnd();

    public abstract Object getLaneFlag();

    public abstract Object getStartOffset();

    public abstract Object getPlayback();

    public abstract Object getVelocity();

    public abstract Object getNoteRange();

    public abstract double getTempo();

    public abstract Object getTag();

    public abstract NoteClipData getNoteData();

    public abstract NoteLane getNoteLane();

    public abstract double getOffset();

    public abstract ClipAutomationLanes getAutomationLanes();

    public abstract ClipAutomationLanes getNoteAutomationLanes();

    public abstract Object stretch(List list, PointBuffer pointBuffer, double value, double value2, int index, double value3, boolean flag, boolean flag2, TimeGrid grid, double value4, double value5, Object value6);

    public abstract Quantization getAlternateQuantization();

    public Quantization getQuantization()
    {
        return quantization;
    }

    public abstract Resolution getAlternateResolution();

    public abstract Resolution getResolution();

    public abstract ReleaseAction getAlternateReleaseAction();

    public abstract ReleaseAction getReleaseAction();

    public abstract void setFollowAction(FollowAction followAction);

    public abstract void setStretched(boolean flag);

    public void setQuantization(Quantization quantization)
    {
        this.quantization = quantization;
    }

    public abstract Object getPlayState();

    public abstract void loadClip(ClipDocument clipDocument, double value, int index, int index2, ClipPlayer clipPlayer);

    public abstract boolean isFlagA();

    public abstract boolean isFlagB();

    public abstract boolean isFlagC();

    public abstract Object getTimeSignature();

    public abstract void setActive(boolean flag);

    public abstract void triggerAction(boolean playing, boolean active);

    public abstract void setEnabledState(boolean flag);

    public abstract void setPlaybackOptions(AutomationResolver automationResolver);

    public abstract void applyPlayback(boolean flag, AutomationResolver automationResolver);

    public abstract void setName(Object value);

    public abstract Object getNoteGrid();

    public abstract double getSourceStart();

    public abstract boolean isPercentRange();

    public abstract boolean isFixedLength();

    public abstract Project2 getProject();

    public abstract void setPlaying(boolean flag);

    public abstract boolean isLoopEnabled();

    public abstract LoopRegion getLoopRegion();

    public abstract double getPlayStart();

    public abstract double getPlayEnd();

    public abstract SettingsTarget getContent();

    public abstract boolean isFlipped();

    public abstract TrackBase getOwnerTrack();

    public abstract ClipTiming getTiming();

    public abstract NoteClip2 duplicate(VisitPolicy visitPolicy);

    public abstract Container getNoteContainer();

    public abstract TakeLane getTakeLane();

    public abstract AutomationLink linkTo(ClipSlot2 clipSlot2, AutomationTypeRef automationTypeRef, boolean flag);

    public abstract ClipEnvelopeSet getEnvelopes();

    public abstract void setValue(double value);

    public abstract Object copy(CopyMode copyMode);

    public abstract void trimStart(double value, boolean flag, ValueBlock valueBlock, double value2, int index);

    public abstract void cutStart(double value, boolean flag, ValueBlock valueBlock, double value2, int index);

    public abstract ClipModulations getModulations();

    public abstract Object findParent(Class<?> type);

    /** The track the clip lies on: the closest one above it. */
    public com.drarovan.flt.document.core.iface.ClipLauncherTarget getTarget()
    {
        return (com.drarovan.flt.document.core.iface.ClipLauncherTarget) findParent(com.drarovan.flt.document.core.iface.ClipLauncherTarget.class);
    }

    public abstract void update(boolean playing, boolean refresh);

    public abstract AutomationContainer getAutomationLane(Object value, AutomationTypeRef automationTypeRef, boolean flag);

    public abstract java.util.List getAutomationPoints(Object value, AutomationTypeRef automationTypeRef);

    public abstract Object retargetAutomation(ChannelTrack channelTrack, ChannelTrack channelTrack2, TrackMapping trackMapping, boolean flag);
}
