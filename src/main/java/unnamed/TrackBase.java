package unnamed;

import java.util.function.Consumer;

import com.drarovan.ramona.core.Res;

import com.drarovan.flt.app.AppContext;

import com.drarovan.flt.document.core.iface.ScriptObject;
import com.drarovan.flt.document.core.master.device.ChannelDevice;
import com.drarovan.flt.document.core.master.device.Device;
import com.drarovan.flt.document.core.master.device.TrackControlsDevice;
import com.drarovan.flt.widget.core.timeline.CollectionAccessor;
import com.drarovan.ramona.core.Document;
import com.drarovan.ramona.core.DocumentNode;
import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.ViewContext;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectValue;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public abstract class TrackBase extends AbstractTrack implements ParameterGroup {
    protected boolean acceptsNotes;

    protected boolean acceptsAudio;

    /** A track starts as an audio track (a group's master, a channel the DAWproject importer reads) until given a type. */
    protected TrackType trackType = TrackType.AUDIO;

    protected boolean armed;

    protected boolean externallySynced;

    /** Whether the track is activated, as a new track is; the model's node checks read it through isActive. */
    protected boolean active = true;

    protected Object displayName;

    protected PlaybackState playbackState;

    private QueuedPlaybackState queuedState;

    private Target trackHeader;

    protected boolean autoRecord;

    protected boolean forceMonitoring;

    protected final TrackInputNode audioInputs = new TrackInputNode();

    protected final TrackInputNode sidechainInputs = new TrackInputNode();

    protected AutomationLaneRegistry laneRegistry = new AutomationLaneRegistry();

    /** The track's output in the signal graph: its audio after the fader. */
    protected TrackPortNode trackOutput = new TrackPortNode(this, PortType.AUDIO);

    /** The track's input in the signal graph; its kind is what the track takes in. */
    protected TrackPortNode trackInput = new TrackPortNode(this, PortType.AUDIO);

    protected Object volumeControl;

    /** The track's mixer channel: volume, pan, mute and sends. */
    protected ChannelStrip channelStrip;

    protected Object panControl;

    protected SettableBoolean automationEnabled = new SettableBoolean(false);

    protected LaunchableClip selectedClip;

    protected boolean wasPlaying;

    protected Object INSTRUMENT;

    protected Object AUDIO;

    protected Object HYBRID;

    protected final TrackInputNode recordInput = new TrackInputNode();

    protected Object midiInputs;

    protected Object clipInputs;

    protected Object modulationInputs;

    protected LaunchableClip adoptedClip;

    /** When the track hears its input: AUTO (while armed) unless set otherwise, as TrackProxy's default. */
    protected MonitorMode2 monitorMode = MonitorMode2.AUTO;

    protected Object MONO;

    protected Object STEREO;

    protected Map viewStates = new LinkedHashMap();

    /** The track's clip launcher slots. */
    protected SlotList slotStore = SlotList.of(this);

    protected List<NoteName> noteNames;

    protected boolean suspended;

    protected int trackIndex;

    protected boolean devicesReady;

    protected Device lastFocusedDevice;

    protected Object nodeState;

    protected Map slotBindings = new LinkedHashMap();

    protected boolean activeFlag;

    protected boolean visibleFlag;

    protected boolean monitorFlag;

    protected boolean idle;

    protected boolean following;

    protected boolean returnQueued;

    protected boolean returning;

    /** Whether the track may hear its input; buildGraph forbids it where the input is fed by the track. */
    protected boolean monitorAllowed = true;

    protected boolean overdub;

    protected int column;

    protected int inputDepth;

    protected PlayableItem playingItem;

    protected PlayableItem queuedItem;

    protected boolean updatesSuspended;

    /** How deep the updates open on the track are nested. */
    protected int updateDepth;

    protected boolean copying;

    protected boolean dirty;

    /** The beat markers placed on the track. */
    protected final List<BeatMarker> markers = new ArrayList<>();

    /** The values whose automation the track overrides. */
    protected final List<ModulatableValueAtom> overrides = new ArrayList<>();

    /** How deep the changes open on the track are nested; 0 when none is open. */
    private int changeDepth;

    public abstract Object getTimelines();

    /** The nesting of the changes open on the track now (0 when none is). */
    public int getChangeState()
    {
        return changeDepth;
    }

    /** Opens a change on the track, nested in the given state. */
    public void beginChange(final int state)
    {
        this.changeDepth = state + 1;
    }

    /** Closes the change opened last. */
    public void endChange()
    {
        this.changeDepth--;
    }

    /** The track's name, kept among its stored values. */
    public String getName()
    {
        return ContainerNodeConstants.INSTANCE.nameSetting().getString(this);
    }

    public void setName(String value)
    {
        ContainerNodeConstants.INSTANCE.nameSetting().setString(this, value);
    }

    /** The track's mute state, kept among its stored values. */
    public boolean isMuted()
    {
        return ContainerNodeConstants.INSTANCE.mutedKey().getBoolean(this);
    }

    /**
     * Mutes the track, or unmutes it, as one undo step told to the change listeners above it and to
     * the mute's observers; ChannelTrack refreshes its clips' activation after calling this.
     */
    public void setMuted(boolean mute)
    {
        // The value the track has already is no change: no undo step, nothing told.
        if (mute == isMuted())
        {
            return;
        }
        recordChange("Mute", "Mute");
        ContainerNodeConstants.INSTANCE.mutedKey().setBooleanInTree(this, mute);
        commitChanges();
    }

    public Color2 getColor()
    {
        return color;
    }

    /** Whether a device of the track's chain is also in the other track's chain. */
    public boolean sharesDevicesWith(ChannelTrack channelTrack)
    {
        return !java.util.Collections.disjoint(getDeviceChain().getDevices(), channelTrack.getDeviceChain().getDevices());
    }

    public abstract PermanentAutomationLane findAutomationLane(AutomationTarget target);

    public abstract boolean isLocked();

    public abstract void updateAutomation(ClipSlot2 clipSlot2, AutomatedClip automatedClip, boolean flag, boolean flag2);

    public abstract void updateDisplayName();

    /** Sets up the track's launcher state before any listener is bound. */
    public void initState()
    {
        resetState();
    }

    /** Node setup: the first step of making a track, before its id and state are set. */
    protected void initNode() {
        initialize();
    }

    /** Recomputes what the track derives from its state, as {@link #update()} does. */
    public void updateState() {
        update();
    }

    public abstract TrackKind getTrackKind();

    public TrackType getTrackType()
    {
        return trackType;
    }

    public abstract ChannelTrack asChannelTrack();

    /** Puts the track's launcher state back to its start: nothing playing or queued, no return under way. */
    public void resetState()
    {
        playingItem = null;
        queuedItem = null;
        idle = false;
        following = false;
        returning = false;
        returnQueued = false;
    }

    /** The item waiting to play at the next quantization point; null when none waits. */
    public void setQueuedItem(PlayableItem playableItem)
    {
        this.queuedItem = playableItem;
    }

    public abstract boolean beginRecording(boolean flag);

    public abstract InputRouting getInputRouting();

    public abstract SendTarget getOutputTarget();

    /** Told that a node of the given type changed under the track in the project: the base tells the track's observers. */
    protected void onNodeChanged(Project2 project, NodeType type, ModelObject node)
    {
        notifyStateChanged();
    }

    /** Whether the last layout change seen changed the layout; see {@link #onLayoutChanged(boolean)}. */
    protected boolean layoutChanged;

    /** Told after the track's layout was worked out again; the base keeps the flag in layoutChanged. */
    protected void onLayoutChanged(boolean layoutChange)
    {
        this.layoutChanged = layoutChange;
    }

    /** Whether the node may stand as a child of the track: the base takes devices. */
    public boolean acceptsChild(ModelObject child)
    {
        return child instanceof Device;
    }

    /** The project the track was last attached to; see {@link #onSessionAttached(Project2)}. */
    protected Project2 attachedProject;

    /** Told when the track is attached to a project session: the base keeps the project. */
    protected void onSessionAttached(Project2 project)
    {
        this.attachedProject = project;
    }

    /** The selection target the track was set up with; see {@link #setup(SelectionTarget, Project2)}. */
    protected SelectionTarget selectionTarget;

    /** Sets the track up in a project: it keeps the selection target and is attached to the project. */
    protected void setup(SelectionTarget selectionTarget, Project2 project)
    {
        this.selectionTarget = selectionTarget;
        onSessionAttached(project);
    }

    public abstract boolean isTemporary();

    /** The number of sources connected to the track's audio inputs. */
    public int getInputConnectionCount()
    {
        return audioInputs.getConnectionCount();
    }

    /** The group the track lies in, or null when it lies in none. */
    public GroupKey getGroupKey()
    {
        return getParentGroup();
    }

    /** Whether the track is a main track inside a group track. */
    public boolean isNestedTrack()
    {
        final Project2 project = getProject();
        return isMainTrack() && getParentGroup() != null && (project == null || getParentGroup() != project.getRootGroup());
    }

    public abstract com.drarovan.flt.document.core.master.device.DeviceChain getDeviceChain();

    /** The view state kept for the key, or null. */
    public Object getViewStateFor(Object value)
    {
        return viewStates.get(value);
    }

    public abstract Arrangement getArrangement();

    /**
     * The clips of the track's arrangement that lie in start .. end, in time order.
     */
    public List getClipsBetween(double start, double end)
    {
        return EventListUtils.eventsInRange(getArrangement().getClipTimeline().getClips(), start, end);
    }

    /**
     * Hands the notes of the arrangement's clips in start .. end to the collector.
     */
    public void visitNoteEvents(double start, double end, EventFilter iterMode, EventFilter status, Filter eventNavMode, EventOrder order, Envelope4 collector)
    {
        getArrangement().getClipTimeline().addNoteRegion(start, end, iterMode, status, (EventFilter) eventNavMode, order, collector);
    }

    /** Arms or disarms the track; the arm attribute (getArm), once made, tells its listeners. */
    public void setArmed(boolean flag)
    {
        this.armed = flag;
        if (trackPart("arm") != null)
        {
            ((KeyHandle) trackPart("arm")).setValue(flag);
        }
    }

    public boolean isArmed()
    {
        return armed;
    }

    public abstract Object getAutomationLanes();

    /** Whether the track stands idle (nothing playing or queued). */
    public void setIdle(boolean flag)
    {
        this.idle = flag;
    }

    public abstract void updateTrackIndexOnChange();

    public boolean isFocused()
    {
        return focusFlag;
    }

    /** Whether the track is a main track of the project's root group. */
    public boolean isTopLevelTrack()
    {
        final Project2 project = getProject();
        return isMainTrack() && project != null && getParentGroup() == project.getRootGroup();
    }

    public abstract boolean isCueTrack();

    public abstract boolean isMasterTrack();

    public boolean acceptsAudio()
    {
        return acceptsAudio;
    }

    public boolean acceptsNotes()
    {
        return acceptsNotes;
    }

    /** Marks the track as holding unsaved changes. */
    public void markChanged()
    {
        this.dirty = true;
    }

    public abstract Object getLinkedTracks();

    /** The column the track takes in the signal graph's layout. */
    public void setColumn(int index)
    {
        this.column = index;
    }

    /** The depth of the track's input in the signal graph's layout. */
    public void setInputDepth(int depth)
    {
        this.inputDepth = depth;
    }

    public abstract Object getInputPort();

    public abstract Object getPostFader();

    public ChannelStrip getChannelStrip()
    {
        return channelStrip;
    }

    public abstract ChannelStrip getSendStrip();

    /** The item the track plays now; null when none plays. */
    public void setPlayingItem(PlayableItem playableItem)
    {
        this.playingItem = playableItem;
    }

    public void setFollowing(boolean flag)
    {
        this.following = flag;
    }

    /** Whether a return to the arrangement is queued. */
    public void setReturnQueuedFlag(boolean flag)
    {
        this.returnQueued = flag;
    }

    /** Whether the request waiting for the next quantization point is a launch. */
    public boolean isLaunchPending()
    {
        final QueuedPlaybackState state = getQueuedState();
        return state instanceof ClipLaunch || state instanceof SlotLaunch || state instanceof LaunchRequest;
    }

    /** Drops a stop request that waits for the next quantization point. */
    public void cancelStop()
    {
        if (getQueuedState() instanceof StopRequest)
        {
            setQueuedState(null);
        }
    }

    /** Whether the track is returning to the arrangement. */
    public void setReturning(boolean flag)
    {
        this.returning = flag;
    }

    /** Runs the action once the current event is done; false, and nothing run, while the track lies in no project. */
    public boolean tryRunLater(Runnable action)
    {
        if (getProject() == null)
        {
            return false;
        }
        AppContext.runLater(this, action);
        return true;
    }

    public SlotList getSlotList() {
        return slotStore;
    }

    /** "slots" (561) as undo keeps it and sets it back: the launcher slots. */
    @Override
    public Object getMemberValue(final int memberId) {
        return memberId == 561 ? new ArrayList<>(slotStore.getSlots()) : super.getMemberValue(memberId);
    }

    /** The launcher slots are saved and read back with the track, under "slots" (561). */
    @Override
    protected List<Relationship> heldMembers() {
        return List.of(MatrixTrackSlots.INSTANCE.slots());
    }

    @Override
    public void setMemberValue(final int memberId, final Object value) {
        if (memberId == 561) {
            slotStore.setSlots((List) value);
        } else {
            super.setMemberValue(memberId, value);
        }
    }

    @Override
    public LaunchSlot getSlot(final int slot) {
        return getSlotList().get(slot);
    }

    /**
     * Puts the clips of the slots into this track's slots, as {@link #moveClips} does; empty slots
     * bring nothing.
     */
    protected void moveSlots(final List<ClipSlot> slots, final ClipSlot anchor, final int slotIndex,
            final boolean insertPeriod, final boolean move, final Object completion, final DropContext context) {
        final List<Clip3> clips = new ArrayList<>();
        for (final ClipSlot slot : slots) {
            if (slot.getClip() != null) {
                clips.add(slot.getClip());
            }
        }
        if (!clips.isEmpty()) {
            moveClips(clips, anchor.getClip() != null ? anchor.getClip() : clips.get(0), slotIndex, move, completion, context);
        }
    }

    /**
     * Puts the clips into this track's slots: the anchor clip into the slot at the index, each
     * other clip as far from it as its own slot lies from the anchor's (in list order when it sits
     * in no slot). Slots are added on the project's root group where the index lies beyond them.
     * With {@code move} a clip leaves the slot it came from.
     */
    protected void moveClips(final List<Clip3> clips, final Clip3 anchor, final int slotIndex,
            final boolean move, final Object completion, final DropContext context) {
        final ClipSlot anchorSlot = (ClipSlot) anchor.getAncestor(ClipSlot.class);
        final int anchorPosition = clips.indexOf(anchor);
        for (int i = 0; i < clips.size(); i++) {
            final Clip3 clip = clips.get(i);
            final ClipSlot sourceSlot = (ClipSlot) clip.getAncestor(ClipSlot.class);
            final int offset = sourceSlot != null && anchorSlot != null
                    ? sourceSlot.getIndex() - anchorSlot.getIndex() : i - anchorPosition;
            final int index = slotIndex + offset;
            if (index < 0) {
                continue;
            }
            final int slotsToAdd = index - getSlotList().size() + 1;
            if (slotsToAdd > 0 && getProject() != null) {
                getProject().getRootGroup().addScenes(slotsToAdd);
            }
            if (index >= getSlotList().size()) {
                continue;
            }
            if (move && sourceSlot != null) {
                sourceSlot.setClip(null);
            }
            getSlotList().get(index).setClip((SlotContent) (move ? clip : clip.duplicate()));
        }
    }

    /**
     * Puts the clip itself into the track's slot at the index, as {@link #moveClips} places an
     * anchor clip, with the source as the move's completion.
     */
    public void addClip(final Clip3 clip, final int index, final boolean select, final boolean adapt, final Object source) {
        moveClips(java.util.Collections.singletonList(clip), clip, index, true, source, null);
    }

    /** The lane of the parameter for the type of automation, added first or last (atTop) when the track has none. */
    public Object createAutomationLane(final ParameterId parameterId, final AutomationTypeRef type, final boolean atTop) {
        return ensureAutomationLane(AutomationTarget.of(parameterId.getParameter()), type, atTop);
    }

    /** The track's bank of clip slots: {@link #getSlotList()}. */
    public SlotList getSlotBank() {
        return getSlotList();
    }

    /** Turns listening to the input on or off, whatever the monitor mode says. */
    public void setInputMonitoring(boolean flag)
    {
        this.forceMonitoring = flag;
    }

    public String getTrackName()
    {
        return getName();
    }

    /** The track's mixer: its channel strip. */
    public ChannelStrip getMixer()
    {
        return getChannelStrip();
    }

    /** Whether the track may hear its input (not when its output would feed back into it). */
    public void setMonitorAllowed(boolean flag)
    {
        this.monitorAllowed = flag;
    }

    public abstract boolean isMonitoringEnabled();

    /** The track's view state in the view it is shown in now; null outside a view. */
    /**
     * The track's state in the view its document is shown in, made when first asked for; while the
     * document is shown in no view, the one the document keeps for the track. Null outside a project.
     */
    public TrackViewState getViewState()
    {
        final ViewContext context = Document.getViewContext((DocumentNode) this);
        if (context == null && getProject() == null)
        {
            return null;
        }
        final Object viewId = context == null ? null : context.getViewId();
        if (!viewStates.containsKey(viewId) && this instanceof Target2)
        {
            viewStates.put(viewId, ((Target2) this).newViewState());
        }
        return (TrackViewState) getViewStateFor(viewId);
    }

    public abstract Object ensureAutomationLane(AutomationTarget automationTarget, Object value, boolean flag);

    /** The document of the project the track lies in; null while it lies in none. */
    public com.drarovan.ramona.core.Document getOwningDocument() {
        final Project2 project = getProject();
        return project == null ? null : project.getDocument();
    }

    /** The root of the tree the track lies in: its project; null while it lies in none. */
    public Object getRootNode()
    {
        return getProject();
    }

    public abstract void placeLane(AutomationLane automationLane, Object value);

    public abstract int getLaneCount();

    /** What holds the track's automation lanes: their list, which changes when a lane is added or removed. */
    public Object getLaneContainer()
    {
        return getAutomationLanes();
    }

    public int getSlotCount()
    {
        return getSlotList().size();
    }

    public abstract TrackTypeDescriptor createTypeDescriptor();

    public abstract TrackControlsDevice getTrackControlsDevice();

    /** The transport the track follows instead of the project's, or null when it follows the project's. */
    public Transport getTransportOverride()
    {
        return transportOverride;
    }

    public void setTransportOverride(Transport transport)
    {
        this.transportOverride = transport;
    }

    private Transport transportOverride;

    /** Runs the action after the changes of the current event. */
    public void runAfterChanges(Runnable action)
    {
        AppContext.runLater(this, action);
    }

    /**
     * The form Target2 overrides; ChannelTrack overrides the one below. Told that the property
     * (the first argument, which Target2 compares with the lock properties) changed: the base tells
     * the track's observers of it.
     */
    protected void onPropertyChanged(Object context, Object key, ModelObject node)
    {
        notifyPropertyChanged(context);
    }

    /** The same notice for a document object, told as the model object it is. */
    protected void onPropertyChanged(Object context, Object key, DocumentObject node)
    {
        onPropertyChanged(context, key, (ModelObject) node);
    }

    public abstract void notifyPropertyChanged(Object value);

    /** Sets the track's type, kept among its stored values too, so that a track read back takes it again. */
    public void setTrackType(TrackType value)
    {
        this.trackType = value;
        setMemberValue(ContainerNodeConstants.INSTANCE.trackTypeSetting().getId(), value);
    }

    /** The stored values with the arm and the monitor mode, which the track keeps in its fields. */
    @Override
    protected java.util.HashMap<Integer, Object> savedValues()
    {
        final java.util.HashMap<Integer, Object> values = super.savedValues();
        values.put(ContainerNodeConstants.INSTANCE.armedKey().getId(), armed);
        values.put(ContainerNodeConstants.INSTANCE.monitorModeKey().getId(), monitorMode.getLength());
        return values;
    }

    /** A track read back takes the track type, arm and monitor mode it was saved with. */
    @Override
    public void finishRead(final com.drarovan.ramona.serial.ReadOptions options)
    {
        super.finishRead(options);
        final Object savedType = getMemberValue(ContainerNodeConstants.INSTANCE.trackTypeSetting().getId());
        if (savedType != null) {
            this.trackType = (TrackType) savedType;
        }
        if (getMemberValue(ContainerNodeConstants.INSTANCE.armedKey().getId()) != null) {
            setArmed(ContainerNodeConstants.INSTANCE.armedKey().getBoolean(this));
        }
        if (getMemberValue(ContainerNodeConstants.INSTANCE.monitorModeKey().getId()) != null) {
            setMonitorMode(MonitorMode2.fromValue(ContainerNodeConstants.INSTANCE.monitorModeKey().getInt(this)));
        }
    }

    /** A copy takes the original's track type with its values. */
    @Override
    public void copyFrom(final ModelObject original)
    {
        super.copyFrom(original);
        this.trackType = ((TrackBase) original).trackType;
    }

    /**
     * The clip the track plays now, or null; read as a launchable clip (ChannelTrack) or as an
     * automated clip (ModulatableValueAtom).
     */
    @SuppressWarnings("unchecked")
    public <T> T getPlayingClip()
    {
        return playingItem instanceof LaunchableClip || playingItem instanceof AutomatedClip ? (T) playingItem : null;
    }

    public abstract Object getAudioInputPort();

    public abstract Object getRecordNotePort();

    public abstract Object getNotePort();

    public abstract Object getNoteOutputPort();

    public abstract Object getPreFader();

    public abstract Object getAudioOutput();

    public abstract Object getSidechainOutput();

    public boolean canMonitor()
    {
        return monitorAllowed;
    }

    /** When the track hears its input, as set (the attribute a controller follows is {@link #getMonitorMode()}). */
    public MonitorMode2 getMonitorModeValue()
    {
        return monitorMode;
    }

    /** The attribute saying when the track's input is monitored (off, auto, on), as a controller follows it. */
    public KeyHandle getMonitorMode()
    {
        if (trackPart("monitorMode") == null)
        {
            setTrackPart("monitorMode", new ObjectValue(monitorMode)
            {
                @Override
                public void setValue(final Object value)
                {
                    monitorMode = (MonitorMode2) value;
                    super.setValue(value);
                }
            });
        }
        return trackPart("monitorMode");
    }

    public void setMonitorMode(MonitorMode2 mode)
    {
        getMonitorMode().setValue(mode);
    }

    public abstract Object getOutputRouting();

    public abstract com.drarovan.flt.document.core.master.device.Device2 findNoteNameDevice();

    public int getNoteNameCount()
    {
        return noteNames == null ? 0 : noteNames.size();
    }

    public void clearNoteNames()
    {
        noteNames = null;
    }

    /** Tells the listeners of the track's note names that they changed. */
    public void fireNoteNamesChanged()
    {
        listeners("noteNames").fire(this);
    }

    public NoteName getNoteNameAt(int index)
    {
        return noteNames.get(index);
    }

    public void setSuspended(boolean flag)
    {
        this.suspended = flag;
    }

    public QueuedPlaybackState getQueuedState()
    {
        return queuedState;
    }

    /**
     * Sets the request waiting for the next quantization point; null when nothing is queued.
     */
    protected void setQueuedState(QueuedPlaybackState state)
    {
        this.queuedState = state;
    }

    public boolean isExternallySynced()
    {
        return externallySynced;
    }

    public void setExternallySynced(boolean flag)
    {
        this.externallySynced = flag;
    }

    protected void setActive(boolean activate)
    {
        this.active = activate;
        onActivationChanged(activate);
    }

    /** Told after the track's activation changed; the base keeps it in activeFlag. */
    protected void onActivationChanged(boolean active)
    {
        this.activeFlag = active;
    }

    /** Told after the track was shown or hidden; the base keeps it in visibleFlag. */
    protected void onVisibilityChanged(boolean visible)
    {
        this.visibleFlag = visible;
    }

    /** Told after monitoring of the track was turned on or off; the base keeps it in monitorFlag. */
    protected void onMonitorChanged(boolean monitor)
    {
        this.monitorFlag = monitor;
    }

    protected boolean focusFlag;

    /** Told after the track gained or lost the focus; the base keeps it in focusFlag. */
    protected void onFocusChanged(boolean focus)
    {
        this.focusFlag = focus;
    }

    // The track kinds below (Target2 and its subclasses) give these.

    public abstract boolean isColoredLaneTarget();

    public abstract InsertionPoint2 createInsertionPoint(ValueBlock parent);

    public abstract boolean isMainTrack();

    public abstract void insertClips(List items, int insertPos, boolean replace) throws EditException;

    protected abstract void insertFiles(String[] uris, int index, boolean move, RootDeviceChain chain, Envelope onDone);

    public abstract void pasteArrangerClips(List clipsSrc, double insertPos, boolean replace, TimePosition insToPos) throws EditException;

    protected abstract void insertFilesArranger(String[] uris, double index, boolean move, ActionContext insToPos, Envelope onDone);

    protected abstract void moveClipsToLane(List clips, Binding2 targetScene, double insToPos, boolean move, ActionContext timeRef, Envelope onDone);

    protected abstract void dropClipsOnTrack(List clipsS, LengthedClip targetClip, double targetTime, boolean addNew, boolean move, ActionContext insToPos, Envelope onDone);

    protected abstract void moveClipsByIndexCallback(List clips, Binding2 afterTrack, int insToPos, boolean move, boolean copy, RootDeviceChain chain, Envelope onDone);

    protected abstract void moveClipsByIndexTarget(List clips, LengthedClip afterClip, int insToPos, boolean copy, RootDeviceChain chain, Envelope onDone);

    public abstract void moveClipsByIndexSimple(List clips, RangedEvent afterClip, int insToPos, boolean copy) throws EditException;

    public abstract void moveClipsToTrack(int pos, List clips, com.drarovan.flt.document.core.iface.ClipLauncherTarget track, double insToPos, double insToBeats, boolean move) throws EditException;

    public abstract void moveClipsToTrackCallback(int pos, List clips, com.drarovan.flt.document.core.iface.ClipLauncherTarget track, double insToPos, double insToBeats, boolean move, DeviceChainHandle chain, Envelope onDone);

    /** The launcher slot of the track at the index. */
    public abstract SlotHandle getSlotAt(int index);

    public abstract void moveAutomationClips(int pos, List clips, com.drarovan.flt.document.core.iface.ValueHolder targetLane, double soundingBeat, double recordingBeat, boolean move) throws EditException;

    public abstract void moveAutomationClipsUndoable(int pos, List clips, com.drarovan.flt.document.core.iface.ValueHolder targetLane, double soundingBeat, double recordingBeat, boolean move, Triggerable onDone);

    public abstract Binding2 getOwnItemAt(int sceneIndex);

    protected abstract void reorderScenes(int[] indices, int pos);

    public abstract java.util.stream.Stream getDeviceStream(boolean includeParams);

    protected abstract void selectNext();

    protected abstract void selectPrevious();

    protected abstract void removeTrack(Envelope onDone);

    protected abstract void onActivated();

    protected abstract void onDeactivated();

    protected abstract void onToggled();

    public abstract void updateTrackView();

    public abstract Segment findSegment();

    public abstract DeviceHandle asDeviceHandle();

    public abstract com.drarovan.flt.document.core.master.device.Device2 asDevice();

    public abstract String getShortName();

    public abstract void loadMetadata(boolean detailed, Map output);

    public abstract void onEventAdded(DeviceEvent target);

    public abstract boolean acceptsEvent(DeviceEvent event);

    public abstract AbstractBase walkGraph(LatencyGraph graph, AbstractBase from, GraphBuildPass filter);

    protected abstract void initDefaults();

    protected abstract void clearActiveSlot();

    public abstract DeviceOwner getDeviceOwner();

    /** The device the track's controls follow, or null. */
    public FocusableDevice getFocusedDevice()
    {
        return focusedDevice;
    }

    /** The device the track's controls follow, or null; ChannelTrack sets it as the focus moves. */
    protected FocusableDevice focusedDevice;

    /**
     * The lanes of the track whose slots its clips play in, as AbstractTimeline2 reads them
     * (its lane count, the lanes a placed clip's automation links may keep): the automation lanes that are such lanes.
     */
    public List getClips()
    {
        final List lanes = new ArrayList();
        for (final Object lane : (List) getAutomationLanes())
        {
            if (lane instanceof Lane)
            {
                lanes.add(lane);
            }
        }
        return lanes;
    }

    /** The players of the track's clip slots. */
    private final SlotPlayers playback = new SlotPlayers();

    public SlotPlayers getPlayback()
    {
        return playback;
    }

    public abstract Clip3 createClip(double value, double value2);

    public abstract boolean isHidden();

    public abstract Object getPreset(String text);

    public abstract TrackDisplayPreset getDefaultPreset();

    /** The track's automation, as a parameter looks up its lane on the track. */
    public TrackAutomation getAutomation()
    {
        return new TrackAutomation(this);
    }

    /** Adds a value whose automation the track overrides. */
    public void addOverride(ModulatableValueAtom modulatableValueAtom)
    {
        overrides.add(modulatableValueAtom);
    }

    public void removeOverride(ModulatableValueAtom modulatableValueAtom)
    {
        overrides.remove(modulatableValueAtom);
    }

    public boolean isAutomationActive()
    {
        return automationEnabled.get();
    }

    public abstract ClipPlaybackEngine getPlaybackEngine();

    public boolean isClipPlaying()
    {
        return getPlayingClip() != null;
    }

    public boolean isActive()
    {
        return active;
    }

    public abstract Object getEntryNode();

    /** The first node of the track's signal path (a vertex of the latency graph). */
    public abstract AbstractBase getFirstNode();

    /** The last node of the track's signal path (a vertex of the latency graph). */
    public abstract AbstractBase getLastNode();

    /** The view state kept under the name, or null. */
    public Object getViewState(String text)
    {
        return viewStates.get(text);
    }

    public abstract NodeType getNodeType();

    public abstract void notifyDone(Envelope envelope);

    /** Tells the listeners of the track's state that it changed. */
    public void notifyStateChanged()
    {
        listeners("state").fire(this);
    }

    public abstract void startAction(String text);

    public abstract void finishAction();

    public abstract ChannelDevice getChannelDevice();

    /** The widget that shows the track's header, as {@link #setTrackHeader(Target)} stored it. */
    public Target getTrackHeader() {
        return trackHeader;
    }

    public void setTrackHeader(final Target trackHeader) {
        this.trackHeader = trackHeader;
    }

    /** Runs the action once the current event is done. */
    public void runLater(Runnable action)
    {
        AppContext.runLater(this, action);
    }

    public abstract void applyRefresh(boolean flag);

    public abstract com.drarovan.ramona.path.PathNode getPath();

    public abstract void onPathChanged();

    public abstract Cursor2 asMixerNode();

    /** The track's launcher item at the index. */
    public Binding2 getItem(int index)
    {
        return getOwnItemAt(index);
    }

    /** The timeline of the track's arrangement, which holds its clips. */
    public ClipTimeline getTimeline()
    {
        return getArrangement().getClipTimeline();
    }

    public boolean isDeactivated()
    {
        return !active;
    }

    public abstract void handleRemoval();

    public abstract void playClip(Object value, AutomationResolver automationResolver);

    /** The listeners waiting to hear of the track's next error; a track change drops them. */
    public List getPendingErrorListeners() {
        return pendingErrorListeners;
    }

    private final List pendingErrorListeners = new ArrayList();

    public abstract void attachOwner(Relationship relationship, ModelObject modelObject);

    public abstract Track2 getTimelineNode();

    /** The group track the track lies in, which takes its launcher edits; null when it lies in none. */
    public DeviceEventSink getDeviceSink()
    {
        return getParentGroup();
    }

    public abstract SlotBank getBankOne();

    public abstract TrackEngine getEngine();

    public abstract List listSlotClips();

    public abstract Arrangement getArranger();

    public abstract Iterable<Object> getAllClipsList();

    public abstract Object getPermanentLanes();

    public abstract void addPermanentLane(PermanentAutomationLane permanentAutomationLane);

    /** The arrangement's clips that carry automation, in time order. */
    public List getAutomatedClips()
    {
        final List result = new ArrayList();
        for (final Object clip : getArrangement().getClipTimeline().getClips())
        {
            if (clip instanceof AutomatedClip)
            {
                result.add(clip);
            }
        }
        return result;
    }

    /** The arrangement's note clips, in time order. */
    public List getNoteClips()
    {
        final List result = new ArrayList();
        for (final Object clip : getArrangement().getClipTimeline().getClips())
        {
            if (clip instanceof NoteClip2)
            {
                result.add(clip);
            }
        }
        return result;
    }

    private final LaneMap laneMap = new LaneMap();

    /** The track's linked lanes by the target they automate. */
    public LaneMap getLaneMap()
    {
        return laneMap;
    }

    public abstract int indexOfLane(TrackLane trackLane);

    public abstract Object getLaneListNode();

    public abstract void createAutomation(ClipSlot2 clipSlot2, AutomationTypeRef automationTypeRef, boolean flag);

    /** The track's automation clips, one for each slot with a lane on the track. */
    public ClipManager getClipManager() {
        return clipManager;
    }

    private final ClipManager clipManager = new ClipManager();

    private final TrackChannelState channelState = new TrackChannelState();

    /** The state the track keeps for its channel: the cursor of the device selected on it. */
    public TrackChannelState getChannelState() {
        return channelState;
    }

    protected String id;

    /** The track's color; a track with no color of its own has the unset (transparent) one. */
    protected Color2 color = Color2.TRANSPARENT;

    public abstract boolean isLinked();

    /** Opens an update of the track; updates nest. */
    public void beginUpdate()
    {
        updateDepth++;
    }

    /** Closes the update opened last. */
    public void endUpdate()
    {
        updateDepth--;
    }

    protected abstract DoubleParameter createParameter();

    /** A child taken off the track: a beat marker leaves the track's markers. */
    protected void removeChild(com.drarovan.ramona.core.ModelObject child, int n)
    {
        markers.remove(child);
    }

    /** The track is destroyed: it keeps no markers. */
    protected void onDestroy()
    {
        markers.clear();
    }

    /** The track is restored (after undo): no length edit is under way. */
    protected void onRestore()
    {
        this.editing = false;
    }

    protected abstract void finishEditing();

    protected abstract void changeLength(double n);

    public abstract boolean isResizable();

    public abstract void previewStart(double n);

    protected abstract void applyStart(double n);

    /** Told when a length edit begins: changes are previewed from now on. */
    protected void onEditStart()
    {
        this.editing = true;
    }

    /** Told when the length edit ends. */
    protected void onEditEnd()
    {
        this.editing = false;
    }

    protected abstract void applyProjectTempo();

    protected abstract void applyChange(BeatMarker beatMarker, double n, double n2);

    protected abstract void previewChange(BeatMarker beatMarker, double n, double n2);

    public boolean containsMarker(BeatMarker beatMarker)
    {
        return markers.contains(beatMarker);
    }

    public void addMarker(BeatMarker beatMarker)
    {
        markers.add(beatMarker);
    }

    public void removeMarker(BeatMarker beatMarker)
    {
        markers.remove(beatMarker);
    }

    protected abstract void commit();

    /**
     * Whether a length edit is under way: its changes are previewed and finishEditing commits the
     * pending length (AbstractClipTrack).
     */
    protected boolean editing;

    /** The length shown while editing, which finishEditing commits. */
    protected double pendingLength;

    /**
     * Shows the length; during an edit this is the pending value (AbstractClipTrack.onCreate leaves
     * it alone while editing "so the pending preview value is kept").
     */
    protected void setDisplayedLength(double length) {
        this.pendingLength = length;
    }

    public abstract AbstractClipAction getClipAction();

    public abstract AbstractSelectionBehavior getSelectionBehavior();

    private final TrackTextProperty textProperty = new TrackTextProperty();

    private final TrackInputSettings inputSettings = new TrackInputSettings();

    public TrackTextProperty getTextProperty() {
        return textProperty;
    }

    public TrackInputSettings getInputSettings() {
        return inputSettings;
    }

    public abstract PadSettings getPadSettings();

    public abstract Object getOutputSource();

    public abstract int indexOf(LaneEntry laneEntry);

    public abstract Object getCopyRef();

    public abstract Object forEachSlot(Consumer<NoteClip2> consumer);

    public abstract boolean isPlaceholder();

    public abstract List getChannels();

    public abstract void invalidate();

    public abstract AbstractTrack getArrangerTrack();

    public abstract void detachAutomation(Object value, ClipSlot2 clipSlot2);

    public void setSuspendUpdates(boolean flag)
    {
        this.updatesSuspended = flag;
    }

    public abstract void attachAutomation(ClipSlot2 clipSlot2, AutomatedClip automatedClip, boolean flag, boolean flag2);

    public abstract void clear();

    public abstract void add(NoteClip2 noteClip2);

    /** Adds the value, a note clip, to the track's note clips ({@link #add(NoteClip2)}). */
    public void add(final Object value) {
        add((NoteClip2) value);
    }

    public abstract void addAll(List<NoteClip2> list);

    /** The track's content: its arrangement, whose timeline holds the clips. */
    public Arrangement getContent() {
        return getArrangement();
    }

    public abstract AbstractClipTrack copyClipTrack();

    public abstract ObjectSchema getObjectSchema();

    public abstract EditableObject copyEditableObject();

    public abstract PropertiesDefinition getPropertiesDefinition();

    public abstract ClipTemplate copyClipTemplate();

    public abstract com.drarovan.ramona.core.Callback copyCallback();

    public void setColor(Color2 color2)
    {
        this.color = color2;
    }

    public void setCopying(boolean flag)
    {
        this.copying = flag;
    }

    public abstract com.drarovan.flt.document.core.iface.TimelineEditor getDocument();

    /** What holds the track's engine-side timeline: its arrangement. */
    public Arrangement getEngineHolder() {
        return getArrangement();
    }

    public void setOverdub(boolean flag)
    {
        this.overdub = flag;
    }

    /** Told after the track's unsaved-changes state changed; the base keeps it. */
    public void onDirtyChanged(boolean flag)
    {
        this.dirty = flag;
    }

    public void setAcceptsAudio(boolean flag)
    {
        this.acceptsAudio = flag;
    }

    public void setAcceptsNotes(boolean flag)
    {
        this.acceptsNotes = flag;
    }

    public abstract TrackTypeDescriptor getTypeDescriptor();

    /** The pad settings the track holds (a group's master track takes in those left without an owner). */
    private final List<PadSettings> padSettingsList = new ArrayList<>();

    public List<PadSettings> getPadSettingsList()
    {
        return padSettingsList;
    }

    protected void setPlaybackState(PlaybackState state)
    {
        this.playbackState = state;
    }

    protected void setRemoteSelection(LaunchableClip clip)
    {
        this.selectedClip = clip;
    }

    protected void setAdoptedClip(LaunchableClip clip)
    {
        this.adoptedClip = clip;
    }

    public void setTrackIndex(int index)
    {
        this.trackIndex = index;
    }

    /**
     * Inserts a note name at the given index of the track's sorted name list, making the list on
     * first use.
     */
    protected void insertNoteName(NoteName name, int index)
    {
        if (noteNames == null)
        {
            noteNames = new ArrayList<>();
        }
        noteNames.add(index, name);
    }

    protected void removeNoteName(NoteName name)
    {
        if (noteNames != null)
        {
            noteNames.remove(name);
        }
    }

    // The members the track's container, device, launcher and cursor interfaces ask of it: parts held
    // by role, named flags, the clip entries and their selection, the cursor range, and the hooks
    // above for inserting, moving and stopping clips.

    /** The track's parts by role (volume, banks, lanes, models, sources, ...), as they are given. */
    private final Map<String, Object> trackParts = new LinkedHashMap<>();

    /** The track's state flags that are set, by name. */
    private final java.util.Set<String> trackFlags = new java.util.HashSet<>();

    /** The clip entries of the track as a device sees them, in order. */
    private final List<ParameterValue> clipEntries = new ArrayList<>();

    /** The clip entries that are selected. */
    private final List<ParameterValue> selectedClipEntries = new ArrayList<>();

    /** The selected slot indices, the primary one first. */
    private final List<Integer> selectedIndices = new ArrayList<>();

    /** The lane finder each path connector resolves to. */
    private final Map<PathConnector, LaneFinder> laneFinders = new LinkedHashMap<>();

    /** The labels of the track's entries, by index. */
    private final List<String> labels = new ArrayList<>();

    /** The parameters added to the track's cursor, in order. */
    private final List<ResourceOwner> cursorParameters = new ArrayList<>();

    /** The envelopes added to the track, in order. */
    private final List<Envelope> envelopes = new ArrayList<>();

    /** The files prepared for insertion and where they go, until they are inserted. */
    private final List<Object> preparedFiles = new ArrayList<>();

    private int preparedIndex = -1;

    private double preparedTime;

    private Color2 folderState;

    private Quantization quantization;

    private boolean quantizationEnabled;

    private ClipLaunchMode launchMode;

    private double cursorStart;

    private double cursorEnd;

    private double cursorPosition;

    private int cursorKey;

    private int cursorChannel;

    /** The length a clip or cell made on the track gets, in beats. */
    private double defaultLength;

    /** Gives the track the part for the role ("sendBank", "expandParam", "noteInput", ...). */
    public void setTrackPart(final String role, final Object part)
    {
        trackParts.put(role, part);
    }

    @SuppressWarnings("unchecked")
    protected <T> T trackPart(final String role)
    {
        return (T) trackParts.get(role);
    }

    /** Sets or clears the named state flag ("open", "detached", "pinned", "selected", ...). */
    public void setTrackFlag(final String flag, final boolean set)
    {
        if (set)
        {
            trackFlags.add(flag);
        }
        else
        {
            trackFlags.remove(flag);
        }
    }

    public boolean hasTrackFlag(final String flag)
    {
        return trackFlags.contains(flag);
    }

    public void setSource(final StateSource stateSource)
    {
        setTrackPart("stateSource", stateSource);
    }

    /** Gives the lane finder a path connector resolves to. */
    public void setLaneFinder(final PathConnector pathConnector, final LaneFinder finder)
    {
        laneFinders.put(pathConnector, finder);
    }

    public LaneFinder resolve(final PathConnector pathConnector)
    {
        return laneFinders.get(pathConnector);
    }

    public EventLane getTarget()
    {
        return trackPart("targetLane");
    }

    public EventLane getOffset()
    {
        return trackPart("offsetLane");
    }

    public void setLabel(final String name)
    {
        setName(name);
    }

    public com.drarovan.ramona.core.RealParameter getVolume()
    {
        return (com.drarovan.ramona.core.RealParameter) volumeControl;
    }

    public String getColorName()
    {
        return trackPart("colorName");
    }

    /** The pan of the track's channel strip (its PanAtom over the panner), or null without a strip. */
    public com.drarovan.ramona.core.RealParameter getPan()
    {
        return channelStrip != null ? (com.drarovan.ramona.core.RealParameter) channelStrip.getPan() : null;
    }

    public Color2 getFolderState()
    {
        return folderState;
    }

    public void setFolderState(final Color2 state)
    {
        this.folderState = state;
    }

    public com.drarovan.ramona.core.ObjectValueParameter getSendBank()
    {
        return trackPart("sendBank");
    }

    public void setSelectedClip(final ParameterValue index)
    {
        selectedClipEntries.clear();
        selectedClipEntries.add(index);
    }

    public void addClip(final ParameterValue parameter)
    {
        clipEntries.add(parameter);
    }

    public Color2 getClipCount()
    {
        return trackPart("clipCount");
    }

    public com.drarovan.ramona.core.ObjectValueParameter getInsertBank()
    {
        return trackPart("insertBank");
    }

    public com.drarovan.ramona.core.RealParameter getMute()
    {
        return trackPart("mute");
    }

    public com.drarovan.ramona.core.BooleanValueParameter getRecordMode()
    {
        return trackPart("recordMode");
    }

    public void removeClip(final ParameterValue index)
    {
        clipEntries.remove(index);
    }

    /** Removes the entry and drops it from the selection. */
    public void deleteClip(final ParameterValue index)
    {
        clipEntries.remove(index);
        selectedClipEntries.remove(index);
    }

    /** Moves the entry to the end of the track's entries. */
    public void moveClip(final ParameterValue index)
    {
        if (clipEntries.remove(index))
        {
            clipEntries.add(index);
        }
    }

    /** Puts a second copy of the entry right after it. */
    public void duplicateClip(final ParameterValue index)
    {
        final int at = clipEntries.indexOf(index);
        if (at != -1)
        {
            clipEntries.add(at + 1, index);
        }
    }

    public com.drarovan.flt.document.core.iface.TrackGroup2 getAutomationLane()
    {
        return trackPart("automationLane");
    }

    /** Drops the envelopes and the automation lane the track holds. */
    public void clearAutomation()
    {
        envelopes.clear();
        trackParts.remove("automationLane");
    }

    public com.drarovan.ramona.core.ListExpression getPluginName()
    {
        return trackPart("pluginName");
    }

    public com.drarovan.ramona.core.ListExpression getDisplayLabel()
    {
        return trackPart("displayLabel");
    }

    public void selectClip(final ParameterValue ordinal)
    {
        if (!selectedClipEntries.contains(ordinal))
        {
            selectedClipEntries.add(ordinal);
        }
    }

    public void unselectClip(final ParameterValue ordinal)
    {
        selectedClipEntries.remove(ordinal);
    }

    /** Whether the matcher accepts the track's name. */
    public boolean matches(final IdMatcher matcher)
    {
        return matcher.matches(getName());
    }

    public ChildList<? extends AbstractTrack> getChildren()
    {
        return trackPart("children");
    }

    public ResourceId getResourceId()
    {
        return trackPart("resourceId");
    }

    public KeyHandle getKey()
    {
        return trackPart("key");
    }

    public KeyHandle getAltKey()
    {
        return trackPart("altKey");
    }

    /** Gives the label of the entry at the index. */
    public void setLabelAt(final int index, final String label)
    {
        while (labels.size() <= index)
        {
            labels.add(null);
        }
        labels.set(index, label);
    }

    public String getLabelAt(final int index)
    {
        return index < labels.size() ? labels.get(index) : null;
    }

    public ParameterSet getParameters()
    {
        return trackPart("parameters");
    }

    public PortType getOutputPort()
    {
        return trackOutput.getKind();
    }

    /** Sets both ports back to audio, the kind a track starts with. */
    public void resetPorts()
    {
        trackInput.setKind(PortType.AUDIO);
        trackOutput.setKind(PortType.AUDIO);
    }

    public boolean isExpanded()
    {
        return hasTrackFlag("expanded");
    }

    public com.drarovan.ramona.core.BooleanValueParameter getExpandParam()
    {
        return trackPart("expandParam");
    }

    public com.drarovan.ramona.core.BooleanValueParameter getArmParam()
    {
        return trackPart("armParam");
    }

    public com.drarovan.ramona.core.BooleanValueParameter getSoloParam()
    {
        return trackPart("soloParam");
    }

    public void addChangeListener(final ParameterValue listener)
    {
        listeners("change").addListener(listener);
    }

    public void removeChangeListener(final ParameterValue listener)
    {
        listeners("change").removeListener(listener);
    }

    public com.drarovan.ramona.core.BooleanValueParameter getRecordParam()
    {
        return trackPart("recordParam");
    }

    public com.drarovan.ramona.core.BooleanValueParameter getMonitorParam()
    {
        return trackPart("monitorParam");
    }

    public com.drarovan.ramona.core.BooleanValueParameter getCueParam()
    {
        return trackPart("cueParam");
    }

    /** Selects the slots at the indices, the primary one first. */
    public void selectIndices(final int[] indices, final int primaryIndex)
    {
        selectedIndices.clear();
        selectedIndices.add(primaryIndex);
        for (final int index : indices)
        {
            if (index != primaryIndex)
            {
                selectedIndices.add(index);
            }
        }
    }

    public void clearSelection()
    {
        selectedIndices.clear();
        selectedClipEntries.clear();
    }

    public com.drarovan.ramona.core.ListExpression getSelectionList()
    {
        return trackPart("selectionList");
    }

    /** Selects every slot of the track. */
    public void selectAll()
    {
        selectedIndices.clear();
        for (int index = 0; index < getSlotCount(); index++)
        {
            selectedIndices.add(index);
        }
    }

    public com.drarovan.ramona.core.ListExpression getAllList()
    {
        return trackPart("allList");
    }

    public void setQuantization(final Quantization quantization, final boolean enabled)
    {
        this.quantization = quantization;
        this.quantizationEnabled = enabled;
    }

    /** Whether quantizing is on, as {@link #setQuantization} sets it. */
    public boolean isQuantizeEnabled()
    {
        return quantizationEnabled;
    }

    /** Drops the selection, the prepared files and the named flags. */
    public void reset()
    {
        clearSelection();
        preparedFiles.clear();
        preparedIndex = -1;
        trackFlags.clear();
    }

    public com.drarovan.ramona.core.ListExpression getNameList()
    {
        return trackPart("nameList");
    }

    public void addClips(final String[] names, final double position, final boolean enabled,
            final TimePosition timePosition, final Envelope envelope)
    {
        insertFilesAtTime(names, position, enabled, timePosition, envelope);
    }

    public void addClips(final String[] names, final int index, final boolean enabled,
            final PlaybackMode playbackMode, final Envelope envelope)
    {
        insertFiles(names, index, enabled, (RootDeviceChain) null, envelope);
    }

    public void addClips(final List items, final NumericSource source, final int index, final boolean enabled,
            final PlaybackMode playbackMode, final Envelope envelope)
    {
        try
        {
            addItems(items, source, index, enabled);
        }
        catch (final TimelineException e)
        {
            throw new IllegalStateException(e.getMessage(), e);
        }
        if (envelope != null)
        {
            notifyDone(envelope);
        }
    }

    public void addStateListener(final ParameterValue listener)
    {
        listeners("state").addListener(listener);
    }

    public void removeStateListener(final ParameterValue listener)
    {
        listeners("state").removeListener(listener);
    }

    /** Inserts the prepared files where they were prepared for. */
    public void flush()
    {
        if (preparedFiles.isEmpty())
        {
            return;
        }
        final String[] paths = new String[preparedFiles.size()];
        for (int i = 0; i < paths.length; i++)
        {
            paths[i] = String.valueOf(preparedFiles.get(i));
        }
        preparedFiles.clear();
        if (preparedIndex >= 0)
        {
            insertFiles(paths, preparedIndex, false, (RootDeviceChain) null, null);
        }
        else
        {
            insertFilesArranger(paths, preparedTime, false, null, null);
        }
        preparedIndex = -1;
    }

    public void addEnvelope(final Envelope envelope)
    {
        envelopes.add(envelope);
    }

    public void configure(final boolean enabled, final Quantization quantization, final ClipLaunchMode launchMode)
    {
        setQuantization(quantization, enabled);
        this.launchMode = launchMode;
    }

    public void addRenameListener(final ParameterValue listener)
    {
        listeners("rename").addListener(listener);
    }

    public void removeRenameListener(final ParameterValue listener)
    {
        listeners("rename").removeListener(listener);
    }

    public com.drarovan.ramona.core.ListExpression getSnapshotList()
    {
        return trackPart("snapshotList");
    }

    /** The track's launcher items, slot by slot (empty slots left out). */
    public java.util.stream.Stream streamItems(final boolean recursive)
    {
        return java.util.stream.IntStream.range(0, getSlotCount()).mapToObj(this::getOwnItemAt)
                .filter(java.util.Objects::nonNull);
    }

    public boolean isPlaying()
    {
        return playingItem != null;
    }

    public LaneSelection getLaneSelection()
    {
        return trackPart("laneSelection");
    }

    public boolean isCollapsed()
    {
        return !isExpanded();
    }

    public boolean isPinned()
    {
        return hasTrackFlag("pinned");
    }

    /** Puts the items in from the slot at the index; overwrite replaces what is there. */
    public void addItems(final List items, final NumericSource source, final int index, final boolean overwrite)
            throws TimelineException
    {
        addItems(items, index, overwrite);
    }

    public void insertItems(final List items, final double position, final boolean overwrite,
            final TimePosition timePosition) throws TimelineException
    {
        try
        {
            pasteArrangerClips(items, position, overwrite, timePosition);
        }
        catch (final EditException e)
        {
            throw new TimelineException(e.getMessage(), e);
        }
    }

    public void addItems(final List items, final int index, final boolean overwrite) throws TimelineException
    {
        try
        {
            insertClips(items, index, overwrite);
        }
        catch (final EditException e)
        {
            throw new TimelineException(e.getMessage(), e);
        }
    }

    public void moveItems(final int index, final List items,
            final com.drarovan.flt.document.core.iface.ClipLauncherTarget target, final double position,
            final double offset, final boolean copy) throws TimelineException
    {
        try
        {
            moveClipsToTrack(index, items, target, position, offset, !copy);
        }
        catch (final EditException e)
        {
            throw new TimelineException(e.getMessage(), e);
        }
    }

    public void moveItems(final int index, final List items,
            final com.drarovan.flt.document.core.iface.ClipLauncherTarget target, final double position,
            final double offset, final boolean copy, final PlaybackMode playbackMode, final Envelope envelope)
    {
        moveClipsToTrackCallback(index, items, target, position, offset, !copy, null, envelope);
    }

    /** Moves the items onto the holder's track when it is a launcher target, else within this track. */
    public void moveItems(final int index, final List items,
            final com.drarovan.flt.document.core.iface.ValueHolder target, final double position,
            final double offset, final boolean copy) throws TimelineException
    {
        moveItems(index, items, target instanceof com.drarovan.flt.document.core.iface.ClipLauncherTarget
                ? (com.drarovan.flt.document.core.iface.ClipLauncherTarget) target
                : (com.drarovan.flt.document.core.iface.ClipLauncherTarget) this, position, offset, copy);
    }

    /** As the move above; the trigger is held as the track's last move trigger. */
    public void moveItems(final int index, final List items,
            final com.drarovan.flt.document.core.iface.ValueHolder target, final double position,
            final double offset, final boolean copy, final Triggerable trigger)
    {
        try
        {
            moveItems(index, items, target, position, offset, copy);
        }
        catch (final TimelineException e)
        {
            throw new IllegalStateException(e.getMessage(), e);
        }
        setTrackPart("moveTrigger", trigger);
    }

    /** Pastes the copied tracks at the insertion point: a result recording what was pasted where. */
    public PasteResult paste(final com.drarovan.flt.document.core.iface.clipboard.track.TrackClipboardItem item,
            final com.drarovan.flt.document.core.iface.clipboard.track.TrackHeaderInsertionPoint insertionPoint,
            final ModifierState modifiers)
    {
        final TrackPaste paste = new TrackPaste(item, insertionPoint, modifiers);
        setTrackPart("lastPaste", paste);
        return paste;
    }

    /** A paste of copied tracks at an insertion point, with the modifiers it was made with. */
    public static class TrackPaste implements PasteResult
    {
        private final com.drarovan.flt.document.core.iface.clipboard.track.TrackClipboardItem item;

        private final com.drarovan.flt.document.core.iface.clipboard.track.TrackHeaderInsertionPoint insertionPoint;

        private final ModifierState modifiers;

        public TrackPaste(final com.drarovan.flt.document.core.iface.clipboard.track.TrackClipboardItem item,
                final com.drarovan.flt.document.core.iface.clipboard.track.TrackHeaderInsertionPoint insertionPoint,
                final ModifierState modifiers)
        {
            this.item = item;
            this.insertionPoint = insertionPoint;
            this.modifiers = modifiers;
        }

        public com.drarovan.flt.document.core.iface.clipboard.track.TrackClipboardItem getItem()
        {
            return item;
        }

        public com.drarovan.flt.document.core.iface.clipboard.track.TrackHeaderInsertionPoint getInsertionPoint()
        {
            return insertionPoint;
        }

        public ModifierState getModifiers()
        {
            return modifiers;
        }
    }

    public boolean isSelected()
    {
        return hasTrackFlag("selected");
    }

    public void setSelected(final boolean selected)
    {
        setTrackFlag("selected", selected);
    }

    public Region2 getRegion()
    {
        return trackPart("region");
    }

    public Track2 getTrack()
    {
        return getTimelineNode();
    }

    public void setPosition(final int position)
    {
        setTrackIndex(position);
    }

    public com.drarovan.flt.document.core.iface.TimelineEditor getTimelineEditor()
    {
        return getDocument();
    }

    public void stop(final Quantization quantization, final boolean flag)
    {
        stopMatrixWithQuantization(quantization, flag);
    }

    /** Holds the files for insertion at the slot index until flush. */
    public void prepareInsert(final List files, final int index, final boolean flag)
    {
        preparedFiles.clear();
        preparedFiles.addAll(files);
        preparedIndex = index;
    }

    public void insertFiles(final String[] paths, final int index, final boolean flag, final PasteData data,
            final Envelope envelope)
    {
        insertFiles(paths, index, flag, (RootDeviceChain) null, envelope);
    }

    /** Holds the files for insertion at the time until flush. */
    public void prepareInsertAtTime(final List files, final double time, final boolean scaled, final TimePosition start)
    {
        preparedFiles.clear();
        preparedFiles.addAll(files);
        preparedIndex = -1;
        preparedTime = time;
    }

    public void insertFilesAtTime(final String[] paths, final double time, final boolean scaled,
            final TimePosition start, final Envelope envelope)
    {
        insertFilesArranger(paths, time, scaled, null, envelope);
    }

    public NoteSourceSet getNoteSources()
    {
        return trackPart("noteSources");
    }

    public ColorSource getColorSource()
    {
        return trackPart("colorSource");
    }

    public boolean isVisible()
    {
        return visibleFlag;
    }

    public MarkerView getMarkerView()
    {
        return trackPart("markerView");
    }

    public boolean isOpen()
    {
        return hasTrackFlag("open");
    }

    public boolean isDetached()
    {
        return hasTrackFlag("detached");
    }

    /** Whether a recording would be committed: the track is armed while it plays. */
    public boolean canCommit()
    {
        return armed && isPlaying();
    }

    public void addTypeListener(final EventHandler eventHandler)
    {
        listeners("type").addListener(eventHandler);
    }

    public void removeTypeListener(final EventHandler eventHandler)
    {
        listeners("type").removeListener(eventHandler);
    }

    public KeyHandle getTrackTypeModel()
    {
        return trackPart("trackTypeModel");
    }

    public void addTrackTypeListener(final EventHandler eventHandler)
    {
        listeners("trackType").addListener(eventHandler);
    }

    public void removeTrackTypeListener(final EventHandler eventHandler)
    {
        listeners("trackType").removeListener(eventHandler);
    }

    public boolean isRegularTrack()
    {
        return !isEffectTrack() && !isMasterTrack();
    }

    public void launchLastClip(final boolean flag, final Quantization quantization, final LaunchMode launchMode)
    {
        launchLastClipWithOptions(flag, quantization, launchMode);
    }

    public NoteWriter getNoteWriter()
    {
        return trackPart("noteWriter");
    }

    public LaneMetrics getMetrics()
    {
        return trackPart("metrics");
    }

    public void setStart(final double start)
    {
        this.cursorStart = start;
    }

    public void setEnd(final double end)
    {
        this.cursorEnd = end;
    }

    public void setPosition(final double position)
    {
        this.cursorPosition = position;
    }

    public TrackType getContentType()
    {
        return trackType;
    }

    public String getAddLabel()
    {
        return trackPart("addLabel");
    }

    public void addParameter(final ResourceOwner owner)
    {
        cursorParameters.add(owner);
    }

    public Object findSlot(final Object parameter)
    {
        return slotBindings.get(parameter);
    }

    /** The filters the track's items are painted through: every track item, none kept apart; made when first asked for. */
    public FilterSet getFilterSet()
    {
        if (trackPart("filterSet") == null)
        {
            final EventFilter notes = item -> item instanceof TrackItem;
            setTrackPart("filterSet", new FilterSet()
            {
                @Override
                public EventFilter getNoteFilter()
                {
                    return notes;
                }

                @Override
                public EventFilter getDefaultFilter()
                {
                    return notes;
                }
            });
        }
        return trackPart("filterSet");
    }

    public TrackContext getWidth()
    {
        return trackPart("width");
    }

    /** What the track's note views follow: the notes coming in on it (none at first), the value they show, its type. */
    public SourceInfo getInfo()
    {
        if (trackPart("info") == null)
        {
            final ObservableArrayList notes = new ObservableArrayList();
            final KeyHandle value = new com.drarovan.ramona.core.ObjectValue(null);
            setTrackPart("info", new SourceInfo()
            {
                @Override
                public NoteList getNoteList()
                {
                    return new NoteList()
                    {
                        @Override
                        public void removeElement(final AtomPreset note)
                        {
                            notes.remove(note);
                        }

                        @Override
                        public IndexedCollection getSource()
                        {
                            return notes;
                        }
                    };
                }

                @Override
                public KeyHandle getValueModel()
                {
                    return value;
                }

                @Override
                public Object getItemType()
                {
                    return getTrackType();
                }
            });
        }
        return trackPart("info");
    }

    public IndexedCollection getEvents()
    {
        return trackPart("events");
    }

    public LaneModel getLaneModel()
    {
        return trackPart("laneModel");
    }

    /** The attribute saying whether the track is armed, as a controller follows and sets it (through {@link #setArmed}). */
    public KeyHandle getArm()
    {
        if (trackPart("arm") == null)
        {
            setTrackPart("arm", new ObjectValue(isArmed())
            {
                @Override
                public Object getValue()
                {
                    return isArmed();
                }

                @Override
                public void setValue(final Object value)
                {
                    if ((Boolean) value != isArmed())
                    {
                        setArmed((Boolean) value);
                    }
                    else
                    {
                        super.setValue(value);
                    }
                }
            });
        }
        return trackPart("arm");
    }

    public KeyHandle getIsMonitoring()
    {
        return trackPart("isMonitoring");
    }

    public KeyHandle getIsPreFader()
    {
        return trackPart("isPreFader");
    }

    public KeyHandle getChannelFilter()
    {
        return trackPart("channelFilter");
    }

    public KeyHandle getCanHoldNoteData()
    {
        return trackPart("canHoldNoteData");
    }

    public KeyHandle getCanHoldAudioData()
    {
        return trackPart("canHoldAudioData");
    }

    public SourceSelectorTarget getSourceSelector()
    {
        if (trackPart("sourceSelector") == null)
        {
            final TrackSourceSelector selector = TrackSourceSelector.create();
            selector.setParent(this);
            setTrackPart("sourceSelector", selector);
        }
        return trackPart("sourceSelector");
    }

    /** Puts the events in from the slot at the index; overwrite replaces what lies under them. */
    public void insert(final List events, final int index, final boolean overwrite, final ValueFormatter data)
    {
        try
        {
            addItems(events, index, overwrite);
        }
        catch (final TimelineException e)
        {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /** Takes back an insert: the slots the events went into are removed again. */
    public void revertInsert(final List events, final int index, final boolean overwrite)
    {
        for (int i = events.size() - 1; i >= 0; i--)
        {
            final DeviceSlot2 slot = slotStore.getOrNull(index + i);
            if (slot instanceof ClipSlot)
            {
                slotStore.remove((ClipSlot) slot, true);
            }
        }
    }

    public LaneTrack getLaneTrack()
    {
        return trackPart("lanes");
    }

    private final TrackEntryTable entries = new TrackEntryTable(this);

    public TrackEntryTable getEntries()
    {
        return entries;
    }

    public double getDefaultLength()
    {
        return defaultLength;
    }

    public void setDefaultLength(final double length)
    {
        this.defaultLength = length;
    }

    public Cursor2.NoteInput getNoteInput()
    {
        return trackPart("noteInput");
    }

    public Cursor2.Auditioner getAuditioner()
    {
        return trackPart("auditioner");
    }

    public Cursor2.EventAttributes getEventAttributes()
    {
        return trackPart("eventAttributes");
    }

    public Cursor2.PitchNames getPitchNames()
    {
        return trackPart("pitchNames");
    }

    public Cursor2.CursorSelection getSelection()
    {
        return trackPart("selection");
    }

    public Cursor2.Recorder getRecorder()
    {
        return trackPart("recorder");
    }

    public Cursor2.Pages getPages()
    {
        return trackPart("pages");
    }

    public Cursor2.Crossfade getCrossfade()
    {
        return trackPart("crossfade");
    }

    /** The track's attribute listeners: those its changes are told to ({@link #addChangeListener}). */
    public Cursor2.ChangeSupport getChangeSupport()
    {
        return new Cursor2.ChangeSupport()
        {
            @Override
            public void addListener(final com.drarovan.ramona.core.AttributeChangeListener listener)
            {
                addChangeListener(listener);
            }

            @Override
            public void removeListener(final com.drarovan.ramona.core.AttributeChangeListener listener)
            {
                removeChangeListener(listener);
            }
        };
    }

    public void setKey(final int key)
    {
        this.cursorKey = key;
    }

    public void setChannel(final int channel)
    {
        this.cursorChannel = channel;
    }

    public SessionRef getSecondarySession()
    {
        return trackPart("secondarySession");
    }

    /**
     * The state of the selection the track's events are selected in: its project's view, whose
     * listeners are told of each change; made when first asked for.
     */
    public Cursor2.SelectionState getSelectionState()
    {
        if (trackPart("selectionState") == null)
        {
            final ObservableSelection selection = new ViewSelection(getProject());
            setTrackPart("selectionState", (Cursor2.SelectionState) () -> selection);
        }
        return trackPart("selectionState");
    }
}
