package unnamed;

import com.drarovan.controlsurface.prefs.NamedValueListeners;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.master.device.Device2;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the device selectors (the device cursors a controller moves over a track's devices). It
 * keeps the active device, the device slots that remember the device chosen per track, the
 * followers (named lanes) that follow the active device, whether a device was assigned and whether
 * the selection is followed. A change of the active device is told to the subclass
 * (onDeviceChanged) and, once the selector is idle, to the listeners of "activeDevice".
 */
public abstract class DeviceSelectorBase extends ModelObject {

    private final NamedValueListeners listeners = new NamedValueListeners();
    private final List<SelectionFollower> followers = new ArrayList<>();
    private final List<DeviceSlot> slots = new ArrayList<>();
    private String selectorName;
    private boolean nestedFollowing;
    private boolean assigned;
    private boolean following;
    private CursorFollowMode mode;
    private Res resource;
    private Object cursor;
    private ViewHandle view;
    Device2 activeDevice;

    protected DeviceSelectorBase() {
    }

    /**
     * The first step of a create method: names the selector and says whether it follows the
     * selection into nested device chains (only where the subclass supports nesting).
     */
    protected final void setup(final String selectorName, final boolean nestedFollowing) {
        initialize();
        this.selectorName = selectorName;
        this.nestedFollowing = nestedFollowing && supportsNesting();
    }

    public String getSelectorName() {
        return selectorName;
    }

    public boolean isNestedFollowing() {
        return nestedFollowing;
    }

    /** Whether construction has ended (the create method ran finishInit). */
    public boolean isReady() {
        return isInitialized();
    }

    /** Whether the selector is placed under its owner. */
    public boolean isAttached() {
        return getParent() != null;
    }

    /** The object the selector serves: the track cursor state that owns it. */
    public ModelObject getSource() {
        return getParent();
    }

    public Project2 getProject() {
        return (Project2) getProject(Project2.class);
    }

    /** Runs the job once the current event is done. */
    protected void defer(final Runnable job) {
        Application.getInstance().runAtEndOfCurrentEvent(job);
    }

    // Hooks of the concrete selectors.

    protected abstract boolean supportsNesting();

    protected abstract ModelObject getDefaultTarget();

    protected abstract boolean isForTrack(ModelObject target);

    protected abstract void selectNextDevice();

    protected abstract ViewHandle createViewFor(ModelObject target);

    /** Remembers the active device as the one chosen for the current track. */
    protected abstract void commitDevice();

    /** Forgets the device chosen for the current track. */
    protected abstract void clearDevice(ModelObject targetDevice);

    public abstract UserDataHolder findOrCreateLane(String name, String displayName, FollowMode defaultFollowMode);

    public abstract void selectFirstOfNamedChild(String childName);

    public abstract void selectLastOfNamedChild(String childName);

    public abstract void selectFirstOfIndexedChild(int index);

    public abstract void selectLastOfIndexedChild(int index);

    public abstract void selectFirstOfSlot(int index);

    public abstract void selectLastOfSlot(int index);

    public abstract void selectFirstOfNamedSlot(String name);

    public abstract void selectLastOfNamedSlot(String name);

    public abstract DeviceView3 getPanel();

    public abstract Cursor2 getTrackHandle();

    // The active device.

    public Device2 getActiveDevice() {
        return activeDevice;
    }

    /** The active device, under the name a selection follower reads it by. */
    public Device2 getDevice() {
        return getActiveDevice();
    }

    /** Applies the follow mode a selection follower hands on. */
    public void applyFollowMode(final CursorFollowMode mode) {
        applyMode(mode);
    }

    /** The view of the active device, made by createViewFor when the device changed. */
    public ViewHandle getView() {
        return view;
    }

    /**
     * Makes the device the active one and remembers it for the current track; with no device, the
     * device remembered for the track is forgotten.
     */
    public void selectDevice(final Device2 device) {
        final Device2 previous = activeDevice;
        setTarget(device);
        if (device != null) {
            commitDevice();
        } else if (previous != null) {
            clearDevice((ModelObject) previous);
        }
    }

    /** Makes the target the active device without remembering it. */
    protected void setTarget(final Device2 target) {
        final Device2 previous = activeDevice;
        if (target != previous) {
            activeDevice = target;
            onDeviceChanged((ModelObject) previous);
        }
    }

    /** Told after the active device changed from the previous one; makes the view of the new one. */
    protected void onDeviceChanged(final ModelObject previous) {
        view = activeDevice != null ? createViewFor((ModelObject) activeDevice) : null;
        notifyIfIdle();
    }

    /** Tells the listeners of the active device about its current value. */
    protected void notifyIfIdle() {
        listeners.changed("activeDevice", activeDevice);
    }

    public void addActiveDeviceListener(final ParameterValue listener) {
        listeners.listen("activeDevice", listener);
    }

    public void removeActiveDeviceListener(final ParameterValue listener) {
        listeners.unlisten("activeDevice", listener);
    }

    /** Told after a device was removed from the document; the active device falls back to the default target. */
    protected void onDeviceRemoved(final ModelObject device) {
        if (device == activeDevice) {
            setTarget((Device2) getDefaultTarget());
        }
    }

    // The four targets the selector exposes: the active device, then the devices of the first three slots.

    protected ModelObject getFirstTarget() {
        return (ModelObject) activeDevice;
    }

    protected ModelObject getSecondTarget() {
        return slotContent(0);
    }

    protected ModelObject getThirdTarget() {
        return slotContent(1);
    }

    protected ModelObject getFourthTarget() {
        return slotContent(2);
    }

    private ModelObject slotContent(final int index) {
        return index < slots.size() ? slots.get(index).getContent() : null;
    }

    // Assignment and following.

    /** Whether a device was assigned for the current track. */
    public boolean hasTrack() {
        return assigned;
    }

    protected void setAssigned(final boolean assigned) {
        this.assigned = assigned;
    }

    /** Whether the selector follows the selection to find its target. */
    public boolean hasTarget() {
        return following;
    }

    protected void setFollowing(final boolean following) {
        this.following = following;
    }

    protected boolean isFollowingSelection() {
        return following;
    }

    /** Takes the follow mode; the selector follows the selection where the mode says so. */
    protected void applyMode(final CursorFollowMode mode) {
        this.mode = mode;
        setFollowing(isFollowingSelection());
    }

    public CursorFollowMode getAppliedMode() {
        return mode;
    }

    /** The resource the selector stands for: the one set for the current track, else itself. */
    @Override
    public Res getResource() {
        return resource != null ? resource : super.getResource();
    }

    protected void setResource(final Res resource) {
        this.resource = resource;
    }

    /** Follows the channel cursor of the track: while the selection is followed, its device becomes the target. */
    protected void applyCursor(final ChannelCursor cursor) {
        this.cursor = cursor;
        if (cursor != null && hasTarget() && cursor.getDevice() != null) {
            setTarget(cursor.getDevice());
        }
    }

    /** Follows the selection cursor of a device chain, or none. */
    protected void applyCursor(final AbstractChainedDevice cursor) {
        this.cursor = cursor;
    }

    public Object getCursor() {
        return cursor;
    }

    // Followers (the named lanes).

    public List<SelectionFollower> getFollowers() {
        return followers;
    }

    protected void addFollower(final SelectionFollower follower) {
        followers.add(follower);
        listeners.inserted("followers", followers, followers.size() - 1, 1);
    }

    /** Hands the active device to every follower again. */
    protected void refreshLanes() {
        for (final SelectionFollower follower : followers) {
            follower.selectDevice(activeDevice);
        }
    }

    // Device slots.

    public List<DeviceSlot> getDeviceSlots() {
        return slots;
    }

    public int getSlotCount() {
        return slots.size();
    }

    public DeviceSlot getSlotAt(final int index) {
        return slots.get(index);
    }

    protected void addSlot(final DeviceSlot slot) {
        slots.add(slot);
        listeners.inserted("slots", slots, slots.size() - 1, 1);
    }

    /** Removes the slot at the index; with notify set, the listeners of the slots are told first. */
    protected void removeSlotAt(final DeviceSlot slot, final int index, final boolean notify) {
        assert slots.get(index) == slot;
        if (notify) {
            listeners.removing("slots", slots, index, 1);
        }
        slots.remove(index);
    }
}
