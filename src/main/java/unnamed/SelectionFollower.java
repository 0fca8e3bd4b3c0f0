/*
 * Decides which Track2 a cursor points at from its follow mode and the latest kind of selection
 * change, and also keeps a set of observable members and a pinned-device list. Selection and
 * device calls, project events and cursor notifications all go through scheduleChange, which
 * records the newest ChangeKind and queues flushChange once per event. applyChange then resolves
 * the track, assigns it when it differs and records device-related kinds per selection key in
 * kindCache. The project change listener and the track cursor are attached and detached in pairs,
 * and each setter in the member section notifies the observers registered under that member's
 * numeric id.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.Device2;
import com.drarovan.flt.document.core.master.device.DeviceCursorModel;

import com.drarovan.flt.document.core.iface.ClipLauncherTarget;
import com.drarovan.flt.widget.theme.Palette;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

public class SelectionFollower extends AbstractCursorBase implements UserDataHolder {

    /**
     * Set only once eventListener is registered on the project's changes, so repeated
     * addCursorListener calls register it once; stays false when no project exists, so a later
     * call tries again.
     */
    private boolean cursorListening;
    /**
     * Created lazily by attachCursor and set back to null by detachCursor; getCursorTrack yields
     * null while it is null.
     */
    private AbstractChainedDevice trackCursor;
    /**
     * Kind of the last non-VOID change applied; activation, release and follow-mode updates
     * schedule it again, and onRemoved resolves the track with it.
     */
    private ChangeKind lastChange = ChangeKind.TRACK_CHANGE;
    /**
     * Overwritten by every scheduleChange call, so when several changes arrive in one event only
     * the last kind is applied.
     */
    private ChangeKind pendingChange = ChangeKind.TRACK_CHANGE;
    /**
     * True from the first scheduleChange of an event until applyChange runs; applyChange does
     * nothing while it is false.
     */
    private boolean changeQueued = false;
    /**
     * Kept in a final field so detachCursor unsubscribes the same instance that attachCursor
     * subscribed.
     */
    private final ParameterValue controlsListener = given0 -> { this.onTrackControlsChanged(); };
    private final ParameterValue eventListener = given0 -> { this.onEvent((EventArgs) given0); };
    /**
     * Maps a selection's key to the last device-related ChangeKind seen for it; only
     * rememberChange writes it.
     */
    private final KeyedCache kindCache = new KeyedCache(1024);
    private Object userData;
    private String label;

    /**
     * Runs the source-based init and then completeInit, in that order, before the follower is
     * returned.
     */
    public static SelectionFollower createWithSource(String name, FollowMode followMode,
        TrackDeviceSelector source) {
        SelectionFollower sf = new SelectionFollower();
        sf.initWithSource(name, followMode, source);
        sf.completeInit();
        if (!assertionsDisabled) {
            if (!FloatCoreEnumRegistry.install(sf.getContext())) {
                throw new AssertionError();
            }
        }
        return sf;
    }

    public static SelectionFollower createWithDevice(String name, FollowMode followMode,
        DeviceSource3 source) {
        SelectionFollower sf = new SelectionFollower();
        sf.initWithDevice(name, followMode, source);
        sf.completeInit();
        if (!assertionsDisabled) {
            if (!FloatCoreEnumRegistry.install(sf.getContext())) {
                throw new AssertionError();
            }
        }
        return sf;
    }

    protected SelectionFollower() {
    }

    /**
     * source must be non-null: it is stored as the setting value before onInit, which leads to
     * updateFollowMode and schedules a first change, and its document panel becomes the device
     * view.
     */
    protected final void initWithSource(String name, FollowMode followMode,
        TrackDeviceSelector source) {
        super.initialize(name, false);
        initMode(followMode);
        if (!assertionsDisabled) {
            if (!AssertUtil.check(source != null)) {
                throw new AssertionError();
            }
        }
        setSettingValue(source);
        onInit(source.suppressed());
        setDeviceView(source.getDocumentPanel());
    }

    /**
     * Unlike initWithSource, stores a null setting value and does not call onInit, so no change is
     * scheduled here.
     */
    protected final void initWithDevice(String name, FollowMode followMode,
        DeviceSource3 source) {
        super.initialize(name, false);
        initMode(followMode);
        if (!assertionsDisabled) {
            if (!AssertUtil.check(source != null)) {
                throw new AssertionError();
            }
        }
        setSettingValue(null);
        setDeviceView(source);
    }

    private boolean hasDeviceChain() {
        return getDeviceChain() != null;
    }

    @Override
    protected boolean accepts(ModelObject obj) {
        if (!assertionsDisabled) {
            if (!AssertUtil.check(obj instanceof Track2)) {
                throw new AssertionError();
            }
        }
        boolean res = false;
        if (obj instanceof Track2) {
            res = true;
        }
        return res;
    }

    /**
     * Null when there is no device chain; the track helpers below build on this null-propagating
     * lookup.
     */
    private Device2 getCurrentDevice() {
        Device2 res = null;
        if (getDeviceChain() != null) {
            res = getDeviceChain().getDevice();
        }
        return res;
    }

    private Track2 getDeviceTrack() {
        Track2 res = null;
        if (getCurrentDevice() != null) {
            res = getCurrentDevice().getTrack();
        }
        return res;
    }

    /**
     * The cursor chain's target, or null without a cursor chain; getSelectedTrack and the
     * kindCache lookups use it as the current selection.
     */
    private ClipLauncherTarget getTrackSelection() {
        ClipLauncherTarget res = null;
        if (getCursorChain() != null) {
            res = getCursorChain().getTarget();
        }
        return res;
    }

    private Track2 getSelectedTrack() {
        Track2 res = null;
        if (getTrackSelection() != null) {
            res = getTrackSelection().getTrack();
        }
        return res;
    }

    /**
     * The track held by the project's event sink, used for PIN_TO_PROJECT; null when the project
     * or its sink is missing.
     */
    private Track2 getPinnedTrack() {
        Track2 result = null;
        Project2 project = getProject();
        if (!assertionsDisabled) {
            if (!AssertUtil.check(project != null)) {
                throw new AssertionError();
            }
        }
        if (project != null) {
            DeviceEventSink deviceEventSink = project.getEventSink();
            if (!assertionsDisabled) {
                if (!AssertUtil.check(deviceEventSink != null)) {
                    throw new AssertionError();
                }
            }
            if (deviceEventSink != null) {
                result = deviceEventSink.getTrack();
            }
        }
        return result;
    }

    /**
     * Example: TRACK_CHANGE and then DEVICE_CHANGE in one event queue flushChange only once,
     * leaving pendingChange at DEVICE_CHANGE, so only the device change is resolved.
     */
    private void scheduleChange(ChangeKind kind) {
        if (!this.changeQueued) {
            this.changeQueued = true;
            getEventScheduler().runAtTheVeryEndOfCurrentEvent(this::flushChange); 
        }
        pendingChange = kind;
    }

    /**
     * Applies whatever kind was scheduled last; the track is read from the model at flush time,
     * not when the change was scheduled.
     */
    private void flushChange() {
        applyChange(this.pendingChange);
    }

    /**
     * The track is compared by identity, and the changed flag is set only when a different track
     * is assigned; VOID never overwrites lastChange.
     */
    private void applyChange(ChangeKind kind) {
        if (this.changeQueued) {
            Track2 track = this.resolveTrack(kind);

            boolean res = this.needsRefresh(kind);

            if (track != this.getCurrentTrack()) {
                this.assignTrack(track);
                this.setChanged(res);
            }
            if (kind != ChangeKind.VOID) {
                this.lastChange = kind;
            }
            // Cleared before rememberChange, so the next scheduleChange queues a fresh flush.
            this.changeQueued = false;

            // Remember this choice, but don't change last kind unless we're dealing with device
            // selection stuff!
            ClipLauncherTarget info = getTrackSelection();
            // Records lastChange rather than kind, so after a VOID the previous kind is stored
            // again for the current selection.
            if (info != null) {
                this.rememberChange(info, lastChange);
            }
        }
    }

    /**
     * False for a null track, for null contents or for an empty item list.
     */
    private boolean trackHasContent(Track2 track) {
        boolean result = false;
        if (track != null) {
            TrackContents contents = track.getContents();
            if (contents != null) {
                result = !contents.getItems().isEmpty();
            }
        }
        return result;
    }

    /**
     * Null when info is null or when nothing device-related was stored for its key.
     */
    private ChangeKind lastChangeFor(ClipLauncherTarget info) {
        ChangeKind result = null;
        if (info != null) {
            result = (ChangeKind) this.kindCache.get(info.getKey());
        }
        return result;
    }

    private void rememberChange(ClipLauncherTarget info, ChangeKind kind) {
        // Only device-related kinds are stored; a TRACK_CHANGE leaves any earlier DEVICE_CHANGE
        // entry for the same key in place.
        switch (kind) {
            case VOID:
            case TRACK_CHANGE:
                // Ignore these changes
                break;
            case TRACK_CONTROLS_DEVICE_CHANGE:
            case DEVICE_CHANGE:
                this.kindCache.put(info.getKey(), kind);
                break;
        }
    }

    /**
     * When disabled, the track comes from the assigned device slot rather than the follow mode.
     * findDevice may then return null, which gives a null track.
     */
    private Track2 resolveTrack(ChangeKind kind) {
        Track2 ret = null;
        if (!this.isDisabled()) {
            // A VOID change resolves to no track whatever the follow mode.
            switch (kind) {
                case VOID:
                    ret = null;
                    break;

                default:
                    FollowMode followMode = this.getFollowMode();
                    switch (followMode) {
                        // A device change keeps the current track, so under this mode only a track
                        // or controls change can move the follower.
                        case FOLLOW_TRACK_SELECTION:
                            switch (kind) {
                                case VOID:
                                    break;
                                case TRACK_CHANGE:
                                    ret = this.getSelectedTrack();
                                    break;
                                case DEVICE_CHANGE:
                                    ret = this.getCurrentTrack();
                                    break;
                                case TRACK_CONTROLS_DEVICE_CHANGE:
                                    ret = this.getCursorTrack();
                                    break;
                            }
                            break;

                        // Every non-VOID kind gives the track of the device chain's device.
                        case FOLLOW_DEVICE_SELECTION:
                            ret = this.getDeviceTrack();
                            break;

                        case FOLLOW_ANY_SELECTION:
                            switch (kind) {
                                case VOID:
                                    break;
                                // Example: if DEVICE_CHANGE is stored for the selection's key and
                                // the device chain has a device on track T, T wins; otherwise the
                                // selected track is used when it has items, and the device track
                                // is used when it is empty.
                                case TRACK_CHANGE:
                                    Track2 selectedTrack = this.getSelectedTrack();
                                    ChangeKind last = this.lastChangeFor(getTrackSelection());
                                    if ((last != null) && (last == ChangeKind.DEVICE_CHANGE)) {
                                        ret = this.getDeviceTrack();
                                    }
                                    // Also reached when a DEVICE_CHANGE is stored but the device
                                    // chain yields no track.
                                    if (ret == null) {
                                        if (this.trackHasContent(selectedTrack)) {
                                            ret = selectedTrack;
                                        } else {
                                            ret = this.getDeviceTrack();
                                        }
                                    }
                                    break;
                                case DEVICE_CHANGE:
                                    ret = this.getDeviceTrack();
                                    break;
                                case TRACK_CONTROLS_DEVICE_CHANGE:
                                    ret = this.getCursorTrack();
                                    break;
                            }
                            break;

                        case PIN_TO_PROJECT:
                            ret = this.getPinnedTrack();
                            break;
                    }
                    break;
            }
        } else {
            // Takes the track of the first device found in the slots; with no slot, or no device,
            // the result is null.
            Device2 device = this.findDevice();
            if (device != null) {
                ret = device.getTrack();
            }
        }
        return ret;
    }

    /**
     * Decides the value passed to setChanged when the track moves; it is true while disabled and
     * for every non-VOID case except a device change under FOLLOW_ANY_SELECTION.
     */
    private boolean needsRefresh(ChangeKind kind) {
        boolean res = true;
        if (!this.isDisabled()) {
            switch (kind) {
                case VOID:
                    res = false;
                    break;
                default:
                    FollowMode followMode = this.getFollowMode();
                    switch (followMode) {
                        case FOLLOW_TRACK_SELECTION:
                        case FOLLOW_DEVICE_SELECTION:
                        case PIN_TO_PROJECT:
                            break;
                        case FOLLOW_ANY_SELECTION:
                            switch (kind) {
                                case DEVICE_CHANGE:
                                    // A device change here counts only when the device is not
                                    // detached; with no current device the result stays true.
                                    Device2 device = this.getCurrentDevice();
                                    if (device != null) {
                                        res = !device.isDetached();
                                    }
                                    break;
                                case TRACK_CHANGE:
                                case TRACK_CONTROLS_DEVICE_CHANGE:
                                case VOID:
                                    break;
                            }
                            break;
                    }
                    break;
            }
        }
        return res;
    }

    @Override
    protected Palette getPalette(ModelObject ctx) {
        if (!assertionsDisabled) {
            if (!AssertUtil.check(ctx != null)) {
                throw new AssertionError();
            }
        }
        if (!assertionsDisabled) {
            if (!AssertUtil.check(ctx instanceof Track2)) {
                throw new AssertionError();
            }
        }
        return ((Track2) ctx).getDevice().getPalette();
    }

    @Override
    protected ModelObject defaultTarget() {
        return null;
    }

    @Override
    protected boolean canChangeTarget() {
        return false;
    }

    @Override
    protected void onActivated() {
        // Runs only while the updating flag is set, and then needs a current track that has a
        // device.
        if (this.updating) {
            Track2 track = this.getCurrentTrack();
            if (!assertionsDisabled) {
                if (!AssertUtil.check(track != null)) {
                    throw new AssertionError();
                }
            }
            Device2 device = track.getDevice();
            if (!assertionsDisabled) {
                if (!AssertUtil.check(device != null)) {
                    throw new AssertionError();
                }
            }
            // Puts the track's device into the single slot before enabling, then schedules
            // lastChange again so the track is resolved anew.
            this.assignDevice(device);

            this.setEnabled(true);

            this.scheduleChange(lastChange);
        }
    }

    @Override
    protected void onReleased(ModelObject obj) {
        if (!assertionsDisabled) {
            if (!AssertUtil.check(obj != null)) {
                throw new AssertionError();
            }
        }
        if (!assertionsDisabled) {
            if (!AssertUtil.check(obj instanceof Track2)) {
                throw new AssertionError();
            }
        }
        // Clears the slots, disables the follower and schedules lastChange again, so the track is
        // resolved afresh at the end of the event.
        this.assignDevice((Device2) null);
        this.setEnabled(false);
        this.scheduleChange(lastChange);
    }

    private void assignDevice(Device2 device) {
        if (!assertionsDisabled) {
            if (!AssertUtil.check(device != null)) {
                throw new AssertionError();
            }
        }
        // All slots are cleared before one slot is added, so findDevice then returns this device.
        this.clearDevices();
        if (device != null) {
            this.addSlot(DeviceSlot.forDevice(device));
        }
        if (!assertionsDisabled) {
            if (!AssertUtil.check(this.findDevice() == device)) {
                throw new AssertionError();
            }
        }
    }

    /**
     * Returns the Device2 of the first slot that has one; later slots are not looked at.
     */
    private Device2 findDevice() {
        Device2 ret = null;
        for (DeviceSlot slot : (List<DeviceSlot>) this.getSlots()) {
            ModelObject instance = slot.getDevice();
            if (instance != null) {
                if (!assertionsDisabled) {
                    if (!AssertUtil.check(instance instanceof Device2)) {
                        throw new AssertionError();
                    }
                }
                if (instance instanceof Device2) {
                    ret = (Device2) instance;
                    break;
                }
            }
        }
        return ret;
    }

    private void addCursorListener() {
        if (!this.cursorListening) {
            Project2 project = this.getProject();
            if (!assertionsDisabled) {
                if (!AssertUtil.check(project != null)) {
                    throw new AssertionError();
                }
            }
            if (project != null) {
                // Registers eventListener with the project's changes, so project events reach
                // onEvent.
                project.getEvents().getChanges().addListener(this.eventListener);

                this.cursorListening = true;
            }
        }
    }

    private void removeCursorListener() {
        if (this.cursorListening) {
            Project2 project = this.getProject();
            if (!assertionsDisabled) {
                if (!AssertUtil.check(project != null)) {
                    throw new AssertionError();
                }
            }
            if (project != null) {
                project.getEvents().getChanges().removeListener(this.eventListener);

                this.cursorListening = false;
            }
        }
    }

    private void attachCursor() {
        Project2 project = this.getProject();
        if (!assertionsDisabled) {
            if (!AssertUtil.check(project != null)) {
                throw new AssertionError();
            }
        }
        if (project != null) {
            // Creates and subscribes a cursor only once; a second call keeps the existing cursor.
            if (trackCursor == null) {
                trackCursor = this.getProject().getEvents().createCursor();
                trackCursor.subscribe(controlsListener);
            }
        }
    }

    private void detachCursor() {
        // Unsubscribes before dropping the reference, so a later attachCursor starts from a new
        // cursor.
        if (trackCursor != null) {
            trackCursor.unsubscribe(controlsListener);
            trackCursor = null;
        }
    }

    /**
     * Null when there is no cursor, when its source value is null or when that value is not a
     * ClipLauncherTarget.
     */
    protected Track2 getCursorTrack() {
        Track2 ret = null;
        if (trackCursor != null) {
            ModelObject info = (ModelObject) trackCursor.getSource().getValue();
            if (info != null) {
                if (!assertionsDisabled) {
                    if (!AssertUtil.check(info instanceof ClipLauncherTarget)) {
                        throw new AssertionError();
                    }
                }
                if (info instanceof ClipLauncherTarget) {
                    ret = ((ClipLauncherTarget) info).getTrack();
                }
            }
        }
        return ret;
    }

    /**
     * The device argument is not stored; a DEVICE_CHANGE makes applyChange read the device chain
     * at flush time, and a null device removes the listeners and schedules VOID.
     */
    public void selectDevice(final Device2 device) {
        if (device != null) {
            AssertUtil.require(device instanceof Device2);

            this.addListeners();

            this.scheduleChange(ChangeKind.DEVICE_CHANGE);
        } else {
            this.clearListeners();
            this.scheduleChange(ChangeKind.VOID);
        }
    }

    /**
     * Listeners are always cleared first, so a non-null selection gets a newly created cursor,
     * while a null one leaves the follower with no listeners and a VOID change.
     */
    public void selectTrack(final ClipLauncherTarget info) {
        this.clearListeners();
        if (info != null) {
            this.addListeners();
            this.scheduleChange(ChangeKind.TRACK_CHANGE);
        } else {
            this.scheduleChange(ChangeKind.VOID);
        }
    }

    @Override
    public void verify() throws InvariantFailedException {
        super.verify();

        DeviceHost device = this.getCurrentTrack();
        if (device != null) {
            AssertUtil.require(device.getPalette() != null);
            AssertUtil.require(device.getPalette().getDefinition() != null);
        }
    }

    private void clearListeners() {
        this.removeCursorListener();
        this.detachCursor();
    }

    private void addListeners() {
        this.addCursorListener();
        this.attachCursor();
    }

    /**
     * Cursor notifications count as a controls change; they arrive only while trackCursor is
     * attached.
     */
    private void onTrackControlsChanged() {
        if (!assertionsDisabled) {
            if (!AssertUtil.check(trackCursor != null)) {
                throw new AssertionError();
            }
        }
        this.scheduleChange(ChangeKind.TRACK_CONTROLS_DEVICE_CHANGE);
    }

    private void onEvent(EventArgs decl) {
        // Events that are not NotifyEvents, and notify events of other types, are ignored.
        if (decl.getEvent() instanceof NotifyEvent) {
            NotifyEvent evt = (NotifyEvent) decl.getEvent();
            if (evt instanceof TrackControlsEvent) {
                this.scheduleChange(ChangeKind.TRACK_CONTROLS_DEVICE_CHANGE);
            } else if (evt instanceof TrackSelectedEvent) {
                this.scheduleChange(ChangeKind.TRACK_CHANGE);
            } else if (evt instanceof DeviceSelectedEvent) {
                // A device selection is scheduled only when a device chain exists to read the
                // device from.
                if (this.hasDeviceChain()) {
                    this.scheduleChange(ChangeKind.DEVICE_CHANGE);
                }
            }
        }
    }

    @Override
    protected void onInit(FollowMode followMode) {
        // The base class runs first, so its state is in place before updateFollowMode reads the
        // follow mode.
        super.onInit(followMode);

        this.updateFollowMode();
    }

    private void updateFollowMode() {
        FollowMode followMode = this.getFollowMode();
        // Sets the device chain's follow mode and schedules the kind each mode starts from;
        // FOLLOW_ANY_SELECTION keeps lastChange instead of forcing a kind.
        switch (followMode) {
            case FOLLOW_ANY_SELECTION:
                this.setFollowMode(CursorFollowMode.FOLLOW_SELECTION);
                this.scheduleChange(lastChange);
                break;

            case FOLLOW_DEVICE_SELECTION:
                this.setFollowMode(defaultFollowMode());
                this.scheduleChange(ChangeKind.DEVICE_CHANGE);
                break;

            case FOLLOW_TRACK_SELECTION:
            case PIN_TO_PROJECT:
                this.setFollowMode(defaultFollowMode());
                this.scheduleChange(ChangeKind.TRACK_CHANGE);
                break;
        }
    }

    /**
     * Does nothing without a device chain.
     */
    private void setFollowMode(CursorFollowMode newMode) {
        if (this.hasDeviceChain()) {
            this.getDeviceChain().applyFollowMode(newMode);
        }
    }

    @Override
    protected void onRemoved(ModelObject obj) {
        boolean track = false;
        // Resolved before super.onRemoved, while the removed object is still in the model; the
        // test checks whether the removed object is a device of that track.
        if (this.matchesTrack(this.resolveTrack(this.lastChange), obj)) {
            track = true;
        }
        super.onRemoved(obj);

        {
            int idx = 0;
            // The loop ends only if refreshSlot makes the slot at idx stop involving obj or lowers
            // the slot count; otherwise it keeps refreshing the same index.
            while (idx < this.getSlotCount()) {
                DeviceSlot slot = this.getSlot(idx);
                if ((slot.getDevice() == obj) || slot.references(obj)) {
                    // the index only advances past slots that don't involve obj
                    this.refreshSlot(slot, idx, true);
                } else {
                    idx++;
                }
            }
        }
        // When the removed object belonged to the followed track, the resource is cleared and the
        // changed flag is reset.
        if (track) {
            this.setResource((Res) null);
            this.setChanged(false);
        }
    }

    /**
     * False for a null reference track.
     */
    private boolean matchesTrack(Track2 reference, ModelObject obj) {
        return (reference != null) && reference.containsDevice(obj);
    }

    @Override
    public void setUserData(Object userData) {
        this.userData = userData;
    }

    @Override
    public Object getUserData() {
        return userData;
    }

    /** The name shown for the follower; its own name stays the key it is found by. */
    public void setLabel(final String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    /**
     * When true, every AssertUtil check and AssertionError in this class is skipped.
     */
    static final boolean assertionsDisabled = !SelectionFollower.class.desiredAssertionStatus();

    // ---------------------------------------------------------------------------------------------
    // The stored members that ControlSurfaceRemoteControlsCursor routes by id. A ...Value or
    // ...Property call stores a value (...Value only when it differs) and tells the member's
    // observers; the other two of each group add and remove an observer of the member.
    // ---------------------------------------------------------------------------------------------

    boolean cursorEnabled;

    public boolean isCursorEnabled() {
        return cursorEnabled;
    }

    /**
     * Notifies observers only when the value differs; setCursorEnabledProperty notifies even when
     * it is unchanged.
     */
    public void setCursorEnabledValue(final boolean value) {
        if (cursorEnabled != value) {
            setCursorEnabledProperty(value);
        }
    }

    public void setCursorEnabledProperty(final boolean value) {
        cursorEnabled = value;
        fireMemberChanged(7144);
    }

    public void setCursorEnabledField(final ParameterValue observer) {
        getValueListeners(7144).add(observer);
    }

    public void setCursorEnabledPropertyValue(final ParameterValue observer) {
        getValueListeners(7144).remove(observer);
    }

    boolean followEnabled;

    public boolean isFollowEnabled() {
        return followEnabled;
    }

    /**
     * Has no ...Value setter, so every call notifies observers even when followEnabled is
     * unchanged; trackEnabled, deviceEnabled and pinnedEnabled behave the same way.
     */
    public void setFollowEnabledProperty(final boolean value) {
        followEnabled = value;
        fireMemberChanged(7145);
    }

    public void setFollowEnabledField(final ParameterValue observer) {
        getValueListeners(7145).add(observer);
    }

    public void setFollowEnabledPropertyValue(final ParameterValue observer) {
        getValueListeners(7145).remove(observer);
    }

    boolean trackEnabled;

    public boolean isTrackEnabled() {
        return trackEnabled;
    }

    public void setTrackEnabledProperty(final boolean value) {
        trackEnabled = value;
        fireMemberChanged(7146);
    }

    public void setTrackEnabledField(final ParameterValue observer) {
        getValueListeners(7146).add(observer);
    }

    public void setTrackEnabledPropertyValue(final ParameterValue observer) {
        getValueListeners(7146).remove(observer);
    }

    boolean deviceEnabled;

    public boolean isDeviceEnabled() {
        return deviceEnabled;
    }

    public void setDeviceEnabledProperty(final boolean value) {
        deviceEnabled = value;
        fireMemberChanged(7153);
    }

    public void setDeviceEnabledField(final ParameterValue observer) {
        getValueListeners(7153).add(observer);
    }

    public void setDeviceEnabledPropertyValue(final ParameterValue observer) {
        getValueListeners(7153).remove(observer);
    }

    boolean pinnedEnabled;

    public boolean isPinnedEnabled() {
        return pinnedEnabled;
    }

    public void setPinnedEnabledProperty(final boolean value) {
        pinnedEnabled = value;
        fireMemberChanged(7156);
    }

    public void setPinnedEnabledField(final ParameterValue observer) {
        getValueListeners(7156).add(observer);
    }

    public void setPinnedEnabledPropertyValue(final ParameterValue observer) {
        getValueListeners(7156).remove(observer);
    }

    boolean canBePinned;

    public boolean isCanBePinned() {
        return canBePinned;
    }

    /**
     * With canBePinned already true, calling this with true does nothing, while
     * setCanBePinnedProperty(true) still notifies.
     */
    public void setCanBePinnedValue(final boolean value) {
        if (canBePinned != value) {
            setCanBePinnedProperty(value);
        }
    }

    public void setCanBePinnedProperty(final boolean value) {
        canBePinned = value;
        fireMemberChanged(14698);
    }

    public void setCanBePinnedField(final ParameterValue observer) {
        getValueListeners(14698).add(observer);
    }

    public void setCanBePinnedPropertyValue(final ParameterValue observer) {
        getValueListeners(14698).remove(observer);
    }

    CursorFollowMode deviceCursorFollowMode;

    /**
     * Both the followMode group (14436) and the deviceCursorFollowMode group (14441) follow below,
     * each with its own id.
     */
    public CursorFollowMode getDeviceCursorFollowMode() {
        return deviceCursorFollowMode;
    }

    public void setFollowModeValue(final FollowMode value) {
        // Compares and writes the followMode field that getFollowMode-based resolution reads; the
        // property setter only notifies observers and does not schedule a change.
        if (followMode != value) {
            setFollowModeProperty(value);
        }
    }

    public void setFollowModeProperty(final FollowMode value) {
        followMode = value;
        fireMemberChanged(14436);
    }

    public void setFollowModeField(final ParameterValue observer) {
        getValueListeners(14436).add(observer);
    }

    public void setFollowModePropertyValue(final ParameterValue observer) {
        getValueListeners(14436).remove(observer);
    }

    public void setDeviceCursorFollowModeValue(final CursorFollowMode value) {
        if (deviceCursorFollowMode != value) {
            setDeviceCursorFollowModeProperty(value);
        }
    }

    public void setDeviceCursorFollowModeProperty(final CursorFollowMode value) {
        deviceCursorFollowMode = value;
        fireMemberChanged(14441);
    }

    public void setDeviceCursorFollowModeField(final ParameterValue observer) {
        getValueListeners(14441).add(observer);
    }

    public void setDeviceCursorFollowModePropertyValue(final ParameterValue observer) {
        getValueListeners(14441).remove(observer);
    }

    DeviceCursorModel cursor;

    public DeviceCursorModel getCursor() {
        return cursor;
    }

    /**
     * Compared by reference, so an equal but different model instance still counts as a change.
     */
    public void setCursorValue(final DeviceCursorModel value) {
        if (cursor != value) {
            setCursorProperty(value);
        }
    }

    public void setCursorProperty(final DeviceCursorModel value) {
        cursor = value;
        fireMemberChanged(7143);
    }

    /**
     * Adds the observer for id 7143; despite its name, setCursorLabel below removes it.
     */
    public void setCursorFieldValue(final ParameterValue observer) {
        getValueListeners(7143).add(observer);
    }

    public void setCursorLabel(final ParameterValue observer) {
        getValueListeners(7143).remove(observer);
    }

    TrackCursorSource trackCursorSource;

    public TrackCursorSource getTrackCursorSource() {
        return trackCursorSource;
    }

    public void setTrackCursorValue(final TrackCursorSource value) {
        if (trackCursorSource != value) {
            setTrackCursorProperty(value);
        }
    }

    public void setTrackCursorProperty(final TrackCursorSource value) {
        trackCursorSource = value;
        fireMemberChanged(14437);
    }

    public void setTrackCursorFieldValue(final ParameterValue observer) {
        getValueListeners(14437).add(observer);
    }

    public void setTrackCursorLabel(final ParameterValue observer) {
        getValueListeners(14437).remove(observer);
    }

    TrackDeviceSelector deviceSelector;

    public TrackDeviceSelector getDeviceSelector() {
        return deviceSelector;
    }

    public void setDeviceSelectorValue(final TrackDeviceSelector value) {
        if (deviceSelector != value) {
            setDeviceSelectorProperty(value);
        }
    }

    public void setDeviceSelectorProperty(final TrackDeviceSelector value) {
        deviceSelector = value;
        fireMemberChanged(14438);
    }

    public void setDeviceSelectorFieldValue(final ParameterValue observer) {
        getValueListeners(14438).add(observer);
    }

    public void setDeviceSelectorLabel(final ParameterValue observer) {
        getValueListeners(14438).remove(observer);
    }

    /**
     * Raw list of pinned entries; each insertion is announced to observers after it happens, and
     * each removal before it happens.
     */
    List pinnedDevices = new java.util.ArrayList();
    private final List<ActionRef> pinnedDevicesObservers = new java.util.ArrayList<>();

    public List getPinnedDevices() {
        return pinnedDevices;
    }

    public int getPinnedDeviceCount() {
        return pinnedDevices.size();
    }

    public ModelObject getPinnedDeviceAt(final int index) {
        return (ModelObject) pinnedDevices.get(index);
    }

    /**
     * Returns -1 when the device is not in the list.
     */
    public int indexOfPinnedDevice(final DeviceSlot device) {
        return pinnedDevices.indexOf(device);
    }

    /**
     * Inserts rather than replaces, shifting later entries; index must lie between 0 and the size,
     * or the list throws IndexOutOfBoundsException.
     */
    public void setPinnedDeviceAt(final DeviceSlot device, final int index) {
        pinnedDevices.add(index, device);
        // Observers are iterated over a copy, so one that adds or removes observers during the
        // callback does not disturb the loop.
        for (final ActionRef observer : new java.util.ArrayList<>(pinnedDevicesObservers)) {
            observer.insertedItems(null, index, 1);
        }
    }

    /** Inserts the device at the index; with postRemove, an earlier place of the same device is dropped. */
    public void setPinnedDeviceFlagAt(final DeviceSlot device, final int index, final boolean postRemove) {
        // Example: [A,B,C] with A moved to index 2 gives [A,B,A,C], and since old 0 < 2 index 0 is
        // removed, giving [B,A,C]; moving C to index 0 gives [C,A,B,C], and old index 2 shifts to
        // 3, giving [C,A,B].
        final int old = pinnedDevices.indexOf(device);
        setPinnedDeviceAt(device, index);
        if (postRemove && old != -1) {
            removePinnedDeviceAt(old < index ? old : old + 1);
        }
    }

    public void clearPinnedDevices() {
        // Removes from the end, so the indices still to visit stay valid and each observer is told
        // about every removal.
        for (int i = pinnedDevices.size() - 1; i >= 0; i--) {
            removePinnedDeviceAt(i);
        }
    }

    /**
     * Observers get aboutToRemoveItems while the entry is still in the list.
     */
    private void removePinnedDeviceAt(final int index) {
        for (final ActionRef observer : new java.util.ArrayList<>(pinnedDevicesObservers)) {
            observer.aboutToRemoveItems(null, index, 1);
        }
        pinnedDevices.remove(index);
    }

    public void setPinnedDevicesRef(final ActionRef observer) {
        pinnedDevicesObservers.add(observer);
    }

    public void setPinnedDevicesPropertyRef(final ActionRef observer) {
        pinnedDevicesObservers.remove(observer);
    }

    private void fireMemberChanged(final int memberId) {
        // Iterates a copy of the observers registered under memberId and passes this follower to
        // each one.
        for (final ParameterValue observer : new java.util.ArrayList<>(getValueListeners(memberId))) {
            observer.eventOccurred(this);
        }
    }
}
