package unnamed;

import java.util.Map;
import java.util.HashMap;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.flt.document.core.master.device.ModulatedDevice;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * Base of the tracks of a project: its id, its owner and the slots it holds. A track stands as a
 * launch slot of its container (AbstractContainerNode.getSlot).
 */
public abstract class AbstractTrack extends ChannelState implements Container, OwnerKey, LaunchSlot {
    private final Map<String, ListenerList> propertyListeners = new HashMap<>();

    /**
     * The listeners of the named property, told after each change of it.
     */
    protected ListenerList listeners(final String property) {
        return propertyListeners.computeIfAbsent(property, key -> new ListenerList());
    }

    private void firePropertyListeners(final String property) {
        listeners(property).fire(this);
        listeners("property").fire(this);
    }

    private final KeyList keyList = new KeyList();

    /** The track's keys. */
    public KeyList getKeyList() {
        return keyList;
    }

    private final TrackLayoutSettings layoutSettings = new TrackLayoutSettings();

    /** How the track's column is laid out in the clip launcher. */
    public TrackLayoutSettings getLayoutSettings() {
        return layoutSettings;
    }

    /** The number of the track's object type (as its class identifier carries it). */
    public int getTypeId() {
        return getType().getTypeId();
    }

    /** The timeline that holds the track's clips (a track gives its arrangement's). */
    public abstract ClipTimeline getTimeline();

    /** This track as a parameter group; null when it is none. */
    public ParameterGroup asParameterGroup() {
        return this instanceof ParameterGroup ? (ParameterGroup) this : null;
    }

    /** This track as a descriptor node; null when it is none. */
    public DescriptorNode getDescriptorNode() {
        return this instanceof DescriptorNode ? (DescriptorNode) this : null;
    }

    /** This track as an instrument reference; null when it is none. */
    public InstrumentRef getInstrumentRef() {
        return this instanceof InstrumentRef ? (InstrumentRef) this : null;
    }

    // ----- The track as a Container: its event lanes (those among its children) and their events.

    /** The track's event lanes: those among its children, in their order. */
    public java.util.List<EventLane> getLanes() {
        final java.util.List<EventLane> lanes = new java.util.ArrayList<>();
        for (final Object child : getChildren(null)) {
            if (child instanceof EventLane) {
                lanes.add((EventLane) child);
            }
        }
        return lanes;
    }

    /** The events of the track's lanes on the first layer (layer 0), lane by lane in time order. */
    public java.util.List getNotes() {
        return eventsOfLanes(true);
    }

    /** The events of the track's lanes on the other layers, lane by lane in time order. */
    public java.util.List getSecondaryNotes() {
        return eventsOfLanes(false);
    }

    private java.util.List eventsOfLanes(final boolean primary) {
        final java.util.List events = new java.util.ArrayList();
        for (final EventLane lane : getLanes()) {
            if ((lane.getLane() == 0) == primary) {
                final int count = lane.getEventTimes().length;
                for (int i = 0; i < count; i++) {
                    events.add(lane.getEvent(i));
                }
            }
        }
        return events;
    }

    /** The events that sound at the beat: each lane's event there. */
    public java.util.List eventsAt(final double beat) {
        final java.util.List events = new java.util.ArrayList();
        for (final EventLane lane : getLanes()) {
            final Object event = lane.eventAt(beat);
            if (event != null) {
                events.add(event);
            }
        }
        return events;
    }

    /**
     * The events that start in the range; with includeExtending also each lane's event that
     * sounds at its start, having started before it.
     */
    public java.util.List eventsInRange(final double start, final double end, final boolean includeExtending) {
        final java.util.List events = new java.util.ArrayList();
        for (final EventLane lane : getLanes()) {
            if (includeExtending) {
                final Object sounding = lane.eventAt(start);
                if (sounding != null) {
                    events.add(sounding);
                }
            }
            final double[] times = lane.getEventTimes();
            for (int i = 0; i < times.length; i++) {
                if (times[i] >= start && times[i] < end) {
                    final Object event = lane.getEvent(i);
                    if (!events.contains(event)) {
                        events.add(event);
                    }
                }
            }
        }
        return events;
    }

    /** The send slots among the track's children; null while it has none. */
    public SendSlots getSendSlots() {
        for (final Object child : getChildren(null)) {
            if (child instanceof SendSlots) {
                return (SendSlots) child;
            }
        }
        return null;
    }

    /** The track's children, read-only. */
    public Object getItemList() {
        return java.util.Collections.unmodifiableList(getChildren(null));
    }

    /** The listeners told of each change of the track's properties (notifyPropertyChanged). */
    public void addListener(final ParameterValue parameterValue) {
        listeners("property").addListener(parameterValue);
    }

    public void removeListener(final ParameterValue parameterValue) {
        listeners("property").removeListener(parameterValue);
    }

    /** The device graph among the track's children; null while it has none. */
    public com.drarovan.flt.document.core.master.device.DeviceGraph getGraph() {
        for (final Object child : getChildren(null)) {
            if (child instanceof com.drarovan.flt.document.core.master.device.DeviceGraph) {
                return (com.drarovan.flt.document.core.master.device.DeviceGraph) child;
            }
        }
        return null;
    }

    UUID trackId;
    boolean stopped;
    boolean stopQueued;
    boolean launcherActive;
    boolean revealed;
    boolean returnToArrangementQueued;
    boolean hasClipQueued;
    boolean engineReady;
    private com.drarovan.ramona.core.LockInfo deleteLock;
    private Object deviceChain;
    private Chain chain;
    private ModulatedDevice device;
    private Object tracks;
    private int childCount;
    private Object namedState;
    private boolean selectedTrack;
    private int sceneCount;
    private UUID trackIdValue;
    private UUID uuidMeta;
    private SidechainSource sidechainSource;
    private ParameterValue fzwUuid;
    private ParameterValue fzwTrackId;
    private boolean hasClipQueuedFlag;
    private boolean revealedFlag;
    private ParameterValue fzwStopped;
    private ParameterValue fzwStopQueued;
    private ParameterValue fzwLauncherActive;
    private ParameterValue fzwRevealed;
    private ParameterValue fzwActive;
    private ParameterValue fzwReturnToArrangementQueued;
    private ParameterValue fzwHasClipQueued;
    private ParameterValue fzwEngineReady;
    private Boolean launchFlag;
    private CoreWrapper pathListener;
    private TimelineEditedHandler timelineListener;
    private ParameterValue fzwTimelineEdited;
    private ParameterValue fzwFilterView;
    private ParameterValue fzwPathChanged;
    private boolean clipQueued;
    private FadeShape fade;
    private boolean moved;
    private int depth;

    private TrackNameValue nameValue;

    public abstract void attachOwner(Relationship relationship, ModelObject modelObject);

    /** The track's name as a value that a paste sets (see {@link TrackNameValue}). */
    public TrackNameValue getNameValue() {
        if (nameValue == null) {
            nameValue = new TrackNameValue(this);
        }
        return nameValue;
    }

    /**
     * Tells the action listeners and gives the group the track lies in (null for the root group),
     * the owner that insertion points on the track's header insert into.
     */
    public DeviceEventSink refreshAction() {
        listeners("action").fire(this);
        return getParentGroup();
    }

    /** The track's sidechain source, or null when the track has none. */
    public SidechainSource getSidechainSource() {
        return sidechainSource;
    }

    public void setSidechainSource(final SidechainSource sidechainSource) {
        this.sidechainSource = sidechainSource;
    }

    public Object getDeviceChain() {
        return deviceChain;
    }

    /** The chain the track list's group and lane stand for (TrackList.getGroup and getLane). */
    public Chain getChain() {
        return chain;
    }

    public void setChain(final Chain chain) {
        this.chain = chain;
    }

    /** Gives the track another device chain ({@link #setDeviceChain}). */
    public void setChain(final DeviceChain deviceChain) {
        setDeviceChain(deviceChain);
    }

    /** Tells the track's action listeners that it changed, as {@link #refreshAction()} does. */
    public void refresh() {
        refreshAction();
    }

    /** The device that carries the track's signal, or null while none is set. */
    public ModulatedDevice getDevice() {
        return device;
    }

    public void setDevice(final ModulatedDevice device) {
        this.device = device;
    }

    /** The slot that holds the track's device; its strip is the track's mixer channel. */
    public DeviceSlot getSlot() {
        return new DeviceSlotRef(getDevice(), -1);
    }

    public abstract TrackNode asTrackNode();

    /**
     * The channel track that carries the track's sound (for a group, its master channel).
     */
    public abstract ChannelTrack asChannelTrack();

    public ChannelTrack getChannelTrack() {
        return asChannelTrack();
    }

    private final TrackStateContext stateContext = new TrackStateContext();

    /** The context the track's state gives the drops onto the track. */
    public TrackStateContext getStateContext() {
        return stateContext;
    }

    /** The track's state: dirty with the track, with the track's context. */
    @Override
    public TrackStateBase getState() {
        return new TrackStateBase() {
            @Override
            public boolean isDirty() {
                return AbstractTrack.this.isDirty();
            }

            @Override
            public TrackStateContext getContext() {
                return stateContext;
            }
        };
    }

    /** The track's header: its selection is the track's selected flag. */
    public TrackHeaderSelection getHeader() {
        return new TrackHeaderSelection(this);
    }

    /**
     * True when this track lies inside the given one (a group track).
     */
    /**
     * The track group the track lies in, or null when it lies in none.
     */
    public DeviceEventSink getParentGroup() {
        return findAncestor(DeviceEventSink.class);
    }

    /** {@link #getParentGroup()} under the name the channel schema reads it by (id 1331). */
    @Override
    public DeviceEventSink getParentTrackGroup() {
        return getParentGroup();
    }

    /**
     * The tracks take the copy hook as {@link #initializeFrom(com.drarovan.ramona.core.DocumentObject)}
     * (ChannelTrack refreshes its state there).
     */
    @Override
    public void initializeFrom(final ModelObject original) {
        initializeFrom((com.drarovan.ramona.core.DocumentObject) original);
    }

    public void initializeFrom(final com.drarovan.ramona.core.DocumentObject original) {
        super.initializeFrom((ModelObject) original);
    }

    /**
     * The last step of a track's create method (ChannelTrack.create calls it after initialize):
     * ends the construction, so {@link #onCreate()} runs once.
     */
    protected void onCreated() {
        finishInit();
    }

    /**
     * {@link #finishInit()} under the name the container tracks build their nodes in
     * (AbstractContainerNode): the model object's end of construction, which a subclass extends
     * after calling this.
     */
    protected void initializeNodes() {
        super.finishInit();
    }

    @Override
    protected void finishInit() {
        initializeNodes();
    }

    @Override
    public void load(final com.drarovan.ramona.serial.DocumentReader in)
        throws com.drarovan.base.serial.InvalidDocumentException {
        super.load(in);
        postRead(in);
    }

    /**
     * Runs once the track's read chain (load, read, readFrom, readState) has ended; a subclass
     * refreshes there what the read replaced.
     */
    public void postRead(final com.drarovan.ramona.serial.DocumentReader in) {
        assert isInReadMode();
    }

    /**
     * The track the track is nested in, or null for a top-level track.
     */
    public AbstractTrack getParentTrack() {
        return findAncestor(AbstractTrack.class);
    }

    public Project2 getProject() {
        return findAncestor(Project2.class);
    }

    /** True when the track is part of the given project. */
    public boolean belongsTo(final Project2 project) {
        return project != null && getProject() == project;
    }

    /** True when the track's content may be edited in the given project. */
    public boolean canEdit(final Project2 project) {
        return belongsTo(project) && !isReadOnly();
    }

    public abstract boolean isReadOnly();

    /** True for a track that only holds the place of one not loaded. */
    public abstract boolean isPlaceholder();

    /** True when the track follows another track's content. */
    public abstract boolean isLinked();

    /** True when the track holds no clips and no devices. */
    public abstract boolean hasNoContents();

    /** The number of voices the track's instrument plays. */
    public abstract int getVoices();

    /** The lanes of the track's arranger clips. */
    public abstract LaneSet getLaneSet();

    /** The track's own name, as shown to the user (not its object type's name). */
    public abstract String getName();

    /** The track's descriptive data (its name), read from the track when asked. */
    public TrackMetadata getMetadata() {
        return new TrackMetadata(this::getName);
    }

    /** The binding of the launcher slot at the index. */
    public abstract ItemBinding getSlotBinding(int slot);

    /** The launcher slot at the index (a scene's combined index: the alternates' slots follow the base ones). */
    public abstract LaunchSlot getSlot(int slot);

    /** The slot of the alternate scene at the column: it follows the slots of the group's base scenes. */
    public LaunchSlot getAlternateSlot(final int column) {
        return getSlot(getParentGroup().getScenes().getSceneCount() + column);
    }

    /** A track standing as a slot of its container holds itself. */
    @Override
    public void collectInto(final java.util.Collection items) {
        items.add(this);
    }

    /** Moves (or copies) the clips to after the slot, at the position, as the track's own move does. */
    public abstract void moveClipsTo(java.util.List clips, SlotHandle afterScene, double insToPos, boolean move, TimePosition timeRef) throws EditException;

    /** The same move as an undoable step that tells onDone when it ends. */
    public abstract void moveClipsTo(java.util.List clips, SlotHandle afterScene, double insToPos, boolean move, TimePosition timeRef, Envelope onDone);

    public boolean isMoved() {
        return moved;
    }

    /**
     * Marks the track as moved into another project or place.
     */
    public void setMoved(final boolean flag) {
        this.moved = flag;
        firePropertyListeners("moved");
    }

    public int getDepth() {
        return depth;
    }

    /**
     * The nesting depth of the track among the groups it lies in.
     */
    public void setDepth(final int depth) {
        this.depth = depth;
        firePropertyListeners("depth");
    }

    /**
     * The position of the track among the main tracks of its group; -1 when it lies in no group.
     */
    public int getIndex() {
        final DeviceEventSink group = getParentGroup();
        return group == null ? -1 : group.indexOfTrack(this);
    }

    /** True when the track lies in a track group. */
    public boolean isInGroup() {
        return getParentGroup() != null;
    }

    /** True when the track is one of the main tracks of its group. */
    public boolean isMain() {
        final DeviceEventSink group = getParentGroup();
        return group != null && group.indexOfTrack(this) >= 0;
    }

    /** True when the track is one of the effect tracks of its group. */
    public boolean isEffect() {
        final DeviceEventSink group = getParentGroup();
        return group != null && group.indexOfEffectTrack(this) >= 0;
    }

    public boolean isEffectTrack() {
        return isEffect();
    }

    /** True when the track is the master track of its group. */
    public boolean isMaster() {
        final DeviceEventSink group = getParentGroup();
        return group != null && group.getMasterTrack() == (Object) this;
    }

    public boolean isChildOf(final AbstractTrack track) {
        return track != this && isDescendantOf(track);
    }

    /**
     * The kind of the track by its place in its group: its master track, one of its effect tracks,
     * or else a main track.
     */
    public TrackKind getKind() {
        if (isMaster()) {
            return TrackKind.MASTER_TRACK;
        }
        return isEffect() ? TrackKind.EFFECT_TRACK : TrackKind.MAIN_TRACK;
    }

    /**
     * The fade the track's clips take by default, or null while none is set.
     */
    public FadeShape getFade() {
        return fade;
    }

    public void setFade(final FadeShape fade) {
        this.fade = fade;
        firePropertyListeners("fade");
    }

    /** Gives the track a new UUID, as {@link #setUuid(UUID)}. */
    public void setId(final UUID uUID) {
        setUuid(uUID);
    }

    public UUID getUuid() {
        return uuid;
    }

    public UUID getTrackId() {
        return trackId;
    }

    public void setUuid(final UUID uUID) {
        this.uuid = uUID;
        firePropertyListeners("uuid");
    }

    public void setTrackIdValue(final UUID uUID) {
        this.trackIdValue = uUID;
        firePropertyListeners("trackIdValue");
    }

    public void setUuidMeta(final UUID uUID) {
        this.uuidMeta = uUID;
        firePropertyListeners("uuidMeta");
    }

    public void setTrackId(final UUID uUID) {
        this.trackId = uUID;
        firePropertyListeners("trackId");
    }

    public void setFzwUuid(final ParameterValue parameterValue) {
        this.fzwUuid = parameterValue;
        firePropertyListeners("fzwUuid");
    }

    public void setFzwTrackId(final ParameterValue parameterValue) {
        this.fzwTrackId = parameterValue;
        firePropertyListeners("fzwTrackId");
    }

    public void bindUuid(final ParameterValue parameterValue) {
        listeners("uuid").addListener(parameterValue);
    }

    public void bindTrackId(final ParameterValue parameterValue) {
        listeners("trackId").addListener(parameterValue);
    }

    public boolean isStopped() {
        return stopped;
    }

    public boolean isStopQueued() {
        return stopQueued;
    }

    /** Whether the track's launcher is stopped, as a value that tells its listeners of each change. */
    public KeyHandle getIsStopped() {
        return new FlagValue("stopped", this::isStopped, this::setStopped);
    }

    /** Whether a stop of the track's launcher is queued, as a value that tells its listeners of each change. */
    public KeyHandle getIsQueuedForStop() {
        return new FlagValue("stopQueued", this::isStopQueued, this::setStopQueued);
    }

    public boolean isLauncherActive() {
        return launcherActive;
    }

    public boolean isRevealed() {
        return revealed;
    }

    public boolean isReturnToArrangementQueued() {
        return returnToArrangementQueued;
    }

    public boolean hasClipQueued() {
        return hasClipQueued;
    }

    public boolean isEngineReady() {
        return engineReady;
    }

    public void setRevealed(final boolean flag) {
        this.revealed = flag;
        firePropertyListeners("revealed");
    }

    public void setHasClipQueuedFlag(final boolean flag) {
        this.hasClipQueuedFlag = flag;
        firePropertyListeners("hasClipQueuedFlag");
    }

    public void setStopped(final boolean flag) {
        this.stopped = flag;
        firePropertyListeners("stopped");
    }

    protected void setStopQueued(final boolean flag) {
        this.stopQueued = flag;
        firePropertyListeners("stopQueued");
    }

    public void setLauncherActive(final boolean flag) {
        this.launcherActive = flag;
        firePropertyListeners("launcherActive");
    }

    public void setRevealedFlag(final boolean flag) {
        this.revealedFlag = flag;
        firePropertyListeners("revealedFlag");
    }

    protected void setActive(final boolean flag) {
        this.active = flag;
        firePropertyListeners("active");
    }

    public void setReturnToArrangementQueued(final boolean flag) {
        this.returnToArrangementQueued = flag;
        firePropertyListeners("returnToArrangementQueued");
    }

    public void setHasClipQueued(final boolean flag) {
        this.hasClipQueued = flag;
        firePropertyListeners("hasClipQueued");
    }

    public void setEngineReady(final boolean flag) {
        this.engineReady = flag;
        firePropertyListeners("engineReady");
    }

    public void setFzwStopped(final ParameterValue parameterValue) {
        this.fzwStopped = parameterValue;
        firePropertyListeners("fzwStopped");
    }

    public void setFzwStopQueued(final ParameterValue parameterValue) {
        this.fzwStopQueued = parameterValue;
        firePropertyListeners("fzwStopQueued");
    }

    public void setFzwLauncherActive(final ParameterValue parameterValue) {
        this.fzwLauncherActive = parameterValue;
        firePropertyListeners("fzwLauncherActive");
    }

    public void setFzwRevealed(final ParameterValue parameterValue) {
        this.fzwRevealed = parameterValue;
        firePropertyListeners("fzwRevealed");
    }

    public void setFzwActive(final ParameterValue parameterValue) {
        this.fzwActive = parameterValue;
        firePropertyListeners("fzwActive");
    }

    public void setFzwReturnToArrangementQueued(final ParameterValue parameterValue) {
        this.fzwReturnToArrangementQueued = parameterValue;
        firePropertyListeners("fzwReturnToArrangementQueued");
    }

    public void setFzwHasClipQueued(final ParameterValue parameterValue) {
        this.fzwHasClipQueued = parameterValue;
        firePropertyListeners("fzwHasClipQueued");
    }

    public void setFzwEngineReady(final ParameterValue parameterValue) {
        this.fzwEngineReady = parameterValue;
        firePropertyListeners("fzwEngineReady");
    }

    public void bindStopped(final ParameterValue parameterValue) {
        listeners("stopped").addListener(parameterValue);
    }

    public void bindStopQueued(final ParameterValue parameterValue) {
        listeners("stopQueued").addListener(parameterValue);
    }

    public void bindLauncherActive(final ParameterValue parameterValue) {
        listeners("launcherActive").addListener(parameterValue);
    }

    public void bindRevealed(final ParameterValue parameterValue) {
        listeners("revealed").addListener(parameterValue);
    }

    public void bindActive(final ParameterValue parameterValue) {
        listeners("active").addListener(parameterValue);
    }

    public void bindReturnToArrangementQueued(final ParameterValue parameterValue) {
        listeners("returnToArrangementQueued").addListener(parameterValue);
    }

    public void bindHasClipQueued(final ParameterValue parameterValue) {
        listeners("hasClipQueued").addListener(parameterValue);
    }

    public void bindEngineReady(final ParameterValue parameterValue) {
        listeners("engineReady").addListener(parameterValue);
    }

    public Object getTracks() {
        return tracks;
    }

    public abstract void returnToArrangement();

    public int getChildCount() {
        return childCount;
    }

    public abstract void restoreAutomation();

    public Object getNamedState() {
        return namedState;
    }

    public boolean isSelectedTrack() {
        return selectedTrack;
    }

    public abstract Object getSlotOrSceneAt(Integer integer);

    public abstract void reorderScenes(int[] index, Integer integer);

    public int getSceneCount() {
        return sceneCount;
    }

    /** The channel track this track is, as a cursor: itself when it is one, else its nearest such ancestor. */
    public Cursor2 getCursor() {
        return this instanceof Cursor2 ? (Cursor2) this : findAncestor(Cursor2.class);
    }

    /** The number of the track's items: one launcher item per scene. */
    public int getItemCount() {
        return getSceneCount();
    }

    /** The track's item at the index (its slot or scene there); subclasses give it as their own type. */
    @SuppressWarnings("unchecked")
    public <T> T getItem(final int index) {
        return (T) getSlotOrSceneAt(index);
    }

    public abstract void resetHasClipQueued();

    public abstract void launchNextSlotOrScene();

    public abstract void launchPrevSlotOrScene();

    public abstract void resetDevices();

    public abstract void clearLock();

    /** The track's delete lock (lock 2015 of its type), as it was handed to the track; null when none is held. */
    public com.drarovan.ramona.core.LockInfo getLock() {
        return deleteLock;
    }

    public void setLock(final com.drarovan.ramona.core.LockInfo lock) {
        this.deleteLock = lock;
    }

    protected abstract void activateExclusively();

    public abstract void deactivate();

    public abstract void toggleActive();

    public abstract void launchLastClipWithOptions(Boolean flag, Quantization quantization, LaunchMode launchMode);

    public void setLaunchFlag(final Boolean flag) {
        this.launchFlag = flag;
        firePropertyListeners("launchFlag");
    }

    public abstract void launchFollowAction(AutomatedClip automatedClip);

    public abstract void stopMatrixWithQuantization(Quantization quantization, Boolean flag);

    public abstract void stopMatrix();

    public abstract void launchProjectTargetScene();

    public void setPathListener(final CoreWrapper coreWrapper) {
        this.pathListener = coreWrapper;
        firePropertyListeners("pathListener");
    }

    public void setTimelineListener(final TimelineEditedHandler timelineEditedHandler) {
        this.timelineListener = timelineEditedHandler;
        firePropertyListeners("timelineListener");
    }

    public void setFzwTimelineEdited(final ParameterValue parameterValue) {
        this.fzwTimelineEdited = parameterValue;
        firePropertyListeners("fzwTimelineEdited");
    }

    public void setFzwFilterView(final ParameterValue parameterValue) {
        this.fzwFilterView = parameterValue;
        firePropertyListeners("fzwFilterView");
    }

    public void setFzwPathChanged(final ParameterValue parameterValue) {
        this.fzwPathChanged = parameterValue;
        firePropertyListeners("fzwPathChanged");
    }

    public void bindTimelineEdited(final ParameterValue parameterValue) {
        listeners("timelineEdited").addListener(parameterValue);
    }

    public void bindFilterView(final ParameterValue parameterValue) {
        listeners("filterView").addListener(parameterValue);
    }

    public void bindPathChanged(final ParameterValue parameterValue) {
        listeners("pathChanged").addListener(parameterValue);
    }

    public void setDeviceChain(final Object deviceChain) {
        this.deviceChain = deviceChain;
        firePropertyListeners("deviceChain");
    }

    public void setTracks(final Object tracks) {
        this.tracks = tracks;
        firePropertyListeners("tracks");
    }

    public void setChildCount(final int childCount) {
        this.childCount = childCount;
        firePropertyListeners("childCount");
    }

    public void setNamedState(final Object namedState) {
        this.namedState = namedState;
        firePropertyListeners("namedState");
    }

    public void setSelectedTrack(final boolean selectedTrack) {
        this.selectedTrack = selectedTrack;
        firePropertyListeners("selectedTrack");
    }

    public void setSceneCount(final int sceneCount) {
        this.sceneCount = sceneCount;
        firePropertyListeners("sceneCount");
    }

    public void setClipQueued(final boolean clipQueued) {
        this.clipQueued = clipQueued;
        firePropertyListeners("clipQueued");
    }

    /** The descriptor of this track, as the {@link TrackOrTrackGroup2} it is described by. */
    public TrackOrTrackGroup2 asTrackOrGroup() {
        return (TrackOrTrackGroup2) getDescriptor();
    }

    /** A deep copy of this track; see {@link #copyModelObject()}. */
    public AbstractTrack asTrack() {
        return (AbstractTrack) copyModelObject();
    }

    /** A flag of the track, read and set through its accessors and watched through its property's listeners. */
    private final class FlagValue implements KeyHandle {
        private final String property;
        private final BooleanSupplier getter;
        private final Consumer<Boolean> setter;

        FlagValue(final String property, final BooleanSupplier getter, final Consumer<Boolean> setter) {
            this.property = property;
            this.getter = getter;
            this.setter = setter;
        }

        @Override
        public void addListener(final ParameterValue listener) {
            listeners(property).addListener(listener);
        }

        @Override
        public void removeListener(final ParameterValue listener) {
            listeners(property).removeListener(listener);
        }

        @Override
        public Object getValue() {
            return getter.getAsBoolean();
        }

        @Override
        public boolean isObservable() {
            return true;
        }

        @Override
        public boolean isSettable() {
            return true;
        }

        @Override
        public void setValue(final Object value) {
            setter.accept(Boolean.TRUE.equals(value));
        }
    }
}
