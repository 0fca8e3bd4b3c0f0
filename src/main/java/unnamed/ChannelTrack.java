package unnamed;

import com.drarovan.base.serial.CannotConvertTypeException;
import com.drarovan.base.serial.InvalidClassIdentifierException;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.InvalidPropertyIdentifierException;
import com.drarovan.base.serial.InvalidUUIDException;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.binary.UnknownTypeIdentifierException;
import com.drarovan.base.serial.file.DocumentConversionException;
import com.drarovan.base.serial.file.IncorrectMaginNumberException;
import com.drarovan.base.serial.file.InvalidDocumentVersionException;
import com.drarovan.base.serial.file.InvalidFileHeaderException;
import com.drarovan.base.serial.file.InvalidMetaDataClassNameException;
import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MissingMetaDataValueException;
import com.drarovan.base.serial.file.UnknownSerializationFormatException;
import com.drarovan.base.serial.file.UnnamedMetaValueException;
import com.drarovan.base.serial.file.UnsupportedFileFormatVersionException;
import com.drarovan.base.serial.json.InvalidItemFoundInObjectListException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedIdentifierException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.base.serial.json.ValueOutOfRangeException;
import com.drarovan.flt.document.core.iface.AutomationTargetModel;
import com.drarovan.flt.document.core.iface.ClipSlotOwner;
import com.drarovan.flt.document.core.iface.MainTrackModel;
import com.drarovan.flt.document.core.iface.DocumentItem;
import com.drarovan.flt.document.core.iface.ScriptObject;
import com.drarovan.flt.document.core.iface.clipboard.track.TrackClipboardContent;
import com.drarovan.flt.document.core.iface.clipboard.track.TrackHeaderInsertionPoint;
import com.drarovan.flt.document.core.master.device.ComponentFields;
import com.drarovan.flt.document.core.master.device.Device;
import com.drarovan.flt.document.core.master.device.Device2;
import com.drarovan.flt.document.core.master.device.DeviceBase;
import com.drarovan.flt.document.core.master.device.DeviceChain;
import com.drarovan.flt.document.core.master.device.DeviceComponent;
import com.drarovan.flt.document.core.master.device.DeviceNode;
import com.drarovan.flt.document.core.master.device.PagedDevice;
import com.drarovan.flt.document.core.master.device.RemoteControlPages;
import com.drarovan.flt.document.core.master.device.RoutingDevice;
import com.drarovan.flt.document.core.master.device.TrackControls;
import com.drarovan.flt.document.core.master.device.TrackControlsDevice;
import com.drarovan.flt.packaging.core.ComponentTypes;
import com.drarovan.ramona.core.AffectedObjects;
import com.drarovan.ramona.core.ChangeBatch;
import com.drarovan.ramona.core.CopyMode;
import com.drarovan.ramona.core.Document;
import com.drarovan.ramona.core.DocumentNode;
import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.NodeTraversal;
import com.drarovan.ramona.core.Transaction;
import com.drarovan.ramona.core.UndoOption;
import com.drarovan.ramona.core.ViewContext;
import com.drarovan.ramona.serial.CannotReadAbstractObjectException;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.DocumentReader;
import com.drarovan.ramona.serial.ExpectedStringToObjectMapForPerDisplayRelationshipException;
import com.drarovan.ramona.serial.InvalidNumberOfObjectsInOneToManyRelationshipException;
import com.drarovan.ramona.serial.MissingPropertyException;
import com.drarovan.ramona.serial.NullValueNotAllowedException;
import com.drarovan.ramona.serial.StringTooLongException;
import com.drarovan.ramona.serial.StringTooShortException;
import com.drarovan.ramona.serial.UnexpectedObjectTypeException;
import com.drarovan.ramona.serial.UnknownClassIDException;
import com.drarovan.ramona.serial.UnknownClassNameException;
import com.drarovan.ramona.serial.UnknownEnumValueException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Builds on Target2, whose inherited fields (trackType, armed, active, playbackState, viewStates,
 * selectedClip and others) are read and written directly throughout. Many of the listed interfaces
 * are met by thin adapters that hand on to the track's own methods.
 */
public class ChannelTrack extends Target2
        implements ChannelTrackModel, EffectTrackModel, MainTrackModel, AutomatableTrack, LauncherTrack, TrackGroupNode, Cursor2,
        DocumentItem, ChannelContainer, ModulationSystem, TrackApiModel, Track2, RoutingParameters, TrackRoutingParameters {

    /**
     * An identity marker sent through notifyPropertyChanged when a clip stops playing or the
     * track's clip list changes; listeners compare against this exact object, not its contents.
     */
    public static final Object unsetMarker = new Object();
    /**
     * The identity marker sent when a clip starts playing or the clip play state changes; it pairs
     * with unsetMarker, and neither object carries data.
     */
    public static final Object setMarker = new Object();

    /**
     * True while refreshActiveTypes is queued through tryRunLater, so more clip changes in the
     * same stretch do not queue it again; refreshActiveTypes clears it when it runs.
     */
    private boolean refreshScheduled;
    /**
     * True while a view-state flush waits to run after the current changes; set by
     * scheduleViewStateFlush and cleared by flushDeferredSlots, which does nothing while it is
     * false.
     */
    private boolean flushScheduled;
    /**
     * True while checkTypeOnUndo is queued to run after the current user edit; it stops a second
     * queueing, and checkInvariants asserts it is false between edits.
     */
    private boolean typeCheckPending;
    /**
     * Refreshes the display name whenever the track input reports a value change; refreshState
     * attaches it.
     */
    private final ValueChangeListener refreshAction = event -> updateDisplayName();
    /**
     * Re-checks the armed state when the input routing changes; it is attached in onActivate and
     * detached in onDeactivate, so only an active track reacts.
     */
    private final ChangeObserver monitorAction = event -> updateMonitorState();
    /**
     * Guards against re-entry while automation is copied between the arrangement and clips: the
     * copy and sync methods return early while it is set, because writing one side raises changes
     * that would trigger a copy back.
     */
    private boolean automationGuard;
    /**
     * True while refreshTrackState is queued for the very end of the current document event, so a
     * burst of requests runs the refresh once; checkInvariants asserts it is false.
     */
    private boolean deferredUpdate;
    /**
     * For effect tracks it must hold the parent group's input target, and for any other track it
     * must stay empty, as checkInvariants asserts.
     */
    private final MutableObjectHolder inputHolder = new SimpleObjectHolder();
    /**
     * For effect tracks it must hold the parent group's output target, as checkInvariants asserts.
     */
    private final MutableObjectHolder outputHolder = new SimpleObjectHolder();
    /** Where the track's output goes (the project exchange's destination). */
    private final TrackOutputRouting routing = new TrackOutputRouting();
    /**
     * Cached set of content kinds found in the track's unmuted clips; refreshActiveTypes keeps it
     * current and getActiveTypes asserts it matches a fresh computation.
     */
    private EnumSet activeTypes = EnumSet.noneOf(ClipContentKind.class);
    /**
     * Records whether a launch was already pending when the latest launch request was queued; stop
     * reads it and, when set, cancels the pending stop instead of queuing a new one.
     */
    private boolean pendingSwitch = false;
    /**
     * Refreshes the track controls' modulator when the focused device reports a change;
     * onFocusedDeviceChanged moves it from the old device to the new one.
     */
    private final ChangeObserver clipRefreshAction = event -> refreshTrackControls();
    /**
     * The MIDI messages (controllers, pitch bend, channel pressure) of this track that automation
     * can target; created on first use.
     */
    private MidiMessages midiMessages;

    /**
     * Order matters: initialize sets up base and track state, onCreated then runs refreshState on
     * that state, and only after both does the track meet its invariants.
     */
    public static ChannelTrack create() {
        ChannelTrack track = new ChannelTrack();
        track.initialize();
        track.onCreated();
        assert (Invariants.check(track.isConsistent()));
        return track;
    }

    /**
     * Instances come from create or a subclass; nothing is usable until initialize has run.
     */
    protected ChannelTrack() {
    }

    /**
     * initBase must run before initState, since the track state builds on the base parts it
     * creates.
     */
    protected final void initialize() {
        super.initBase();
        initState();
        displayName = "";
    }

    @Override
    protected TrackControlsDevice createDeviceChain() {
        return TrackControlsDevice.create();
    }

    /**
     * Effect and master tracks always carry audio; other tracks map their audio, instrument or
     * hybrid type through SignalTypes.
     */
    @Override
    public SignalType getAudioType() {
        TrackKind kind = getTrackKind();
        if (kind == TrackKind.EFFECT_TRACK || kind == TrackKind.MASTER_TRACK) {
            return SignalType.AUDIO;
        }
        return SignalTypes.fromTrackType(getTrackType());
    }

    @Override
    public SignalType getDefaultAudioType() {
        return SignalType.AUDIO;
    }

    @Override
    public ChannelTrack asChannelTrack() {
        return this;
    }

    public ChannelTrack asTrack() {
        return this;
    }

    /**
     * Only a main track of type AUDIO gets an audio clip; every other track kind or type gets a
     * note clip. The end is start plus duration, so start 4 and duration 8 give a clip from 4 to
     * 12.
     */
    public Clip3 createClipAt(double startTime, double duration) {
        Clip3 clip = null;

        if ((getTrackKind() == TrackKind.MAIN_TRACK) &&
                (getTrackType() == TrackType.AUDIO)) {
            clip = AudioClip2.create(startTime, startTime + duration);
            // The audio clip's tempo settings are put on a beat time base.
            clip.getClipData().getTempoSettings().setTimeBase(TimeBase.of(BeatUnit.BEATS, 0));
        }

        if (clip == null) {
            clip = NoteClip2.create(startTime, startTime + duration);
        }

        // The time signature is the one in force at the clip's start; with no project the default
        // is used, and with assertions on a missing project also fails the check above.
        Project2 owner = getProject();
        assert (Invariants.check(owner != null));
        final int signature = owner != null
                ? owner.getTransport().getTimeSignature().getIndexForValue(startTime)
                : TimeSignature.defaultValue();

        // The packed signature index goes into the clip data and its unpacked form into the
        // signature settings, so both views of the clip agree.
        clip.getClipData().setTimeSignature(signature);
        clip.getSignatureSettings().setSignature(TimeSignature.fromPacked(signature));
        // A new clip starts in the initial activation state, whatever the track's own state.
        clip.setActivationState(ActivationState.INITIAL);
        return clip;
    }

    @Override
    public String getChannelTypeLabel() {
        return Localization.translate("track.operations.channel_type");
    }

    @Override
    public void onAttach(Project2 owner) {
        if (playbackState != null) {
            playbackState.addTrack(this);
        }
    }

    @Override
    public void onSessionUpdated(Project2 project) {
        // A session update throws away derived state, which is rebuilt lazily from the new
        // session.
        resetState();
    }

    @Override
    public void onRemoved(Project2 owner) {
        // Leaving the project unregisters the track from playback and clears any queued item
        // before derived state is reset, so no queued launch outlives the removal.
        if (playbackState != null) {
            playbackState.removeTrack(this);
        }
        setQueuedItem((PlayableItem) null);
        resetState();
    }

    /** An active track sends its signal on to the tracks it feeds. */
    @Override
    public boolean producesSignal() {
        return isActive();
    }

    @Override
    public boolean isNotMasterTrack() {
        return getTrackKind() != TrackKind.MASTER_TRACK;
    }

    public boolean isMaster() {
        return getTrackKind() == TrackKind.MASTER_TRACK;
    }

    @Override
    public boolean canBeSelected() {
        return getTrackKind() != TrackKind.MASTER_TRACK;
    }

    /**
     * Only an armed track can start recording here, and only through beginRecording(true), whose
     * result is returned. Since && binds tighter than ||, the inner test reads (autoRecord and no
     * playback state) or a slot launch queued; for example an armed track with a queued SlotLaunch
     * starts recording even when arm is false.
     */
    @Override
    public boolean tryArm(boolean arm) {
        boolean slotLaunchQueued = playbackState instanceof SlotLaunch;
        if (armed && (arm || slotLaunchQueued)) {
            if (autoRecord &&
                    playbackState == null ||
                    slotLaunchQueued) {
                return beginRecording(true);
            }
            return false;
        }
        return false;
    }

    /**
     * With discoverAllInputs set, a monitored or armed track matches when its routed input or any
     * of its audio inputs matches; any sidechain connection makes it match regardless; otherwise
     * the base decides.
     */
    @Override
    protected boolean matchesInputs(boolean discoverAllInputs,
            Set inputs) {
        InputRouting rd = getInputRouting();
        if (discoverAllInputs && (forceMonitoring || armed)) {
            InputSource rdInput = rd.getInput();
            if (rdInput != null && rdInput.matches(inputs)) {
                return true;
            }
            for (InputSource trackInput : (List<InputSource>) audioInputs.getInputs()) {
                if (trackInput.matches(inputs)) {
                    return true;
                }
            }
        }
        // This test sits outside the armed check, so a track fed by a sidechain counts even when
        // it is neither armed nor monitored.
        if (sidechainInputs.getConnectionCount() > 0) {
            return true;
        }
        return super.matchesInputs(discoverAllInputs, inputs);
    }

    @Override
    public SendTarget getSendTarget() {
        return getOutputTarget();
    }

    @Override
    public ObjectHolder getInputHolder() {
        return inputHolder;
    }

    @Override
    public ObjectHolder getOutputHolder() {
        return outputHolder;
    }

    /** Where the track's output goes. */
    public TrackOutputRouting getRouting() {
        return routing;
    }

    /** The stored values with the id of the track the output is routed to, while it goes to one. */
    @Override
    protected java.util.HashMap<Integer, Object> savedValues() {
        final java.util.HashMap<Integer, Object> values = super.savedValues();
        final ChannelTrack output = routing.getOutputTarget() != null ? routing.getOutputTarget().getTrack() : null;
        if (output != null) {
            values.put(ContainerNodeConstants.INSTANCE.mainOutputKey().getId(), output.getId());
        } else {
            values.remove(ContainerNodeConstants.INSTANCE.mainOutputKey().getId());
        }
        return values;
    }

    /** A track read back routes its output to the track, among these, of the id it was saved with. */
    void restoreOutput(final List<ChannelTrack> tracks) {
        final Object saved = getMemberValue(ContainerNodeConstants.INSTANCE.mainOutputKey().getId());
        for (final ChannelTrack track : tracks) {
            if (saved instanceof Integer && track.getId() == (Integer) saved) {
                routing.setOutputTarget(track.getTrackTarget());
            }
        }
    }

    /** Where the track's output goes, as {@link #getRouting()}. */
    public TrackOutputRouting getOutputRoute() {
        return routing;
    }

    /** What chooses where the track's output goes, as {@link #getRouting()}. */
    public TrackOutputRouting getDestinationSelector() {
        return routing;
    }

    /** The route that feeds this track, for another track's output to take. */
    public OutputRoute getTrackTarget() {
        // The route is a lambda that hands back this track, so routing another track's output here
        // points it at this track.
        return () -> this;
    }

    /** Where the track's output goes, as {@link #getRouting()}. */
    public TrackOutputRouting getOutput() {
        return routing;
    }

    /** The route that feeds this track, as {@link #getTrackTarget()}. */
    public OutputRoute getInput() {
        return getTrackTarget();
    }

    /** The filters the track's notes are read through, as the track's cursor shows them. */
    public FilterSet getFilters() {
        return getFilterSet();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
    }

    @Override
    public boolean canAccept(DropSource source) {
        return false;
    }

    @Override
    protected void onNodeChanged(Project2 project, NodeType context, com.drarovan.ramona.core.ModelObject node) {
        flushDeferredSlots();
        resetViewStates();
        if (getInputRouting().getInput() == null &&
                getTrackType() == TrackType.AUDIO) {
            final Document document = project.getDocument();
            final EditSession edit = project.getEditSession();
            if (document != null &&
                    edit != null &&
                    edit.isUserEdit() &&
                    !isTemporary() &&
                    !(node instanceof ImportedObject) &&
                    !node.hasAncestor(ImportedObject.class) &&
                    getInputConnectionCount() == 0) {
                // Give a new audio track a default input.
                ChangeBatch.begin();
                DefaultInputAssigner.assign(getInputRouting());
                ChangeBatch.end();
            }
        }
    }

    @Override
    protected void onActivate(Project2 owner) {
        super.onActivate(owner);
        final GroupKey groupKey = getGroupKey();
        if (groupKey != null) {
            groupKey.refreshChildren();
        } else {
            // Only the master track has no group key.
            assert (Invariants.check(this == owner.getMasterTrack()));
        }
        if (!owner.isLoading()) {
            updateMonitorState();
        }
        getInputRouting().addObserver(monitorAction);

        ViewContext viewContext = Document.getViewContext((DocumentNode) this);
        if ((viewContext != null) &&
                !isNestedTrack() &&
                !isTemporary()) {
            List devices = getDeviceChain().getDevices();
            if (!devices.isEmpty()) {
                DeviceSelection selectedDevices =
                        ((TrackViewState) getViewStateFor(viewContext.getViewId())).getDeviceSelection();
                if (selectedDevices.size() == 0) {
                    selectedDevices.add((DocumentObject) devices.get(0));
                    selectedDevices.commit();
                }
            }
        }
        owner.invalidateTrackOrder();
        owner.scheduleUpdate();
    }

    @Override
    protected void onDeactivate(Project2 owner, boolean isDeleting) {
        getInputRouting().removeObserver(monitorAction);
        owner.invalidateTrackInfo();
        owner.scheduleUpdate();
        super.onDeactivate(owner, isDeleting);
    }

    public void attachSession(Project2 session) {
        assert (Invariants.check(session != null));
        assert (Invariants.check(getProject() == session));
        laneRegistry.attach(session);
    }

    public void addLane(AutomatableParameter parameter) {
        assert (Invariants.check(parameter != null));
        assert (Invariants.check(parameter.isAttached()));
        assert (Invariants.check(parameter.getTrack() == this));
        laneRegistry.register(parameter);
    }

    public void removeLane(AutomatableParameter parameter) {
        assert (Invariants.check(parameter != null));
        assert (Invariants.check(!parameter.isAttached()));
        assert (Invariants.check(parameter.getTrack() == this));
        laneRegistry.unregister(parameter);
    }

    /**
     * Renaming also refreshes lane registry entries, but only for top-level, non-temporary tracks
     * in a project with a view manager. Clip names and the output name, which derive from the track
     * name, are refreshed in onNameChanged, told of undo and redo too.
     */
    /** The track's descriptive data (its name, its notes' default filter), read from the track when asked. */
    public TrackMetadata getMetadata() {
        return new TrackMetadata(this::getName, () -> getFilters().getDefaultFilter());
    }

    /**
     * The base rename runs first; the lane registry is then told only for top-level, non-temporary
     * tracks of a project with a view manager and a registry.
     */
    @Override
    public void setName(String value) {
        super.setName(value);
        Project2 owner = getProject();
        if (owner != null &&
                owner.getViewManager() != null &&
                laneRegistry != null &&
                !isTemporary() &&
                !isNestedTrack()) {
            laneRegistry.updateTrack(owner, this);
        }
    }

    /**
     * After the state changes, every arrangement clip and every slot clip re-derives its
     * activation, then the remote control pages of paged devices are rebuilt.
     */
    @Override
    protected void applyActivationState(ActivationState value) {
        super.applyActivationState(value);
        for (Clip3 clip : (List<Clip3>) getArrangement().getClipTimeline().getClips()) {
            clip.refreshActivation();
        }
        for (Clip3 clip : (List<Clip3>) getSlotClips()) {
            clip.refreshActivation();
        }
        rebuildNestedSources();
    }

    /**
     * After muting, only the arrangement clips re-derive their activation here.
     */
    @Override
    public void setMuted(final boolean mute) {
        super.setMuted(mute);
        for (Clip3 clip : (List<Clip3>) getArrangement().getClipTimeline().getClips()) {
            clip.refreshActivation();
        }
    }

    /**
     * An inactive track is disarmed; an active track that is armed with no input source is
     * disarmed too; in every other case the armed state stays.
     */
    private void updateMonitorState() {
        if (!active) {
            setArmed(false);
            return;
        }
        if (!getInputRouting().hasSource() && isArmed()) {
            setArmed(false);
            return;
        }
    }

    /**
     * Overdub is the inverse of auto-record, and the automation lanes are refreshed because their
     * display depends on recording.
     */
    @Override
    protected void setRecording(boolean recording) {
        super.setRecording(recording);
        setOverdub(!autoRecord);
        refreshAutomationLanes();
    }

    @Override
    protected void setLauncherAutomationClip(LaunchableClip clip) {
        super.setLauncherAutomationClip(clip);
        refreshAutomationLanes();
    }

    /**
     * Updates all the automation lanes
     */
    @Override
    public void refreshAutomationLanes() {
        for (AutomationLane lane : (List<AutomationLane>) getAutomationLanes()) {
            AutomatableParameter parameter = lane.getParameter();
            if (parameter != null) {
                parameter.refreshLane();
            }
        }
    }

    @Override
    public void readFrom(DocumentReader in) throws InvalidDocumentException {
        super.readFrom(in);
        final GroupKey groupKey = getParentGroup();
        if (groupKey != null &&
                this == groupKey.getMasterTrack()) {
            active = groupKey.isActive();
        }

        // Reconcile the stored track type with the clips that are actually present.
        final TrackType oldTrackType = trackType;
        // For example a track saved as INSTRUMENT that holds audio and note clips becomes HYBRID,
        // and with only audio clips it becomes AUDIO; a track saved as AUDIO with note clips
        // becomes INSTRUMENT or HYBRID alike; HYBRID is left as read.
        if (oldTrackType == TrackType.INSTRUMENT) {
            if (hasAudioClips()) {
                if (hasNoteClips()) {
                    trackType = TrackType.HYBRID;
                } else {
                    trackType = TrackType.AUDIO;
                }
            }
        } else if (oldTrackType == TrackType.AUDIO) {
            if (hasNoteClips()) {
                if (hasAudioClips()) {
                    trackType = TrackType.HYBRID;
                } else {
                    trackType = TrackType.INSTRUMENT;
                }
            }
        }
        // refreshState runs after the type is fixed, since the accept flags it sets depend on the
        // type.
        refreshState();
    }

    @Override
    public void onCreated() {
        // Each way a track comes into being (created, read, initialized from another node,
        // post-read) ends in refreshState so listeners and bindings are in place.
        super.onCreated();
        refreshState();
    }

    @Override
    public void initializeFrom(DocumentObject node) {
        super.initializeFrom(node);
        refreshState();
    }

    @Override
    public void postRead(DocumentReader in) {
        super.postRead(in);
        refreshState();
    }

    /**
     * Rebinds listeners and controls and re-derives flags from the current fields; it runs after
     * creation, reading and initialization, so every step must tolerate a track already set up.
     */
    private void refreshState() {
        trackInput.addListener(refreshAction);
        // The channel strip is bound to the track's own volume and pan parameters.
        channelStrip.bindVolume((VolumeParameter) volumeControl);
        channelStrip.bindPan((PanParameter) panControl);
        automationEnabled.set(true);
        // A selected clip is marked selected again and the track leaves idle, since the flag on
        // the clip is not kept with the clip.
        if (selectedClip != null) {
            selectedClip.setSelected(true);
            setIdle(false);
        } else if (wasPlaying) {
            Project2 project = getProject();
            if (project != null &&
                    project.isTransportRunning()) {
                requestStop(LaunchCommand.OFF, false);
            }
            setIdle(false);
        }
        refreshTrackState();
        // The accept flags follow the type: INSTRUMENT takes no audio, AUDIO takes no notes,
        // HYBRID takes both.
        setAcceptsAudio(trackType != TrackType.INSTRUMENT);
        setAcceptsNotes(trackType != TrackType.AUDIO);
        resetState();
        updateInputMonitor();
        // The routing's change listener is replaced, not added, so repeated refreshes leave one
        // listener.
        getInputRouting().setChangeListener(event -> updateInputMonitor());
        // Syncing the index here keeps the invariant trackIndex == computeTrackIndex() that
        // checkInvariants asserts.
        syncSelectedIndex();
        updateTrackIndexOnChange();
        // Picks the focus device from the chain, which also moves the controls observer onto it.
        refreshFocusedDevice();
    }

    private void syncSelectedIndex() {
        // computeTrackIndex gives -1 when the track has no project or is not among the root
        // group's tracks.
        setTrackIndex(computeTrackIndex());
    }

    @Override
    public boolean canLaunch() {
        return super.canLaunch();
    }

    @Override
    protected void setInputActive(boolean activeInput) {
        super.setInputActive(activeInput);
        updateMonitorState();
        updateInputMonitor();
        if (isFocused()) {
            Project2 owner = getProject();
            if (owner != null) {
                owner.refreshMonitoring();
            }
        }
    }

    /**
     * True only when the track holds at least one audio clip and at least one note clip.
     */
    public boolean hasAudioAndNoteClips() {
        return !hasNoAudioClips() && !hasNoNoteClips();
    }

    @Override
    public boolean hasNoAudioClips() {
        return !hasAudioClips();
    }

    @Override
    public boolean hasNoNoteClips() {
        return !hasNoteClips();
    }

    /**
     * Scans arrangement clips then slot clips and stops at the first audio clip; an empty track
     * gives false.
     */
    public boolean hasAudioClips() {
        return getClipStream().anyMatch(AudioClip2.class::isInstance);
    }

    /**
     * Scans the same clips for a note clip, stopping at the first match.
     */
    public boolean hasNoteClips() {
        return getClipStream().anyMatch(NoteClip2.class::isInstance);
    }

    /**
     * New tracks start with two sends.
     */
    public int getDefaultSendCount() {
        return 2;
    }

    /**
     * Tells every track observer of every controller host of the project; without a project nobody
     * is told.
     */
    private void notifyTrackChanged() {
        final Project2 owner = getProject();
        if (owner != null) {
            Iterator iterator = owner.getControllerHosts().iterator();
            while (iterator.hasNext()) {
                for (TrackObserver observer : (List<TrackObserver>) ((ControllerHost) iterator.next()).getTrackObservers()) {
                    observer.trackChanged(this);
                }
            }
        }
    }

    public void notifyTrackAdded() {
        notifyTrackRemoved();
    }

    /**
     * Tells every track observer of every controller host that this track was removed; without a
     * project nobody is told.
     */
    private void notifyTrackRemoved() {
        final Project2 owner = getProject();
        if (owner != null) {
            Iterator iterator = owner.getControllerHosts().iterator();
            while (iterator.hasNext()) {
                for (TrackObserver observer : (List<TrackObserver>) ((ControllerHost) iterator.next()).getTrackObservers()) {
                    observer.trackRemoved(this);
                }
            }
        }
    }

    // ------------ //
    // TRACK LABELS //
    @Override
    public String computeLabel() {
        final GroupKey groupKey = getParentGroup();
        final Project2 project = getProject();
        if (isTopLevelTrack()) {
            return numberedLabel(getParentGroup().indexOfMainTrack((MainTrackModel) this) + 1);
        } else if (isEffectTrack()) {
            String customLabel = getDeviceChain().getCustomName();
            if (!customLabel.isEmpty()) {
                return customLabel;
            } else {
                int number = getParentGroup().indexOfEffectTrack((EffectTrackModel) this) + 1;
                return (isCueTrack() ? "Cue " : "FX ") + number;
            }
        } else if (isMasterTrack()) {
            // Only the root group's master is plain "Master"; a group's master is labeled after
            // the group.
            return (groupKey == project.getRootGroup()) ? "Master" : groupKey.getName() + " Master";
        } else {
            if (isNestedTrack()) {
                return numberedLabel(getParentGroup().indexOfSubTrack((MainTrackModel) this)
                        + getParentGroup().getMainTrackCount() + 1);
            } else {
                // Any other kind of track has no label; the assertion marks the case as not
                // expected.
                assert Invariants.check(false);
                return "";
            }
        }
    }

    /**
     * A non-audio track with a custom device chain name shows that name; an audio track always
     * shows its type and number, e.g. "Audio 4".
     */
    private String numberedLabel(int number) {
        if (trackType != TrackType.AUDIO) {
            final String custom = getDeviceChain().getCustomName();
            if (!custom.isEmpty()) {
                return custom;
            }
        }
        switch (trackType) {
            case INSTRUMENT:
                return "Inst " + number;
            case AUDIO:
                return "Audio " + number;
            case HYBRID:
                return "Hybrid " + number;
            default:
                assert Invariants.check(false);
                return "Track " + number;
        }
    }
    // END TRACK LABELS //
    // ---------------- //

    @Override
    protected void setCue(final boolean cue) {
        // Effect track labels depend on the cue flag ("Cue n" against "FX n"), so the label is
        // rebuilt when it changes.
        super.setCue(cue);
        if (isEffectTrack()) {
            updateDisplayName();
        }
    }

    /**
     * Opens an undo step on the track's project for the named change (the options as the step's
     * own); the project names and closes the step.
     */
    protected void beginUndoStep(final String name, final UndoOption[] options) {
        final Project2 project = getProject();
        if (project != null) {
            project.beginUndoStep();
        }
    }

    /**
     * Sets the track type.
     *
     * @param newType Audio, Instrument or Hybrid track type
     */
    @Override
    protected void changeTrackType(TrackType newType) {
        beginUndoStep(Localization.translate("track.change_track_type"), new UndoOption[0]);
        super.changeTrackType(newType);
        InputRouting rd = getInputRouting();
        // An input the new type cannot take is cleared: an audio input when audio is no longer
        // accepted, a note input when notes are no longer accepted.
        if (!acceptsAudio() &&
                rd.isAudioInput()) {
            rd.clearInput();
        }
        if (!acceptsNotes() &&
                rd.isNoteInput()) {
            rd.clearInput();
        }
        markChanged();
    }

    @Override
    protected void onTrackTypeChanged(TrackType newType) {
        super.onTrackTypeChanged(newType);
        updateDisplayName();
        setAcceptsAudio(trackType != TrackType.INSTRUMENT);
        setAcceptsNotes(trackType != TrackType.AUDIO);
        notifyPropertyChanged(GroupKey.TYPE_CHANGED);
    }

    /**
     * Replaces the current linked tracks with the passed in ones.
     */
    public void setLinkedTracks(Collection tracks) {
        for (final LinkedTrack existing : new ArrayList<>((Collection<LinkedTrack>) getLinkedTracks())) {
            if (!tracks.contains(existing)) {
                removeLinkedTrack(existing);
            }
        }
        for (final ChannelTrackModel saved : (Collection<ChannelTrackModel>) tracks) {
            if (indexOfLinkedTrack(saved) == -1) {
                addLinkedTrack((LinkedTrack) saved);
            }
        }
    }

    @Override
    public void layout(SignalGraph graph, int startX, int width) {
        setColumn(startX);
        setInputDepth(trackInput.getDepth());
        setLevel(graph.levelOf(getPostFader()) - graph.levelOf(this, true));
        getChannelStrip().layout(graph, startX, width);
        getSendStrip().layout(graph, startX, width);
    }

    @Override
    public boolean isInternalChild(DocumentObject node) {
        if ((node == recordInput) ||
                (node == audioInputs) ||
                (node == midiInputs) ||
                (node == clipInputs) ||
                (node == modulationInputs)) {
            return true;
        } else if (node == sidechainInputs) {
            return false;
        } else {
            return super.isInternalChild(node);
        }
    }

    @Override
    protected TrackSettings createSettings() {
        return TrackSettings.create();
    }

    @Override
    protected Arrangement createArrangement() {
        return Arrangement.create(BeatUnit.BEATS);
    }

    @Override
    protected DeviceChain createDeviceList() {
        return DeviceChain.create();
    }

    @Override
    protected NoteOutput createNoteOutput() {
        return NoteOutput.create();
    }

    protected TrackViewState createViewState() {
        return TrackViewState.create(this);
    }

    //-------------------//
    // LAUNCHER HANDLING //

    @Override
    public void resetToIdle() {
        setIdle(false);
        setIdle(true);
        setPlayingItem((PlayableItem) null);
        setQueuedState((QueuedPlaybackState) null);
        setQueuedItem((PlayableItem) null);
        setStopped(false);
        setFollowing(false);
        setReturnQueuedFlag(false);
    }

    /**
     * Launches the given clip.
     *
     * @param slotSelection clip to launch
     * @param withSelect    whether the clip also shall be selected
     */
    public void launch(LaunchableClip slotSelection, boolean withSelect) {
        if (!canLaunch()) {
            return;
        }

        final LaunchRequest request = LaunchRequest.create(slotSelection);
        request.setSelectAfterLaunch(withSelect);
        // Read before the new request is queued, so it reflects the request this one replaces.
        pendingSwitch = isLaunchPending();
        setQueuedState((QueuedPlaybackState) request);
    }

    /** Launches an empty slot of the track (no clip) in the launch mode, as {@link #launch(LaunchableClip, boolean)}. */
    public void launch(final LaunchMode mode, final boolean withSelect) {
        if (!canLaunch()) {
            return;
        }

        final LaunchRequest request = LaunchRequest.create(null);
        request.setSelectAfterLaunch(withSelect);
        request.setLaunchMode(mode);
        pendingSwitch = isLaunchPending();
        setQueuedState((QueuedPlaybackState) request);
    }

    /** Launches an empty slot of the track (no clip) with the quantization, as {@link #launch(LaunchableClip, boolean)}. */
    public void launch(final Quantization quantization, final boolean withSelect) {
        if (!canLaunch()) {
            return;
        }

        final LaunchRequest request = LaunchRequest.create(null);
        request.setSelectAfterLaunch(withSelect);
        request.setQuantization(quantization);
        pendingSwitch = isLaunchPending();
        setQueuedState((QueuedPlaybackState) request);
    }

    /**
     * With a clip leaving, a release request is built from the options; with none, the release
     * action decides: NONE and FOLLOW do nothing, STOP stops the track and RETURN queues a return;
     * any other action throws IllegalStateException.
     */
    public void launchWith(final LaunchableClip oldSlot, LaunchOptions options) {
        if (!canLaunch()) {
            return;
        }

        final Project2 project = getProject();
        ReleaseAction action = options.getReleaseAction(oldSlot, project);
        if (oldSlot != null) {
            final LaunchQuantization quant = options.getQuantization(oldSlot, project);
            setReleaseRequest((ReleaseRequest) ReleaseRequestFactory.create(oldSlot, action,
                    options.getLaunchCommand(oldSlot, project), quant));
        } else {
            switch (action) {
                case NONE:
                case FOLLOW:
                    break;
                case STOP:
                    stop(options.getLaunchCommand(oldSlot, project), options.getStopQuantization());
                    break;
                case RETURN:
                    returnAfterStop(false, options.getLaunchCommand(oldSlot, project),
                            options.getQuantization(oldSlot, project));
                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + action);
            }
        }
    }

    /**
     * Queues a return to the clip played before, once the playing one stops, with the command and
     * quantization it returns with; no clip is selected after it.
     */
    public void returnAfterStop(boolean forced, LaunchCommand newCommand, LaunchQuantization newQuant) {
        if (!canLaunch()) {
            return;
        }

        final ReturnRequest request = ReturnRequest.create(null);
        request.setForced(forced);
        request.setCommand(newCommand);
        request.setQuantization(newQuant);
        setQueuedState((QueuedPlaybackState) request);
    }

    /**
     * Queues a return that selects the given clip afterwards; a track that cannot launch ignores
     * it.
     */
    public void queueReturn(LaunchableClip toSelect) {
        if (!canLaunch()) {
            return;
        }
        setQueuedState((QueuedPlaybackState) ReturnRequest.create(toSelect));
    }

    /** Launches the clip of a device slot as {@link #launch(LaunchableClip, boolean)}, selecting it after the launch when asked. */
    public void launchClip(final AutomatedClip clip, final boolean withSelect) {
        launch((LaunchableClip) clip, withSelect);
    }

    /** Launches the clip with the launch mode and quantization its state gives, else its own or the global ones. */
    public void launchClip(final AutomatedClip clip, final AutomationResolver state) {
        // Hands straight to the clip, without the canLaunch check the other launch methods make.
        clip.launch(false, state);
    }

    /** Queues a forced launch of the clip with the quantization and launch mode. */
    public void launchClip(final AutomatedClip clip, final Quantization quantization, final LaunchMode mode) {
        if (!canLaunch()) {
            return;
        }

        final LaunchRequest request = LaunchRequest.create((LaunchableClip) clip);
        request.setForced(true);
        request.setQuantization(quantization);
        request.setLaunchMode(mode);
        pendingSwitch = isLaunchPending();
        setQueuedState((QueuedPlaybackState) request);
    }

    /** Queues a forced launch of the clip that starts playing at the position, relative to the clip's start when asked. */
    public void launchClip(final AutomatedClip clip, final double position, final boolean relative) {
        if (!canLaunch()) {
            return;
        }

        final LaunchRequest request = LaunchRequest.create((LaunchableClip) clip);
        request.setForced(true);
        request.setStartPosition(position, relative);
        pendingSwitch = isLaunchPending();
        setQueuedState((QueuedPlaybackState) request);
    }

    public void launch(LaunchableClip slotSelection, LaunchCommand newCommand, LaunchQuantization newQuant) {
        if (!canLaunch()) {
            return;
        }

        final LaunchRequest request = LaunchRequest.create(slotSelection);
        request.setForced(true);
        request.setCommand(newCommand);
        request.setQuantization(newQuant);
        pendingSwitch = isLaunchPending();
        setQueuedState((QueuedPlaybackState) request);
    }

    /**
     * When a launch was pending as the last launch was queued, this stop only cancels the pending
     * stop and clears the flag; otherwise a forced StopRequest with the given command and
     * quantization is queued.
     */
    public void stop(LaunchCommand newCommand, LaunchQuantization newQuantValue) {
        if (!canLaunch()) {
            return;
        }

        if (pendingSwitch) {
            pendingSwitch = false;
            cancelStop();
            return;
        }

        final StopRequest request = StopRequest.create();
        request.setForced(true);
        request.setCommand(newCommand);
        request.setQuantization(newQuantValue);
        setQueuedState((QueuedPlaybackState) request);
    }

    /**
     * Queues a gain change for the clip, without the canLaunch check.
     */
    public void queueGainChange(LaunchableClip clip, double level, boolean forced) {
        setQueuedState((QueuedPlaybackState) GainChangeRequest.create(clip, GainValue.of(level), forced));
    }

    /**
     * The project prepares the launch before the slot launch is queued; this needs a project.
     */
    public void launchSlot(ClipSlot slot) {
        if (!canLaunch()) {
            return;
        }
        getProject().prepareLaunch();
        setQueuedState((QueuedPlaybackState) SlotLaunch.create(slot));
    }

    /** Stops the track's playback with the command; DEFAULT takes the project's default one. */
    public void requestStop(final LaunchCommand command, final boolean defaultQuantized) {
        performStop(command, defaultQuantized);
    }

    @Override
    protected void performStop(LaunchCommand command, boolean defaultQuantized) {
        if (command == LaunchCommand.DEFAULT) {
            final Project2 project = getProject();
            command = defaultQuantized ? project.getDefaultQuantizedCommand() : project.getDefaultCommand();
        }
        assert Invariants.checkCondition(command != LaunchCommand.DEFAULT);

        if (canLaunch()) {
            final StopAllRequest request = StopAllRequest.create();
            request.setCommand(command);
            setQueuedState((QueuedPlaybackState) request);
        } else {
            setIdle(false);
            setPlayingItem((PlayableItem) null);
            setStopped(true);
            setFollowing(false);
        }
    }

    //-----------------------//
    // END LAUNCHER HANDLING //

    @Override
    protected void setPlaybackState(PlaybackState state) {
        final PlaybackState oldState = this.playbackState;
        final Project2 owner = getProject();
        final boolean running = owner != null && owner.isTransportRunning();
        if (running && oldState != null) {
            oldState.removeTrack(this);
        }
        super.setPlaybackState(state);
        if (running && state != null) {
            state.addTrack(this);
        }
    }

    @Override
    protected void setRemoteSelection(LaunchableClip remoteSelection) {
        if (remoteSelection == selectedClip) {
            return;
        }
        if (selectedClip != null) {
            selectedClip.setSelected(false);
        }
        super.setRemoteSelection(remoteSelection);
        if (remoteSelection != null) {
            remoteSelection.setSelected(true);
        }
    }

    @Override
    protected void setAdoptedClip(LaunchableClip adoptedSelection) {
        if (adoptedClip != null) {
            adoptedClip.setAdopted(false);
        }
        super.setAdoptedClip(adoptedSelection);
        if (adoptedSelection != null) {
            adoptedSelection.setAdopted(true);
        }
    }

    @Override
    public void setPlayingClip(LaunchableClip currentSelection) {
        setPlayingItem((PlayableItem) currentSelection);
        setIdle(false);
        setStopped(false);
        setReturning(false);
    }

    @Override
    protected void clearQueuedState() {
        setQueuedState((QueuedPlaybackState) null);
    }

    @Override
    protected void setQueuedClip(LaunchableClip queuedClip) {
        setQueuedItem((PlayableItem) queuedClip);
        if (queuedClip != null) {
            setStopQueuedFlag(false);
            setReturnQueuedFlag(false);
        }
    }

    @Override
    protected void setStopQueued(boolean queued) {
        setStopQueuedFlag(queued);
        if (queued) {
            setQueuedItem((PlayableItem) null);
            setReturnQueuedFlag(false);
        }
    }

    @Override
    protected void setReturnQueued(boolean queued) {
        setReturnQueuedFlag(queued);
        if (queued) {
            setQueuedItem((PlayableItem) null);
            setStopQueuedFlag(false);
        }
    }

    @Override
    public void enterReturningState() {
        setPlayingItem((PlayableItem) null);
        setQueuedState((QueuedPlaybackState) null);
        setQueuedItem((PlayableItem) null);
        setIdle(false);
        setStopped(false);
        setReturning(true);
    }

    @Override
    public void enterStoppedState() {
        setIdle(false);
        setPlayingItem((PlayableItem) null);
        setQueuedState((QueuedPlaybackState) null);
        setQueuedItem((PlayableItem) null);
        setStopped(true);
        setStopQueuedFlag(false);
        setReturning(false);
        setReturnQueuedFlag(false);
    }

    @Override
    public void enterIdleState() {
        setIdle(true);
        setQueuedState((QueuedPlaybackState) null);
        setQueuedItem((PlayableItem) null);
        setPlayingItem((PlayableItem) null);
        setStopped(false);
        setStopQueuedFlag(false);
        setReturning(false);
        setReturnQueuedFlag(false);
    }

    @Override
    protected SlotList createSlotList() {
        return SlotList.create();
    }

    //-------------------//
    // BEGIN CLIP HANDLING

    public void scheduleActiveTypesRefresh() {
        if (!refreshScheduled && tryRunLater(this::refreshActiveTypes)) {
            refreshScheduled = true;
        }
    }

    /**
     * Only a real change updates the cache and invalidates the project's track info; the flag is
     * cleared either way so later changes can schedule again.
     */
    private void refreshActiveTypes() {
        final EnumSet types = computeActiveTypes();
        if (!types.equals(activeTypes)) {
            activeTypes = types;
            final Project2 owner = getProject();
            if (owner != null) {
                owner.invalidateTrackInfo();
            }
        }
        refreshScheduled = false;
    }

    /**
     * Muted clips are left out: with an unmuted audio clip and only muted note clips, the set
     * holds only the kinds found in the audio clip's items.
     */
    public EnumSet computeActiveTypes() {
        return (EnumSet) getClipStream().filter(clip -> !clip.isMuted())
                .flatMap(Clip3::getContentItems)
                .map(ClipItem::getKind)
                .collect(Collectors.toCollection(() -> EnumSet.noneOf(ClipContentKind.class)));
    }

    /**
     * Under assertions the cached set must equal a fresh computation, so a missed refresh shows up
     * here.
     */
    public EnumSet getActiveTypes() {
        assert Invariants.checkState(activeTypes.equals(computeActiveTypes()));
        return activeTypes;
    }

    @Override
    public ClipSlotOwner getClipSlotOwner() {
        if (isMasterTrack()) {
            return getParentGroup().getSlotOwner();
        }
        if (!isEffectTrack() &&
                !isTopLevelTrack() &&
                !isNestedTrack()) {
            return null;
        }
        return getParentGroup();
    }

    @Override
    public void insertClips(final List clips,
            int insertionIndexForClips, boolean stopPrelaunchSlots) {
        ClipLauncherInsertionHandler.insert(this, clips, insertionIndexForClips);
    }

    @Override
    public void insertClipsWithContext(List duplicates,
            int slotIndex, boolean stopPrelaunchSlots, InsertionContext insertion) {
        ClipLauncherInsertionHandler.insert(this, duplicates, slotIndex, stopPrelaunchSlots,
                (LauncherInsertionContext) insertion);
    }

    @Override
    protected void dropClip(final Clip3 clip,
            int slotIndex,
            boolean insertPeriod,
            final boolean moveClip,
            final DropContext pre) {
        if ((Project2) clip.getAncestor(Project2.class) != null) {
            ClipSlot sourceSlot = (ClipSlot) clip.getAncestor(ClipSlot.class);
            if (sourceSlot != null) {
                moveSlots(Collections.singletonList(sourceSlot), sourceSlot, slotIndex,
                        insertPeriod, moveClip, null, pre);
            } else {
                moveClips(Collections.singletonList(clip), clip, slotIndex,
                        moveClip, null, pre);
            }
        } else {
            insertLauncherClip(clip, slotIndex);
        }
    }

    /**
     * The clip is duplicated and adapted from its source track, or has its origin reset when it
     * has none; the insert is undoable as one step.
     */
    private void insertLauncherClip(Clip3 incomingClip, int slotIndex) {
        final Clip3 newSlotClip = incomingClip.duplicate();
        final ChannelTrack sourceTrack = incomingClip.getTrack();
        if (sourceTrack != null) {
            newSlotClip.adaptToTrack(sourceTrack, this, AdaptMode.STANDARD, true);
        } else {
            newSlotClip.getClipData().resetOrigin();
        }
        final Transaction undoAction = new InsertLauncherClipAction(this, slotIndex, newSlotClip);
        if (undoAction.start(this, "Insert Launcher Clip")) {
            // Scenes are added when the index lies past the last slot: with 8 slots and index 10,
            // 10 - 8 + 1 = 3 scenes are added so slot 10 exists.
            final int slotsToAdd = slotIndex - getSlotList().size() + 1;
            if (slotsToAdd > 0) {
                getProject().getRootGroup().addScenes(slotsToAdd);
            }
            getSlotList().get(slotIndex).setClip((SlotContent) newSlotClip);
            // The new clip may not suit the track type, so a type check is queued for after the
            // edit.
            scheduleTypeCheck();
            undoAction.finish();
        }
    }

    private void ignoreDrop(final AffectedObjects affected, int slotIndex, Clip3 clip) {
    }

    @Override
    protected ClipLauncherSettings createLauncherSettings() {
        return ClipLauncherSettings.create();
    }

    @Override
    protected RecordSettings createRecordSettings() {
        return RecordSettings.create();
    }

    @Override
    protected OutputRouting createOutputRouting() {
        return OutputRouting.create();
    }

    @Override
    protected InputRouting createInputRouting() {
        return InputRouting.create();
    }

    @Override
    protected GrooveSettings createGrooveSettings() {
        return GrooveSettings.create();
    }

    public void refreshChannelMode() {
        applyChannelMode();
    }

    /**
     * Only a selected device whose remote controls are pages has anything to flush.
     */
    public void flushDeviceEdit() {
        final Device2 currentDevice = getDeviceChain().getSelectedDevice();
        if (currentDevice == null) {
            return;
        }
        if (!(currentDevice.getRemoteControls() instanceof RemoteControlPages)) {
            return;
        }
        ((RemoteControlPages) currentDevice.getRemoteControls()).flush();
    }

    /**
     * Input monitoring is on when monitoring is forced or the track is armed with a monitor mode
     * other than AUTO (&& binds before ||), and only for an audio input. A hardware input sets the
     * strip to mono or stereo to match; other layouts and inputs leave the mode as it is.
     */
    private void applyChannelMode() {
        final InputRouting rd = getInputRouting();
        boolean applyMono = (forceMonitoring || armed && monitorMode != MonitorMode2.AUTO) &&
                rd.isAudioInput();
        final InputSource input = rd.getInput();
        setInputMonitoring(applyMono);
        if (input instanceof HardwareInput) {
            final HardwareInput hardwareInput = (HardwareInput) input;
            switch (hardwareInput.getLayout()) {
                case MONO:
                    getChannelStrip().setChannelMode(ChannelMode.MONO);
                    break;
                case STEREO:
                    getChannelStrip().setChannelMode(ChannelMode.STEREO);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected AudioInputPort createAudioInputPort() {
        return AudioInputPort.create(getTrackName(), ChannelLayout.STEREO);
    }

    @Override
    protected NotePort createRecordNotePort() {
        return NotePort.create(getTrackName() + " (Record)");
    }

    @Override
    protected NotePort createNotePort() {
        return NotePort.create(getTrackName());
    }

    @Override
    protected Panner createPanner() {
        return Panner.create();
    }

    @Override
    protected VolumeFader createVolumeFader() {
        return VolumeFader.create();
    }

    @Override
    protected TrackMeter createMeter() {
        return TrackMeter.create(this);
    }

    @Override
    protected AudioOutputPort createAudioOutputPort() {
        return AudioOutputPort.create("track-audio-out");
    }

    @Override
    protected SendSection createSendSection() {
        return SendSection.create(this);
    }

    @Override
    protected TimelineSettings createTimelineSettings() {
        return TimelineSettings.create();
    }

    @Override
    protected ColorSettings createColorSettings() {
        return ColorSettings.create();
    }

    @Override
    public void handleDeviceEvent(DeviceEvent event) {
        super.handleDeviceEvent(event);
        deleteAllAutomationForDevice(event.getDevice());
    }

    @Override
    public boolean isAffectedBy(DeviceEvent event) {
        return super.isAffectedBy(event) || hasAutomationFor(event.getDevice());
    }

    /**
     * A device event concerns the track when its device sits in the track.
     */
    @Override
    protected boolean acceptsDevice(com.drarovan.ramona.core.ModelObject device) {
        return device != null && device.findAncestor(ChannelTrack.class) == this;
    }

    /**
     * The device must sit in this track's group; the deletion is one undo step named after the
     * action.
     */
    public void deleteAllAutomationForDevice(DocumentObject device) {
        assert Invariants.check(device != null);
        assert Invariants.check(device.getAncestor(GroupKey.class) == getGroupKey());

        final Transaction undoAction = new DeleteDeviceAutomationAction(this, device);
        if (undoAction.start(device, "Delete All Automation For Device")) {
            removeAutomationFor(device);
            undoAction.finish();
        }
    }

    /**
     * Adds the objects of each lane whose target belongs to the device, so an undo action knows
     * what it touches.
     */
    public void collectAutomationObjects(AffectedObjects affected, DocumentObject device) {
        for (AutomationLane lane : (List<AutomationLane>) getAutomationLanes()) {
            if (lane.getTarget().belongsTo(device)) {
                collectLaneObjects(affected, lane);
            }
        }
    }

    /**
     * Only clip automation is cleared; lanes and arrangement curves stay.
     */
    public void clearClipAutomationFor(DocumentObject device) {
        assert Invariants.check(device != null);
        assert Invariants.check(device.getAncestor(GroupKey.class) == getGroupKey());

        for (LaunchableClip clip : (List<LaunchableClip>) getAllClips()) {
            clip.removeAutomationFor(device);
        }
    }

    /**
     * The lane list is copied because deleteLane removes from it while the loop runs.
     */
    private void removeAutomationFor(DocumentObject device) {
        assert Invariants.check(device != null);
        assert Invariants.check(device.getAncestor(GroupKey.class) == getGroupKey());

        for (final AutomationLane lane : new ArrayList<>((List<AutomationLane>) getAutomationLanes())) {
            if (lane.getTarget().belongsTo(device)) {
                deleteLane(lane);
            }
        }
        // With a view context, views that showed the removed device switch to the volume control,
        // and the project retargets any other automation of the device there too.
        if (Document.getViewContext((DocumentNode) this) != null) {
            // Point view states that showed the removed device at the volume control instead.
            final MixerControl volume = getMixer().getVolumeControl();
            for (final TrackViewState viewState : (Collection<TrackViewState>) viewStates.values()) {
                if (viewState.getSelectedTarget().belongsTo(device)) {
                    viewState.setSelectedTarget((AutomationTargetModel) AutomationTargets.forControl(volume));
                }
            }
            getProject().retargetAutomation(device, volume);
        }
    }

    @Override
    public boolean hasAutomationFor(final DocumentObject device) {
        for (final AutomationLane lane : new ArrayList<>((List<AutomationLane>) getAutomationLanes())) {
            if (lane.getTarget().belongsTo(device)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The permanent automation lane of this track that automates the slot's parameter, or null
     * while the track has none for it.
     */
    public PermanentAutomationLane removeAutomationFromSlots(final ClipSlot2 slot) {
        for (final PermanentAutomationLane lane : getPermanentLanes()) {
            if (slot.matches((AutomationSlot) lane.getTargetSlot())) {
                return lane;
            }
        }
        return null;
    }

    /**
     * Clears the target's automation in every arrangement and slot clip of the track; lanes stay.
     */
    private void removeAutomationFromSlots(AutomationTarget target) {
        assert Invariants.check(target != null);
        assert Invariants.check(target.getTrack() == this);

        for (final LaunchableClip clip : (List<LaunchableClip>) getAllClips()) {
            clip.removeAutomation(target);
        }
    }

    @Override
    public void refreshLaneValues() {
        for (final AutomationData item : getArrangement().getAutomations()) {
            final AutomatableParameter parameter = item.getTarget().getParameter();
            if (parameter != null) {
                parameter.refreshValue();
            }
        }
    }

    @Override
    protected void setMonitorRequested(final boolean requested) {
        if (!canLaunch()) {
            return;
        }
        if (requested && getInputRouting().getInput() == null) {
            return;
        }
        super.setMonitorRequested(requested);
    }

    @Override
    protected void setRecordEnabled(boolean enabled) {
        if (!canLaunch()) {
            return;
        }
        super.setRecordEnabled(enabled);
        final Project2 owner = (Project2) getAncestor(Project2.class);
        if (owner != null) {
            owner.refreshRecordState();
        }
        if (!enabled) {
            for (ClipSlot slot : (List<ClipSlot>) getSlotList().getSlots()) {
                slot.setRecording(false);
            }
        }
        applyChannelMode();
    }

    @Override
    protected void setAutoMonitoring(boolean enabled) {
        super.setAutoMonitoring(enabled);
        applyChannelMode();
    }

    /**
     * Monitoring is allowed only as shouldMonitor decides.
     */
    private void updateInputMonitor() {
        setMonitorAllowed(shouldMonitor());
    }

    /**
     * No monitoring when it is disabled or the routing has no source; an internal input always
     * monitors; an external input monitors unless it is fed by this track's own output.
     */
    private boolean shouldMonitor() {
        if (!isMonitoringEnabled()) {
            return false;
        }
        final InputRouting rd = getInputRouting();
        if (!rd.hasSource()) {
            return false;
        }
        if (rd.getInput().isInternal()) {
            return true;
        }
        if (hasFeedbackLoop()) {
            // Don't monitor an input that is fed by this track's own output.
            return false;
        }
        return true;
    }

    /**
     * While the project loads, the graph is incomplete, so no loop is reported; otherwise a path
     * from the input's source node to this track in the feedback graph means a loop.
     */
    private boolean hasFeedbackLoop() {
        final InputSource input = getInputRouting().getInput();
        if (input == null) {
            return false;
        }
        final Project2 owner = (Project2) getAncestor(Project2.class);
        if (owner != null && !owner.isLoading()) {
            return owner.getSignalGraph(GraphPurpose.DETECT_FEEDBACK)
                    .hasPath(input.getSourceNode(), this);
        }
        return false;
    }

    @Override
    protected void deleteLaneFor(AutomatableParameter parameter) {
        final AutomationLane lane = findLane((Automatable) parameter);
        if (lane != null) {
            deleteLane(lane);
        }
    }

    @Override
    public void onTimeSelectionChanged(double time, double duration) {}

    @Override
    public void onLoopChanged(double time, double duration) {}

    @Override
    public void showAutomation(AutomatableParameter parameter) {
        if (parameter.getAutomationSpec().isReadOnly()) {
            return;
        }
        getViewState().selectTarget(AutomationTarget.of(parameter));
    }

    /** Shows the target's lane: made in the mode when missing (first, when atTop) and selected in the view. */
    public void showAutomationLane(final AutomationTarget target, final AutomationMode mode, final boolean atTop) {
        ensureAutomationLane(target, AutomationTimeMode.valueOf(mode.name()), atTop);
        getViewState().selectTarget(target);
    }

    /** The arrangement automation of the parameter (a value atom, a time signature...), or null. */
    public AutomationData getAutomationFor(final Object parameter) {
        return getArrangement().getAutomation(AutomationTarget.of(parameter));
    }

    /** Readies the slot's lane on the track for automation of the type: made when missing (first, when atTop). */
    public void prepareAutomationLane(final ClipSlot2 slot, final AutomationTypeRef type, final boolean atTop) {
        ensureAutomationLane(slot, type, atTop);
    }

    public boolean hasClipAutomationFor(AutomatableParameter parameter) {
        for (final Clip3 clip : (List<Clip3>) getAllClips()) {
            if (clip.hasAutomationFor(parameter)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void createLaneForSelection() {
        final AutomationTarget target = getViewState().getSelectedTarget();
        final AutomationLaneModel currentSelection = getViewState().getSelectedLane();
        ensureAutomationLane(target,
                currentSelection != null ? currentSelection.getTimeMode() : AutomationTimeMode.ABSOLUTE, true);

        getViewState().setCreatingLane(false);
        final AutomationLane lane = findLane(target);
        if (lane != null &&
                !getViewState().isExpanded()) {
            lane.getLaneSettings().setExpanded(true);
        }
    }

    @Override
    protected void insertArrangementPoint(final AutomationTarget target,
            double time,
            double value,
            double curve,
            final AutomationWriteContext context) {
        // A single point is wrapped into one-element arrays for the array form.
        insertArrangementPoints(target, new double[]{time}, new double[]{value}, new double[]{curve}, context);
    }

    @Override
    protected void recordArrangementPoint(final AutomationTarget target,
            double time,
            double value,
            double curve,
            final AutomationWriteContext context) {
        recordArrangementPoints(target, new double[]{time}, new double[]{value}, new double[]{curve}, context);
    }

    @Override
    protected void insertArrangementPoints(final AutomationTarget target,
            final double[] times,
            final double[] values,
            final double[] curves,
            final AutomationWriteContext context) {
        assert Invariants.checkState(target != null);
        assert Invariants.checkState(target.getTrack() == this);

        getProject().prepareAutomationWrite();
        final Transaction undoAction = new InsertArrangementAutomationAction(this, target, times, values);
        if (undoAction.start(this, "Insert Arrangement Automation Events")) {
            if (findLane(target) == null && getOwningDocument() != null) {
                getViewState().setCreatingLane(true);
            }
            ensureAutomationLane(target, AutomationTimeMode.ABSOLUTE, true);
            getArrangement().getAutomation(target).getCurve()
                    .insertPoints(times, values, curves, context != null ? context.getEditState() : null);
            // Clips covering the written span take over the new automation.
            copyArrangementAutomationInRange(target, times[0], times[times.length - 1]);
            undoAction.finish();
        }
    }

    /**
     * Writes the points into the target's arrangement automation at once, not through a recording
     * (the API's MIDI events); no curves means straight segments.
     */
    public void setAutomationPointsDirect(final AutomationTarget target,
            final double[] times,
            final double[] values,
            final double[] curves,
            final AutomationWriteContext context) {
        insertArrangementPoints(target, times, values, curves, context);
    }

    /**
     * Writes the points into the clip's automation of the slot at once (the API's MIDI events); any
     * type of automation gives points of absolute times, no curves means straight segments.
     */
    public void setClipAutomationPointsCurved(final ClipSlot2 slot,
            final AutomationTypeRef type,
            final AutomatedClip clip,
            final double[] times,
            final double[] values,
            final double[] curves,
            final AutomationWriteContext context) {
        // The points go in with absolute time; the context gives the edit state, or none without a
        // context.
        insertClipPoints(slot, AutomationTimeMode.ABSOLUTE, (LaunchableClip) clip, times, values, curves,
                context != null ? (PointEditState) context.getEditState() : null);
    }

    /** Adds the points to the clip's automation of the slot, as {@link #setClipAutomationPointsCurved} writes them. */
    public void addClipAutomationPoints(final ClipSlot2 slot,
            final AutomationTypeRef type,
            final Clip3 clip,
            final double[] times,
            final double[] values,
            final double[] curves,
            final AutomationWriteContext context) {
        insertClipPoints(slot, AutomationTimeMode.ABSOLUTE, (LaunchableClip) clip, times, values, curves,
                context != null ? (PointEditState) context.getEditState() : null);
    }

    @Override
    protected void recordArrangementPoints(final AutomationTarget target,
            final double[] times,
            final double[] values,
            final double[] curves,
            final AutomationWriteContext context) {
        Project2 owner = getProject();
        if (owner.getActiveRecorder() instanceof AutomationRecorder recorder) {
            recorder.record(times, values);
        } else {
            AutomationLaneModel lane = findLane(target);
            if (lane == null) {
                if (context instanceof LaneWriteContext) {
                    lane = ((LaneWriteContext) context).getLane();
                } else {
                    lane = getViewState().getDefaultLane();
                }
            }
            assert Invariants.checkArgument(lane != null);
            assert Invariants.checkArgument(lane.getTarget() == target);
            owner.submitWrite(new ArrangementAutomationWrite(times, values, lane));
        }
    }

    private void collectArrangementAutomationObjects(final AffectedObjects affected,
            final AutomationTarget target,
            final double[] times,
            final double[] values) {
        collectLaneTargetObjects(affected, target);
    }

    @Override
    protected void recordClipPoint(final AutomationTarget target,
            final AutomationTimeMode timeMode,
            final LaunchableClip clip,
            double time,
            double value,
            double curve) {
        // A single point is wrapped into one-element arrays for the array form.
        recordClipPoints(target, timeMode, clip, new double[]{time}, new double[]{value}, new double[]{curve});
    }

    @Override
    protected void insertClipPoint(final AutomationTarget target,
            final AutomationTimeMode timeMode,
            final LaunchableClip clip,
            double time,
            double value,
            double curve,
            final PointEditState editState) {
        insertClipPoints(target, timeMode, clip, new double[]{time}, new double[]{value}, new double[]{curve}, editState);
    }

    @Override
    protected void insertClipPoints(final AutomationTarget target,
            final AutomationTimeMode timeMode,
            final LaunchableClip slot,
            final double[] times,
            final double[] values,
            final double[] curves,
            final PointEditState editState) {
        getProject().prepareAutomationWrite();

        if (times.length == 0) {
            return;
        }

        final Transaction undoAction = new InsertClipAutomationAction(this, target, timeMode, slot);
        final AutomationLane lane = findLane(target);
        if (lane != null) {
            lane.markEdited();
            lane.invalidate();
        }

        if (undoAction.start(this, "Insert Clip Automation Events")) {
            ensureAutomationLane(target, timeMode, true);
            ClipAutomation clipAutomation = slot.getAutomationClip(target, timeMode, true);
            if (clipAutomation == null) {
                clipAutomation = ClipAutomation.create(timeMode, target, BeatUnit.BEATS);
                slot.getAutomationSet().add(clipAutomation);
            }
            assert Invariants.checkArgument(clipAutomation != null);
            clipAutomation.getCurve().insertPoints(times, values, curves, editState);
            undoAction.finish();
        }
    }

    @Override
    protected void recordClipPoints(final AutomationTarget target,
            final AutomationTimeMode timeMode,
            final LaunchableClip clip,
            final double[] times,
            final double[] values,
            final double[] curves) {
        final Project2 owner = getProject();
        if (owner.getActiveRecorder() instanceof AutomationRecorder recorder) {
            recorder.record(times, values);
        } else {
            final AutomationWriteContexts contexts = owner.getWriteContexts();
            AutomationLaneModel lane = (clip.isInArrangement()
                    ? contexts.getArrangementClipContext() : contexts.getLauncherClipContext()).getLane();
            if (lane == null) {
                lane = findLane(target);
            }
            if (lane == null) {
                lane = getViewState().getDefaultLane();
            }
            assert Invariants.checkArgument(lane != null);
            assert Invariants.checkArgument(lane.getTarget() == target);
            owner.submitWrite(new ClipAutomationWrite(times, values, lane, (Clip3) clip, timeMode));
        }
        if (clip.isInArrangement()) {
            syncClipAutomation(target, clip, true, false);
        }
    }

    private void collectClipAutomationObjects(final AffectedObjects affected,
            final AutomationTarget target,
            final AutomationTimeMode timeMode,
            final LaunchableClip clip) {
        collectLaneTargetObjects(affected, target);
        if (clip.getTrack() != this) {
            affected.markInvalid();
            return;
        }
        final ClipAutomation clipAutomation = clip.getAutomationClip(target, timeMode, true);
        if (clipAutomation != null) {
            affected.add(clipAutomation.getCurve().getPointList());
        }
    }

    @Override
    protected void copyTrackAutomationToClip(final LaunchableClip slot,
            final AutomationTarget target) {
        final EditSession edit = EditSession.of((DocumentNode) getRootNode());

        if (automationGuard || edit == null || edit.isUndoing()) {
            return;
        }
        automationGuard = true;
        getProject().prepareAutomationWrite();
        if (getArrangement().getAutomation(target) == null) {
            automationGuard = false;
            return;
        }

        final Transaction undoAction = new CopyTrackAutomationToClipAction(this, slot, target);
        if (undoAction.start(this, "Copy Track Automation to Clip")) {
            automationGuard = false;
            copyArrangementAutomationToClip(slot, target);
            undoAction.finish();
        }
        automationGuard = false;
    }

    /**
     * Skips while the guard is set, when the target has no parameter, and unless forced or in a
     * user edit. Without preview the clip's curve is written into the arrangement; with preview it
     * is only shown as a preview segment on the lane.
     */
    public void syncClipAutomation(AutomationTarget target, final LaunchableClip slot, boolean preview, boolean force) {
        assert Invariants.checkArgument(target != null);
        assert Invariants.checkArgument(slot != null);

        final EditSession edit = EditSession.of((DocumentNode) getRootNode());
        if (automationGuard ||
                target.getParameter() == null ||
                !(force || edit != null && edit.isUserEdit())) {
            return;
        }

        final ClipAutomation clipAutomation = slot.getAutomationClip(target, AutomationTimeMode.ABSOLUTE, true);
        if (clipAutomation == null) {
            return;
        }
        // The guard is up while the arrangement is written, so the changes it raises do not copy
        // back into the clip. A clip with points writes them from its start for one loop length;
        // an empty one clears the arrangement curve over the clip's span.
        if (!preview) {
            automationGuard = true;
            if (clipAutomation.getCurve().getPointCount() > 0) {
                final ArrangementCurveWriter writer = new ArrangementCurveWriter(target, false);
                new ClipAutomationCopier(slot, clipAutomation, writer, slot.getStart()).copyUntil(slot.getLoopLength());
                writer.flush();
            } else {
                final AutomationData arrangementData = getArrangement().getAutomation(target);
                if (arrangementData != null) {
                    arrangementData.getCurve().clearRange(slot.getStart(), slot.getEnd());
                }
            }
            automationGuard = false;
            return;
        }
        // The default lane is used only when it shows the same target; otherwise no preview is
        // shown.
        AutomationLaneModel lane = findLane(target);
        if (lane == null) {
            lane = getViewState().getDefaultLane();
            if (!lane.getTarget().isSameTarget((AutomationTargetModel) target)) {
                lane = null;
            }
        }
        if (lane != null) {
            final AutomationCurve previewCurve =
                    target.getAutomationSpec().createCurve(AutomationTimeMode.ABSOLUTE, BeatUnit.BEATS);
            final PreviewCurveSegment segment =
                    PreviewCurveSegment.create(slot.getStart(), slot.getLoopLength(), previewCurve);
            final CurveWriter writer =
                    new CurveWriter(previewCurve, target, false);
            // The preview curve starts at 0, and the segment places it at the clip's start.
            new ClipAutomationCopier(slot, clipAutomation, writer, 0.0).copyUntil(slot.getLoopLength());
            assert Invariants.check(lane.getSegmentCount() == 0);
            lane.setPreviewSegment(segment);
        }
    }

    public void copyArrangementAutomationToClips(final AutomationTarget target, Collection clips) {
        assert Invariants.checkArgument(target != null);
        assert Invariants.checkArgument(clips != null);

        for (final LaunchableClip slot : (Collection<LaunchableClip>) clips) {
            copyArrangementAutomationToClip(slot, target);
        }
    }

    /**
     * Every arrangement clip that the timeline reports in the range gets the arrangement
     * automation copied.
     */
    public void copyArrangementAutomationInRange(AutomationTarget target, double beatStart, double beatEnd) {
        assert Invariants.checkArgument(target != null);
        copyArrangementAutomationToClips(target, getArrangement().getClipTimeline().clipsInRange(beatStart, beatEnd));
    }

    /**
     * Copies the arrangement automation of a parameter into the given clip.
     */
    public void copyArrangementAutomationToClip(LaunchableClip slot, AutomationTarget target) {
        assert Invariants.checkArgument(slot != null);
        assert Invariants.checkArgument(target != null);

        final Project2 owner = getProject();
        if (!automationGuard &&
                owner != null &&
                !target.getAutomationSpec().isReadOnly()) {
            automationGuard = true;
            final ClipAutomationSet automationSet = slot.getAutomationSet();

            final AutomationData laneData = getArrangement().getAutomation(target);
            final AutomationCurve lane = laneData != null ? laneData.getCurve() : null;

            // The new lane's enabled state starts from the set's default override and is OR'ed
            // with the old lane's enabled state below.
            boolean enabled = automationSet.getDefaults().isOverride();
            boolean overridden = false;

            final EditSession edit = EditSession.of((DocumentNode) this);
            for (final ClipAutomationLane slotLaneData : (List<ClipAutomationLane>) automationSet.getOverrideLanes()) {
                if (!slotLaneData.getTarget().isSameTarget((AutomationTargetModel) target)) {
                    continue;
                }
                // Outside a user edit an existing override lane is left as it is and nothing is
                // copied.
                if (edit == null ||
                        !edit.isUserEdit()) {
                    automationGuard = false;
                    return;
                }
                overridden = slotLaneData.getState().isOverride();
                automationSet.removeOverrideLane(slotLaneData, true);
                break;
            }
            for (final ClipAutomationLane slotLaneData : (List<ClipAutomationLane>) automationSet.getLanes()) {
                if (slotLaneData.getTarget().isSameTarget((AutomationTargetModel) target)) {
                    enabled |= slotLaneData.isEnabled();
                    overridden = slotLaneData.getState().isOverride();
                    automationSet.removeLane(slotLaneData, true);
                    break;
                }
            }
            // With no arrangement points or a locked curve, the old lanes stay removed and no new
            // lane is added.
            if (lane != null &&
                    lane.getPointCount() != 0 &&
                    !laneData.isLocked()) {
                ChangeBatch.begin();

                ClipAutomationLane slotLane =
                        ClipAutomationLane.create(target.getId(), BeatUnit.BEATS);
                slot.initAutomationLane(slotLane, enabled);
                // The override flag is set from the old lane and set again on the same state
                // object once the lane is added, so the lane keeps the old lane's override.
                slotLane.getState().setOverride(!enabled && overridden);
                automationSet.addLane(slotLane);

                LaneState slotLaneState = slotLane.getState();
                slotLaneState.setOverride(!enabled && overridden);
                // A looped clip loops its lane from 0 to its loop length.
                if (slot.isLooped()) {
                    double loopLength = slot.getLoopLength();
                    slotLaneState.getLoopStart().setTime(0.0);
                    slotLaneState.getLoopEnd().setTime(loopLength);
                }

                final AutomationCurve slotTiming = slotLane.getCurve();
                slotTiming.clear();
                final double slotStart = slot.getStart();
                final double slotEnd = slot.getEnd();
                final double slotDuration = slotEnd - slotStart;

                // copy all points inside the clip, moved to clip-relative time
                List points = lane.pointsInRange(slotStart, slotEnd);
                final int pointCount = points.size();
                slotTiming.clear();
                for (final AutomationPoint point : (List<AutomationPoint>) points) {
                    final AutomationPoint copy = point.copy();
                    // Times become clip-relative: for a clip from 8 to 12, a point at 9 lands at
                    // 1.
                    copy.setTime(copy.getTime() - slotStart);
                    slotTiming.addPoint(copy);
                }

                // add boundary points where the copied range does not start or end on a point
                if (pointCount == 0 ||
                        ((AutomationPoint) points.get(0)).getTime() != slotStart) {
                    slotTiming.addPoint(slotTiming.createPoint(0.0, lane.valueAt(slotStart, true), 0.0,
                            AutomationTimeMode.ABSOLUTE));
                }
                if (pointCount == 0 ||
                        ((AutomationPoint) points.get(pointCount - 1)).getTime() != slotEnd) {
                    slotTiming.addPoint(slotTiming.createPoint(slotDuration, lane.valueAt(slotEnd, false), 0.0,
                            AutomationTimeMode.ABSOLUTE));
                }

                automationGuard = false;
                ChangeBatch.end();
                return;
            }
            automationGuard = false;
            return;
        }
    }

    /**
     * Sets the same guard the copy methods check, so copying and syncing pause while it is set.
     */
    public void setAutomationLocked(boolean locked) {
        automationGuard = locked;
    }

    public boolean isAutomationLocked() {
        return automationGuard;
    }

    @Override
    public boolean hasAutomationLanes() {
        // Channel tracks always hold automation lanes.
        return true;
    }

    @Override
    protected void shiftClipAutomation(final LaunchableClip slot,
            final AutomationTarget target,
            final AutomationTimeMode timeMode,
            double from,
            double to) {
        final ClipAutomation clipAutomation = slot.getAutomationClip(target, timeMode, true);
        if (clipAutomation != null) {
            clipAutomation.getCurve().shiftPoints(from, to, true, true);
        }
    }

    @Override
    protected void removeClipAutomationPoints(final LaunchableClip slot,
            final AutomationTarget target,
            final AutomationTimeMode timeMode,
            double from,
            double to) {
        final ClipAutomation clipAutomation = slot.getAutomationClip(target, timeMode, true);
        if (clipAutomation != null) {
            clipAutomation.getCurve().removePoints(from, to);
            syncClipAutomation(target, slot, true, false);
        }
    }

    /**************************
     * BEGIN AUTOMATION LANES
     */

    @Override
    public void insertLane(final AutomationLane lane,
            int docIndex) {
        assert Invariants.check(lane != null);
        assert Invariants.check(lane.getTarget().getTrack() == this);
        assert Invariants.check(findLane(lane.getTarget()) == null);

        super.insertLane(lane, docIndex);

        for (final TrackViewState viewState : (Collection<TrackViewState>) viewStates.values()) {
            viewState.onLaneAdded((AutomationLaneModel) lane);
        }
    }

    @Override
    protected void addAutomationLane(final AutomationTarget target,
            final AutomationTimeMode timeMode,
            boolean atTop) {
        assert Invariants.check(target != null);
        assert Invariants.check(target.getTrack() == this);

        if (findLane(target) != null) {
            return;
        }
        final Transaction undoAction = new AddAutomationLaneAction(this, target);
        if (undoAction.start(this, "Add Automation Lane")) {
            if (target.hasParameter()) {
                target.getParameter().prepareAutomation();
            }
            final AutomationLane lane = AutomationLane.forTarget(target);
            placeLane(lane, atTop ? 0 : getLaneCount());
            if (Document.getViewContext((DocumentNode) this) != null) {
                lane.getLaneSettings().setTimeMode(timeMode);
            }
            final AutomationData data =
                    AutomationData.create(target.getId(), getArrangement().getTimeDomain());
            getArrangement().addAutomation(data);

            undoAction.finish();
        }
    }

    /**
     * Creates the MIDI parameter of the type and number on the channel, with its automation lane
     * (the in-app tests build tracks with MIDI automation through it).
     */
    public void createMidiParameter(final int channel, final MidiMessageType type, final int number) {
        addMidiAutomationLane(channel, type, number);
    }

    @Override
    protected void addMidiAutomationLane(final int channel,
            final MidiMessageType type, final int number) {
        assert Invariants.checkState(channel >= 0 && channel < 16);
        assert Invariants.checkState(type != null);
        assert Invariants.checkState(number >= 0 && number < 128);
        assert Invariants.checkState(number == 0 || type == MidiMessageType.CHANNEL_CONTROLLER);

        if (new AddMidiAutomationLaneAction(this, channel, type, number).start(this, "Add Automation Lane")) {
            final MidiParameter parameter = getMidiMessages().getOrCreateMessage(channel, type, number);
            assert Invariants.checkState(parameter != null);
            final MidiMessageAtom target = getMidiMessages().findMessage(channel, type, number);
            target.setTrack(this);
            if (findLane(target) == null) {
                final AutomationLane lane = PermanentAutomationLane.create(target);
                placeLane(lane, 0);
                if (Document.getViewContext((DocumentNode) this) != null) {
                    lane.getLaneSettings().setTimeMode(AutomationTimeMode.ABSOLUTE);
                }
                final AutomationData data =
                        AutomationData.create(target.getId(), getArrangement().getTimeDomain());
                ((ArrangementAutomationData) data).setTarget(target.getId(), target);
                getArrangement().addAutomation(data);
            }
            getViewState().setSelectedTarget((AutomationTargetModel) target);
            markChanged();
        }
    }

    /**
     * A target from another track marks the change invalid; a target without a lane yet means the
     * lane container will change.
     */
    private void collectLaneTargetObjects(final AffectedObjects affected,
            final AutomationTarget target) {
        if (target.getTrack() != this) {
            affected.markInvalid();
            return;
        }
        if (findLane(target) == null) {
            affected.add(getLaneContainer());
        }
    }

    private void collectMidiLaneObjects(final AffectedObjects affected,
            int channel,
            final MidiMessageType type,
            final int number) {
        if (getMidiMessages().findMessage(channel, type, number) == null) {
            affected.add(getLaneContainer());
        }
    }

    /** Takes the lane out of the track's lanes; its parameter stays. */
    public void detachLane(final PermanentAutomationLane lane) {
        removeLane(lane, false);
    }

    /**
     * Inside one undo step, clip automation goes first, then the arrangement automation, then the
     * lane with its parameter hooks.
     */
    public void deleteLane(final AutomationLane lane) {
        final AutomationTarget target = lane.getTarget();
        final Transaction undoAction = new DeleteAutomationAction(this, target, lane);
        if (undoAction.start(this, "Delete Automation for " + target.getName())) {
            removeAutomationFromSlots(target);
            final Arrangement arrangement = getArrangement();
            final AutomationData data = arrangement.getAutomation(target);
            if (data != null) {
                arrangement.removeAutomation(data, true);
            }
            removeLane(lane, true);
            undoAction.finish();
        }
    }

    @Override
    public void removeLane(final AutomationLane lane, boolean removeParameter) {
        if (removeParameter) {
            final AutomatableParameter parameter = lane.getTarget().getParameter();
            if (parameter != null) {
                parameter.beforeLaneRemoved();
            }
        }
        super.removeLane(lane, removeParameter);
        if (removeParameter) {
            final AutomatableParameter parameter = lane.getTarget().getParameter();
            if (parameter != null) {
                parameter.afterLaneRemoved();
            }
        }
    }

    /**
     * A lane of another track marks the change invalid; otherwise the lane container and the
     * lane's data are touched.
     */
    public void collectLaneObjects(final AffectedObjects affected,
            final AutomationLane lane) {
        if (lane.getOwnerTrack() != this) {
            affected.markInvalid();
            return;
        }
        affected.add(getLaneContainer());
        affected.add(lane.getLaneData());
    }

    @Override
    protected void removeLaneAt(final AutomationLane lane,
            int laneIndex,
            boolean removeParameter) {
        for (final TrackViewState viewState : (Collection<TrackViewState>) viewStates.values()) {
            viewState.onLaneRemoved(lane);
        }
        super.removeLaneAt(lane, laneIndex, removeParameter);

        scheduleViewStateFlush();
    }

    public void resetViewStates() {
        for (final TrackViewState viewState : (Collection<TrackViewState>) viewStates.values()) {
            viewState.reset();
        }
    }

    @Override
    protected AutomationSettings createAutomationSettings() {
        return AutomationSettings.create();
    }

    @Override
    protected CrossfadeSettings createCrossfadeSettings() {
        return CrossfadeSettings.create();
    }

    // END AUTOMATION LANES
    // --------------------

    @Override
    protected void onNameChanged(String name) {
        super.onNameChanged(name);
        recordInput.setName(name);

        // update the clip names
        for (Clip3 clip : (List<Clip3>) getArrangementClips()) {
            clip.refreshName();
        }
        for (Clip3 slotClip : (List<Clip3>) getSlotClips()) {
            slotClip.refreshName();
        }
        trackOutput.refreshName();
    }

    /**
     * Indexes the slot list as SlotList.get does.
     */
    public ClipSlot getSlot(int slot) {
        return getSlotList().get(slot);
    }

    /** The registry of the track's keys, from which other tracks' key lists are synced: its key list. */
    public KeyList getKeyRegistry() {
        return getKeyList();
    }

    public DeviceSlot2 getClipSlot(int slot) {
        return (DeviceSlot2) getSlot(slot);
    }

    /** The launcher item at the slot, as {@link #getOwnItemAt} gives it. */
    public Binding2 getBinding(int slot) {
        return getOwnItemAt(slot);
    }

    public ClipSlot findSlot(int slot) {
        return getSlotList().getOrNull(slot);
    }

    public ClipSlot getSlotFromBase(int index) {
        return (ClipSlot) super.getSlotItem(index);
    }

    @Override
    public int getSlotCount() {
        return getSlotList().size();
    }

    @Deprecated
    public List getAllClips() {
        final List clips = new ArrayList<>(8);
        clips.addAll(getArrangementClips());
        clips.addAll(getSlotClips());
        return clips;
    }

    /**
     * Visits clips in the same order as getAllClips without building a list; empty slots are
     * skipped.
     */
    public void forEachClip(Consumer consumer) {
        for (Clip3 clip : (List<Clip3>) getArrangement().getClipTimeline().getClips()) {
            consumer.accept(clip);
        }
        for (ClipSlot slot : (List<ClipSlot>) getSlotList().getSlots()) {
            final Clip3 clip = slot.getClip();
            if (clip != null) {
                consumer.accept(clip);
            }
        }
    }

    public Stream<Clip3> getArrangementClipStream() {
        return ((List<Clip3>) getArrangement().getClipTimeline().getClips()).stream();
    }

    public Stream<Clip3> getSlotClipStream() {
        // Empty slots give null clips, which are filtered out.
        return ((List<ClipSlot>) getSlotList().getSlots()).stream().map(ClipSlot::getClip).filter(Objects::nonNull);
    }

    public Stream<Clip3> getClipStream() {
        // Arrangement clips, then slot clips; each call builds a fresh stream, so it can be
        // consumed again by the next caller.
        return Stream.concat(getArrangementClipStream(), getSlotClipStream());
    }

    @Override
    public Stream<Device2> streamDevices(boolean nested) {
        if (nested) {
            return (Stream<Device2>) NodeTraversal.streamOfType(getDeviceChain(), Device2.class, null);
        } else {
            return ((List<Device2>) getDeviceChain().getDevices()).stream();
        }
    }

    @Override
    @Deprecated
    public List getSlotClips() {
        List clips = new ArrayList<>();
        for (ClipSlot slot : (List<ClipSlot>) getSlotList().getSlots()) {
            final Clip3 clip = slot.getClip();
            if (clip != null) {
                clips.add(clip);
            }
        }
        return clips;
    }

    public List getArrangementClips() {
        return getArrangement().getClipTimeline().getClips();
    }

    public List getTimelineItems() {
        return getArrangement().getClipTimeline().getLaneClips();
    }

    @Override
    protected AutomationLane findLane(Automatable parameter) {
        assert Invariants.check(parameter != null);

        for (final AutomationLane lane : (List<AutomationLane>) getAutomationLanes()) {
            if (lane.getTarget().getParameter() == parameter) {
                return lane;
            }
        }
        return null;
    }

    /** The track's automation layers, one per parameter, and the lanes they are shown in. */
    public AutomationLayerGroup getDataSink() {
        return new AutomationLayerGroup(this);
    }

    /**
     * The permanent automation lane of the target on this track; null when the track has none for
     * it, or only the lane that the target's first automation point would create.
     */
    public PermanentAutomationLane findAutomationLane(final AutomationTarget target) {
        final AutomationLane lane = findLane(target);
        return lane instanceof PermanentAutomationLane ? (PermanentAutomationLane) lane : null;
    }

    /**
     * The track's state: its own dirty flag, its note input, and as active lane the selected target's
     * arrangement points.
     */
    @Override
    public TrackAutomationState getState() {
        return new TrackAutomationState() {
            @Override
            public boolean isDirty() {
                return ChannelTrack.this.isDirty();
            }

            @Override
            public TrackStateContext getContext() {
                return getStateContext();
            }

            @Override
            public void playNote(final int channel, final int pitch, final float velocity, final float releaseVelocity,
                    final long duration) {
                final Cursor2.NoteInput input = getNoteInput();
                // Sounds through the track's note input where it has one, as the note editor's pencil does.
                if (input != null) {
                    input.playNote(channel, pitch, velocity, releaseVelocity, duration);
                }
            }

            @Override
            public void startNote(final int channel, final int pitch, final float velocity) {
                getNoteInput().startNote(channel, pitch, velocity);
            }

            @Override
            public void stopNote(final int channel, final int pitch, final float velocity) {
                getNoteInput().stopNote(channel, pitch, velocity);
            }

            @Override
            public void sendMidi(final int status, final int data1, final int data2) {
                getNoteInput().sendMidi(status, data1, data2);
            }

            @Override
            public AutomationLaneBase getActiveLane() {
                // Each step may be missing (no selected target, no permanent lane, no arrangement
                // lane), which gives null.
                final AutomationTarget target = getViewState().getSelectedTarget();
                final PermanentAutomationLane lane = target != null ? findAutomationLane(target) : null;
                final ArrangementLane arrangement = lane != null ? lane.getArrangementLane() : null;
                return arrangement != null ? arrangement.getPointList() : null;
            }

            @Override
            public ValueSource getDefaultSource() {
                final AutomationTarget target = getViewState().getSelectedTarget();
                return target != null ? findLane(target) : null;
            }
        };
    }

    /** The events of the clip the track plays now (its settings' events); null while it plays none. */
    public EngineEvents getParamContext() {
        // Only a playing AutomatedClip has events; other clips and no clip give null.
        final Object clip = getPlayingClip();
        return clip instanceof AutomatedClip ? ((AutomatedClip) clip).getSettings().getEvents() : null;
    }

    /** Records the automation ref as held by the track (its clip timeline's automation timelines). */
    public void addRef(final TimelineRefA ref) {
        getArrangement().getClipTimeline().addTimeline(ref);
    }

    /** The automation items the track holds: the automation refs of its clip timeline. */
    public List<TimelineRefA> getAutomationItems() {
        return getArrangement().getClipTimeline().getTimelines();
    }

    /** The automation timelines the track holds. */
    @Override
    public TrackTimelines getTimelines() {
        return new TrackTimelines(this);
    }

    /**
     * The automation ref the track holds for the target; a track holds one ref per target,
     * whatever the type of automation asked for. When it holds none: a new one in beats, held
     * from then on, if create is set, else null.
     */
    public TimelineRefA findRef(final ClipSlot2 target, final AutomationTypeRef type, final boolean create) {
        for (final TimelineRefA ref : getArrangement().getClipTimeline().getTimelines()) {
            if (ref.getTarget().matches((AutomationSlot) target)) {
                return ref;
            }
        }
        if (!create) {
            return null;
        }
        final TimelineRefA ref = TimelineRefA.create(target, BeatUnit.BEATS);
        addRef(ref);
        return ref;
    }

    /** Adds the lane of the referenced parameter for the type of automation, first or last as atTop says. */
    public void addAutomationLane(final com.drarovan.ramona.core.ParamRef ref, final AutomationTypeRef type, final boolean atTop) {
        addAutomationLane(AutomationTarget.of(ref.getParameter()), type, atTop);
    }

    /** The lane of the referenced parameter, null when the track has none. */
    public AutomationLane getLane(final com.drarovan.ramona.core.ParamRef ref) {
        return findLane(AutomationTarget.of(ref.getParameter()));
    }

    @Override
    protected AutomationLane findLane(AutomationTarget target) {
        assert Invariants.check(target != null);

        for (final AutomationLane lane : (List<AutomationLane>) getAutomationLanes()) {
            if (lane.getTarget().isSameTarget((AutomationTargetModel) target)) {
                return lane;
            }
        }
        return null;
    }

    @Override
    public TrackTypeDescriptor getTypeDescriptor() {
        return createTypeDescriptor();
    }

    @Override
    public void collectChildren(final List children) {
        children.addAll(getDeviceChain().getDevices());
        children.add(getMixer());
        children.add(getTrackControlsDevice());
        final Transport transport = getTransportOverride();
        if (transport != null) {
            children.add(transport);
        }
    }

    /*
     * Schedules a flush of the view states once the current changes are done.
     */
    private void scheduleViewStateFlush() {
        if (!flushScheduled) {
            flushScheduled = true;
            runAfterChanges(this::flushDeferredSlots);
        }
    }

    /**
     * Flushes only when a flush was queued, so callers such as onNodeChanged can call it freely.
     */
    private void flushDeferredSlots() {
        if (flushScheduled) {
            for (final TrackViewState viewState : (Collection<TrackViewState>) viewStates.values()) {
                viewState.flush();
            }
            flushScheduled = false;
        }
    }

    // ------------------------------ //
    // BEGIN LAUNCHER PUBLIC INTERFACE //
    @Override
    public void launchSlotAt(int slot, LaunchOptions options) {
        ClipSlot activeSlot = getSlotList().get(slot);
        Project2 project = getProject();
        assert (Invariants.check(activeSlot != null));

        if (activeSlot.getClip() == null &&
                activeSlot.isStopButton() &&
                (!getProject().isRecordingToEmptySlots() || !isArmed())) {
            // An empty slot with a stop button stops the track.
            stop(options.getLaunchCommand((LaunchableClip) null, project), options.getStopQuantization());
        } else {
            activeSlot.launch(false, options);
        }
    }

    @Override
    public void selectSlot(int slot, boolean scene) {
        ClipSlot activeSlot = getSlotList().get(slot);
        assert (Invariants.checkCondition(activeSlot != null));
        activeSlot.select(scene);
    }

    /** Selects the slot on its own, not its scene. */
    public void selectSlot(final DeviceSlot2 slot) {
        selectSlot(slot.getIndex(), false);
    }

    @Override
    public void releaseSlot(int slot, LaunchOptions options) {
        ClipSlot activeSlot = getSlotList().get(slot);
        assert (Invariants.checkCondition(activeSlot != null));
        activeSlot.release(options);
    }

    public boolean hasSameDevices(ChannelTrack other) {
        return getDeviceChain().isEquivalentTo(other.getDeviceChain());
    }
    // END LAUNCHER PUBLIC INTERFACE //
    // ----------------------------- //

    @Override
    public void refreshViewStates() {
        for (TrackViewState viewState : (Collection<TrackViewState>) viewStates.values()) {
            viewState.refreshFor(this);
        }
        scheduleViewStateFlush();
    }

    // ----------------------------- //
    // BEGIN DOCUMENT CHANGE HANDLING //

    @Override
    public void forEachDevice(Consumer action) {
        final TrackControlsDevice controlsDevice = getTrackControlsDevice();
        action.accept(controlsDevice);
        controlsDevice.forEachDevice(action);
        super.forEachDevice(action);
    }

    public void onDeviceNodeChanged(DeviceNode node) {
        assert Invariants.check(node != null);
        assert Invariants.check(node.getAncestor(ChannelTrack.class) == this);
        refreshViewStates();
    }

    public void onClipsChanged() {
        scheduleViewStateFlush();
    }

    @Override
    protected void onPropertyChanged(Object context, Object key, DocumentObject node) {
        super.onPropertyChanged(context, key, node);

        if (context == DeviceChain.DEVICES) {
            if (node == getDeviceChain()) {
                scheduleTypeCheck();
                notifyTrackChanged();
            }
            resetState();
            refreshFocusedDevice();
        } else if (context == DeviceChain.DEVICE_STATE) {
            resetState();
        } else if (context == LaunchableClip.PLAYING) {
            // Listeners get setMarker or unsetMarker from the clip's playing flag.
            notifyPropertyChanged(((PlayableItem) node).isPlaying() ? setMarker : unsetMarker);
        } else if (context == ClipProperties.CLIPS) {
            scheduleActiveTypesRefresh();
            notifyPropertyChanged(unsetMarker);
            // A change to a hybrid track's clips is also signalled as a type change.
            if (trackType == TrackType.HYBRID) {
                notifyPropertyChanged(GroupKey.TYPE_CHANGED);
            }
        } else if (context == ClipSlot.CLIP) {
            scheduleActiveTypesRefresh();
        } else if (context == ClipProperties.PLAY_STATE) {
            notifyPropertyChanged(setMarker);
        } else if (context == AutomationPointsChange.POINTS) {
            // Remove a lane whose arrangement automation has no points left.
            final AutomationPointsChange change = (AutomationPointsChange) node;
            // The check waits for the end of the event, since the point count may still change
            // within it; a lane whose arrangement curve ends up empty is deleted.
            if (change.getParent() == getArrangement()) {
                final Document document = getOwningDocument();
                if (document != null) {
                    document.runAtEndOfCurrentEvent(() -> {
                        if (change.getPointCount() == 0) {
                            AutomationLane lane = findLane(change.getTarget());
                            if (lane != null) {
                                deleteLane(lane);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Schedules a check of the track type against the clips after the current edit.
     */
    public void scheduleTypeCheck() {
        if (!typeCheckPending) {
            EditSession edit = EditSession.of((DocumentNode) this);
            if (edit != null && edit.isUserEdit()) {
                typeCheckPending = true;
                edit.runAfterEdit(this::checkTypeOnUndo, true);
                return;
            }
        }
    }

    /**
     * INSTRUMENT with audio but no notes becomes HYBRID when it has an instrument, else AUDIO;
     * AUDIO with notes but no audio becomes INSTRUMENT; any non-hybrid track with both becomes
     * HYBRID. For example an audio track given a note clip while keeping its audio clips becomes
     * HYBRID.
     */
    private void checkTypeOnUndo() {
        assert Invariants.check(EditSession.isInEdit((DocumentNode) this));
        assert Invariants.check(!EditSession.isUndoInProgress((DocumentNode) this));
        final boolean hasNotes = hasNoteClips();
        final boolean hasAudio = hasAudioClips();
        final boolean hasInstrument = getDeviceChain().getInstrument() != null;
        if (trackType.equals(TrackType.INSTRUMENT) &&
                !hasNotes &&
                hasAudio) {
            setTrackType(hasInstrument ? TrackType.HYBRID : TrackType.AUDIO);
        } else if (trackType.equals(TrackType.AUDIO) &&
                hasNotes &&
                !hasAudio) {
            setTrackType(TrackType.INSTRUMENT);
        } else if (!trackType.equals(TrackType.HYBRID) &&
                hasNotes &&
                hasAudio) {
            setTrackType(TrackType.HYBRID);
        }
        typeCheckPending = false;
    }

    // END DOCUMENT CHANGE HANDLING //
    // ---------------------------- //

    @Override
    public List getSlots() {
        return getSlotList().getSlots();
    }

    @Override
    protected void insertEmptySlot(final int index, GroupKey groupKey) {
        getSlotList().insert(ClipSlot.create(), index);
    }

    @Override
    protected void collectSlotObjects(AffectedObjects affected) {
    }

    /**
     * The insert point drops by one for each moved slot before it. Moving slots 1 and 3 of a..g to
     * 5 gives start 3: after removal a c e f g, then b and d go in at 3 and 4, giving a c e b d f
     * g.
     */
    @Override
    protected void reorderSlots(int[] indexes, int target) {
        final List slotsToMove = new ArrayList<>();
        int startIndex = target;
        final SlotList slotList = getSlotList();
        for (int i = 0; i < indexes.length; i++) {
            int index = indexes[i];
            slotsToMove.add(slotList.get(index));
            if (index < target) {
                startIndex--;
            }
        }
        for (final ClipSlot slot : (List<ClipSlot>) slotsToMove) {
            slotList.remove(slot, false);
        }
        for (final ClipSlot slot : (List<ClipSlot>) slotsToMove) {
            slotList.insert(slot, startIndex);
            startIndex++;
        }
    }

    @Override
    protected void duplicateSlots(final int[] indexes,
            int target) {
        for (int i = 0; i < indexes.length; i++) {
            final int source = indexes[i] >= target ? indexes[i] + i : indexes[i];
            ClipSlot copy = (ClipSlot) getSlotList().get(source).copy(CopyMode.DUPLICATE);
            getSlotList().insert(copy, target + i);
        }
    }

    @Override
    protected void collectDuplicateSlotObjects(AffectedObjects affected,
            final int[] indexes,
            int target) {
    }

    @Override
    public void forEachTrack(Consumer consumer) {
        consumer.accept(this);
    }

    @Override
    public Stream streamTracks() {
        return Stream.of(this);
    }

    @Override
    public boolean hasPlayingClip() {
        return getPlayingClip() != null;
    }

    @Override
    public void copyPlayingClipToSlot(int slot) {
        final Clip3 clip = (Clip3) getPlayingClip();
        if (clip != null) {
            getSlot(slot).setClip((SlotContent) clip.duplicate());
        }
    }

    @Override
    public boolean isSlotEmpty(int slot) {
        return getSlotList().get(slot).getClip() == null;
    }

    @Override
    public final int getPlayingSlot() {
        return getPlayingSlotIndex();
    }

    @Override
    public final int getActiveSlotIndex() {
        return getPlayingSlotIndex();
    }

    /**
     * Gives -1 when nothing plays; a playing clip is taken to sit in a launcher slot, whose index
     * is returned.
     */
    public int getPlayingSlotIndex() {
        LaunchableClip clip = getPlayingClip();
        if (clip == null) {
            return -1;
        }
        ClipSlot activeSlot = (ClipSlot) clip.getParent();
        assert (Invariants.check(activeSlot != null));
        return activeSlot.getIndex();
    }

    @Override
    public List getSlotsAt(int[] indices) {
        return super.getSlotsAt(indices);
    }

    @Override
    protected void removeSlots(int[] indices) {
        for (final ClipSlot slot : (List<ClipSlot>) getSlotsAt(indices)) {
            getSlotList().remove(slot, true);
        }
    }

    @Override
    public int getSlotCapacity() {
        return getSlotList().getCapacity();
    }

    @Override
    public void addSlots(int count) {
        for (int i = 0; i < count; i++) {
            final ClipSlot slot = ClipSlot.create();
            slotStore.add(slot);
        }
    }

    @Override
    public void removeLastSlots(int count) {
        for (int i = 0; i < count; i++) {
            final ClipSlot slot = slotStore.get(slotStore.size() - 1);
            slotStore.remove(slot, true);
        }
    }

    @Override
    public void pasteDevices(List devices,
            boolean inArrangement,
            boolean moveClip,
            boolean launcherEnabled) {
        assert Invariants.check(!inArrangement);
        assert Invariants.check(isMonitoringEnabled() || launcherEnabled);
        getDeviceChain().insertDevices(devices, launcherEnabled);
    }

    @Override
    public void removeDevices(List devices,
            boolean inArrangement, boolean unlinkOldSlot, boolean restoreQuantSetting) {
        if (restoreQuantSetting) {
            getDeviceChain().removeDevices(devices, unlinkOldSlot);
        }
    }

    @Override
    public GraphNode buildGraph(SignalGraph graph, GraphNode itemStore, GraphPass pass) {
        super.buildGraph(graph, itemStore, pass);

        if (pass.equals(GraphPass.OBJECTS)) {
            graph.addNode(trackInput);
            graph.addNode(getAudioInputPort());
            graph.addNode(getRecordNotePort());
            graph.addNode(getNotePort());
            graph.addNode(getInputRouting());
            graph.addNode(getMixer());
            graph.addNode(getNoteOutputPort());
            graph.addNode(getPostFader());
            graph.addNode(getPreFader());
            graph.addNode(getAudioOutput());
            graph.addNode(getSidechainOutput());

            for (final SendSlot send : getMixer().getSends()) {
                // Since && binds before ||, a disabled send is always skipped and a post-fader
                // send is skipped unless the graph includes inactive parts.
                if (!send.isPreFader() && !graph.includesInactive() || !send.isEnabled()) {
                    continue;
                }
                graph.addNode(send);
            }
        }

        final GraphNode chainOutput =
                getDeviceChain().buildGraph(graph, this, pass);

        if (pass.equals(GraphPass.CONNECTIONS)) {
            graph.connect(getAudioInputPort(), this);
            graph.connect(getRecordNotePort(), this);
            graph.connect(getNotePort(), this);
            graph.connect(trackInput, getDeviceChain());
            graph.connect(chainOutput, getMixer());
            graph.connect(getMixer(), getPreFader());
            graph.connect(chainOutput, getNoteOutputPort());
            graph.connect(getMixer(), getPostFader());
            graph.connect(getPostFader(), getAudioOutput());
            graph.connect(getPreFader(), getSidechainOutput());

            // input routing to its sources
            final InputRouting rd = getInputRouting();
            final InputSource input = rd.getInput();
            final InputSource secondInput = rd.getSecondaryInput();
            graph.connect(rd, this);

            // Monitoring wires the input in only for external inputs with monitoring not OFF; a
            // secondary input already in the graph is preferred over the primary.
            if (canMonitor()
                    && input != null && !input.isInternal()
                    && getMonitorModeValue() != MonitorMode2.OFF) {
                if ((secondInput != null) && graph.containsVertex(secondInput)) {
                    graph.connect(secondInput, rd);
                } else if (graph.containsVertex(input)) {
                    graph.connect(input, rd);
                }
            }

            // output routing to its destination
            final OutputDestination output = getOutputRouting().getDestination();
            // A track destination takes the audio output and a sidechain destination the sidechain
            // output; a destination outside the graph is not wired.
            if (graph.containsVertex(output)) {
                if (output instanceof TrackDestination) {
                    graph.connect(getAudioOutput(), output);
                } else if (output instanceof SidechainDestination) {
                    graph.connect(getSidechainOutput(), output);
                }
            }

            for (final SendSlot send : getMixer().getSends()) {
                if (!send.isPreFader() && !graph.includesInactive() || !send.isEnabled()) {
                    continue;
                }
                graph.connect(getMixer(), send);
                if (!send.isDisconnected()) {
                    graph.connect(send, send.getTarget());
                }
            }

            // The track output is wired back to the track input.
            graph.connect(trackOutput, trackInput);
        }

        if (pass.equals(GraphPass.FIX_ORPHANS_AND_UPDATE_CAN_MONITOR_TRACKS)) {
            // An external input in the graph may be monitored only when it has no path to this
            // track, so monitoring cannot feed back.
            final InputSource input = getInputRouting().getInput();
            if (input != null &&
                    graph.containsVertex(input) &&
                    !input.isInternal()) {
                setMonitorAllowed(!graph.hasPath(input, this));
            }
        }

        return null;
    }

    /**
     * Outside a document the refresh runs at once; inside one it is queued once for the very end
     * of the current event.
     */
    public void requestTrackStateRefresh() {
        final Document document = getOwningDocument();
        if (document == null) {
            refreshTrackState();
        } else if (!deferredUpdate) {
            deferredUpdate = true;
            document.runAtTheVeryEndOfCurrentEvent(
                    () -> refreshTrackState());
        }
    }

    /**
     * Merges the note names of the first note-naming device into the track's sorted list. With
     * names 36 Kick and 38 Snare and collected 36 Kick, 38 Clap and 42 Hat, Kick stays, 38 is
     * replaced in place and 42 goes in at -(-3) - 1 = 2.
     */
    private void refreshTrackState() {
        deferredUpdate = false;
        final Device2 source = findNoteNameDevice();
        // With no naming device, existing names are cleared and the note filter is reset.
        if (source == null) {
            if (getNoteNameCount() > 0) {
                clearNoteNames();
                applyNoteNameMode();
                fireNoteNamesChanged();
            }
            return;
        }
        boolean dirty = false;
        final List collected = new ArrayList<>();
        assert Invariants.checkArgument(source.isNoteNameProvider());
        source.collectNoteNames((Collection) collected);
        // Both the collected list and the stored names must be sorted by key, since binarySearch
        // depends on it.
        Collections.sort(collected, NoteNameComparators.BY_KEY);
        if (noteNames != null) {
            // Remove names that have disappeared.
            for (final NoteName name : new ArrayList<>(noteNames)) {
                if (Collections.binarySearch(collected, name, NoteNameComparators.BY_KEY) < 0) {
                    removeNoteName(name);
                    dirty = true;
                }
            }
        }
        // Replace and add names according to the sorted collected list.
        for (final NoteName result : (List<NoteName>) collected) {
            if (noteNames == null) {
                insertNoteName(result, 0);
                dirty = true;
                continue;
            }
            final int index = Collections.binarySearch(noteNames, result, NoteNameComparators.BY_KEY);
            if (index < 0) {
                insertNoteName(result, -index - 1);
                dirty = true;
                continue;
            }
            final NoteName match = getNoteNameAt(index);
            if (match.getKey().equals(result.getKey()) &&
                    match.getLabel().equals(result.getLabel())) {
                continue;
            }
            removeNoteName(match);
            insertNoteName(result, index);
            dirty = true;
        }

        if (dirty) {
            applyNoteNameMode();
            fireNoteNamesChanged();
        }
    }

    /**
     * Views show only used and named notes while names exist, else all notes; the project hears of
     * the change.
     */
    private void applyNoteNameMode() {
        final Project2 owner = getProject();
        if (owner != null) {
            final NoteFoldMode filter = getNoteNameCount() > 0 ?
                    NoteFoldMode.USED_AND_NAMED_NOTES
                    : NoteFoldMode.ALL_NOTES;
            for (ViewState viewState : (Collection<ViewState>) viewStates.values()) {
                ((TrackViewState) viewState).setNoteFilter(filter);
            }
            owner.onNoteNamesChanged(this);
        }
    }

    /**
     * Stops a clip that was moved to another track.
     */
    private void stopIfMoved(Clip3 clip, boolean wasPlaying) {
        final ChannelTrack track = clip.getTrack();
        if ((track != this) &&
                (track != null)) {
            assert Invariants.check(clip.isDetached());
            if (wasPlaying) {
                clip.stop(false, false);
            }
        }
    }

    /**
     * Suspend and resume must alternate, and the invariants require the track not to be suspended.
     */
    public void suspend() {
        assert Invariants.check(!suspended);
        setSuspended(true);
    }

    public void resume() {
        assert Invariants.check(suspended);
        setSuspended(false);
    }

    /**
     * Removes the content of a slot of this track.
     */
    public void removeSlotContent(final ClipSlot slot) {
        assert Invariants.check(slot != null);
        assert Invariants.check(slot.isOwnedBy(this));
        if (getQueuedState() instanceof SlotLaunch &&
                ((SlotLaunch) getQueuedState()).getSlot() == slot) {
            setQueuedState((QueuedPlaybackState) null);
        }
        final Clip3 clip = slot.getClip();
        if (clip != null) {
            removeClip(clip, false);
        }
    }

    /**
     * Removes a clip that is in a launcher slot of this track.
     */
    public void removeClip(final Clip3 clip, boolean adapt) {
        assert Invariants.check(clip != null);
        assert Invariants.check(clip.isOwnedBy(this));
        assert Invariants.check(clip.getParent() instanceof ClipSlot);
        if (!isNestedTrack()) {
            super.removeClipItem((SlotContent) clip);
            final boolean wasPlaying = getPlayingClip() == clip;
            removeFromSelection(clip);
            if (adapt) {
                tryRunLater(() -> stopIfMoved(clip, wasPlaying));
            }
        }
    }

    /**
     * The playing clip and a queued launch of the clip are both cleared.
     */
    private void removeFromSelection(Clip3 clip) {
        if (getPlayingClip() == clip) {
            setPlayingItem((PlayableItem) null);
        }
        if (getQueuedState() instanceof ClipLaunch &&
                ((ClipLaunch) getQueuedState()).getClip() == clip) {
            setQueuedState((QueuedPlaybackState) null);
        }
    }

    @Override
    public void resetControls() {
        if (!isMasterTrack()) {
            trackOutput.reset();
        }
        getDeviceChain().resetDevices();
    }

    @Override
    public void collectAutomationTargets(Set targets) {
        getDeviceChain().collectAutomationTargets(targets);
    }

    @Override
    public int getArrangementClipCount() {
        return getArrangement().getClipTimeline().getClipCount();
    }

    public ClipTimeline getArrangementTimeline() {
        return getArrangement().getClipTimeline();
    }

    /**
     * A copy's lanes and arrangement automation of MIDI messages automate the copy's own atoms of the
     * same messages.
     */
    @Override
    public void initAfterCopy(final com.drarovan.ramona.core.ModelObject original) {
        super.initAfterCopy(original);
        final java.util.List<AutomationLane> lanes = getAutomationLanes();
        final java.util.List<AutomationLane> originals = ((ChannelTrack) original).getAutomationLanes();
        for (int i = 0; i < lanes.size(); i++) {
            if (originals.get(i).getTarget() instanceof MidiMessageAtom) {
                lanes.get(i).resolveTarget(atomOf((MidiMessageAtom) originals.get(i).getTarget()));
            }
        }
        final List<AutomationData> data = getArrangement().getAutomations();
        final List<AutomationData> originalData = ((ChannelTrack) original).getArrangement().getAutomations();
        for (int i = 0; i < data.size(); i++) {
            if (originalData.get(i).getTarget() instanceof MidiMessageAtom) {
                ((ArrangementAutomationData) data.get(i)).setTarget(0, atomOf((MidiMessageAtom) originalData.get(i).getTarget()));
            }
        }
    }

    /** The track's own atom of the message of the atom (of another track), made when it has none. */
    private MidiMessageAtom atomOf(final MidiMessageAtom other) {
        final MidiMessage message = other.getMessage();
        getMidiMessages().getOrCreateMessage(message.getChannel(), message.getType(), message.getNumber());
        final MidiMessageAtom atom = getMidiMessages().findMessage(message.getChannel(), message.getType(), message.getNumber());
        atom.setTrack(this);
        return atom;
    }

    /**
     * Made on first use.
     */
    public MidiMessages getMidiMessages() {
        if (midiMessages == null) {
            midiMessages = MidiMessages.create();
        }
        return midiMessages;
    }

    @Override
    protected void toggleArmed() {
        setArmed(!isArmed());
    }

    @Override
    protected void toggleArmedExclusive() {
        if (!armed) {
            disarmOtherTracks();
            setArmed(true);
        } else {
            setArmed(false);
        }
    }

    @Override
    public void toggleActive() {
        setActive(!isActive());
    }

    @Override
    public void resetHasClipQueued() {
        setHasClipQueued(false);
    }

    /** The track's kind as the binding its settings name it by. */
    public TrackType getTrackBinding() {
        return getTrackType();
    }

    @Override
    public TrackType getTrackTypeValue() {
        return getTrackType();
    }

    private void disarmOtherTracks() {
        final Project2 project = getProject();
        assert (Invariants.check(project != null));
        if (project != null) {
            // Only the root group's tracks, as forEachTrack visits them, are disarmed.
            project.getRootGroup().forEachTrack((Consumer<ChannelTrack>) track -> track.setArmed(false));
        }
    }

    @Override
    public void resetVolume() {
        getMixer().getVolume().resetToDefault();
        NodeTraversal.forEachOfType(getDeviceChain(), ResettableDevice.class, null, new DeviceResetter(this));
    }

    @Override
    public void setStopQueuedFlag(boolean queued) {
        super.setStopQueuedFlag(queued);
    }

    /**
     * Must not already be synced; a handler is installed for the track.
     */
    public void enableExternalSync() {
        assert (Invariants.check(!isExternallySynced()));
        ExternalSyncSupport.install(this, new ExternalSyncHandler(this));
    }

    /**
     * Must not already be synced; each device is attached before the flag is set.
     */
    public void enableExternalSync(final ExternalSyncIo io) {
        assert (Invariants.check(!isExternallySynced()));
        forEachDevice((Consumer<Device2>) device -> device.attachExternal());
        setExternallySynced(true);
    }

    /**
     * Must be synced; each device is detached before the flag is cleared.
     */
    public void disableExternalSync() {
        assert (Invariants.check(isExternallySynced()));
        forEachDevice((Consumer<Device2>) device -> device.detachExternal());
        setExternallySynced(false);
    }

    @Override
    protected void setMonitoringEnabled(boolean monitoring) {
        super.setMonitoringEnabled(monitoring);

        GroupKey groupKey = getParentGroup();
        if (groupKey != null &&
                groupKey.getMasterTrack() == this) {
            groupKey.refreshMasterState();
        }
    }

    @Override
    public NoteClip2 createNoteClip(double startTime, double duration) {
        ArgumentChecks.requireAtLeast("startTime", startTime, 0.0);
        ArgumentChecks.requireGreaterThan("duration", duration, 0.0);
        return getArrangement().getClipTimeline()
                .createNoteClip(TimeValue.of(startTime), TimeValue.of(duration), null);
    }

    @Override
    public AudioClip2 createAudioClip(double startTime, double duration) {
        ArgumentChecks.requireAtLeast("startTime", startTime, 0.0);
        ArgumentChecks.requireGreaterThan("duration", duration, 0.0);
        return getArrangement().getClipTimeline()
                .createAudioClip(TimeValue.of(startTime), TimeValue.of(duration), null);
    }

    @Override
    protected void writeParameterValue(NumericParameter parameter, double start, double value, ValueUnit unit) {
        ArgumentChecks.requireNonNull("parameter", parameter);
        ArgumentChecks.requireNonNull("unit", unit);
        ArgumentChecks.requireAtLeast("beatTime", start, 0.0);
        final AutomationTarget target = AutomationTarget.of(parameter);
        final ValueMapper mapper = parameter.getValueMapper();
        insertArrangementPoint(target, start, mapper.toNormalized(UnitConversion.convert(value, unit, mapper.getUnit())),
                0.0, getProject().getWriteContexts().getArrangementContext());
    }

    @Override
    protected void writeParameterValue(BooleanParameter parameter, double start, boolean value) {
        ArgumentChecks.requireNonNull("parameter", parameter);
        ArgumentChecks.requireAtLeast("beatTime", start, 0.0);
        insertArrangementPoint(AutomationTarget.of(parameter), start, value ? 1.0 : 0.0, 0.0,
                getProject().getWriteContexts().getArrangementContext());
    }

    @Override
    protected void writeParameterValue(MidiParameter parameter, double start, double value) {
        ArgumentChecks.requireNonNull("parameter", parameter);
        ArgumentChecks.requireAtLeast("beatTime", start, 0.0);
        insertArrangementPoint(AutomationTarget.of(parameter), start, parameter.getMapping().toNormalized(value), 0.0,
                getProject().getWriteContexts().getArrangementContext());
    }

    @Override
    protected void onParameterReleased(final AutomatableParameter parameter) {
        final AutomationLane lane = findLane((Automatable) parameter);
        if (lane != null) {
            lane.resetAutomationMode();
        }
    }

    @Override
    public InputRouting findNestedInputRouting() {
        DeviceChain devices = getDeviceChain();
        final InputRouting[] found = new InputRouting[1];
        final InputRoutingFinder finder = new InputRoutingFinder(this, found);
        for (Device2 device : (List<Device2>) devices.getDevices()) {
            NodeTraversal.forEachOfType(device, RoutingDevice.class, null, finder);
            if (found[0] != null) {
                return found[0];
            }
        }
        return null;
    }

    @Override
    public NumericParameter findRemoteParameter(final String name) {
        Iterator iterator = getDeviceChain().getDevices().iterator();
        while (iterator.hasNext()) {
            for (final DeviceComponent component : (List<DeviceComponent>) ((Device) iterator.next())
                    .getLayout().getComponents()) {
                if (component.getType().getKind().equals(ComponentTypes.LABELED_PARAMETER)) {
                    final ComponentFields fields = component.getFields();
                    if (((TextValue) fields.get("LABEL")).getText().equals(name)) {
                        return fields.get("VALUE");
                    }
                }
            }
        }
        return null;
    }

    /**
     * The exchange format's loaded state of a track is its active state.
     */
    public boolean isLoaded() {
        return isActive();
    }

    public void setLoaded(boolean loaded) {
        setActive(loaded);
    }

    @Override
    public void setActive(boolean activate) {
        if (activate == active) {
            return;
        }

        if (!activate && isDeactivationLocked()) {
            return;
        }

        final GroupKey groupKey = getParentGroup();
        assert Invariants.check(groupKey != null);
        if (groupKey != null &&
                this == groupKey.getMasterTrack()) {
            groupKey.setActive(activate);
        } else {
            super.setActive(activate);
        }
    }

    private boolean isDeactivationLocked() {
        final Project2 owner = getProject();
        if (owner == null) {
            return false;
        }
        return owner.isActivationLocked();
    }

    /**
     * Removes everything that refers to the given slot.
     */
    public void removeSlotReferences(int slotIndex) {
        getClipStream().forEach(clip -> clip.clearSlotReference(slotIndex));
        for (final AutomationLane lane : new ArrayList<>((List<AutomationLane>) getAutomationLanes())) {
            if (lane.getTarget().refersToSlot(slotIndex, false)) {
                deleteLane(lane);
            }
        }
    }

    @Override
    public PasteResult pasteTracks(final TrackClipboardContent content,
            TrackHeaderInsertionPoint insertionPoint,
            PasteOptions options) {
        assert Invariants.check(insertionPoint.isValid());
        return content.paste(insertionPoint.resolveIndex(content.getTracks()), options);
    }

    @Override
    public boolean isAutomationShown() {
        return getViewState().isAutomationShown();
    }

    @Override
    public void setAutomationShown(boolean shown) {
        getViewState().setAutomationShown(shown);
    }

    @Override
    public boolean isAutomationExpanded() {
        if (getArrangement().getAutomationCount() == 0) {
            return true;
        }
        final TrackViewState viewState = getViewState();
        if (!viewState.isAutomationShown()) {
            return false;
        }
        return viewState.isExpanded();
    }

    @Override
    public void setAutomationExpanded(final boolean on) {
        final TrackViewState viewState = getViewState();
        if (on) {
            if (getArrangement().getAutomationCount() == 0) {
                viewState.setAutomationShown(false);
                return;
            }
            viewState.setAutomationShown(true);
            viewState.setExpanded(true);
        } else {
            viewState.setAutomationShown(false);
            viewState.setExpanded(false);
        }
    }

    @Override
    public void setSlotCount(int count) {
        final SlotList slotList = getSlotList();
        if (slotList.size() < count) {
            final int toAdd = count - slotList.size();
            for (int i = 0; i < toAdd; i++) {
                slotList.add(ClipSlot.create());
            }
        } else if (slotList.size() > count) {
            final int toRemove = slotList.size() - count;
            for (int i = 0; i < toRemove; i++) {
                slotList.remove(slotList.get(slotList.size() - 1), true);
            }
        }
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
        assert Invariants.check(getArrangement().getOwner() == this);
        assert Invariants.check(checkAutomationLanes());
        assert Invariants.check(trackType.equals(TrackType.HYBRID) ||
                (trackType.equals(TrackType.INSTRUMENT) && hasNoAudioClips()) ||
                (trackType.equals(TrackType.AUDIO) && hasNoNoteClips()));
        assert Invariants.checkState((getProject() != null) ?
                getOutputRouting().getDefaultDestination() != null : true);
        assert Invariants.checkArgument(!deferredUpdate);
        assert Invariants.check(isEffectTrack() ? (inputHolder.getValue() != null) : true);
        assert Invariants.check(isEffectTrack() ? (outputHolder.getValue() != null) : true);
        assert Invariants.check(isEffectTrack()
                ? ((RoutingTarget) inputHolder.getValue()).equals(getParentGroup().getInputTarget()) : true);
        assert Invariants.check(isEffectTrack()
                ? ((RoutingTarget) outputHolder.getValue()).equals(getParentGroup().getOutputTarget()) : true);
        assert Invariants.check(!isEffectTrack() ? (inputHolder.getValue() == null) : true);
        assert Invariants.check(getAudioInputPort().getLayout() == ChannelLayout.STEREO);
        assert Invariants.check(getAudioInputPort().getParent() == this);
        assert Invariants.check(!suspended);
        assert Invariants.checkState(checkActiveTypes());
        assert Invariants.checkCondition(trackIndex == computeTrackIndex());
        assert Invariants.checkCondition(checkSidechainInputs());
        assert Invariants.check(!typeCheckPending);
        assert Invariants.checkState((getProject() != null) ?
                devicesReady == areAllDevicesReady() : true);
        assert Invariants.checkInvariant(getFocusedDevice() == findFocusTarget());
    }

    /**
     * Each lane with a parameter must belong to this track and no two lanes may share a target;
     * failures are reported by the inner assertions, so the method itself returns true.
     */
    private boolean checkAutomationLanes() {
        for (AutomationLaneModel automationLane : (List<AutomationLaneModel>) getAutomationLanes()) {
            assert Invariants.checkWithMessage(automationLane.getParameter() != null ?
                    automationLane.getTarget().getTrack() == this : true,
                    "Track has an automation lane for a parameter that is not within that track");
            for (AutomationLaneModel other : (List<AutomationLaneModel>) getAutomationLanes()) {
                if (other == automationLane) {
                    continue;
                }
                assert Invariants.checkWithMessage(!other.getTarget()
                                .isSameTarget((AutomationTargetModel) automationLane.getTarget()),
                        "Track has multiple automation lanes for the same parameter");
            }
        }
        return true;
    }

    private boolean checkSidechainInputs() {
        for (InputSource input : (List<InputSource>) sidechainInputs.getInputs()) {
            assert Invariants.checkCondition(input.isValid());
        }
        return true;
    }

    /**
     * Off a document the cache is not checked.
     */
    private boolean checkActiveTypes() {
        if (getOwningDocument() == null) {
            return true;
        }
        final EnumSet newActive = computeActiveTypes();
        assert Invariants.checkState(activeTypes.equals(newActive));
        return true;
    }

    /**
     * Gives -1 without a project or when the root group does not list the track.
     */
    private int computeTrackIndex() {
        final Project2 project = getProject();
        if (project == null) {
            return -1;
        }
        return project.getRootGroup().getTracks().indexOf(this);
    }

    @Override
    public void setTrackIndex(int index) {
        super.setTrackIndex(index);
    }

    @Override
    protected void setDisplayIndex(int index) {
        super.setDisplayIndex(index);
        rebuildNestedSources();
    }

    private void refreshFocusedDevice() {
        setFocusedDevice((FocusableDevice) findFocusTarget());
    }

    /** Makes the device the track's focused one; onFocusedDeviceChanged hears of each change. */
    private void setFocusedDevice(final FocusableDevice device) {
        if (device != focusedDevice) {
            focusedDevice = device;
            onFocusedDeviceChanged((Device) device);
        }
    }

    private Device findFocusTarget() {
        return getDeviceChain().findFocusTarget();
    }

    /**
     * The controls observer moves from the last focused device to the new one, and the controls
     * are refreshed.
     */
    @Override
    protected void onFocusedDeviceChanged(Device newDevice) {
        super.onFocusedDeviceChanged(newDevice);
        if (newDevice != null) {
            newDevice.getObservers().add(clipRefreshAction);
        }
        if (lastFocusedDevice != null) {
            lastFocusedDevice.getObservers().remove(clipRefreshAction);
        }
        refreshTrackControls();
    }

    public TrackControls getTrackControls() {
        return getTrackControlsDevice().getControls();
    }

    /** What a scheduled refresh hands on (runScheduledRefresh): whether the track holds the focus. */
    @Override
    protected boolean getRefreshToken() {
        return isFocused();
    }

    /**
     * A scheduled refresh: a focused track's view, where a header shows the track, takes the focus
     * again; the state listeners are told.
     */
    @Override
    public void applyRefresh(final boolean focused) {
        if (focused && getTrackHeader() != null) {
            updateTrackView();
        }
        notifyStateChanged();
    }

    /**
     * Nothing is refreshed without a view context for the controls device or without a modulator.
     */
    public void refreshTrackControls() {
        final TrackControlsDevice controlsDevice = getTrackControlsDevice();
        if (Document.getViewContext((DocumentNode) controlsDevice) == null) {
            return;
        }
        final ControlsModulator modulator = controlsDevice.getModulator();
        if (modulator == null) {
            return;
        }
        modulator.getState().refresh();
    }

    /**
     * Every paged device with remote control pages rebuilds them.
     */
    private void rebuildNestedSources() {
        forEachDevice((Consumer<Device2>) device -> {
            if (device instanceof PagedDevice pagedDevice) {
                final RemoteControlPages pages = pagedDevice.getRemoteControlPages();
                if (pages != null) {
                    pages.rebuild();
                }
            }
        });
    }

    @Override
    protected void stopAndStartTransport(boolean startTransport,
            LaunchCommand command,
            LaunchQuantization quant) {
        stop(command, quant);
        if (!startTransport) {
            return;
        }
        final Project2 owner = getProject();
        if (owner == null) {
            return;
        }
        final Transport transport = owner.getTransport();
        if (!transport.isPlaying()) {
            transport.play();
        }
    }

    @Override
    protected void requestReturn(LaunchableClip clip) {
        queueReturn(clip);
    }

    @Override
    protected boolean areAllDevicesReady() {
        return streamDevices(true).allMatch(DeviceBase::isReady);
    }

    @Override
    public ScriptObject getScriptObject(String name) {
        if (name.equals("DEVICE_CHAIN")) {
            return getDeviceChain();
        }
        if (name.equals("TRACK_CONTROLS_DEVICE")) {
            return getTrackControlsDevice();
        }
        if (name.equals("MIXER")) {
            return getMixer();
        }
        if (name.equals("TRANSPORT")) {
            return getTransportOverride();
        }
        if (name.equals("PARENT_TRACK")) {
            return getParentGroup();
        }
        return null;
    }

    @Override
    public NumericParameter getParameterByLabel(String label) {
        return findRemoteParameter(label);
    }

    @Override
    public InputRoutingModel getNestedInputRouting() {
        return findNestedInputRouting();
    }

    @Override
    public AudioClipModel createAudioClipModel(double startTime, double duration) {
        return createAudioClip(startTime, duration);
    }

    @Override
    public NoteClipModel createNoteClipModel(double startTime, double duration) {
        return createNoteClip(startTime, duration);
    }

    @Override
    public TrackControlsModel getTrackControlsModel() {
        return getTrackControls();
    }

    @Override
    public EffectTrackModel asEffectTrackModel() {
        return asChannelTrack();
    }

    @Override
    public ClipSlot getSlotModel(int slot) {
        return getSlot(slot);
    }

    @Override
    public SlotItemModel getSlotItem(int index) {
        return getSlotFromBase(index);
    }

    @Override
    public SlotItemModel findSlotItem(int slot) {
        return findSlot(slot);
    }

    @Override
    public SlotItemModel getSlotView(int slot) {
        return getSlot(slot);
    }

    @Override
    public ClipTimeline getTimelineModel() {
        return getArrangementTimeline();
    }

    @Override
    public TrackApiModel asTrackModel() {
        return asTrack();
    }

    @Override
    protected ViewState newViewState() {
        return createViewState();
    }

    /** The channel masks each kind of editor keeps for the track, by the editor's path. */
    private final java.util.Map<String, TrackChannelMask> channelSettings = new java.util.HashMap<>();

    /** The channel mask kept under the editor's path, made (all channels on) on first use. */
    public Object getSetting(final String path) {
        // Each path keeps one mask, made on first use and returned again on later calls.
        return channelSettings.computeIfAbsent(path, key -> new TrackChannelMask());
    }

    // -------------------------------------------------------------------------------------------
    // Lanes, devices, child tracks and slot selection
    // -------------------------------------------------------------------------------------------

    /** The tracks this track holds below its own slots, in order. */
    private final List<Target2> childTracks = new ArrayList<>();
    /** The indices of the selected launcher slots, lowest first. */
    private final List<Integer> selectedSlots = new ArrayList<>();

    @Override
    public LaneSet getLaneSet() {
        return new TrackLaneSet(this);
    }

    /** The track's lanes in the arranger: its arrangement's clip timeline and its automation lanes. */
    public ArrangerLanes getArrangerLanes() {
        // Both lanes are read from the track at each call.
        return new ArrangerLanes() {
            @Override
            public ClipTimeline getClipLane() {
                return getArrangementTimeline();
            }

            @Override
            public List<LaneEntry> getAutomationLanes() {
                return new TrackLaneSet(ChannelTrack.this).getAutomationLanes();
            }
        };
    }

    /** Collapses or expands the track in its view state. */
    @Override
    public void setCollapsed(boolean collapsed) {
        final TrackViewState state = getViewState();
        if (state != null) {
            state.setExpanded(!collapsed);
        }
    }

    /** Puts the track below the channel; false when it lies there already. */
    @Override
    public boolean attachTo(ChannelState target) {
        if (getParent() == target) {
            return false;
        }
        attachTo((com.drarovan.ramona.core.ModelObject) target);
        return true;
    }

    /** Hides or shows the device at the position of the track's device chain. */
    @Override
    public void setHidden(int pos, boolean value) {
        ((DeviceNode) getDeviceChain().getDevice(pos)).setHidden(value);
    }

    /** Puts the device in place of the one at the position of the track's device chain. */
    @Override
    public void setDevice(int pos, ParameterOwner owner) {
        // The old device is removed before the new one goes into the same position.
        final DeviceChain chain = getDeviceChain();
        chain.removeDevice(chain.getDevice(pos));
        chain.insertDevice(pos, (com.drarovan.flt.document.core.master.device.Device2) owner);
    }

    @Override
    public void insertDevice(int device, ParameterOwner owner) {
        getDeviceChain().insertDevice(device, (com.drarovan.flt.document.core.master.device.Device2) owner);
    }

    @Override
    public int getChildCount() {
        return childTracks.size();
    }

    /** Adds the count of new channel tracks after the last child track. */
    @Override
    public void addChildren(int count) {
        // Each child is listed before its parent is set.
        for (int i = 0; i < count; i++) {
            final ChannelTrack child = ChannelTrack.create();
            childTracks.add(child);
            child.setParent(this, null);
        }
    }

    /** Removes the count of child tracks from the end. */
    @Override
    public void removeChildren(int count) {
        // Stops early when no children remain: asking for 5 with 2 children removes 2.
        for (int i = 0; i < count && !childTracks.isEmpty(); i++) {
            childTracks.remove(childTracks.size() - 1).setParent(null, null);
        }
    }

    /** The track's launcher slots, in scene order. */
    @Override
    public List getSceneList() {
        return getSlotList().getSlots();
    }

    @Override
    public Binding2 getOwnItemAt(int sceneIndex) {
        return (Binding2) getSlotList().get(sceneIndex);
    }

    @Override
    public Binding2 getSubtrackAt(int subtrackPos) {
        return (Binding2) childTracks.get(subtrackPos);
    }

    /** Moves the track out of its group into the given group, at the position. */
    @Override
    protected void setParentGroup(int newPos, DeviceEventSink source) {
        final DeviceEventSink group = getGroup();
        if (group != null) {
            group.removeTrack(this);
        }
        if (source != null) {
            source.addTrack(newPos, this);
        }
    }

    /** Takes the slots among the validator's items after its own; a refused validator changes nothing. */
    @Override
    protected void initializeFrom(com.drarovan.ramona.core.MoveValidator source) {
        if (!source.isValid()) {
            return;
        }
        for (final Object item : source.getItems()) {
            if (item instanceof ClipSlot) {
                getSlotList().add((ClipSlot) item);
            }
        }
        refreshState();
    }

    @Override
    public Stream getTrackStream() {
        return streamTracks();
    }

    /** The devices of the track's chain, nested ones included; with the flag, their automatable parameters after them. */
    @Override
    public Stream getDeviceStream(boolean includeParams) {
        final Stream devices = streamDevices(true);
        if (!includeParams) {
            return devices;
        }
        return Stream.concat(devices, NodeTraversal.streamOfType(getDeviceChain(), AutomatableParameter.class, null));
    }

    /** Whether the track holds a clip or a child track. */
    @Override
    public boolean hasContents() {
        // A single clip or child track is enough.
        return getClipStream().findAny().isPresent() || !childTracks.isEmpty();
    }

    @Override
    public void removeAt2(int pos) {
        getSlotList().remove(getSlotList().get(pos), true);
    }

    /** Inserts the validator's slot items at the source indices as the track's slots from the position on. */
    @Override
    protected void insertTracksAt(com.drarovan.ramona.core.MoveValidator source, int[] sourceIndices, int pos) {
        final List items = source.getItems();
        int at = pos;
        for (int i = 0; i < sourceIndices.length; i++) {
            final Object item = items.get(sourceIndices[i]);
            if (item instanceof ClipSlot) {
                getSlotList().insert((ClipSlot) item, at++);
            }
        }
    }

    @Override
    protected void moveTracks(int[] sourceIndices, int pos) {
        reorderSlots(sourceIndices, pos);
    }

    @Override
    protected void deleteTracks(int[] sourceIndices) {
        removeSlots(sourceIndices);
    }

    @Override
    protected void duplicateTracks(int[] sourceIndices, int pos) {
        duplicateSlots(sourceIndices, pos);
    }

    /** Removes every child track and clears the slot selection. */
    @Override
    public void clearAll() {
        removeChildren(childTracks.size());
        selectedSlots.clear();
    }

    /** Selects the slots in the set (by slot or by its index) and no others. */
    @Override
    public void applySelection(Set selection) {
        selectedSlots.clear();
        for (int i = 0; i < getSlotCount(); i++) {
            if (selection.contains(getSlotList().get(i)) || selection.contains(i)) {
                selectedSlots.add(i);
            }
        }
    }

    @Override
    public boolean isSelectedAt(int index) {
        return selectedSlots.contains(index);
    }

    @Override
    public int getSelectedCount() {
        return selectedSlots.size();
    }

    /** The lowest selected slot index, -1 when none is selected. */
    @Override
    public int getFocusedIndex() {
        return selectedSlots.isEmpty() ? -1 : selectedSlots.get(0);
    }

    /** The highest selected slot index, -1 when none is selected. */
    @Override
    public int getLastSelectedIndex() {
        return selectedSlots.isEmpty() ? -1 : selectedSlots.get(selectedSlots.size() - 1);
    }

    // -------------------------------------------------------------------------------------------
    // TrackBase's contract: state the track holds, or the channel track's own members
    // -------------------------------------------------------------------------------------------

    private boolean locked;
    private boolean temporary;
    private boolean placeholder;
    private boolean resizable;
    private boolean recording;
    private SendTarget outputTarget;
    private Object preFader;
    private Object postFader;
    private Object sidechainOutput;
    private Object noteOutputPort;
    private ModuleNode noteDestination;
    private ChannelStrip sendStrip;
    private TrackDisplayPreset defaultPreset;
    private ClipPlaybackEngine playbackEngine;
    private com.drarovan.flt.document.core.master.device.ChannelDevice channelDevice;
    private com.drarovan.ramona.path.PathNode path;
    private SlotBank bankOne;
    private TrackEngine engine;
    private DoubleParameter lengthParameter;
    private AbstractClipAction clipAction;
    private AbstractSelectionBehavior selectionBehavior;
    private PadSettings padSettings;
    private ObjectSchema objectSchema;
    private PropertiesDefinition propertiesDefinition;
    /** The name of the action under way, null when none is. */
    private String actionName;
    /** The start shown while a start edit is previewed. */
    private double pendingStart;
    /** The automation clip kept for each clip slot, as attachAutomation sets it. */
    private final java.util.Map<ClipSlot2, AutomatedClip> slotAutomation = new java.util.HashMap<>();
    /** The note clips the track holds as a note clip list (add, addAll, clear). */
    private final List<NoteClip2> noteClips = new ArrayList<>();

    @Override
    public boolean isLocked() {
        return locked;
    }

    @Override
    public void updateAutomation(ClipSlot2 clipSlot2, AutomatedClip automatedClip, boolean flag, boolean flag2) {
        attachAutomation(clipSlot2, automatedClip, flag, flag2);
    }

    /** Starts or stops recording; false when the track already was in that state. */
    @Override
    public boolean beginRecording(boolean flag) {
        if (recording == flag) {
            return false;
        }
        recording = flag;
        return true;
    }

    @Override
    public SendTarget getOutputTarget() {
        return outputTarget;
    }

    @Override
    public boolean isTemporary() {
        return temporary;
    }

    @Override
    public void updateTrackIndexOnChange() {
        notifyStateChanged();
    }

    @Override
    public PortType getInputPort() {
        return trackInput.getKind();
    }

    /** The track's post-fader output, made when first asked for. */
    @Override
    public Object getPostFader() {
        if (postFader == null) {
            postFader = TrackAudioSourceDevice.create();
        }
        return postFader;
    }

    @Override
    public ChannelStrip getSendStrip() {
        return sendStrip;
    }

    /** A descriptor of the track's type and kind as they are now. */
    @Override
    public TrackTypeDescriptor createTypeDescriptor() {
        return new TypeDescriptor(getTrackType(), getTrackKind());
    }

    /** The type and kind of a channel track, as createTypeDescriptor takes them. */
    public static final class TypeDescriptor implements TrackTypeDescriptor {
        private final TrackType type;
        private final TrackKind kind;

        public TypeDescriptor(final TrackType type, final TrackKind kind) {
            this.type = type;
            this.kind = kind;
        }
    }

    @Override
    public void notifyPropertyChanged(Object value) {
        listeners("property").fire(value);
    }

    @Override
    public Object getNoteOutputPort() {
        return noteOutputPort;
    }

    /** The node that notes routed to this track arrive at. */
    public ModuleNode getNoteDestination() {
        return noteDestination;
    }

    public void setNoteDestination(final ModuleNode noteDestination) {
        this.noteDestination = noteDestination;
    }

    @Override
    public Object getPreFader() {
        return preFader;
    }

    @Override
    public Object getSidechainOutput() {
        return sidechainOutput;
    }

    /** The first device of the track's chain that names notes, the one whose note names the track shows; null when none does. */
    @Override
    public Device2 findNoteNameDevice() {
        return getDeviceChain().items().filter(Device2::isNoteNameProvider).findFirst().orElse(null);
    }

    @Override
    public Clip3 createClip(double value, double value2) {
        return createClipAt(value, value2);
    }

    /** Hidden while the track is not shown. */
    @Override
    public boolean isHidden() {
        return !visibleFlag;
    }

    /** The project's preset of that name, null when there is none or no project. */
    @Override
    public Object getPreset(String text) {
        final Project2 project = getProject();
        return project == null ? null : project.getPresets().findByName(text);
    }

    @Override
    public TrackDisplayPreset getDefaultPreset() {
        return defaultPreset;
    }

    @Override
    public ClipPlaybackEngine getPlaybackEngine() {
        return playbackEngine;
    }

    /** Where the track's signal path starts: its first node. */
    @Override
    public Object getEntryNode() {
        return getFirstNode();
    }

    /** The first device of the track's chain, null when the chain is empty. */
    @Override
    public AbstractBase getFirstNode() {
        return (AbstractBase) getDeviceChain().getFirstDevice();
    }

    /** The last device of the track's chain, null when the chain is empty. */
    @Override
    public AbstractBase getLastNode() {
        return (AbstractBase) getDeviceChain().getLastDevice();
    }

    /** The node type of the track's place in its group: its master track, one of its effect tracks or a main track. */
    @Override
    public NodeType getNodeType() {
        final DeviceEventSink group = getParentGroup();
        if (group != null && group.getMasterTrack() == this) {
            return NodeType.MASTER_TRACK;
        }
        return isEffect() ? NodeType.EFFECT_TRACK : NodeType.MAIN_TRACK;
    }

    /** Tells the envelope the track is done. */
    @Override
    public void notifyDone(Envelope envelope) {
        envelope.onResult(this);
    }

    /**
     * Each startAction must be paired with finishAction so beginUpdate and endUpdate balance; the
     * action name holds until then.
     */
    @Override
    public void startAction(String text) {
        actionName = text;
        beginUpdate();
    }

    @Override
    public void finishAction() {
        endUpdate();
        actionName = null;
    }

    @Override
    public com.drarovan.flt.document.core.master.device.ChannelDevice getChannelDevice() {
        return channelDevice;
    }

    @Override
    public com.drarovan.ramona.path.PathNode getPath() {
        return path;
    }

    @Override
    public void onPathChanged() {
        notifyStateChanged();
    }

    @Override
    public void handleRemoval() {
        notifyTrackRemoved();
    }

    /** Launches the clip without selecting it. */
    @Override
    public void playClip(Object value, AutomationResolver automationResolver) {
        launch((LaunchableClip) value, false);
    }

    @Override
    public void attachOwner(Relationship relationship, com.drarovan.ramona.core.ModelObject modelObject) {
        setParent(modelObject, null);
    }

    @Override
    public Track2 getTimelineNode() {
        return this;
    }

    /** What the track holds, as its cursors read it: the devices of its chain. */
    @Override
    public TrackContents getContents() {
        return () -> getDeviceChain().getDevices();
    }

    /** The clip timeline of the track's arrangement. */
    @Override
    public TimelineTrack2 getTimelineTrack() {
        return getArrangement().getTimelineTrack();
    }

    @Override
    public SlotBank getBankOne() {
        return bankOne;
    }

    @Override
    public TrackEngine getEngine() {
        return engine;
    }

    @Override
    public Arrangement getArranger() {
        return getArrangement();
    }

    @Override
    public void addPermanentLane(PermanentAutomationLane permanentAutomationLane) {
        addAutomationLane(permanentAutomationLane);
    }

    @Override
    public int indexOfLane(TrackLane trackLane) {
        return getAutomationLanes().indexOf(trackLane);
    }

    @Override
    public Object getLaneListNode() {
        return getAutomationLanes();
    }

    @Override
    public void createAutomation(ClipSlot2 clipSlot2, AutomationTypeRef automationTypeRef, boolean flag) {
        prepareAutomationLane(clipSlot2, automationTypeRef, flag);
    }

    @Override
    protected DoubleParameter createParameter() {
        return lengthParameter;
    }

    /** Ends a length edit, keeping the pending length. */
    @Override
    protected void finishEditing() {
        onEditEnd();
    }

    @Override
    protected void changeLength(double n) {
        setDisplayedLength(n);
    }

    @Override
    public boolean isResizable() {
        return resizable;
    }

    /**
     * Starts an edit and keeps the start shown until applyStart or commit ends it.
     */
    @Override
    public void previewStart(double n) {
        onEditStart();
        pendingStart = n;
    }

    @Override
    protected void applyStart(double n) {
        pendingStart = n;
        onEditEnd();
    }

    /** Shows the arrangement's length again, as the project's tempo gives it. */
    @Override
    protected void applyProjectTempo() {
        setDisplayedLength(getArrangement().getLength());
    }

    /** Keeps the marker among the track's markers and shows the new length. */
    @Override
    protected void applyChange(BeatMarker beatMarker, double n, double n2) {
        if (!containsMarker(beatMarker)) {
            addMarker(beatMarker);
        }
        setDisplayedLength(n2);
        onEditEnd();
    }

    @Override
    protected void previewChange(BeatMarker beatMarker, double n, double n2) {
        onEditStart();
        setDisplayedLength(n2);
    }

    @Override
    public void commit() {
        onEditEnd();
    }

    @Override
    public AbstractClipAction getClipAction() {
        return clipAction;
    }

    @Override
    public AbstractSelectionBehavior getSelectionBehavior() {
        return selectionBehavior;
    }

    @Override
    public PadSettings getPadSettings() {
        return padSettings;
    }

    /** Hands each of the track's note clips to the consumer; returns the clips. */
    @Override
    public Object forEachSlot(Consumer<NoteClip2> consumer) {
        noteClips.forEach(consumer);
        return noteClips;
    }

    @Override
    public boolean isPlaceholder() {
        return placeholder;
    }

    /** The track's child tracks. */
    @Override
    public List getChannels() {
        return childTracks;
    }

    @Override
    public void invalidate() {
        notifyStateChanged();
    }

    @Override
    public AbstractTrack getArrangerTrack() {
        return this;
    }

    @Override
    public void detachAutomation(Object value, ClipSlot2 clipSlot2) {
        slotAutomation.remove(clipSlot2);
    }

    /**
     * One clip is kept per slot; attaching again replaces it.
     */
    @Override
    public void attachAutomation(ClipSlot2 clipSlot2, AutomatedClip automatedClip, boolean flag, boolean flag2) {
        slotAutomation.put(clipSlot2, automatedClip);
    }

    @Override
    public void clear() {
        noteClips.clear();
    }

    @Override
    public void add(NoteClip2 noteClip2) {
        noteClips.add(noteClip2);
    }

    @Override
    public void addAll(List<NoteClip2> list) {
        noteClips.addAll(list);
    }

    @Override
    public AbstractClipTrack copyClipTrack() {
        return getLaneSet().getClipLane();
    }

    @Override
    public ObjectSchema getObjectSchema() {
        return objectSchema;
    }

    @Override
    public EditableObject copyEditableObject() {
        return (EditableObject) copyModelObject();
    }

    @Override
    public PropertiesDefinition getPropertiesDefinition() {
        return propertiesDefinition;
    }

    @Override
    public ClipTemplate copyClipTemplate() {
        return (ClipTemplate) copyModelObject();
    }

    @Override
    public com.drarovan.ramona.core.Callback copyCallback() {
        return (com.drarovan.ramona.core.Callback) copyModelObject();
    }

    /** The editor of the document the track lies in: that of its project's open document (a TrackRef), else null. */
    @Override
    public com.drarovan.flt.document.core.iface.TimelineEditor getDocument() {
        final Project2 project = getProject();
        return project != null && project.getDocument() instanceof TrackRef ? ((TrackRef) project.getDocument()).getDocument() : null;
    }

    // -------------------------------------------------------------------------------------------
    // AbstractTrack's and ChannelState's contract
    // -------------------------------------------------------------------------------------------

    private TrackNode trackNode;
    private int voices;
    private boolean sendsEnabled = true;

    @Override
    public TrackNode asTrackNode() {
        return trackNode;
    }

    @Override
    public void clearLock() {
        setLock(null);
    }

    @Override
    public void deactivate() {
        setActive(false);
    }

    @Override
    public void enableAllSends(boolean enable) {
        sendsEnabled = enable;
    }

    /** The track's settings. */
    @Override
    public Object getDisplaySettings() {
        return getTrackSettings();
    }

    /** The first track linked to this one, null when none is. */
    @Override
    public com.drarovan.ramona.core.ModelObject getLinkedObject() {
        final List<LinkedTrack> linked = getLinkedTracks();
        return linked.isEmpty() ? null : (com.drarovan.ramona.core.ModelObject) linked.get(0);
    }

    /** The track itself, as a node of the device graph. */
    @Override
    public Object getNode() {
        return this;
    }

    @Override
    public ItemBinding getSlotBinding(int slot) {
        return getOwnItemAt(slot);
    }

    @Override
    public Object getSlotOrSceneAt(Integer integer) {
        return getOwnItemAt(integer);
    }

    @Override
    public int getVoices() {
        return voices;
    }

    /** Read only while the track is locked. */
    @Override
    public boolean isReadOnly() {
        return isLocked();
    }

    /** Ready once its devices are. */
    @Override
    public boolean isReady() {
        return devicesReady;
    }

    @Override
    public void launchFollowAction(AutomatedClip automatedClip) {
        launchClip(automatedClip, false);
    }

    /** Launches the clip the track last had selected, with the quantization and mode. */
    @Override
    public void launchLastClipWithOptions(Boolean flag, Quantization quantization, LaunchMode launchMode) {
        if (selectedClip instanceof AutomatedClip) {
            launchClip((AutomatedClip) selectedClip, quantization, launchMode);
        }
    }

    /** Launches the slot after the playing one (the first when none plays). */
    @Override
    public void launchNextSlotOrScene() {
        final int next = getPlayingSlotIndex() + 1;
        if (next < getSlotCount()) {
            launchSlot(getSlot(next));
        }
    }

    /** Launches the slot before the playing one. */
    @Override
    public void launchPrevSlotOrScene() {
        final int previous = getPlayingSlotIndex() - 1;
        if (previous >= 0) {
            launchSlot(getSlot(previous));
        }
    }

    /** Launches the slot of the project's focused scene. */
    @Override
    public void launchProjectTargetScene() {
        final Project2 project = getProject();
        if (project == null) {
            return;
        }
        final int index = project.getFocusedSceneIndex();
        if (index >= 0 && index < getSlotCount()) {
            launchSlot(getSlot(index));
        }
    }

    @Override
    public void resetDevices() {
        getDeviceChain().resetDevices();
    }

    @Override
    public void reorderScenes(int[] index, Integer integer) {
        reorderScenes(index, integer.intValue());
    }

    @Override
    public void restoreAutomation() {
        refreshAutomationLanes();
    }

    @Override
    public void returnToArrangement() {
        enterReturningState();
    }

    /** Gives the track the focus. */
    @Override
    public void select() {
        onFocusChanged(true);
    }

    /** Stops the launcher at once. */
    @Override
    public void stopMatrix() {
        stop(LaunchCommand.DEFAULT, null);
    }

    @Override
    public void stopMatrixWithQuantization(Quantization quantization, Boolean flag) {
        stop(LaunchCommand.DEFAULT, quantization);
    }

    @Override
    public void toggleSolo() {
        getChannelStrip().setSolo(!getChannelStrip().getSolo());
        notifyStateChanged();
    }

    /** Solos this track and unsolos the other channel tracks of its group, as one undo step. */
    @Override
    public void toggleSoloExclusive() {
        recordChange("Solo", "Solo");
        final DeviceEventSink group = getGroup();
        if (group != null) {
            for (final ChannelTrack track : group.getChannelTracks()) {
                if (track != this && track.getChannelStrip().getSolo()) {
                    track.getChannelStrip().setSolo(false);
                    track.notifyStateChanged();
                }
            }
        }
        toggleSolo();
        commitChanges();
    }

    // -------------------------------------------------------------------------------------------
    // The track as its note editors' routing parameters (RoutingParameters, TrackChannel,
    // TimePosition): the channel's states hand on to the track and its channel strip; what the
    // track does not hold itself is kept among its parts, under the member's name.
    // -------------------------------------------------------------------------------------------

    /** The part of the role, made by the factory and kept the first time it is asked for. */
    private <T> T routingPart(final String role, final java.util.function.Supplier<T> factory) {
        if (trackPart(role) == null) {
            setTrackPart(role, factory.get());
        }
        return trackPart(role);
    }

    /** A flag of the track as a parameter: read and written through the track, told as the key's changes. */
    private com.drarovan.ramona.core.BooleanValueParameter flagParameter(final String role,
            final com.drarovan.ramona.core.ModelObject owner, final BooleanParameter2 key,
            final java.util.function.BooleanSupplier getter, final Consumer<Boolean> setter) {
        return routingPart(role, () -> new com.drarovan.ramona.core.BooleanValueParameter(owner, key) {
            @Override
            public boolean getBoolValue() {
                return getter.getAsBoolean();
            }

            @Override
            public void setBoolValue(final boolean value) {
                setter.accept(value);
            }
        });
    }

    /** A held value of the role, starting at the initial value. */
    private KeyHandle heldValue(final String role, final Object initial) {
        // The initial value is used only when the part is first made.
        return routingPart(role, () -> new com.drarovan.ramona.core.ObjectValue(initial));
    }

    /** A held flag of the role, starting off. */
    private BooleanValue heldFlag(final String role) {
        return routingPart(role, () -> new BoolValue(false));
    }

    /** Whether the held value of the role is true. */
    private boolean isHeld(final String role) {
        // Anything other than Boolean.TRUE, null included, counts as false.
        return Boolean.TRUE.equals(heldValue(role, Boolean.FALSE).getValue());
    }

    private List<ParameterValue> observers(final String role) {
        return routingPart(role, ArrayList::new);
    }

    // ----- TimePosition

    @Override
    public boolean isGridSnapping() {
        return isHeld("gridSnapping");
    }

    @Override
    public Triggerable getTriggerable() {
        return trackPart("triggerable");
    }

    @Override
    public ValueBlock getValueBlock() {
        return trackPart("valueBlock");
    }

    @Override
    public double getTimeOffset() {
        // The offset is stored by setIndex and read back as a double, 0.0 at first.
        return ((Number) heldValue("timeOffset", 0.0).getValue()).doubleValue();
    }

    @Override
    public <T> T getGrid() {
        return (T) heldValue("grid", null);
    }

    @Override
    public KeyHandle getStartEvent() {
        return heldValue("startEvent", 0.0);
    }

    @Override
    public KeyHandle getEndEvent() {
        return heldValue("endEvent", 0.0);
    }

    /** Moves the position to the index: the offset the index stands for. */
    @Override
    public void setIndex(final double index) {
        heldValue("timeOffset", 0.0).setValue(index);
    }

    /** Back to the first position; gives the track, whose selection is cleared. */
    @Override
    public <T> T resetPosition() {
        // The offset returns to 0 and the selection is cleared; the track itself is returned.
        setIndex(0.0);
        clearSelection();
        return (T) this;
    }

    // ----- TrackChannel: selection, mute, solo, arm, monitoring, activity

    @Override
    public SortableMarker getMarker() {
        return trackPart("marker");
    }

    @Override
    public com.drarovan.ramona.core.BooleanValueParameter getSelectedParameter() {
        return flagParameter("selectedParameter", this, ContainerNodeConstants.INSTANCE.mutedKey(), this::isSelected, this::setSelected);
    }

    @Override
    public TrackableItem getTrackableItem() {
        return trackPart("trackableItem");
    }

    @Override
    public ChannelInfo getChannelInfo() {
        return trackPart("channelInfo");
    }

    @Override
    public void addSelectedObserver(final ParameterValue observer) {
        observers("selectedObservers").add(observer);
    }

    @Override
    public void removeSelectedObserver(final ParameterValue observer) {
        observers("selectedObservers").remove(observer);
    }

    @Override
    public com.drarovan.ramona.core.BooleanValueParameter getMutedParameter() {
        return flagParameter("mutedParameter", this, ContainerNodeConstants.INSTANCE.mutedKey(), this::isMuted, this::setMuted);
    }

    @Override
    public void addMutedObserver(final ParameterValue observer) {
        getValueListeners(ContainerNodeConstants.INSTANCE.mutedKey().getId()).add(observer);
    }

    @Override
    public void removeMutedObserver(final ParameterValue observer) {
        getValueListeners(ContainerNodeConstants.INSTANCE.mutedKey().getId()).remove(observer);
    }

    @Override
    public ResourceSource4 getInputSource() {
        return trackPart("inputSession");
    }

    @Override
    public ResourceSource4 getOutputSession() {
        return trackPart("outputSession");
    }

    /** Solos the track through its channel strip. */
    @Override
    public void setSoloed(final boolean soloed) {
        // Toggles only when the state differs, so setting the current state changes nothing.
        if (getChannelStrip().getSolo() != soloed) {
            toggleSolo();
        }
    }

    @Override
    public com.drarovan.ramona.core.BooleanValueParameter getSoloedParameter() {
        return flagParameter("soloedParameter", getChannelStrip(), TrackMixerType.INSTANCE.solo, () -> getChannelStrip().getSolo(), this::setSoloed);
    }

    /** Soloing through this parameter unsolos the group's other channel tracks. */
    @Override
    public com.drarovan.ramona.core.BooleanValueParameter getExclusiveSoloParameter() {
        return flagParameter("exclusiveSoloParameter", getChannelStrip(), TrackMixerType.INSTANCE.solo, () -> getChannelStrip().getSolo(), solo -> {
            if (getChannelStrip().getSolo() != solo) {
                toggleSoloExclusive();
            }
        });
    }

    /** The track's output route as a resource parameter. */
    @Override
    public com.drarovan.ramona.core.ResParameter getResParameter() {
        return routingPart("resParameter", () -> new com.drarovan.ramona.core.ResParameter(this, ContainerNodeConstants.INSTANCE.mainOutputKey()));
    }

    @Override
    public void addSoloedObserver(final ParameterValue observer) {
        getChannelStrip().getValueListeners(TrackMixerType.INSTANCE.solo.getId()).add(observer);
    }

    @Override
    public void removeSoloedObserver(final ParameterValue observer) {
        getChannelStrip().getValueListeners(TrackMixerType.INSTANCE.solo.getId()).remove(observer);
    }

    @Override
    public com.drarovan.ramona.core.BooleanValueParameter getArmedParameter() {
        return flagParameter("armedParameter", this, ContainerNodeConstants.INSTANCE.armedKey(), this::isArmed, this::setArmed);
    }

    /** On while the track's input is monitored always. */
    @Override
    public com.drarovan.ramona.core.BooleanValueParameter getMonitorParameter() {
        // Switching off sets OFF, whatever the mode was before.
        return flagParameter("monitorParameter", this, ContainerNodeConstants.INSTANCE.armedKey(), () -> getMonitorModeValue() == MonitorMode2.ON,
                on -> setMonitorMode(on ? MonitorMode2.ON : MonitorMode2.OFF));
    }

    /** On while the track's input is monitored when it is armed. */
    @Override
    public com.drarovan.ramona.core.BooleanValueParameter getAutoMonitorParameter() {
        // Switching off sets OFF, even when the mode was ON.
        return flagParameter("autoMonitorParameter", this, ContainerNodeConstants.INSTANCE.armedKey(), () -> getMonitorModeValue() == MonitorMode2.AUTO,
                on -> setMonitorMode(on ? MonitorMode2.AUTO : MonitorMode2.OFF));
    }

    @Override
    public boolean isMonitored() {
        return isMonitoringEnabled();
    }

    @Override
    public com.drarovan.ramona.core.BooleanValueParameter getActiveParameter() {
        return flagParameter("activeParameter", this, ContainerNodeConstants.INSTANCE.mutedKey(), this::isActive, this::setActive);
    }

    // ----- TrackChannel: name, mode, layout

    @Override
    public com.drarovan.ramona.core.TextProperty getNameProperty() {
        return getTextProperty();
    }

    @Override
    public ChannelMode getMode() {
        return (ChannelMode) heldValue("channelMode", null).getValue();
    }

    @Override
    public void setMode(final ChannelMode mode) {
        heldValue("channelMode", null).setValue(mode);
    }

    @Override
    public void addPanObserver(final ParameterValue observer) {
        observers("panObservers").add(observer);
    }

    @Override
    public void removePanObserver(final ParameterValue observer) {
        observers("panObservers").remove(observer);
    }

    @Override
    public com.drarovan.ramona.core.BooleanValueParameter getExpandedParameter() {
        return flagParameter("expandedParameter", this, ContainerNodeConstants.INSTANCE.mutedKey(), this::isExpanded, expanded -> setTrackFlag("expanded", expanded));
    }

    @Override
    public com.drarovan.ramona.core.BooleanValueParameter getVisibleParameter() {
        return flagParameter("visibleParameter", this, ContainerNodeConstants.INSTANCE.mutedKey(), () -> visibleFlag, visible -> visibleFlag = visible);
    }

    @Override
    public com.drarovan.ramona.core.IntegerProperty getHeightProperty() {
        return trackPart("heightProperty");
    }

    @Override
    public com.drarovan.ramona.core.IntegerProperty getWidthProperty() {
        return trackPart("widthProperty");
    }

    @Override
    public com.drarovan.ramona.core.IntegerProperty getPositionProperty() {
        return trackPart("positionProperty");
    }

    @Override
    public com.drarovan.ramona.core.IntegerProperty getIndexProperty() {
        return trackPart("indexProperty");
    }

    /** The track's automation. */
    @Override
    public AutomationRef getAutomationRef() {
        return getAutomation();
    }

    // ----- TrackChannel: the mixer values

    @Override
    public com.drarovan.ramona.core.PassThroughValue getVolumeValue() {
        return trackPart("volumeValue");
    }

    @Override
    public com.drarovan.ramona.core.PassThroughValue getPanValue() {
        return trackPart("panValue");
    }

    @Override
    public com.drarovan.ramona.core.PassThroughValue getSendValue() {
        return trackPart("sendValue");
    }

    @Override
    public com.drarovan.ramona.core.PassThroughValue getGainValue() {
        return trackPart("gainValue");
    }

    @Override
    public com.drarovan.ramona.core.PassThroughValue getTrimValue() {
        return trackPart("trimValue");
    }

    // ----- TrackChannel: items

    /** The items the channel shows, kept among the track's parts. */
    @Override
    public void setItems(final List list) {
        setTrackPart("items", new ArrayList(list));
    }

    /** A note clip over the span from start to end. */
    @Override
    public void insertAt(final double start, final double end, final com.drarovan.ramona.core.Res res, final int first, final int last) {
        // The clip length is end minus start, so end must lie after start.
        createNoteClip(start, end - start);
    }

    @Override
    public SelectionListener createSelectionListener(final ChannelMode mode) {
        setMode(mode);
        return trackPart("selectionListener");
    }

    // ----- RoutingParameters: keys, resources, routes

    /** On while the primary session is the one the editor shows. */
    @Override
    public BooleanSetting getPrimaryParam() {
        return () -> !usesSecondarySession();
    }

    /** On while the secondary session is the one the editor shows. */
    @Override
    public BooleanSetting getSecondaryParam() {
        return this::usesSecondarySession;
    }

    /** The track's clips the filter passes. */
    @Override
    public List getKeysFor(final Filter filter) {
        // Clips are checked in getAllClips order.
        final List keys = new ArrayList();
        for (final Object clip : getAllClips()) {
            if (filter.accepts(clip)) {
                keys.add(clip);
            }
        }
        return keys;
    }

    /** The keys the default filter passes (the track's clips), as one list as they stand now. */
    @Override
    public IndexedCollection getTree() {
        final ValueList tree = new ValueList();
        for (final Object key : getDefaultKeys()) {
            tree.add(key);
        }
        return tree;
    }

    /** A resource stands for itself in the track's routing. */
    @Override
    public com.drarovan.ramona.core.Res resolveResource(final com.drarovan.ramona.core.Res res) {
        return res;
    }

    /** Snaps to the grid's absolute lines while the held flag is on, else relative to the drag's start. */
    @Override
    public GridMode getGridMode() {
        // Read each time snapping is decided.
        return () -> isHeld("absoluteGrid");
    }

    @Override
    public KeyHandle getDisplayMode() {
        return heldValue("displayMode", NoteDisplayMode.ALL_NOTES);
    }

    @Override
    public NoteSourceSettings getSettings() {
        return routingPart("noteSourceSettings", NoteSourceSettings::new);
    }

    private List<com.drarovan.ramona.core.Res> routes(final String role) {
        return routingPart(role, ArrayList::new);
    }

    @Override
    public boolean isInputEnabled(final com.drarovan.ramona.core.Res res) {
        return routes("inputs").contains(res);
    }

    @Override
    public boolean isInputEnabled() {
        return isHeld("inputEnabled");
    }

    @Override
    public boolean isOutputEnabled(final com.drarovan.ramona.core.Res res) {
        return routes("outputs").contains(res);
    }

    @Override
    public com.drarovan.ramona.core.BooleanValueParameter getInputParam(final com.drarovan.ramona.core.Res res) {
        // The role carries the resource's identity hash, so each resource object gets its own
        // parameter.
        return flagParameter("input " + System.identityHashCode(res), this, ContainerNodeConstants.INSTANCE.armedKey(), () -> isInputEnabled(res), on -> route("inputs", res, on));
    }

    @Override
    public com.drarovan.ramona.core.BooleanValueParameter getOutputParam(final com.drarovan.ramona.core.Res res) {
        return flagParameter("output " + System.identityHashCode(res), this, ContainerNodeConstants.INSTANCE.armedKey(), () -> isOutputEnabled(res), on -> route("outputs", res, on));
    }

    /**
     * The resource is removed before it is added again, so it appears once; adding moves it to the
     * end, so routing A again in inputs A, B makes B the primary.
     */
    private void route(final String role, final com.drarovan.ramona.core.Res res, final boolean on) {
        routes(role).remove(res);
        if (on) {
            routes(role).add(res);
        }
    }

    private Map<com.drarovan.ramona.core.Res, List> connections() {
        return routingPart("connections", java.util.HashMap::new);
    }

    @Override
    public List getConnections(final com.drarovan.ramona.core.Res res) {
        // A resource without connections gives an empty list that cannot be changed.
        return connections().getOrDefault(res, Collections.emptyList());
    }

    @Override
    public void setConnections(final com.drarovan.ramona.core.Res res, final List connections) {
        // A copy is stored, so later changes to the caller's list do not reach the track.
        connections().put(res, new ArrayList(connections));
    }

    private Map<com.drarovan.ramona.core.Res, int[]> ranges() {
        return routingPart("ranges", java.util.HashMap::new);
    }

    /** The channel and key range of the resource. */
    @Override
    public void setRange(final com.drarovan.ramona.core.Res res, final int start, final int end) {
        // The range is stored as a start and end pair.
        ranges().put(res, new int[] {start, end});
    }

    /** Moves the resource's range so it starts at the key: its length is kept. */
    @Override
    public void moveRange(final com.drarovan.ramona.core.Res res, final int from, final int to) {
        // The length is kept: a range from 10 to 14 moved to 20 becomes 20 to 24; a resource with
        // no range gets 20 to 20.
        final int[] range = ranges().get(res);
        final int length = range != null ? range[1] - range[0] : 0;
        ranges().put(res, new int[] {to, to + length});
    }

    // ----- RoutingParameters: the note editor's edit values and sessions

    @Override
    public KeyHandle getModeValue() {
        return heldValue("laneMode", null);
    }

    @Override
    public BooleanValue getEnabledValue() {
        return heldFlag("enabledValue");
    }

    @Override
    public KeyHandle getLaneActiveValue() {
        return heldValue("laneActive", Boolean.FALSE);
    }

    @Override
    public KeyHandle getTakeActiveValue() {
        return heldValue("takeActive", Boolean.FALSE);
    }

    @Override
    public BooleanValue getLengthValue() {
        return heldFlag("lengthValue");
    }

    @Override
    public BooleanValue getVelocityValue() {
        return heldFlag("velocityValue");
    }

    @Override
    public BooleanValue getOffsetValue() {
        return heldFlag("offsetValue");
    }

    @Override
    public BooleanValue getPositionValue() {
        return heldFlag("positionValue");
    }

    /**
     * The note expression mode of the track's note editors, as their clip views read it for the
     * lane they show (velocity, chance or a note expression's name): the velocity at first.
     */
    @Override
    public TextValue getTextValue() {
        return routingPart("textValue", () -> new StaticText("velocity"));
    }

    @Override
    public com.drarovan.ramona.core.ParamRef getParameter() {
        return trackPart("parameter");
    }

    @Override
    public com.drarovan.ramona.core.ParamRef getAnimationParam() {
        return trackPart("animationParam");
    }

    @Override
    public NoteFoldMode getNoteNameMode() {
        return (NoteFoldMode) heldValue("noteNameMode", null).getValue();
    }

    /** Whether a secondary session is set. */
    @Override
    public boolean usesSecondarySession() {
        return getSecondarySource() != null;
    }

    /** The track's own session, made the first time it is asked for: its sections stacked one under another. */
    @Override
    public ResourceSource4 getPrimarySession() {
        // Made once per track.
        return routingPart("primarySession", () -> new TrackSession(this, getTrackFlagState(), LinearLayout.createVertical()));
    }

    @Override
    public ResourceSource4 getSecondarySource() {
        return trackPart("secondarySession");
    }

    /** The volume of the channel strip, and of the send strip in the secondary session. */
    @Override
    public DualParameter getGain() {
        // The send strip part is null when the track has none.
        return routingPart("gain", () -> new ChannelDualParameter(getChannelStrip().getVolume(),
                getSendStrip() != null ? getSendStrip().getVolume() : null));
    }

    /** The pan of the channel strip, and of the send strip in the secondary session. */
    @Override
    public DualParameter getDualPan() {
        return routingPart("dualPan", () -> new ChannelDualParameter(getChannelStrip().getPan(),
                getSendStrip() != null ? getSendStrip().getPan() : null));
    }

    /** The resource the primary session has selected. */
    @Override
    public com.drarovan.ramona.core.Res getSelectedResource() {
        // The session is made on first use here, so the selection comes from it.
        return getPrimarySession() != null ? getPrimarySession().getSelected() : null;
    }

    /** The track's state in its view: the automation target, lane and devices selected in it. */
    @Override
    public StateModel getSelectionModel() {
        return getViewState();
    }

    @Override
    public String getExpressionName() {
        return (String) heldValue("expressionName", null).getValue();
    }

    @Override
    public com.drarovan.ramona.core.PassThroughValue getArrangerRange() {
        return trackPart("arrangerRange");
    }

    @Override
    public com.drarovan.ramona.core.PassThroughValue getMixerRange() {
        return trackPart("mixerRange");
    }

    @Override
    public com.drarovan.ramona.core.PassThroughValue getDefaultRange() {
        return trackPart("defaultRange");
    }

    @Override
    public void addChangeListener(final EventHandler listener) {
        routingPart("changeListeners", ArrayList::new).add(listener);
    }

    @Override
    public void removeChangeListener(final EventHandler listener) {
        ((List) routingPart("changeListeners", ArrayList::new)).remove(listener);
    }

    // ----- RoutingParameters: the editor these parameters drive

    @Override
    public void addModeListener(final EventHandler listener) {
        routingPart("modeListeners", ArrayList::new).add(listener);
    }

    @Override
    public void removeModeListener(final EventHandler listener) {
        ((List) routingPart("modeListeners", ArrayList::new)).remove(listener);
    }

    @Override
    public com.drarovan.ramona.core.ObjectValue getEditorMode() {
        return routingPart("editorMode", () -> new com.drarovan.ramona.core.ObjectValue(null));
    }

    @Override
    public boolean isClipEditor() {
        return isHeld("clipEditor");
    }

    /** Whether the track is active, as a value widgets follow and set. */
    @Override
    public KeyHandle getActiveState() {
        // The value is read live from the track; setting it activates or deactivates the track
        // before the stored value is updated.
        return routingPart("activeState", () -> new com.drarovan.ramona.core.ObjectValue(isActive()) {
            @Override
            public Object getValue() {
                return isActive();
            }

            @Override
            public void setValue(final Object value) {
                setActive((Boolean) value);
                super.setValue(value);
            }
        });
    }

    @Override
    public Object getInitialState() {
        return isActive();
    }

    @Override
    public boolean isAuditionEnabled() {
        return isHeld("auditionEnabled");
    }

    @Override
    public com.drarovan.ramona.core.BooleanValueParameter getHidden() {
        return flagParameter("hiddenParameter", this, ContainerNodeConstants.INSTANCE.mutedKey(), this::isHidden, hidden -> visibleFlag = !hidden);
    }

    @Override
    public EditMarker getEditMarker() {
        return trackPart("editMarker");
    }

    @Override
    public TimelineModel getEditTimelineModel() {
        return trackPart("editTimelineModel");
    }

    /** The track's state: its active and armed parameters as its flags. */
    @Override
    public TrackState getTrackFlagState() {
        // The flags are the track's armed and active parameters; resolving them tells the state
        // listeners.
        return routingPart("trackFlagState", () -> new TrackState() {
            private final TrackFlags flags = new TrackFlags() {
                @Override
                public Object getArmedFlag() {
                    return getArmedParameter();
                }

                @Override
                public Object getActiveFlag() {
                    return getActiveParameter();
                }
            };

            @Override
            public TrackFlags getFlags() {
                return flags;
            }

            @Override
            public void resolveFlags() {
                notifyStateChanged();
            }
        });
    }

    /** The track is its own snap settings: its snapping is the project's grid settings. */
    @Override
    public SnapSettings getSnapSettings() {
        return this;
    }

    // ----- SnapSettings: the toggles of the project's grid settings, or held flags off a project

    private boolean gridFlag(final String role, final java.util.function.Function<GridSettings, Object> flag) {
        final Project2 project = getProject();
        final GridSettings grid = project != null ? project.getGridSettings() : null;
        return grid != null ? ((BooleanValue) flag.apply(grid)).getBoolValue() : isHeld(role);
    }

    @Override
    public boolean snapsToGrid() {
        return gridFlag("snapsToGrid", GridSettings::absoluteGridSnapping);
    }

    @Override
    public boolean snapsToOffset() {
        return gridFlag("snapsToOffset", GridSettings::relativeGridSnapping);
    }

    @Override
    public boolean snapsToEvents() {
        return gridFlag("snapsToEvents", GridSettings::objectSnapping);
    }

    /**
     * A project's grid settings are written when there is one; otherwise the held flag is.
     */
    private void setGridFlag(final String role, final java.util.function.Function<GridSettings, Object> flag, final boolean value) {
        final Project2 project = getProject();
        final GridSettings grid = project != null ? project.getGridSettings() : null;
        if (grid != null) {
            ((BooleanValue) flag.apply(grid)).setBoolValue(value);
        } else {
            heldValue(role, Boolean.FALSE).setValue(value);
        }
    }

    // ----- SnapSettings as the value the snap toggles bind: whether anything snaps

    @Override
    public Object getValue() {
        return isSnapping();
    }

    /** Switching snapping on snaps to the grid; switching it off stops all snapping. */
    @Override
    public void setValue(final Object value) {
        final boolean on = Boolean.TRUE.equals(value);
        setGridFlag("snapsToGrid", GridSettings::absoluteGridSnapping, on);
        if (!on) {
            setGridFlag("snapsToOffset", GridSettings::relativeGridSnapping, false);
            setGridFlag("snapsToEvents", GridSettings::objectSnapping, false);
        }
        for (final ParameterValue observer : new ArrayList<>(observers("snapObservers"))) {
            observer.eventOccurred(on);
        }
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
    public void addListener(final ParameterValue listener) {
        observers("snapObservers").add(listener);
    }

    @Override
    public void removeListener(final ParameterValue listener) {
        observers("snapObservers").remove(listener);
    }

    @Override
    public SelectionListener select(final NoteParameter parameter) {
        heldValue("noteParameter", null).setValue(parameter);
        return trackPart("selectionListener");
    }

    @Override
    public SelectionListener isInputEnabled(final NoteExpressionModel model) {
        return isInputEnabled() ? trackPart("selectionListener") : null;
    }

    /** The items selected, kept among the track's parts. */
    @Override
    public void select(final List items) {
        setTrackPart("selectedItems", new ArrayList(items));
    }

    @Override
    public void setLaneActive(final Boolean active) {
        getLaneActiveValue().setValue(active);
    }

    @Override
    public void setTakeActive(final Boolean active) {
        getTakeActiveValue().setValue(active);
    }

    @Override
    public KeyHandle getEditMode() {
        return heldValue("editMode", null);
    }

    @Override
    public KeyHandle getNoteLaneMode() {
        return heldValue("noteLaneMode", null);
    }

    @Override
    public KeyHandle getMonitoring() {
        return getMonitorMode();
    }

    @Override
    public KeyHandle getMicroPitchEditing() {
        return heldValue("microPitchEditing", Boolean.FALSE);
    }

    @Override
    public KeyHandle getLaneResizing() {
        return heldValue("laneResizing", Boolean.FALSE);
    }

    @Override
    public KeyHandle getLaneResizeAvailable() {
        return heldValue("laneResizeAvailable", Boolean.FALSE);
    }

    @Override
    public boolean isInternalOnly() {
        return isHeld("internalOnly");
    }

    /** The resources routed in, the first of them primary. */
    @Override
    public ResSelection getInputSelection() {
        return selection("inputs");
    }

    /** The resources routed out, the first of them primary. */
    @Override
    public ResSelection getOutputSelection() {
        return selection("outputs");
    }

    /**
     * The selection reads the routes at each call; the primary is the first route, null when there
     * are none.
     */
    private ResSelection selection(final String role) {
        return new ResSelection() {
            @Override
            public boolean contains(final com.drarovan.ramona.core.Res res) {
                return routes(role).contains(res);
            }

            @Override
            public com.drarovan.ramona.core.Res getPrimary() {
                return routes(role).isEmpty() ? null : routes(role).get(0);
            }
        };
    }

    /**
     * Shares the "clipboard" part with getHostClips, so both return the same object.
     */
    @Override
    public ClipboardState getClipboardState() {
        return routingPart("clipboard", () -> new TrackClipboard(this));
    }

    @Override
    public NoteHostClips getHostClips() {
        return routingPart("clipboard", () -> new TrackClipboard(this));
    }

    /** A note clip at the time, a bar (four beats) long. */
    @Override
    public void insertClip(final double time, final int x, final com.drarovan.ramona.core.Resource resource, final int y, final int flags) {
        createNoteClip(time, 4.0);
    }

    /** A cursor over the track's timelines, kept with its selection. */
    @Override
    public ItemCursor getTimelineSelection() {
        // Made on first use from getTimelines and kept with its selection.
        return routingPart("timelineSelection", this::getTimelines);
    }
}
