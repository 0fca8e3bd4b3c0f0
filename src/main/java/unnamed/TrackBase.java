package unnamed;

import com.drarovan.dawproject.Arrangement;
import com.drarovan.extension.api.project.Transport;
import com.drarovan.extension.api.project.parameter.DoubleParameter;
import com.drarovan.flt.app.ActivationState;
import com.drarovan.flt.document.core.iface.ClipLauncherTarget;
import com.drarovan.flt.document.core.iface.ClipSlotOwner;
import com.drarovan.flt.document.core.iface.ScriptObject;
import com.drarovan.flt.document.core.iface.clipboard.track.TrackClipboardContent;
import com.drarovan.flt.document.core.iface.clipboard.track.TrackHeaderInsertionPoint;
import com.drarovan.flt.document.core.master.device.ChannelDevice;
import com.drarovan.flt.document.core.master.device.Device;
import com.drarovan.flt.document.core.master.device.Device2;
import com.drarovan.flt.document.core.master.device.DeviceOwner;
import com.drarovan.flt.document.core.master.device.TrackControlsDevice;
import com.drarovan.flt.prefs.ChangeContext;
import com.drarovan.flt.widget.core.timeline.CollectionAccessor;
import com.drarovan.ramona.core.AffectedObjects;
import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Stream;
import tv.amwa.maj.model.Segment;

public abstract class TrackBase {
    protected String name;

    protected Color2 color;

    protected boolean trackType;

    protected boolean armed;

    protected boolean playingClip;

    protected boolean monitoringEnabled;

    protected int slotCount;

    protected boolean externallySynced;

    protected boolean active;

    protected boolean automationShown;

    protected boolean automationExpanded;

    protected String id;

    protected Object displayName;

    protected boolean playbackState;

    protected boolean autoRecord;

    protected boolean forceMonitoring;

    protected Object audioInputs;

    protected Object sidechainInputs;

    protected Object laneRegistry;

    protected Object trackOutput;

    protected Object trackInput;

    protected Object volumeControl;

    protected Object channelStrip;

    protected Object panControl;

    protected Object automationEnabled;

    protected boolean selectedClip;

    protected boolean wasPlaying;

    protected Object recordInput;

    protected Object midiInputs;

    protected Object clipInputs;

    protected Object modulationInputs;

    protected boolean adoptedClip;

    protected boolean monitorMode;

    protected Object viewStates;

    protected Object slotStore;

    protected boolean noteNames;

    protected boolean suspended;

    protected boolean trackIndex;

    protected Object devicesReady;

    protected boolean lastFocusedDevice;

    protected Object nodeState;

    protected Object slotBindings;

    protected boolean activeFlag;

    protected boolean visibleFlag;

    protected boolean monitorFlag;

    public abstract Object getState();

    public abstract Object getTimelines();

    public String getName()
    {
        return name;
    }

    public Color2 getColor()
    {
        return color;
    }

    public abstract boolean sharesDevicesWith(ChannelTrack channelTrack);

    public abstract boolean findAutomationLane(ClipSlot2 clipSlot2);

    public abstract boolean isLocked();

    public abstract void updateAutomation(ClipSlot2 clipSlot2, AutomatedClip automatedClip, boolean flag, boolean flag2);

    public abstract boolean isFrozen();

    public abstract double updateDisplayName();

    public abstract boolean isConsistent();

    public abstract void initState();

    protected abstract TrackControlsDevice createDeviceChain();

    public abstract SignalType getAudioType();

    public abstract TrackKind getTrackKind();

    public boolean getTrackType()
    {
        return trackType;
    }

    public abstract SignalType getDefaultAudioType();

    public abstract ChannelTrack asChannelTrack();

    public abstract Project2 getProject();

    public abstract String getChannelTypeLabel();

    public abstract void onAttach(Project2 owner);

    public abstract void onSessionUpdated(Project2 project);

    public abstract void resetState();

    public abstract void onRemoved(Project2 owner);

    public abstract void setQueuedItem(PlayableItem playableItem);

    public abstract boolean isNotMasterTrack();

    public abstract boolean canBeSelected();

    public abstract boolean tryArm(boolean arm);

    public abstract boolean beginRecording(boolean flag);

    protected abstract boolean matchesInputs(boolean discoverAllInputs, Set inputs);

    public abstract InputRouting getInputRouting();

    public abstract SendTarget getSendTarget();

    public abstract SendTarget getOutputTarget();

    public abstract ObjectHolder getInputHolder();

    public abstract ObjectHolder getOutputHolder();

    public abstract void setEnabled(boolean enabled);

    public abstract boolean canAccept(DropSource source);

    protected abstract void onNodeChanged(Project2 project, ChangeContext context, DocumentObject node);

    public abstract boolean isTemporary();

    public abstract int getInputConnectionCount();

    protected abstract void onActivate(Project2 owner);

    public abstract GroupKey getGroupKey();

    public abstract boolean isNestedTrack();

    public abstract List getDeviceChain();

    protected abstract void onDeactivate(Project2 owner, boolean isDeleting);

    protected void setName(String value)
    {
        this.name = value;
    }

    protected abstract void applyActivationState(ActivationState value);

    public abstract Arrangement getArrangement();

    protected abstract void setMuted(boolean mute);

    public abstract double setArmed(boolean flag);

    public boolean isArmed()
    {
        return armed;
    }

    protected abstract void setRecording(boolean recording);

    protected abstract void setLauncherAutomationClip(LaunchableClip clip);

    public abstract void refreshAutomationLanes();

    public abstract Object getAutomationLanes();

    public abstract GroupKey getParentGroup();

    public abstract void onCreated();

    public abstract void initializeFrom(DocumentObject node);

    public abstract void postRead(DocumentReader in);

    public abstract void setIdle(boolean flag);

    public abstract void updateTrackIndexOnChange();

    public abstract boolean canLaunch();

    protected abstract void setInputActive(boolean activeInput);

    public abstract boolean isFocused();

    public abstract boolean hasNoAudioClips();

    public abstract boolean hasNoNoteClips();

    public abstract String computeLabel();

    public abstract boolean isTopLevelTrack();

    public abstract boolean isEffectTrack();

    public abstract boolean isCueTrack();

    public abstract boolean isMasterTrack();

    protected abstract void setCue(boolean cue);

    protected abstract void changeTrackType(TrackType newType);

    public abstract boolean acceptsAudio();

    public abstract boolean acceptsNotes();

    public abstract void markChanged();

    protected abstract void onTrackTypeChanged(TrackType newType);

    public abstract Object getLinkedTracks();

    public abstract void layout(SignalGraph graph, int startX, int width);

    public abstract void setColumn(int index);

    public abstract Object getInputPort();

    public abstract Object getPostFader();

    public abstract Object getChannelStrip();

    public abstract Object getSendStrip();

    public abstract boolean isInternalChild(DocumentObject node);

    protected abstract TrackSettings createSettings();

    protected abstract Arrangement createArrangement();

    protected abstract DeviceChain createDeviceList();

    protected abstract NoteOutput createNoteOutput();

    public abstract void resetToIdle();

    public abstract void setPlayingItem(PlayableItem playableItem);

    public abstract void setStopped(boolean flag);

    public abstract void setFollowing(boolean flag);

    public abstract void setReturnQueuedFlag(boolean flag);

    public abstract boolean isLaunchPending();

    public abstract void cancelStop();

    protected abstract void performStop(LaunchCommand command, boolean defaultQuantized);

    protected abstract void setPlaybackState(PlaybackState state);

    protected abstract void setRemoteSelection(LaunchableClip remoteSelection);

    protected abstract void setAdoptedClip(LaunchableClip adoptedSelection);

    public void setPlayingClip(boolean currentSelection)
    {
        this.playingClip = currentSelection;
    }

    public abstract void setReturning(boolean flag);

    protected abstract void clearQueuedState();

    protected abstract void setQueuedClip(LaunchableClip queuedClip);

    protected abstract void setStopQueued(boolean queued);

    protected abstract void setReturnQueued(boolean queued);

    public abstract void enterReturningState();

    public abstract void enterStoppedState();

    public abstract void enterIdleState();

    protected abstract SlotList createSlotList();

    public abstract boolean tryRunLater(Runnable action);

    public abstract ClipSlotOwner getClipSlotOwner();

    public abstract void insertClips(List clips, int insertionIndexForClips, boolean stopPrelaunchSlots);

    public abstract void insertClipsWithContext(List duplicates, int slotIndex, boolean stopPrelaunchSlots, InsertionContext insertion);

    protected abstract void dropClip(Clip3 clip, int slotIndex, boolean insertPeriod, boolean moveClip, DropContext pre);

    public abstract SlotList getSlotList();

    protected abstract ClipLauncherSettings createLauncherSettings();

    protected abstract RecordSettings createRecordSettings();

    protected abstract OutputRouting createOutputRouting();

    protected abstract InputRouting createInputRouting();

    protected abstract GrooveSettings createGrooveSettings();

    public abstract void setInputMonitoring(boolean flag);

    protected abstract AudioInputPort createAudioInputPort();

    public abstract String getTrackName();

    protected abstract NotePort createRecordNotePort();

    protected abstract NotePort createNotePort();

    protected abstract Panner createPanner();

    protected abstract VolumeFader createVolumeFader();

    protected abstract TrackMeter createMeter();

    protected abstract AudioOutputPort createAudioOutputPort();

    protected abstract SendSection createSendSection();

    protected abstract TimelineSettings createTimelineSettings();

    protected abstract ColorSettings createColorSettings();

    public abstract void handleDeviceEvent(DeviceEvent event);

    public abstract boolean isAffectedBy(DeviceEvent event);

    public abstract ScriptObject getMixer();

    public abstract boolean hasAutomationFor(DocumentObject device);

    public abstract void refreshLaneValues();

    protected abstract void setMonitorRequested(boolean requested);

    protected abstract void setRecordEnabled(boolean enabled);

    public abstract Object getAncestor(Class<?> type);

    protected abstract void setAutoMonitoring(boolean enabled);

    public abstract void setMonitorAllowed(boolean flag);

    public boolean isMonitoringEnabled()
    {
        return monitoringEnabled;
    }

    protected abstract void deleteLaneFor(AutomatableParameter parameter);

    public abstract void onTimeSelectionChanged(double time, double duration);

    public abstract void onLoopChanged(double time, double duration);

    public abstract void showAutomation(AutomatableParameter parameter);

    public abstract TrackViewState getViewState();

    public abstract void createLaneForSelection();

    public abstract Object ensureAutomationLane(AutomationTarget automationTarget, Object value, boolean flag);

    protected abstract void insertArrangementPoint(AutomationTarget target, double time, double value, double curve, AutomationWriteContext context);

    protected abstract void recordArrangementPoint(AutomationTarget target, double time, double value, double curve, AutomationWriteContext context);

    protected abstract void insertArrangementPoints(AutomationTarget target, double[] times, double[] values, double[] curves, AutomationWriteContext context);

    public abstract boolean getOwningDocument();

    protected abstract void recordArrangementPoints(AutomationTarget target, double[] times, double[] values, double[] curves, AutomationWriteContext context);

    protected abstract void recordClipPoint(AutomationTarget target, AutomationTimeMode timeMode, LaunchableClip clip, double time, double value, double curve);

    protected abstract void insertClipPoint(AutomationTarget target, AutomationTimeMode timeMode, LaunchableClip clip, double time, double value, double curve, PointEditState editState);

    protected abstract void insertClipPoints(AutomationTarget target, AutomationTimeMode timeMode, LaunchableClip slot, double[] times, double[] values, double[] curves, PointEditState editState);

    protected abstract void recordClipPoints(AutomationTarget target, AutomationTimeMode timeMode, LaunchableClip clip, double[] times, double[] values, double[] curves);

    protected abstract void copyTrackAutomationToClip(LaunchableClip slot, AutomationTarget target);

    public abstract Object getRootNode();

    public abstract boolean hasAutomationLanes();

    protected abstract void shiftClipAutomation(LaunchableClip slot, AutomationTarget target, AutomationTimeMode timeMode, double from, double to);

    protected abstract void removeClipAutomationPoints(LaunchableClip slot, AutomationTarget target, AutomationTimeMode timeMode, double from, double to);

    public abstract void insertLane(AutomationLane lane, int docIndex);

    protected abstract void addAutomationLane(AutomationTarget target, AutomationTimeMode timeMode, boolean atTop);

    public abstract void placeLane(AutomationLane automationLane, Object value);

    public abstract int getLaneCount();

    protected abstract void addMidiAutomationLane(int channel, MidiMessageType type, int number);

    public abstract Object getMidiParameters();

    public abstract Object getLaneContainer();

    public abstract void removeLane(AutomationLane lane, boolean removeParameter);

    protected abstract void removeLaneAt(AutomationLane lane, int laneIndex, boolean removeParameter);

    protected abstract AutomationSettings createAutomationSettings();

    protected abstract CrossfadeSettings createCrossfadeSettings();

    protected abstract void onNameChanged(String name);

    public int getSlotCount()
    {
        return slotCount;
    }

    public abstract Stream<Device> streamDevices(boolean nested);

    public abstract List getSlotClips();

    protected abstract AutomationLane findLane(Automatable parameter);

    public abstract TrackTypeDescriptor getTypeDescriptor();

    public abstract TrackTypeDescriptor createTypeDescriptor();

    public abstract void collectChildren(List children);

    public abstract TrackControlsDevice getTrackControlsDevice();

    public abstract Transport getTransportOverride();

    public abstract void runAfterChanges(Runnable action);

    public abstract void launchSlotAt(int slot, LaunchOptions options);

    public abstract void selectSlot(int slot, boolean scene);

    public abstract void releaseSlot(int slot, LaunchOptions options);

    public abstract void refreshViewStates();

    public abstract void forEachDevice(Consumer action);

    protected abstract void onPropertyChanged(Object context, Object key, DocumentObject node);

    public abstract void notifyPropertyChanged(Object value);

    public void setTrackType(boolean value)
    {
        this.trackType = value;
    }

    public abstract List getSlots();

    protected abstract void insertEmptySlot(int index, GroupKey groupKey);

    protected abstract void collectSlotObjects(AffectedObjects affected);

    protected abstract void reorderSlots(int[] indexes, int target);

    protected abstract void duplicateSlots(int[] indexes, int target);

    protected abstract void collectDuplicateSlotObjects(AffectedObjects affected, int[] indexes, int target);

    public abstract void forEachTrack(Consumer consumer);

    public abstract Stream streamTracks();

    public abstract boolean hasPlayingClip();

    public boolean getPlayingClip()
    {
        return playingClip;
    }

    public abstract void copyPlayingClipToSlot(int slot);

    public abstract boolean isSlotEmpty(int slot);

    public abstract int getPlayingSlot();

    public abstract int getActiveSlotIndex();

    public abstract List getSlotsAt(int[] indices);

    protected abstract void removeSlots(int[] indices);

    public abstract int getSlotCapacity();

    public abstract void addSlots(int count);

    public abstract void removeLastSlots(int count);

    public abstract void pasteDevices(List devices, boolean inArrangement, boolean moveClip, boolean launcherEnabled);

    public abstract void removeDevices(List devices, boolean inArrangement, boolean unlinkOldSlot, boolean restoreQuantSetting);

    public abstract GraphNode buildGraph(SignalGraph graph, GraphNode itemStore, GraphPass pass);

    public abstract Object getAudioInputPort();

    public abstract Object getRecordNotePort();

    public abstract Object getNotePort();

    public abstract Object getNoteOutputPort();

    public abstract Object getPreFader();

    public abstract Object getAudioOutput();

    public abstract Object getSidechainOutput();

    public abstract boolean canMonitor();

    public abstract boolean getMonitorMode();

    public abstract Object getOutputRouting();

    public abstract Device findNoteNameDevice();

    public abstract boolean getNoteNameCount();

    public abstract void clearNoteNames();

    public abstract void fireNoteNamesChanged();

    public abstract NoteName getNoteNameAt(int index);

    public abstract void setSuspended(boolean flag);

    public abstract boolean getQueuedState();

    public abstract void resetControls();

    public abstract void collectAutomationTargets(Set targets);

    public abstract int getArrangementClipCount();

    protected abstract void toggleArmed();

    protected abstract void toggleArmedExclusive();

    public abstract void resetVolume();

    public abstract void setStopQueuedFlag(boolean queued);

    public boolean isExternallySynced()
    {
        return externallySynced;
    }

    public void setExternallySynced(boolean flag)
    {
        this.externallySynced = flag;
    }

    protected void setMonitoringEnabled(boolean monitoring)
    {
        this.monitoringEnabled = monitoring;
    }

    public abstract NoteClip2 createNoteClip(double startTime, double duration);

    public abstract AudioClip2 createAudioClip(double startTime, double duration);

    protected abstract void writeParameterValue(NumericParameter parameter, double start, double value, ValueUnit unit);

    protected abstract void writeParameterValue(BooleanParameter parameter, double start, boolean value);

    protected abstract void onParameterReleased(AutomatableParameter parameter);

    public abstract InputRouting findNestedInputRouting();

    public abstract NumericParameter findRemoteParameter(String name);

    protected void setActive(boolean activate)
    {
        this.active = activate;
    }

    public abstract PasteResult pasteTracks(TrackClipboardContent content, TrackHeaderInsertionPoint insertionPoint, PasteOptions options);

    public boolean isAutomationShown()
    {
        return automationShown;
    }

    public void setAutomationShown(boolean shown)
    {
        this.automationShown = shown;
    }

    public boolean isAutomationExpanded()
    {
        return automationExpanded;
    }

    public void setAutomationExpanded(boolean on)
    {
        this.automationExpanded = on;
    }

    public void setSlotCount(int count)
    {
        this.slotCount = count;
    }

    public abstract void checkInvariants() throws InvariantFailedException;

    public abstract boolean getFocusedDevice();

    public abstract void setTrackIndex(int index);

    protected abstract void setDisplayIndex(int index);

    protected abstract void onFocusedDeviceChanged(Device newDevice);

    protected abstract void stopAndStartTransport(boolean startTransport, LaunchCommand command, LaunchQuantization quant);

    protected abstract void requestReturn(LaunchableClip clip);

    protected abstract boolean areAllDevicesReady();

    public abstract ScriptObject getScriptObject(String name);

    public abstract ParameterModel getParameterByLabel(String label);

    public abstract InputRoutingModel getNestedInputRouting();

    public abstract AudioClipModel createAudioClipModel(double startTime, double duration);

    public abstract NoteClipModel createNoteClipModel(double startTime, double duration);

    public abstract TrackControlsModel getTrackControlsModel();

    public abstract EffectTrackModel asEffectTrackModel();

    public abstract SlotModel getSlotModel(int slot);

    public abstract SlotItemModel getSlotItem(int index);

    public abstract SlotItemModel findSlotItem(int slot);

    public abstract SlotItemModel getSlotView(int slot);

    public abstract TimelineModel getTimelineModel();

    public abstract TrackApiModel asTrackModel();

    protected abstract ViewState newViewState();

    public abstract List getClips();

    public abstract Object getPlayback();

    public abstract Clip3 createClip(double value, double value2);

    public abstract boolean isHidden();

    public abstract Object getPreset(String text);

    public abstract void getDefaultPreset();

    public abstract boolean getTrack();

    public abstract Object getAutomation();

    public abstract void addOverride(ModulatableValueAtom modulatableValueAtom);

    public abstract void removeOverride(ModulatableValueAtom modulatableValueAtom);

    public abstract boolean isAutomationActive();

    public abstract ClipPlaybackEngine getPlaybackEngine();

    public abstract boolean isClipPlaying();

    public boolean isActive()
    {
        return active;
    }

    public abstract Object getEntryNode();

    public abstract Object getFirstNode();

    public abstract Object getLastNode();

    public abstract boolean isDeactivated();

    public abstract void handleRemoval();

    public abstract DeviceEventSink refreshAction();

    public abstract void playClip(Object value, AutomationResolver automationResolver);

    public void setId(String uUID)
    {
        this.id = uUID;
    }

    public abstract boolean isColoredLaneTarget();

    public abstract boolean hasAncestor(Class<?> type);

    public abstract InsertionPoint2 createInsertionPoint(ValueBlock parent);

    public abstract boolean hasNoContents();

    public abstract com.drarovan.ramona.core.CollectionAccessor getContainer();

    public abstract Object getViewState(String text);

    public abstract boolean isMainTrack();

    public abstract NodeType getNodeType();

    protected abstract void insertFiles(String[] uris, int index, boolean move, RootDeviceChain chain, Envelope onDone);

    public abstract void notifyDone(Envelope envelope);

    public abstract void pasteArrangerClips(List clipsSrc, double insertPos, boolean replace, TimePosition insToPos) throws EditException;

    protected abstract void insertFilesArranger(String[] uris, double index, boolean move, ActionContext insToPos, Envelope onDone);

    protected abstract void moveClipsToLane(List clips, Binding2 targetScene, double insToPos, boolean move, ActionContext timeRef, Envelope onDone);

    protected abstract void dropClipsOnTrack(List clipsS, LengthedClip targetClip, double targetTime, boolean addNew, boolean move, ActionContext insToPos, Envelope onDone);

    protected abstract void moveClipsByIndexCallback(List clips, Binding2 afterTrack, int insToPos, boolean move, boolean copy, RootDeviceChain chain, Envelope onDone);

    protected abstract void moveClipsByIndexTarget(List clips, LengthedClip afterClip, int insToPos, boolean copy, RootDeviceChain chain, Envelope onDone);

    public abstract void moveClipsByIndexSimple(List clips, RangedEvent afterClip, int insToPos, boolean copy) throws EditException;

    public abstract void moveClipsToTrack(int pos, List clips, ClipLauncherTarget track, double insToPos, double insToBeats, boolean move) throws EditException;

    public abstract void moveClipsToTrackCallback(int pos, List clips, ClipLauncherTarget track, double insToPos, double insToBeats, boolean move, DeviceChainHandle chain, Envelope onDone);

    public abstract void moveAutomationClips(int pos, List clips, ValueHolder targetLane, double soundingBeat, double recordingBeat, boolean move) throws EditException;

    public abstract void moveAutomationClipsUndoable(int pos, List clips, ValueHolder targetLane, double soundingBeat, double recordingBeat, boolean move, Triggerable onDone);

    public abstract Binding2 getOwnItemAt(int sceneIndex);

    protected abstract void reorderScenes(int[] indices, int pos);

    public abstract Stream getDeviceStream(boolean includeParams);

    protected abstract void selectNext();

    protected abstract void selectPrevious();

    protected abstract void onActivationChanged(boolean active);

    public abstract void notifyStateChanged();

    protected abstract void onVisibilityChanged(boolean visible);

    protected abstract void onMonitorChanged(boolean monitor);

    protected abstract void removeTrack(Envelope onDone);

    protected abstract void onActivated();

    protected abstract void onDeactivated();

    protected abstract void onToggled();

    protected abstract void activateExclusively();

    public abstract void startAction(String text);

    public abstract void finishAction();

    public abstract void validate() throws InvariantFailedException;

    public abstract void updateTrackView();

    public abstract ChannelDevice getChannelDevice();

    public abstract Object getTrackHeader();

    public abstract void runLater(Runnable action);

    protected abstract void onFocusChanged(boolean focus);

    public abstract boolean getOwner();

    public abstract void applyRefresh(boolean flag);

    protected abstract void onLayoutChanged(boolean layoutChange);

    public abstract boolean acceptsChild(com.drarovan.ramona.core.ModelObject child);

    public abstract Segment findSegment();

    public abstract DeviceHandle asDeviceHandle();

    public abstract Device2 asDevice();

    public abstract String getShortName();

    public abstract void loadMetadata(boolean detailed, Map output);

    public abstract void onEventAdded(DeviceEvent target);

    public abstract boolean acceptsEvent(DeviceEvent event);

    public abstract AbstractBase walkGraph(LatencyGraph graph, AbstractBase from, WalkMode filter);

    protected abstract void onSessionAttached(Project2 api);

    public abstract launcher getPath();

    public abstract void onPathChanged();

    protected abstract void initDefaults();

    protected abstract void clearActiveSlot();

    public abstract SlotHandle getSlotAt(int index);

    public abstract Cursor2 asMixerNode();

    public abstract TrackInfo getTrackInfo();

    public abstract DeviceOwner getDeviceOwner();

    public abstract Object getItem(int index);

    public abstract Object getTimeline();

    public abstract Object getPendingErrorListeners();

    public abstract String getTrackId();

    public abstract Object getTimelineNode();

    public abstract boolean isDirty();

    public abstract DeviceEventSink getDeviceSink();

    public abstract Object getBankOne();

    public abstract Object getEngine();

    public abstract List listSlotClips();

    public abstract Object getArranger();

    public abstract Iterable<Object> getAllClipsList();

    public abstract Object getPermanentLanes();

    public abstract void addPermanentLane(PermanentAutomationLane permanentAutomationLane);

    public abstract List getAutomatedClips();

    public abstract List getNoteClips();

    public abstract Object getLanes();

    public abstract Object getLaneMap();

    public abstract Object getLaneListNode();

    public abstract Object getClipManager();

    public abstract Object getContext();

    public abstract Object getChannelState();

    public abstract boolean isLinked();

    public abstract void beginUpdate();

    public abstract void endUpdate();

    protected abstract DoubleParameter createParameter();

    protected abstract void onCreate();

    protected abstract void removeChild(com.drarovan.ramona.core.ModelObject child, int n);

    protected abstract void onDestroy();

    protected abstract void onRestore();

    protected abstract void finishEditing();

    protected abstract void changeLength(double n);

    public abstract boolean isResizable();

    public abstract void previewStart(double n);

    protected abstract void applyStart(double n);

    protected abstract void onEditStart();

    protected abstract void onEditEnd();

    protected abstract void applyProjectTempo();

    protected abstract void applyChange(BeatMarker beatMarker, double n, double n2);

    protected abstract void previewChange(BeatMarker beatMarker, double n, double n2);

    public abstract AbstractClipAction getClipAction();

    public abstract AbstractSelectionBehavior getSelectionBehavior();

    public abstract Object getTextProperty();

    public abstract Object getInputSettings();

    public String getId()
    {
        return id;
    }

    public abstract boolean isMain();

    public abstract boolean isEffect();

    public abstract boolean getKind();

    public abstract PadSettings getPadSettings();

    public abstract Object getOutputSource();

    public abstract boolean indexOf(LaneEntry laneEntry);

    public abstract Object getCopyRef();

    public abstract Object forEachSlot(Consumer<NoteClip2> consumer);

    public abstract boolean isPlaceholder();

    public abstract Object getChannels();

    public abstract void invalidate();

    public abstract AbstractTrack getArrangerTrack();

    public abstract void detachAutomation(Object value, ClipSlot2 clipSlot2);

    public abstract void setSuspendUpdates(boolean flag);

    public abstract void attachAutomation(ClipSlot2 clipSlot2, AutomatedClip automatedClip, boolean flag, boolean flag2);

    public abstract void clear();

    public abstract void add(NoteClip2 noteClip2);

    public abstract void addAll(List<NoteClip2> list);

    public abstract Object getContent();

    public abstract ItemDescriptor getItemDescriptor();

    public abstract Res copyRes();

    public abstract AbstractClipTrack copyClipTrack();

    public abstract ObjectSchema getObjectSchema();

    public abstract EditableObject copyEditableObject();

    public abstract PropertiesDefinition getPropertiesDefinition();

    public abstract ClipTemplate copyClipTemplate();

    public abstract Callback copyCallback();

    public abstract ItemFactory getItemFactory();

    public void setColor(Color2 color2)
    {
        this.color = color2;
    }

    public abstract void setCopying(boolean flag);

    public abstract Object getDocument();

    public abstract Object getEngineHolder();
}
