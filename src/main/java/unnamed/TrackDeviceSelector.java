/*
 * Keeps a device selection tied to one channel track; setTarget leaves a single slot holding the
 * track's active device, and when no slot holds one, the follow mode picks the target. setTrack
 * swaps tracks under the trackUpdating flag, and each navigation method (next, previous, first,
 * last, parent and the nested-chain variants) resolves a device from the active one and hands it
 * to selectDevice. setActiveDevice only records a request and defers applyPendingDevice, which
 * switches the target, saves the outgoing device and can later restore it. refreshQueued merges
 * repeated requests into one run and, with trackUpdating, holds back notifyIfIdle until the work
 * ends; while suppressed is set, the four target getters return null. The follow mode and the
 * pinned-device and remote-control lists report changes through one NamedValueListeners object.
 */
package unnamed;

import com.drarovan.controlsurface.prefs.NamedValueListeners;

import com.drarovan.flt.document.core.iface.Item;
import com.drarovan.flt.document.core.master.device.Device2;
import com.drarovan.flt.document.core.master.device.DeviceChain;
import com.drarovan.flt.document.core.master.device.NestedDeviceChain;
import com.drarovan.flt.document.core.master.device.NestedDeviceChainSlot;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.ArrayList;
import java.util.List;

public class TrackDeviceSelector extends DeviceSelectorBase implements DeviceSettingValue {

    /**
     * The current channel track, or null when none is set; only setTrack assigns it, and it clears
     * the old track's state before switching.
     */
    private ChannelTrack track;

    /**
     * True only inside setTrack while the old track is cleared and the new one is refreshed;
     * notifyIfIdle returns early meanwhile, so listeners get a single notification for the whole
     * swap.
     */
    private boolean trackUpdating;

    /**
     * Slot saved for the device that was active before the first pending device took over;
     * applyPendingDevice restores from it, and clearPending empties it.
     */
    private DeviceSlot deviceSlot;
    /**
     * Device requested by setActiveDevice and applied later by applyPendingDevice; a later request
     * before that run overwrites it.
     */
    private Device2 pendingDevice;
    /**
     * Set once applyPendingDevice has made the pending device the target, and reset by
     * clearPending; validateState requires pendingDevice to be non-null while this is true.
     */
    private boolean suppressed = false;
    /**
     * True when the last setActiveDevice request carried a ready device of the current track, and
     * false after a null request.
     */
    private boolean hasPending = false;
    /**
     * True from scheduling applyPendingDevice until it finishes; it stops a second deferral from
     * being scheduled and keeps notifyIfIdle quiet in between.
     */
    private boolean refreshQueued = false;

    /**
     * Construction, initialize and finishInit must run in this order; readiness is asserted only
     * when assertions are enabled.
     */
    public static TrackDeviceSelector create(String selectorName, CursorFollowMode followMode) {
        TrackDeviceSelector selector = new TrackDeviceSelector();
        selector.initialize(selectorName, followMode);
        selector.finishInit();
        assert (AssertUtil.isTrue(selector.isReady()));
        return selector;
    }

    protected TrackDeviceSelector() {
    }

    /**
     * followMode must be non-null. The base setup gets true only for FOLLOW_SELECTION, and because
     * the field starts null, setFollowMode here always stores the mode and fires a followMode
     * change.
     */
    protected final void initialize(String selectorName, CursorFollowMode followMode) {
        assert (AssertUtil.isTrue((followMode != null)));
        super.setup(selectorName, followMode == CursorFollowMode.FOLLOW_SELECTION);
        setFollowMode(followMode);
    }

    /**
     * Find a lane with a given name, or create a new one if necessary.
     */
    @Override
    public UserDataHolder findOrCreateLane(String name, String displayName, FollowMode defaultFollowMode) {
        // Both names must be non-empty, and the selector must be attached before lanes can be
        // looked up or created.
        assert (AssertUtil.require((name != null)));
        assert (AssertUtil.require(!name.isEmpty()));
        assert (AssertUtil.require(displayName != null));
        assert (AssertUtil.require(!displayName.isEmpty()));
        assert (AssertUtil.require(isAttached()));

        // An existing follower with this name is reused; otherwise one is created with this
        // selector as its source and registered, so repeated calls with one name return the same
        // follower.
        SelectionFollower follower = findNamedChild(name);
        if (follower == null) {
            follower = SelectionFollower.createWithSource(name, defaultFollowMode, this);
            addFollower(follower);
            assert (AssertUtil.require(findNamedChild(name) == follower));
        }

        // Label and device are refreshed on every call, so a reused follower takes the new display
        // name and the current active device.
        follower.setLabel(displayName);
        follower.selectDevice(getActiveDevice());
        return follower;
    }

    /**
     * Linear scan that returns the first follower whose name equals the given one, or null when no
     * follower matches.
     */
    public SelectionFollower findNamedChild(String name) {
        for (SelectionFollower follower : getFollowers()) {
            if (follower.getName().equals(name)) {
                return follower;
            }
        }
        return null;
    }

    @Override
    protected boolean supportsNesting() {
        return false;
    }

    @Override
    protected ModelObject getDefaultTarget() {
        return null;
    }


    @Override
    protected boolean isForTrack(ModelObject target) {
        // Returns true only when a track is set and the target is a Device2 owned by that track;
        // the instanceof test repeats the assertion, so non-device targets give false when
        // assertions are off.
        assert (AssertUtil.isTrue(target instanceof Device2));
        if (track == null) {
            return false;
        }
        if (target instanceof Device2) {
            Device2 device = (Device2) target;
            return device.getOwnerTrack() == track;
        }
        return false;
    }

    @Override
    protected void selectNextDevice() {
        // Moves to the device after the active one; with no active device or no next device, the
        // selection stays as it is.
        assert (AssertUtil.isTrue(isAttached()));
        Device2 device = getActiveDevice();
        if (device != null) {
            Device2 next = device.getNextDevice();
            if (next != null) {
                selectDevice(next);
            }
        }
    }

    /** Selects the device after the active one in its chain, as selectNextDevice does. */
    public void selectNext() {
        selectNextDevice();
    }

    /** Selects the device before the active one in its chain; nothing changes at the chain's start. */
    public void selectPrevious() {
        assert (AssertUtil.isTrue(isAttached()));
        Device2 device = getActiveDevice();
        if (device != null) {
            DeviceChain chain = device.getDeviceChain();
            if (chain != null) {
                // Only an index above zero steps back; e.g. index 2 selects the device at 1, while
                // index 0 or a negative result leaves the selection unchanged.
                int index = chain.indexOf(device);
                if (index > 0) {
                    selectDevice(chain.getDevice(index - 1));
                }
            }
        }
    }

    /** Selects the first device of the active device's chain. */
    public void selectFirst() {
        assert (AssertUtil.isTrue(isAttached()));
        Device2 device = getActiveDevice();
        if (device != null) {
            DeviceChain chain = device.getDeviceChain();
            if (chain != null) {
                Device2 first = chain.getFirstDevice();
                if (first != null) {
                    selectDevice(first);
                }
            }
        }
    }

    /** Selects the last device of the active device's chain. */
    public void selectLast() {
        assert (AssertUtil.isTrue(isAttached()));
        Device2 device = getActiveDevice();
        if (device != null) {
            DeviceChain chain = device.getDeviceChain();
            if (chain != null) {
                Device2 last = chain.getLastDevice();
                if (last != null) {
                    selectDevice(last);
                }
            }
        }
    }

    /** Selects the device whose nested chain holds the active device. */
    public void selectParent() {
        assert (AssertUtil.isTrue(isAttached()));
        Device2 device = getActiveDevice();
        if (device != null) {
            Device2 parent = device.getParentDevice();
            if (parent != null) {
                selectDevice(parent);
            }
        }
    }

    @Override
    public void selectFirstOfNamedChild(String childName) {
        // Resolves a nested slot by name on the active device, then its chain's first device; a
        // missing device, slot, chain or first device at any step leaves the selection unchanged.
        assert (AssertUtil.isTrue(isAttached()));
        Device2 device = getActiveDevice();
        if (device != null) {
            NestedDeviceChainSlot nestedSlot = device.findNestedSlot(childName);
            if (nestedSlot != null) {
                NestedDeviceChain chain = nestedSlot.getChain();
                if (chain != null) {
                    Device2 first = chain.getDeviceChain().getFirstDevice();
                    if (first != null) {
                        selectDevice(first);
                    }
                }
            }
        }
    }

    @Override
    public void selectLastOfNamedChild(String childName) {
        // Same lookup as selectFirstOfNamedChild, but ends on the last device of the nested chain.
        assert (AssertUtil.isTrue(isAttached()));
        Device2 device = getActiveDevice();
        if (device != null) {
            NestedDeviceChainSlot nestedSlot = device.findNestedSlot(childName);
            if (nestedSlot != null) {
                NestedDeviceChain chain = nestedSlot.getChain();
                if (chain != null) {
                    Device2 last = chain.getDeviceChain().getLastDevice();
                    if (last != null) {
                        selectDevice(last);
                    }
                }
            }
        }
    }

    @Override
    public void selectFirstOfIndexedChild(int index) {
        // Finds the chain slot by position with getChainSlotAt instead of by name; each null along
        // the way leaves the selection as it is.
        assert (AssertUtil.isTrue(isAttached()));
        Device2 device = getActiveDevice();
        if (device != null) {
            ChainSlot chainSlot = device.getChainSlotAt(index);
            if (chainSlot != null) {
                NestedDeviceChain chain = chainSlot.getChain();
                if (chain != null) {
                    Device2 first = chain.getDeviceChain().getFirstDevice();
                    if (first != null) {
                        selectDevice(first);
                    }
                }
            }
        }
    }

    @Override
    public void selectLastOfIndexedChild(int index) {
        assert (AssertUtil.isTrue(isAttached()));
        Device2 device = getActiveDevice();
        if (device != null) {
            ChainSlot chainSlot = device.getChainSlotAt(index);
            if (chainSlot != null) {
                NestedDeviceChain chain = chainSlot.getChain();
                if (chain != null) {
                    Device2 last = chain.getDeviceChain().getLastDevice();
                    if (last != null) {
                        selectDevice(last);
                    }
                }
            }
        }
    }

    @Override
    public void selectFirstOfSlot(int index) {
        // Takes the nested chain straight from the device by position, without a slot in between,
        // and selects its first device if there is one.
        assert (AssertUtil.isTrue(isAttached()));
        Device2 device = getActiveDevice();
        if (device != null) {
            NestedDeviceChain chain = device.getNestedChainAt(index);
            if (chain != null) {
                Device2 first = chain.getDeviceChain().getFirstDevice();
                if (first != null) {
                    selectDevice(first);
                }
            }
        }
    }

    @Override
    public void selectLastOfSlot(int index) {
        assert (AssertUtil.isTrue(isAttached()));
        Device2 device = getActiveDevice();
        if (device != null) {
            NestedDeviceChain chain = device.getNestedChainAt(index);
            if (chain != null) {
                Device2 last = chain.getDeviceChain().getLastDevice();
                if (last != null) {
                    selectDevice(last);
                }
            }
        }
    }


    @Override
    public void selectFirstOfNamedSlot(String name) {
        // Unlike the other navigation methods, this one and selectLastOfNamedSlot do not assert
        // attachment; the chain is found by name directly on the device.
        Device2 device = getActiveDevice();
        if (device != null) {
            NestedDeviceChain chain = device.getNestedChainNamed(name);
            if (chain != null) {
                Device2 first = chain.getDeviceChain().getFirstDevice();
                if (first != null) {
                    selectDevice(first);
                }
            }
        }
    }

    @Override
    public void selectLastOfNamedSlot(String name) {
        Device2 device = getActiveDevice();
        if (device != null) {
            NestedDeviceChain chain = device.getNestedChainNamed(name);
            if (chain != null) {
                Device2 last = chain.getDeviceChain().getLastDevice();
                if (last != null) {
                    selectDevice(last);
                }
            }
        }
    }

    public DeviceSource3 getDocumentPanel() {
        // The source must be a DeviceSource3, or this cast throws a ClassCastException.
        return (DeviceSource3) getSource();
    }

    public ChannelTrack getTrack() {
        return track;
    }

    public final void setTrackFrom(AbstractTrack track) {
        // A null track clears the selection's track; otherwise the track is converted with
        // asChannelTrack before it is stored.
        setTrack(track != null ? track.asChannelTrack() : null);
    }

    private void setTrack(ChannelTrack track) {
        // The track must belong to this selector's project, and calls must not nest, because
        // trackUpdating guards a single swap at a time.
        assert (AssertUtil.isTrue(track != null ? track.getProject() == getProject() : true));
        assert (AssertUtil.isTrue(!trackUpdating));
        // Work is done only on a real change; the old track is cleared first, so its pending
        // device and cursor do not carry over to the new one.
        if (track != this.track) {
            trackUpdating = true;
            if (this.track != null) {
                clearTrackState(this.track);
            }
            this.track = track;
            if (this.track != null) {
                refreshSelection(this.track);
            }
            trackUpdating = false;
            // Called only after trackUpdating is reset, since notifyIfIdle returns early while it
            // is true.
            notifyIfIdle();
        }
        // Followers get the track even when it is unchanged, so a repeated call re-syncs them.
        for (SelectionFollower follower : getFollowers()) {
            follower.selectTrack(track);
        }
        assert (AssertUtil.isTrue(!trackUpdating));
    }

    @Override
    protected void onDeviceChanged(ModelObject previous) {
        // After the base handling, each follower is handed the new active device, keeping lanes
        // created by findOrCreateLane in step.
        super.onDeviceChanged(previous);
        Device2 device = getActiveDevice();
        for (SelectionFollower follower : getFollowers()) {
            follower.selectDevice(device);
        }
    }

    @Override
    protected void notifyIfIdle() {
        // Holds notifications while a track swap or a deferred pending-device run is under way;
        // both paths call this again once their flag is cleared.
        if (trackUpdating == true || refreshQueued == true) {
            return;
        }
        super.notifyIfIdle();
    }

    @Override
    protected ModelObject getFirstTarget() {
        // While a pending device is applied, this getter and the other three return null instead
        // of the base targets.
        if (suppressed == true) {
            return null;
        }
        return super.getFirstTarget();
    }

    @Override
    protected ModelObject getSecondTarget() {
        if (suppressed == true) {
            return null;
        }
        return super.getSecondTarget();
    }

    @Override
    protected ModelObject getThirdTarget() {
        if (suppressed == true) {
            return null;
        }
        return super.getThirdTarget();
    }

    @Override
    protected ModelObject getFourthTarget() {
        if (suppressed == true) {
            return null;
        }
        return super.getFourthTarget();
    }

    private void refreshSelection(ChannelTrack track) {
        // The track must have a project, and it must be the project above this selector.
        assert (AssertUtil.isTrue(track != null));
        assert (AssertUtil.isTrue(track.getProject() != null));
        assert (AssertUtil.isTrue(track.getProject() == findAncestor(Project2.class)));

        // A device already stored in a slot for this track wins; without one, FOLLOW_SELECTION
        // turns following on, and any other mode picks a default device via findDefaultDevice.
        Device2 device = findDeviceForTrack(track.asChannelTrack());
        if (device != null) {
            setTarget(device);
            setAssigned(true);
            assert (AssertUtil.isTrue(!(hasTarget())));
        } else {
            // If we don't have a device for this track, then follow selection, if enabled
            setAssigned(false);
            if (followMode == CursorFollowMode.FOLLOW_SELECTION) {
                setFollowing(true);
            } else {
                setFollowing(false);
                setTarget(findDefaultDevice(track, followMode));
            }
        }

        final ChannelCursor cursor = track.getChannelState().getCursor();
        // When a target exists but the track's cursor has no device, the cursor gets the chain's
        // first device (index 0), unless the chain is empty; the cursor is then applied either
        // way.
        if (hasTarget() &&
                (cursor.getDevice() == null)) {
            if (track.getDeviceChain().getDeviceCount() > 0) {
                cursor.setDevice(track.getDeviceChain().getDeviceAt(0));
            }
        }
        applyCursor(cursor);
    }

    private static Device2 findDefaultDevice(ChannelTrack track, CursorFollowMode followMode) {
        // Maps a non-following mode to a device of the track's chain, or to null when none fits;
        // e.g. FIRST_INSTRUMENT_OR_DEVICE on a chain holding only two audio effects finds no
        // NOTE_TO_AUDIO device and falls back to the device at index 0. An empty chain gives null,
        // and FOLLOW_SELECTION is rejected by assertion.
        assert (AssertUtil.isTrue(followMode != CursorFollowMode.FOLLOW_SELECTION));
        Device2 device = null;
        DeviceChain chain = track.getDeviceChain();
        switch (followMode) {
            case FIRST_AUDIO_EFFECT:
                device = chain.findFirstOfKind(DeviceKind.AUDIO_TO_AUDIO);
                break;
            case FIRST_DEVICE:
                device = chain.getFirstDevice();
                break;
            case FIRST_INSTRUMENT:
                device = chain.findFirstOfKind(DeviceKind.NOTE_TO_AUDIO);
                break;
            case FIRST_INSTRUMENT_OR_DEVICE:
                device = chain.findFirstOfKind(DeviceKind.NOTE_TO_AUDIO);
                if (device == null) {
                    device = (chain.getDeviceCount() > 0) ? chain.getDeviceAt(0) : null;
                }
                break;
            case FOLLOW_SELECTION:
                assert (AssertUtil.isTrue(false));
                break;
            case LAST_DEVICE:
                device = chain.getLastDevice();
                break;
            default:
                break;
        }
        return device;
    }

    private void clearTrackState(ChannelTrack track) {
        // Clearing pending state first also resets suppressed, so the target getters are not left
        // hidden for the next track.
        clearPending();
        setAssigned(false);
        setResource((Res) null);
        applyCursor((AbstractChainedDevice) null);
    }

    @Override
    protected ViewHandle createViewFor(ModelObject target) {
        // The target must be a Device2; the view is the device's own, not a new one.
        assert (AssertUtil.isTrue(target != null));
        assert (AssertUtil.isTrue(target instanceof Device2));
        return ((Device2) target).getView();
    }

    @Override
    protected void commitDevice() {
        // Requires a track and an active device; the track's slots are replaced by one for the
        // active device, and the selection is marked assigned.
        assert (AssertUtil.isTrue(track != null));
        Device2 newActiveDevice = getActiveDevice();
        assert (AssertUtil.isTrue(newActiveDevice != null));
        setTarget(track, newActiveDevice);
        setAssigned(true);
        assert (AssertUtil.isTrue(findDeviceForTrack(track) == newActiveDevice));
    }

    @Override
    protected void clearDevice(ModelObject targetDevice) {
        // Drops every slot holding the current track and marks the selection unassigned; the given
        // device is only checked by assertion.
        assert (AssertUtil.isTrue(targetDevice != null));
        assert (AssertUtil.isTrue(targetDevice instanceof Device2));
        assert (AssertUtil.isTrue(track != null));
        setTarget(track, (Device2) null);
        setAssigned(false);
    }

    private Device2 findDeviceForTrack(ChannelTrack track) {
        // Returns the first slot content that is a Device2 owned by the track, skipping empty
        // slots, or null when none matches.
        for (DeviceSlot slot : getDeviceSlots()) {
            ModelObject target = slot.getContent();
            if (target != null) {
                assert (AssertUtil.isTrue(target instanceof Device2));
                if (target instanceof Device2) {
                    Device2 device = (Device2) target;
                    if (device.getOwnerTrack() == track) {
                        return device;
                    }
                }
            }
        }
        return null;
    }

    private void setTarget(ChannelTrack track, Device2 newActiveDevice) {
        assert (AssertUtil.isTrue(track != null));
        // A non-null device must belong to the given track; a null device only removes the track's
        // slots.
        assert (AssertUtil.isTrue(newActiveDevice != null ? newActiveDevice.getOwnerTrack() == track : true));

        // Drop every slot that holds this track
        for (int i = 0; i < getSlotCount(); ) {
            final DeviceSlot slot = getSlotAt(i);
            if (slot.holds(track)) {
                removeSlotAt(slot, i, true);
            } else {
                ++i;
            }
        }
        // Now insert the active device
        if (newActiveDevice != null) {
            addSlot(DeviceSlot.forDevice(newActiveDevice));
        }

        assert (AssertUtil.isTrue(findDeviceForTrack(track) == newActiveDevice));
    }

    @Override
    protected void applyMode(CursorFollowMode mode) {
        // Lanes are refreshed after the base has applied the mode, so they see the new one.
        super.applyMode(mode);
        refreshLanes();
    }

    @Override
    protected boolean isFollowingSelection() {
        // True only in FOLLOW_SELECTION mode and only while hasTrack is false.
        return (followMode == CursorFollowMode.FOLLOW_SELECTION && !hasTrack());
    }

    @Override
    protected void onDeviceRemoved(ModelObject device) {
        // After the base handling, drops every slot whose content is the removed device or that
        // holds it, stepping the index the same way as setTarget, and then tells each follower.
        super.onDeviceRemoved(device);
        for (int i = 0; i < getSlotCount(); ) {
            final DeviceSlot slot = getSlotAt(i);
            if (slot.getContent() == device || slot.holds(device)) {
                removeSlotAt(slot, i, true);
            } else {
                ++i;
            }
        }
        for (SelectionFollower follower : getFollowers()) {
            follower.onRemoved(device);
        }
    }

    protected void revalidateTarget() {
        // Repeats refreshSelection's choice without touching the cursor: a slot device wins, and
        // otherwise non-following modes take the default device, while FOLLOW_SELECTION leaves the
        // target as it is.
        if (track != null) {
            Device2 newDevice = findDeviceForTrack(track);
            if (newDevice != null) {
                setTarget(newDevice);
                setAssigned(true);
            } else {
                setAssigned(false);
                if (followMode != CursorFollowMode.FOLLOW_SELECTION) {
                    setTarget(findDefaultDevice(track, followMode));
                }
            }
        }
    }

    public void setActiveDevice(Device2 newDevice) {
        // Only records the request; applyPendingDevice applies it later. A non-null device counts
        // only if its owner track is the current one and it is ready, otherwise the call does
        // nothing; a null request clears hasPending. refreshQueued keeps it to one deferred run,
        // so calls with A then B before that run apply only B.
        if (newDevice != null) {
            if (newDevice.getOwnerTrack().asChannelTrack() == track) {
                assert (AssertUtil.require(newDevice.isReady()));
                if (newDevice.isReady() == true) {
                    // Here: new active device found for the current track
                    pendingDevice = newDevice;
                    hasPending = true;
                    if (refreshQueued == false) {
                        // Here:  set pending refresh
                        refreshQueued = true;
                        defer(this::applyPendingDevice);
                    }
                }
            }
        } else {
            // New active device is nil
            hasPending = false;
            if (refreshQueued == false) {
                // Here:  set pending refresh
                refreshQueued = true;
                defer(this::applyPendingDevice);
            }
        }
    }

    // Handler for deferred active device selection change
    private void applyPendingDevice() {
        Device2 currentDevice = getActiveDevice();
        if (hasPending == true) {
            if (suppressed == false) {
                // Here:  not suppressed
                assert (AssertUtil.require(pendingDevice != null));
                if (pendingDevice != null) {
                    if (currentDevice != pendingDevice) {
                        // Here:  need to set new device as primary
                        // Move current selected device to saved slot
                        if (currentDevice != null) {
                            // The outgoing device is saved only on the first switch; later
                            // switches while suppressed leave the slot alone, so a restore returns
                            // to the device active before the first switch.
                            deviceSlot = DeviceSlot.forDevice(currentDevice);
                        } else {
                            deviceSlot = null;
                        }
                        // Make primary device current pending device
                        setTarget(pendingDevice);
                    }
                    // Set even when the pending device was already current, which hides the four
                    // targets until the pending state is cleared.
                    suppressed = true;
                }
            } else {
                // Here:  suppressed == true
                assert (AssertUtil.require(pendingDevice != null));
                if (pendingDevice != null) {
                    if (currentDevice != pendingDevice) {
                        // Here:  need to set new device as primary
                        setTarget(pendingDevice);
                    }
                }
            }
        } else {
            if (suppressed == true) {
                // Here:  clearing pending primary device
                if (currentDevice == pendingDevice) {
                    // Here:  current primary device is the one we're clearing
                    Device2 replacementDevice = null;
                    // The pending device stays when it still has a pending target; otherwise the
                    // saved slot's device is used, but only if it is owned by this track, and if
                    // neither applies, the target becomes null.
                    if (pendingDevice != null && pendingDevice.getPendingTarget() != null) {
                        replacementDevice = pendingDevice;
                    } else {
                        // Otherwise restore from saved slot, if possible
                        if (deviceSlot != null) {
                            ModelObject slotDevice = deviceSlot.getContent();
                            if (slotDevice != null) {
                                // Here:  got non-nil device from slot
                                assert (AssertUtil.require(slotDevice instanceof Device2));
                                if (slotDevice instanceof Device2) {
                                    Device2 candidate = (Device2) slotDevice;
                                    ChannelTrack ownerTrack =
                                            candidate.getOwnerTrack();
                                    assert (AssertUtil.check(ownerTrack == track));
                                    if (ownerTrack == track) {
                                        replacementDevice = candidate;
                                    }
                                }
                            }
                        }
                    }
                    setTarget(replacementDevice);
                }
            }
            // Resets the saved slot, pending device and suppressed flag, so the target getters
            // report real targets again.
            clearPending();
        }
        // Cleared before notifyIfIdle, which would otherwise return early, and so a later
        // setActiveDevice can schedule a new run.
        refreshQueued = false;
        notifyIfIdle();
    }

    /** Whether a pending device is being applied; the four targets are hidden meanwhile. */
    public boolean suppressed() {
        return suppressed;
    }

    private void clearPending() {
        // Leaves hasPending untouched; only setActiveDevice changes it.
        deviceSlot = null;
        pendingDevice = null;
        suppressed = false;
    }

    @Override
    public void validateState() throws InvariantFailedException {
        // With a track assigned, a track and an active device must exist, and the track's slot
        // must hold that device; without one, either no track is set or no slot holds its device.
        super.validateState();
        assert (AssertUtil.isTrue(track == null ? !hasTrack() : true));
        assert (AssertUtil.isTrue(hasTrack() ? track != null : true));
        assert (AssertUtil.isTrue(hasTrack() ? activeDevice != null : true));
        assert (AssertUtil.isTrue(hasTrack() ? findDeviceForTrack(track) == activeDevice : true));
        assert (AssertUtil.isTrue(!hasTrack() ? (track == null) || (findDeviceForTrack(track) == null) : true));
        assert (AssertUtil.isTrue(verifyChildTracks()));
        assert (AssertUtil.require(verifyOwnerTrack()));
        // When suppressed is true, pending primary device needs to be non-nil
        assert (AssertUtil.require(suppressed ? pendingDevice != null : true));
    }

    private boolean verifyChildTracks() {
        // Asserts that each slot holds the project, and only when a project exists; it returns
        // true so the call can sit inside an assert.
        Project2 project = getProject();
        if (project != null) {
            for (DeviceSlot slot : getDeviceSlots()) {
                assert (AssertUtil.isTrue(slot.holds(project)));
            }
        }
        return true;
    }

    private boolean verifyOwnerTrack() {
        // Same check for the saved pending slot; it returns true so it can be used inside an
        // assert.
        Project2 project = getProject();
        if (project != null) {
            if (deviceSlot != null) {
                assert deviceSlot.holds(project);
            }
        }
        return true;
    }

    @Override
    public DeviceView3 getPanel() {
        return getDocumentPanel();
    }

    @Override
    public Cursor2 getTrackHandle() {
        return getTrack();
    }


    /**
     * A single listener hub, keyed by the names followMode, pinnedDevices and remoteControls.
     */
    private final NamedValueListeners listeners = new NamedValueListeners();
    /**
     * Package-visible and null until initialize runs setFollowMode.
     */
    CursorFollowMode followMode;
    /**
     * Raw list; each insert, removal or clear goes through listeners under the name pinnedDevices.
     */
    List pinnedDevices = new ArrayList();
    List remoteControls = new ArrayList();

    public CursorFollowMode getFollowMode() {
        return followMode;
    }

    public void setFollowMode(final CursorFollowMode value) {
        // Compares by reference, so setting the current mode again fires no change.
        if (followMode != value) {
            followMode = value;
            listeners.changed("followMode", value);
        }
    }

    public void updateFollowMode(final CursorFollowMode value) {
        setFollowMode(value);
    }

    public List getPinnedDevices() {
        return pinnedDevices;
    }

    public int getPinnedDeviceCount() {
        return pinnedDevices.size();
    }

    public ModelObject getPinnedDevice(final int index) {
        // An index outside the list throws IndexOutOfBoundsException, and an entry that is not a
        // ModelObject fails the cast.
        return (ModelObject) pinnedDevices.get(index);
    }

    public int indexOfPinnedDevice(final Item device) {
        // Returns -1 when the device is not in the list.
        return pinnedDevices.indexOf(device);
    }

    public void setPinnedDevice(final DeviceSlot device, final int index) {
        // Inserts rather than replaces, shifting later entries up; the index must be from 0 to
        // size, and listeners hear of one inserted entry after the add.
        pinnedDevices.add(index, device);
        listeners.inserted("pinnedDevices", pinnedDevices, index, 1);
    }

    /**
     * Inserts the device at the index; with unique set, its other places in the list are given up.
     */
    public void setPinnedDeviceFlag(final DeviceSlot device, final int index, final boolean unique) {
        if (unique) {
            // Removal comes first, so the clamp uses the shrunk size; e.g. [A, B, C] with B
            // inserted at 5 and unique set becomes [A, C], then B goes in at min(5, 2) = 2, giving
            // [A, C, B].
            removeFrom("pinnedDevices", pinnedDevices, device);
        }
        setPinnedDevice(device, Math.min(index, pinnedDevices.size()));
    }

    public void clearPinnedDevices() {
        // Listeners are told before the clear, while the entries are still there; an empty list
        // reports a count of 0.
        listeners.removing("pinnedDevices", pinnedDevices, 0, pinnedDevices.size());
        pinnedDevices.clear();
    }

    /**
     * Registers a listener for changes to the pinned list; setPropertyRef takes it off again.
     */
    public void setFieldRef(final ActionRef listener) {
        listeners.listenList("pinnedDevices", listener);
    }

    public void setPropertyRef(final ActionRef listener) {
        listeners.unlistenList("pinnedDevices", listener);
    }

    public List getRemoteControlCursors() {
        return remoteControls;
    }

    public int getRemoteControlCursorCount() {
        return remoteControls.size();
    }

    public ModelObject getRemoteControlCursor(final int index) {
        // An index outside the list throws IndexOutOfBoundsException, and an entry that is not a
        // ModelObject fails the cast.
        return (ModelObject) remoteControls.get(index);
    }

    public int indexOfRemoteControlCursor(final RemoteCursorModel cursor) {
        return remoteControls.indexOf(cursor);
    }

    public void clearRemoteControlCursors() {
        // As with the pinned list, listeners hear of the removal before the entries are cleared.
        listeners.removing("remoteControls", remoteControls, 0, remoteControls.size());
        remoteControls.clear();
    }

    public void setRemoteControlCursor(final SelectionFollower cursor, final int index) {
        // Inserts at the index, shifting later cursors up; the index must be from 0 to size, and
        // the insert of one entry is reported after the add.
        remoteControls.add(index, cursor);
        listeners.inserted("remoteControls", remoteControls, index, 1);
    }

    /**
     * Inserts the cursor at the index; with unique set, its other places in the list are given up.
     */
    public void setRemoteControlCursorFlag(final SelectionFollower cursor, final int index, final boolean unique) {
        if (unique) {
            // Any earlier place of the cursor is given up first, and the index is then clamped to
            // the shrunk size.
            removeFrom("remoteControls", remoteControls, cursor);
        }
        setRemoteControlCursor(cursor, Math.min(index, remoteControls.size()));
    }

    /** Takes the item out of the list, telling the list's listeners first. */
    private void removeFrom(final String name, final List list, final Object item) {
        // Only the first occurrence is removed, and an absent item fires no event.
        final int old = list.indexOf(item);
        if (old >= 0) {
            listeners.removing(name, list, old, 1);
            list.remove(old);
        }
    }

    // Listeners of the follow mode (id 7154), paired as the list references above: the field form
    // adds one, the property form takes it off.

    public void setPosition(final FieldListener listener) {
        listeners.listen("followMode", listener);
    }

    public void setCursorParam(final FieldListener listener) {
        listeners.unlisten("followMode", listener);
    }

    /**
     * Registers a listener for changes to the remote-control list; setRemoteControlsPropertyRef
     * takes it off again.
     */
    public void setRemoteControlsFieldRef(final ActionRef listener) {
        listeners.listenList("remoteControls", listener);
    }

    public void setRemoteControlsPropertyRef(final ActionRef listener) {
        listeners.unlistenList("remoteControls", listener);
    }

}
