package unnamed;

import com.drarovan.flt.widget.theme.Palette;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of a cursor that follows the user's selection: its name, its follow mode, the selection
 * model, the setting and device view it was made from, the track it points at, the device slots
 * it holds and whether it is enabled. What it accepts and how it reacts to activation and release
 * are the subclass's. It is a model object, whose members the control-surface descriptors read
 * and write by id.
 */
public abstract class AbstractCursorBase extends ModelObject implements RemoteControlsBase {

    /** Whether the cursor follows changes; set once {@link #onInit} ran. */
    protected boolean updating;

    private String name;
    private boolean hidden;
    FollowMode followMode;
    private CursorFollowMode defaultMode = CursorFollowMode.FOLLOW_SELECTION;
    private TrackDeviceSelector settingValue;
    private DeviceSource3 deviceView;
    private Track2 currentTrack;
    private boolean changed;
    private boolean enabled = true;
    private final List<DeviceSlot> slots = new ArrayList<>();
    private Res resource;
    private boolean initComplete;
    private ChannelSelectionModel model;

    protected AbstractCursorBase() {
    }

    /** The first step of a create method: the cursor's name and whether it is hidden from lists. */
    protected void initialize(final String name, final boolean hidden) {
        this.name = name;
        this.hidden = hidden;
        this.updating = false;
    }

    /** Ends the construction that a create method began. */
    public void completeInit() {
        this.initComplete = true;
    }

    public boolean isInitComplete() {
        return initComplete;
    }

    public String getName() {
        return name;
    }

    public boolean isHidden() {
        return hidden;
    }

    protected void initMode(final FollowMode followMode) {
        this.followMode = followMode;
    }

    public FollowMode getFollowMode() {
        return followMode;
    }

    /** The cursor mode the device view takes when the follow mode does not follow the selection. */
    protected CursorFollowMode defaultFollowMode() {
        return defaultMode;
    }

    public void setDefaultFollowMode(final CursorFollowMode mode) {
        this.defaultMode = mode;
    }

    /** Told once the follow mode is set: from then on the cursor follows changes. */
    protected void onInit(final FollowMode followMode) {
        this.followMode = followMode;
        this.updating = true;
    }

    /**
     * Told once the setting source is set: the cursor starts at its follow mode, and follows
     * changes unless the source is suppressed.
     */
    protected void onInit(final boolean suppressed) {
        onInit(followMode);
        this.updating = !suppressed;
    }

    protected void setSettingValue(final TrackDeviceSelector source) {
        this.settingValue = source;
    }

    public TrackDeviceSelector getSettingValue() {
        return settingValue;
    }

    /** The model of the selection the cursor follows. */
    public ChannelSelectionModel getModel() {
        return model;
    }

    public void setModel(final ChannelSelectionModel model) {
        this.model = model;
    }

    /** The project of the setting the cursor was made from, or null. */
    public Project2 getProject() {
        return settingValue != null ? settingValue.getProject() : null;
    }

    protected void setDeviceView(final DeviceSource3 view) {
        this.deviceView = view;
    }

    public DeviceSource3 getDeviceView() {
        return deviceView;
    }

    /** The device selector the cursor steers: its setting source, null for a cursor made from a device view. */
    protected TrackDeviceSelector getDeviceChain() {
        return settingValue;
    }

    /** The track cursor the cursor reads the selected track from: its device view. */
    protected DeviceSource3 getCursorChain() {
        return deviceView;
    }

    /** What runs the cursor's work at the end of the current event: the cursor's executor. */
    protected EventThreadDispatcher getEventScheduler() {
        return getExecutor();
    }

    // The track.

    public Track2 getCurrentTrack() {
        return currentTrack;
    }

    protected void assignTrack(final Track2 track) {
        this.currentTrack = track;
    }

    public boolean isChanged() {
        return changed;
    }

    protected void setChanged(final boolean changed) {
        this.changed = changed;
    }

    public Res getResource() {
        return resource;
    }

    protected void setResource(final Res resource) {
        this.resource = resource;
    }

    // Enabling.

    public boolean isDisabled() {
        return !enabled;
    }

    protected void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    // The device slots.

    protected void clearDevices() {
        slots.clear();
    }

    protected void addSlot(final DeviceSlot slot) {
        slots.add(slot);
    }

    public List getSlots() {
        return slots;
    }

    public int getSlotCount() {
        return slots.size();
    }

    public DeviceSlot getSlot(final int index) {
        return slots.get(index);
    }

    /**
     * Brings the slot at the index up to date after an object it refers to went away: it is
     * removed when remove is set or when it no longer holds a device.
     */
    protected void refreshSlot(final DeviceSlot slot, final int index, final boolean remove) {
        if (remove || !slot.hasDevice()) {
            slots.remove(index);
        }
    }

    /** An object the cursor refers to was removed: a followed track or resource is dropped. */
    protected void onRemoved(final ModelObject obj) {
        if (obj != null && obj == currentTrack) {
            this.currentTrack = null;
        }
        if (obj != null && obj == resource) {
            this.resource = null;
        }
    }

    /** Checks the cursor's invariants: a cursor has a name and its slots hold no null. */
    public void verify() throws InvariantFailedException {
        AssertUtil.require(name != null);
        AssertUtil.require(!slots.contains(null));
    }

    // Hooks of the concrete cursor.

    protected abstract boolean accepts(ModelObject obj);

    protected abstract Palette getPalette(ModelObject ctx);

    protected abstract ModelObject defaultTarget();

    protected abstract boolean canChangeTarget();

    protected abstract void onActivated();

    protected abstract void onReleased(ModelObject obj);
}
