/*
 * Abstract base for tracks; subclasses supply its parts, slots and playback through abstract
 * create and state hooks. initBase builds the device chain, arrangement, settings, fader, panner
 * and channel strip, and stores each part in its member of ChannelTrackType.INSTANCE with the
 * track as parent; initAfterCopy re-points a copy's strip, chain, arrangement and automation at
 * its own objects. Automation lanes live in a list kept in step with the "automation_lanes"
 * member, so undo, redo and reading restore them. Clip pastes, drops, moves and file imports go
 * through paste tasks or the ArrangerClipOps and ClipLauncherOps helpers. Activation, visibility,
 * monitoring and focus changes are passed up to the enclosing group.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ClipLauncherTarget;
import com.drarovan.flt.document.core.iface.ClipSlotOwner;
import com.drarovan.flt.document.core.iface.ScriptObject;
import com.drarovan.flt.document.core.iface.TrackList;
import com.drarovan.flt.document.core.iface.ValueHolder;
import com.drarovan.flt.document.core.iface.clipboard.track.TrackClipboardContent;
import com.drarovan.flt.document.core.iface.clipboard.track.TrackHeaderInsertionPoint;
import com.drarovan.flt.document.core.master.device.ChannelDevice;
import com.drarovan.flt.document.core.master.device.Device;
import com.drarovan.flt.document.core.master.device.Device2;
import com.drarovan.flt.document.core.master.device.DeviceChain;
import com.drarovan.flt.document.core.master.device.DeviceConnection;
import com.drarovan.flt.document.core.master.device.DeviceGraphNode;
import com.drarovan.flt.document.core.master.device.ModulationMappingDevice;
import com.drarovan.flt.document.core.master.device.ReceiverDevice;
import com.drarovan.flt.document.core.master.device.RoutingDevice;
import com.drarovan.flt.document.core.master.device.TrackControlsDevice;
import com.drarovan.ramona.core.AffectedObjects;
import com.drarovan.ramona.core.DocumentNode;
import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.SessionUsers;
import com.drarovan.ramona.path.PathNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.stream.Stream;

public abstract class Target2 extends TrackBase implements ClipLauncherTarget, DeviceGraphNode, TrackEntry {

    // -------------------------------------------------------------------------------------------
    // Fields
    // -------------------------------------------------------------------------------------------

    private PathNode lastPath;

    /**
     * Set by scheduleRefresh and cleared at the start of runScheduledRefresh, so any number of
     * refresh requests made before the deferred run queue only one.
     */
    private boolean refreshPending = false;

    // -------------------------------------------------------------------------------------------
    // Construction
    // -------------------------------------------------------------------------------------------

    protected Target2() {
    }

    /**
     * Node setup runs first, then the node gets a fresh random UUID, and its state is set to
     * INITIAL last, so the identity is new even if the node had one before.
     */
    protected final void initIdentity() {
        super.initNode();
        setId(UUID.randomUUID());
        nodeState = NodeState.INITIAL;
    }

    // -------------------------------------------------------------------------------------------
    // Abstract contract / getters
    // -------------------------------------------------------------------------------------------

    public TrackSelectedEvent getTrackState() {
        // Returns the shared TrackSelectedEvent instance for every track; getTrackInfo hands out
        // the same object.
        return TrackSelectedEvent.instance();
    }

    @Override
    public boolean isColoredLaneTarget() {
        // A track counts when it is a group, which isGroup reports as false in this class, or when
        // it has a ColoredClipLane anywhere among its ancestors.
        return isGroup() || hasAncestor(ColoredClipLane.class);
    }
    /**
     * Overridden by group tracks; isColoredLaneTarget reads it, and so do the file load listeners
     * that insertFiles and insertFilesArranger create.
     */
    public boolean isGroup() {
        return false;
    }

    @Override
    public abstract ChannelTrack asChannelTrack();

    /** The track's channel: its channel track. */
    public ChannelTrack getChannel() {
        return getChannelTrack();
    }
    /**
     * These parts are set once by initBase. initAfterCopy and setDeviceChain may later replace
     * deviceChain, and initAfterCopy may replace arrangement as well.
     */
    private TrackControlsDevice trackControlsDevice;
    private DeviceChain deviceChain;
    private Arrangement arrangement;
    private TrackSettings trackSettings;
    private NoteOutput noteOutput;

    /**
     * Makes the parts a track holds through the hooks its kind gives (controls device, device chain,
     * arrangement, settings, note output, volume fader and panner with the channel strip over them);
     * a track's initialize calls it first. A track that has no type yet is a channel track. The
     * strip is the track's "mixer" member, a child of the track, written with it.
     */
    protected void initBase() {
        if (getObjectType() == null) {
            setObjectType(ChannelTrackType.INSTANCE);
        }
        // createDeviceChain returns the track controls device and createDeviceList returns the
        // device chain, so the two names do not match what they produce.
        trackControlsDevice = createDeviceChain();
        deviceChain = createDeviceList();
        // Each part is written raw into its member and then parented to the track, and the
        // arrangement and strip follow the same two steps, so a member's value and the part's
        // parent always point at the same track.
        ChannelTrackType.INSTANCE.deviceChain.setRawValue(this, deviceChain);
        deviceChain.setParent(this, null);
        arrangement = createArrangement();
        ChannelTrackType.INSTANCE.timeline.setRawValue(this, arrangement);
        arrangement.setParent(this, null);
        // Settings and note output stay in fields only; no member of the type holds them.
        trackSettings = createSettings();
        noteOutput = createNoteOutput();
        final VolumeFader volume = createVolumeFader();
        final Panner pan = createPanner();
        // volumeControl and panControl are inherited fields; volume() reads volumeControl back as
        // a VolumeParameter.
        volumeControl = volume;
        panControl = pan;
        // The strip wraps the fader, a pan atom made over the panner, a mute atom made over this
        // track, and an empty list.
        channelStrip = new ChannelStrip(volume, PanAtom.create(pan), MuteAtom.create(this), new ArrayList<>());
        ChannelTrackType.INSTANCE.mixer.setRawValue(this, channelStrip);
        channelStrip.setParent(this, null);
        // The fader and the pan atom (not the raw panner) are parented to the strip after the
        // strip is parented to the track, so both sit under the track through the strip.
        volume.setParent(channelStrip, null);
        channelStrip.getPan().setParent(channelStrip, null);
    }

    /**
     * A copy keeps the strip it made itself over its own fader and panner, with the values of the
     * original's strip; a copy of that strip in its "mixer" member leaves it. The copy's automation
     * lanes and data automate the copy's own volume and pan where the original's automate its own.
     */
    @Override
    public void initAfterCopy(final com.drarovan.ramona.core.ModelObject original) {
        super.initAfterCopy(original);
        // The original must be a Target2, because its strip is read directly from its private
        // field.
        final ChannelStrip originalStrip = ((Target2) original).channelStrip;
        // held is the value the copy step left in the "mixer" member; when it is already this
        // copy's own strip, nothing needs repointing.
        final Object held = ChannelTrackType.INSTANCE.mixer.getValue(this);
        if (held != channelStrip) {
            // The copy's own strip takes the original strip's values. Any other strip left in
            // "mixer" is detached, except the original's own strip, which must keep its parent.
            // "mixer" then points back at the copy's strip.
            channelStrip.copyFrom(originalStrip);
            if (held instanceof ChannelStrip && held != originalStrip) {
                ((ChannelStrip) held).setParent(null, null);
            }
            ChannelTrackType.INSTANCE.mixer.setRawValue(this, channelStrip);
        }
        // The device chain is settled before the arrangement, and both are settled before
        // automation is repointed, because the loops below read the arrangement field.
        takeHeldDeviceChain();
        final Object heldArrangement = ChannelTrackType.INSTANCE.timeline.getValue(this);
        // Example: initBase made arrangement A, but the copy step put A' into "timeline". A is
        // detached, A' becomes this track's arrangement and is parented to it. A null or
        // non-Arrangement value leaves A in place.
        if (heldArrangement instanceof Arrangement && heldArrangement != arrangement) {
            arrangement.setParent(null, null);
            arrangement = (Arrangement) heldArrangement;
            arrangement.setParent(this, null);
        }
        final Target2 source = (Target2) original;
        // Each lane's target id is translated through the original's copiedId. Example: a lane
        // aimed at id 7, the original's volume, is moved to the copy's volume id, say 19, and
        // attached to that target. A lane at id 30, neither volume nor pan, keeps 30. Lanes whose
        // target cannot be found stay unattached.
        for (final AutomationLane lane : automationLanes) {
            final ClipSlot2 target = findAutomationTarget(source.copiedId(lane.getTargetId(), this));
            if (target != null) {
                lane.attachHost(target);
            }
        }
        // Arrangement automation data are repointed the same way. setTarget always receives the
        // translated id, even when findAutomationTarget returns null.
        for (final AutomationData data : arrangement.getAutomations()) {
            if (data instanceof ArrangementAutomationData) {
                final int id = source.copiedId(((ArrangementAutomationData) data).getTargetId(), this);
                ((ArrangementAutomationData) data).setTarget(id, findAutomationTarget(id));
            }
        }
    }

    /** The id, in the copy, of the value this track automates under the id: the copy's own volume or pan, else the same id. */
    private int copiedId(final int id, final Target2 copy) {
        // Called on the original with the copy passed in, so the ids are compared against the
        // original's strip. Volume is tested before pan, so volume wins if both share an id.
        if (id == channelStrip.getVolume().getId()) {
            return copy.channelStrip.getVolume().getId();
        }
        if (id == channelStrip.getPan().getId()) {
            return copy.channelStrip.getPan().getId();
        }
        return id;
    }

    /** The device chain the track's "device_chain" member holds (a copy of the original's) becomes the track's. */
    private void takeHeldDeviceChain() {
        // The instanceof test also rules out null. When the member already holds this track's
        // chain, nothing changes.
        final Object held = ChannelTrackType.INSTANCE.deviceChain.getValue(this);
        if (held instanceof DeviceChain && held != deviceChain) {
            setDeviceChain(held);
        }
    }

    @Override
    public DeviceChain getDeviceChain() {
        return deviceChain;
    }

    /** Gives the track another device chain, the one {@link #getDeviceChain()} reads from here on. */
    @Override
    public void setDeviceChain(final Object deviceChain) {
        // The field is updated before super, and the cast throws ClassCastException for anything
        // that is not a DeviceChain.
        this.deviceChain = (DeviceChain) deviceChain;
        super.setDeviceChain(deviceChain);
    }

    @Override
    public TrackControlsDevice getTrackControlsDevice() {
        return trackControlsDevice;
    }

    @Override
    public Arrangement getArrangement() {
        return arrangement;
    }

    /** The attributes of the track's events: those of its arrangement's clips, made when first asked for. */
    @Override
    public Cursor2.EventAttributes getEventAttributes() {
        // The attributes part is created on the first call only; super then returns the stored
        // part on this and every later call.
        if (trackPart("eventAttributes") == null) {
            setTrackPart("eventAttributes", new TrackEventAttributes(this));
        }
        return super.getEventAttributes();
    }

    public TrackSettings getTrackSettings() {
        return trackSettings;
    }

    public NoteOutput getNoteOutput() {
        return noteOutput;
    }

    public abstract LaneSet getLaneSet();
    public abstract void setCollapsed(boolean collapsed);
    public DeviceEventSink getParentGroup() {
        // Nearest DeviceEventSink ancestor, or null when no ancestor is one.
        return (DeviceEventSink) getAncestor(DeviceEventSink.class);
    }

    /** The group this track lies in (its parent group), or null at the top level. */
    @Override
    public DeviceEventSink getGroup() {
        return getParentGroup();
    }

    public abstract boolean attachTo(ChannelState target);

    @Override
    public InsertionPoint2 createInsertionPoint(ValueBlock parent) {
        return TrackHeaderInsertionPoint.create(this, false, parent);
    }
    /** The track list that holds this track or group, or null when no track list holds it. */
    @Override
    public TrackList getContainer() {
        // A container of any other kind, or none, gives null, so callers such as hasNoContents
        // only see TrackList containers.
        final Object container = super.getContainer();
        return container instanceof TrackList ? (TrackList) container : null;
    }

    @Override
    public boolean hasNoContents() {
        // Returns true at once when the containing track list's type id equals the tested
        // constant. Otherwise the question goes to the enclosing group, which may pass it further
        // up. A top-level track outside such a list gives false.
        TrackList container = getContainer();
        if (container != null) {
            if (container.getType().getTypeId() == 2059) {
                return true;
            }
        }
        DeviceEventSink group = getGroup();
        if (group != null) {
            return group.hasNoContents();
        }
        return false;
    }

    public boolean isSelectedTrack() {
        // Answers visibility, through isVisibleFor, for the user id of the session that owns this
        // node.
        return isVisibleFor(SessionUsers.forNode((DocumentNode) this).getUserId());
    }
    public boolean isVisibleFor(String userId) {
        // Visibility is judged against the group that this user's view currently shows.
        return isVisibleInParent(userId, getProject().getUserView(userId).getViewedGroup());
    }

    /**
     * Precondition, checked only by asserts: parent is the user's viewed group. The track is
     * visible if it is that group or its group track. A top-level track otherwise is not. A deeper
     * track needs its own level to pass and then asks its group the same question. Example: a
     * track in collapsed group G inside viewed group V fails, because G is not V and G is not
     * expanded.
     */
    boolean isVisibleInParent(String userId, DeviceEventSink parent) {
        assert AssertUtil.check(parent != null);
        assert AssertUtil.check(parent == getProject().getUserView(userId).getViewedGroup());
        if (this == parent || this == parent.getGroupTrack()) {
            return true;
        }
        DeviceEventSink ourGroup = getGroup();
        if (ourGroup == null) {
            return false;
        }
        // This level passes when the group is the viewed one, when the group's view state for the
        // user is expanded, or when this is the master track and its own view state is shown.
        boolean isVisibleInParent = (ourGroup == parent || ((GroupViewState)ourGroup.getViewState(userId)).isExpanded() || (isMasterTrack() && ((MasterViewState)getViewState(userId)).isShown()));
        if (!isVisibleInParent) {
            return false;
        }
        return ourGroup.isVisibleInParent(userId, parent);
    }

    public abstract void setHidden(int pos, boolean value);
    public abstract void setDevice(int pos, ParameterOwner owner);
    public abstract void insertDevice(int device, ParameterOwner owner);

    @Override
    protected void onPropertyChanged(Object old, Object val, com.drarovan.ramona.core.ModelObject u) {
        super.onPropertyChanged(old, val, u);
        // The lock objects are compared with the old value. Both checks run, so updateState runs
        // once for either lock.
        if (old == AbstractTimeline2.LOCK_A) {
            this.updateState();
        }

        if (old == AbstractTimeline2.LOCK_B) {
            this.updateState();
        }
    }

    @Override
    public boolean isMainTrack() {
        // A null node type makes all three kind tests false.
        NodeType p = getNodeType();
        return p != null && p.getTypeId() == 2731;
    }

    @Override
    public boolean isEffectTrack() {
        NodeType p = getNodeType();
        return p != null && p.getTypeId() == 3002;
    }

    @Override
    public boolean isMasterTrack() {
        NodeType p = getNodeType();
        return p != null && p.getTypeId() == 1248;
    }

    @Override
    public TrackKind getTrackKind() {
        // Tests main, then effect, then master; returns null when the type id matches none of
        // them.
        if (isMainTrack()) {
            return TrackKind.MAIN_TRACK;
        }
        if (isEffectTrack()) {
            return TrackKind.EFFECT_TRACK;
        }
        if (isMasterTrack()) {
            return TrackKind.MASTER_TRACK;
        }
        return null;
    }

    public abstract int getChildCount();
    public abstract void addChildren(int count);
    public abstract void removeChildren(int count);

    /**
     * Grows or shrinks by the difference only. Example: with 3 children, count 5 calls
     * addChildren(2), count 1 calls removeChildren(2), and count 3 does nothing. A negative count
     * is rejected only when assertions are on.
     */
    public void setChildCount(int count) {
        assert AssertUtil.check(count >= 0);
        int current = getChildCount();
        if (count > current) {
            addChildren(count - current);
        }
        else if (count < current) {
            removeChildren(current - count);
        }
    }
    @Override
    public void insertClips(List items, int insertPos, boolean replace) throws EditException {
        // If the active transaction is already a paste task for this track, with equal items and
        // the same replace flag, only its insert position moves. Repeated calls during one paste
        // therefore adjust that task instead of submitting a second one.
        Project2 api = getProject();
        if (api.getActiveTransaction() instanceof ClipboardPasteTask pasteTask
                && pasteTask.getTarget() == this && pasteTask.getItems().equals(items) && replace == pasteTask.isReplace()) {
            pasteTask.setInsertPosition(insertPos);
            return;
        }
        api.submitAction(new ClipboardPasteTask(this, items, insertPos, replace));
    }

    private String getInsertFileLabel() {
        // Label under which insertLauncherClipFromFile begins its pending action.
        return Strings.translate("track_or_track_group.operations.insert_launcher_clip_from_file");
    }

    @Override
    protected void insertFiles(String[] uris, int index, boolean move, RootDeviceChain chain, Envelope onDone) {
        // With assertions on, a null project trips the assert; otherwise the callback fails with
        // "Document is null" and nothing is loaded.
        Project2 api = getProject();
        assert AssertUtil.check(api != null);
        if (api == null) {
            if (onDone != null) {
                onDone.fail("Document is null");
            }
            return;
        }
        // The listener receives what the project loads, together with the target index, the move
        // flag and the chain.
        api.loadFiles(uris, new LauncherFileLoadListener(this, api, isGroup(), onDone, index, move, chain));
    }

    /**
     * The insertion runs inside a pending action. The action is committed on failure as well as
     * success, so the guard is released either way. The tempo import and the done notice happen
     * after the commit, only when distribution succeeds.
     */
    void insertLauncherClipFromFile(ItemList clips, int index, boolean move, SelectionTarget postImport, Envelope onDone) {
        Project2 doc = getProject();
        if (doc == null) {
            if (onDone != null) {
                onDone.fail("Document is null");
            }
            return;
        }
        com.drarovan.ramona.core.PendingAction pending = new LauncherFileInsertAction(this, clips, index, move);
        // A false return from begin means the guard was not acquired; the else branch reports that
        // to the callback.
        if (pending.begin(this, getInsertFileLabel())) {
            try {
                distributeClips(clips.getItems(), index, move, null, postImport);
            } catch (EditException e) {
                pending.commit();
                reportError((FailureCallback) onDone, e.getMessage());
                return;
            }
            pending.commit();
            ClipLauncherOps.importTempoAutomation(this, clips, index);
            notifyDone(onDone);
        }
        else {
            reportError((FailureCallback) onDone, "Could not acquire the change guard.");
        }
    }

    /** Tells the callback waiting on the insertion that it failed, with the message. */
    private void reportError(final FailureCallback callback, final String message) {
        // With a null callback the message is simply dropped.
        if (callback != null) {
            callback.onFailure(new Exception(message));
        }
    }

    private void cancelLauncherInsert(com.drarovan.ramona.core.MoveValidator op, ItemList clips, int index, boolean move) {
        Project2 api = getProject();
        if (api == null) {
            op.cancel();
            return;
        }
    }

    /**
     * Three cases. With replace set, or on the master track, the clips fill this track's slots in
     * order from insertPos. With no group, each clip goes into a new track appended to this track
     * treated as a sink. Inside a group, clip k goes to the sibling k places after this track, all
     * in slot insertPos.
     */
    void distributeClips(List clipsSrc, int insertPos, boolean replace, ClipboardPasteTask pasteTask, SelectionTarget postInsert) throws EditException {
        if (replace||isMasterTrack()) {
            int pos = insertPos;
            ClipDocument src;
            // pos advances after each clip. Example: insertPos 2 with three clips fills slots 2, 3
            // and 4.
            for(Iterator it = clipsSrc.iterator();it.hasNext();pos++) {
                src = (ClipDocument)it.next();
                src.pasteInto(this, pos, pasteTask);
            }
        }
        else {

            DeviceEventSink parent = getGroup();
            if (parent == null) {
                DeviceEventSink groupThis = (DeviceEventSink)this;
                for(Iterator it = clipsSrc.iterator();it.hasNext();) {
                    ClipDocument src = (ClipDocument)it.next();
                    src.pasteIntoNewTrack(groupThis, groupThis.getTrackCount(), insertPos, pasteTask);
                }
            }
            else {
                if (isMainTrack()) {
                    // Example: this track at index 1 of 3 tracks, with 3 clips, fills tracks 1 and
                    // 2, then appends a new track for the third clip.
                    int pos = parent.indexOfTrack((ClipLauncherTarget) this);
                    for(Iterator it = clipsSrc.iterator();it.hasNext();pos++) {
                        ClipDocument src = (ClipDocument)it.next();
                        if (pos < parent.getTrackCount()) {
                            src.pasteInto(parent.getTrack(pos), insertPos, pasteTask);
                        }
                        else {
                            src.pasteIntoNewTrack(parent, parent.getTrackCount(), insertPos, pasteTask);
                        }
                    }

                } else {
                    assert AssertUtil.check(isEffectTrack());
                    // effect track
                    int pos = parent.indexOfEffectTrack((Cursor2) (ChannelTrack) this);
                    // Effect tracks take the same walk, but clips that run past the last effect
                    // track are dropped; no new effect track is made.
                    for(Iterator it = clipsSrc.iterator();it.hasNext();pos++) {
                        ClipDocument src = (ClipDocument)it.next();
                        if (pos < parent.getEffectTrackCount()) {
                            src.pasteInto(parent.getEffectTrack(pos), insertPos, pasteTask);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void pasteArrangerClips(List clipsSrc, double insertPos, boolean replace, TimePosition insToPos) throws EditException {
        Project2 api = getProject();
        if (api.getActiveTransaction() instanceof ClipPasteOperation pasteTask
                && pasteTask.getTarget() == this
                && pasteTask.getSourceItems().equals(clipsSrc)
                && replace == pasteTask.isReplace()
                && pasteTask.getTimePosition() == insToPos) {
            pasteTask.setInsertPosition(insertPos);
            return;
        }
        api.submitAction(new ClipPasteOperation(this, clipsSrc, insertPos, replace, (ActionContext)insToPos));
    }
    @Override
    protected void insertFilesArranger(String[] uris, double index, boolean move, ActionContext insToPos, Envelope onDone) {
        Project2 api = getProject();
        // The listener carries the beat index, the move flag and the time context through to
        // insertArrangerClipFromFile.
        api.loadFiles(uris, new ArrangerFileLoadListener(this, api, isGroup(), onDone, index, move, insToPos));
    }

    void insertArrangerClipFromFile(ItemList clips, double index, boolean move, ActionContext insToPos, Envelope onDone) {
        // Empty input reports "Could not load files" and returns before the project is looked at.
        if (clips.size() == 0) {
            reportError((FailureCallback) onDone, "Could not load files");
            return;
        }

        Project2 doc = getProject();
        if (doc == null) {
            reportError((FailureCallback) onDone, "No longer in a project");
            return;
        }
        com.drarovan.ramona.core.PendingAction pending = new ArrangerFileInsertAction(this, clips, move);
        // As with launcher inserts, the pending action is committed before a failure is reported,
        // and the tempo import runs after a successful commit.
        if (pending.begin(this, getInsertArrangerClipLabel())) {
            try {
                distributeArrangerClips(clips.getItems(), index, move, null, insToPos);
            } catch (EditException ex) {
                pending.commit();
                reportError((FailureCallback) onDone, ex.getMessage());
                return;
            }
            pending.commit();
            ArrangerClipOps.importTempoAutomation(this, clips, index);
            notifyDone(onDone);
        }
    }

    /**
     * The step a clipboard paste task takes: {@link #distributeClips}, with its failure reported as
     * the task's.
     */
    void insertClips(List clipsSrc, int insertPos, boolean replace, ClipboardPasteTask pasteTask, SelectionTarget postInsert) throws TaskException {
        try {
            distributeClips(clipsSrc, insertPos, replace, pasteTask, postInsert);
        } catch (EditException ex) {
            // The EditException stays as the cause, and its message becomes the task's message.
            throw new TaskException(ex.getMessage(), ex);
        }
    }

    /**
     * The step a clip paste operation takes: {@link #distributeArrangerClips}, with its failure
     * reported as the operation's.
     */
    void insertClips(List clipsSrc, double insertPos, boolean replace, ClipPasteOperation pasteTask, ActionContext insToPos) throws OperationException {
        try {
            distributeArrangerClips(clipsSrc, insertPos, replace, pasteTask, insToPos);
        } catch (EditException ex) {
            // The EditException stays as the cause, and its message becomes the operation's
            // message.
            throw new OperationException(ex.getMessage(), ex);
        }
    }

    /**
     * Arranger form of distributeClips, with positions in beats. Under replace or on the master
     * track, each clip starts where the previous one ends; otherwise every clip starts at
     * insertPos on its own track.
     */
    void distributeArrangerClips(List clipsSrc, double insertPos, boolean replace, ClipPasteOperation pasteTask, ActionContext insToPos) throws EditException {
        if (replace||isMasterTrack()) {
            double pos = insertPos;
            ClipDocument clipDocument;
            // The update step runs after the body, so it adds the length of the clip just pasted.
            // Example: insertPos 8 with clips of 4 and 2 beats places them at 8 and 12.
            for (Iterator it = clipsSrc.iterator(); it.hasNext(); pos += clipDocument.getLengthBeats()) {
                clipDocument = (ClipDocument) it.next();
                clipDocument.pasteIntoArranger(this, pos, pasteTask);
            }
        }
        else {

            DeviceEventSink parent = getGroup();
            if (parent == null) {
                DeviceEventSink groupThis = (DeviceEventSink)this;
                for(Iterator it = clipsSrc.iterator();it.hasNext();) {
                    ClipDocument src = (ClipDocument)it.next();
                    src.pasteIntoNewArrangerTrack(groupThis, groupThis.getTrackCount(), insertPos, pasteTask);
                }
            }
            else {
                if (isMainTrack()) {
                    int pos2 = parent.indexOfTrack((ClipLauncherTarget) this);
                    for(Iterator it = clipsSrc.iterator();it.hasNext();pos2++) {
                        ClipDocument src = (ClipDocument)it.next();
                        if (pos2 < parent.getTrackCount()) {
                            src.pasteIntoArranger(parent.getTrack(pos2), insertPos, pasteTask);
                        }
                        else {
                            src.pasteIntoNewArrangerTrack(parent, parent.getTrackCount(), insertPos, pasteTask);
                        }
                    }

                } else {
                    assert AssertUtil.check(isEffectTrack());
                    // effect track
                    int pos2 = parent.indexOfEffectTrack((Cursor2) (ChannelTrack) this);
                    for(Iterator it = clipsSrc.iterator();it.hasNext();pos2++) {
                        ClipDocument src = (ClipDocument)it.next();
                        if (pos2 < parent.getEffectTrackCount()) {
                            src.pasteIntoArranger(parent.getEffectTrack(pos2), insertPos, pasteTask);
                        }
                    }
                }
            }
        }
    }

    private void cancelArrangerInsert(com.drarovan.ramona.core.MoveValidator op, ItemList clips, boolean move) {
        Project2 api = getProject();
        if (api == null) {
            op.cancel();
            return;
        }
    }

    private String getInsertArrangerClipLabel() {
        return Strings.translate("track_or_track_group.operations.insert_launcher_clip_from_arranger");
    }

    public void moveClipsTo(List clips, SlotHandle afterScene, double insToPos, boolean move, TimePosition timeRef) throws EditException {
        // Uses the nearest Project2 ancestor rather than getProject; afterScene must be a
        // LauncherClip and timeRef an ActionContext.
        ArrangerClipOps.placeClipsAt((Project2) getAncestor(Project2.class), clips, (LauncherClip) afterScene, this, insToPos, move, (ActionContext)timeRef);
    }

    @Override
    public void moveClipsTo(List clips, SlotHandle afterScene, double insToPos, boolean move, TimePosition timeRef, Envelope onDone) {
        // The callback form goes through moveClipsToLane, which hands the clips to
        // ArrangerClipOps.copyClipsToLauncher.
        moveClipsToLane(clips, (Binding2) afterScene, insToPos, move, (ActionContext) timeRef, onDone);
    }

    @Override
    protected void moveClipsToLane(List clips, Binding2 targetScene, double insToPos, boolean move, ActionContext timeRef, Envelope onDone) {
        ArrangerClipOps.copyClipsToLauncher(getProject(), clips, (LauncherClip) targetScene, this, insToPos, move, timeRef, onDone);
    }
    public void dropClips(List clips, RangedEvent targetClip, double targetTime, boolean move, boolean addNew, TimePosition insToPos) throws EditException {
        // The helper receives a fresh copy of the list rather than the caller's own list.
        ArrangerClipOps.copyClips(getProject(), new ArrayList(clips), (TimelineClip)targetClip, this, targetTime, move, addNew, (ActionContext)insToPos);
    }

    @Override
    protected void dropClipsOnTrack(List clipsS, LengthedClip targetClip, double targetTime, boolean addNew, boolean move, ActionContext insToPos, Envelope onDone) {
        // Copied for the same reason, before ArrangerClipOps takes it.
        ArrayList clips = new ArrayList(clipsS);
        ArrangerClipOps.copyClips(getProject(), clips, (TimelineClip) targetClip, this, targetTime, addNew, move, insToPos, onDone);
    }

    public void moveClipsByIndex(List clips, SlotHandle afterTrack, int insToPos, boolean move, boolean copy) throws EditException {
        // Moves clips into launcher slots through ClipLauncherOps, using the nearest Project2
        // ancestor.
        ClipLauncherOps.moveClipsToLaneSlot((Project2) getAncestor(Project2.class), clips, (Binding2) afterTrack, this, insToPos, move, copy);
    }

    @Override
    protected void moveClipsByIndexCallback(List clips, Binding2 afterTrack, int insToPos, boolean move, boolean copy, RootDeviceChain chain, Envelope onDone) {
        ClipLauncherOps.moveClipsToLaneCallback((Project2) getAncestor(Project2.class), clips, afterTrack, this, insToPos, move, copy, chain, onDone);
    }

    @Override
    protected void moveClipsByIndexTarget(List clips, LengthedClip afterClip, int insToPos, boolean copy, RootDeviceChain chain, Envelope onDone) {
        // The callback form for arranger clips: ClipLauncherOps copies them into launcher slots
        // from insToPos and reports to onDone.
        ClipLauncherOps.copyArrangerClips(getProject(), clips, afterClip, this, insToPos, copy, chain, onDone);
    }

    @Override
    public void moveClipsByIndexSimple(List clips, RangedEvent afterClip, int insToPos, boolean copy) throws EditException {
        ClipLauncherOps.copyArrangerClipsAt(getProject(), clips, (LengthedClip)afterClip, this, insToPos, copy);
    }

    @Override
    public void moveClipsToTrack(int pos, List clips, ClipLauncherTarget track, double insToPos, double insToBeats, boolean move) throws EditException {
        // The target track must be a Target2, or the cast fails.
        ClipLauncherOps.moveClipsToTrack(getProject(), this, pos, clips, (Target2)track, insToPos, insToBeats, move);
    }

    @Override
    public void moveClipsToTrackCallback(int pos, List clips, ClipLauncherTarget track, double insToPos, double insToBeats, boolean move, DeviceChainHandle chain, Envelope onDone) {
        ClipLauncherOps.moveClipsToTrackCallback(getProject(), this, pos, clips, (Target2)track, insToPos, insToBeats, move, (RootDeviceChain)chain, onDone);
    }

    public void placeClips(double insToSlot, double insToStart, List clips, ClipLauncherTarget target, double insToPlay, double insToPos, boolean move, TimePosition timeMode, boolean copy) throws EditException {
        Project2 api = getProject();
        // Without a project the call does nothing and reports nothing.
        if (api != null) {
            ArrangerClipOps.placeClips(api, this, insToSlot, insToStart, clips, (Target2)target, insToPlay, insToPos, move, copy, (ActionContext) timeMode);
        }
    }

    public void placeClipsWithUndo(double insToSlot, double insToStart, List clips, ClipLauncherTarget target, double insToPlay, double insToPos, boolean move, boolean copy, TimePosition timeMode, Envelope onDone) {
        ArrangerClipOps.placeClips(getProject(), this, insToSlot, insToStart, clips, (Target2)target, insToPlay, insToPos, move, copy, (ActionContext) timeMode, onDone);
    }

    @Override
    public void moveAutomationClips(int pos, List clips, ValueHolder targetLane, double soundingBeat, double recordingBeat, boolean move) throws EditException {
        Project2 api = getProject();
        // The project writes the points; targetLane must be a ClipSlot2.
        api.insertAutomationPoints(this, pos, clips, (ClipSlot2) targetLane, soundingBeat, recordingBeat, move);
    }

    @Override
    public void moveAutomationClipsUndoable(int pos, List clips, ValueHolder targetLane, double soundingBeat, double recordingBeat, boolean move, Triggerable onDone) {
        Project2 api = getProject();
        api.insertAutomationPointsUndoable(this, pos, clips, (ClipSlot2) targetLane, soundingBeat, recordingBeat, move, onDone);
    }


    public void clearStaleBindings() {
        // A binding owned by this track is kept. One with a null or foreign binding has its slot
        // cleared, which afterwards satisfies what verifyBindings asserts.
        for (SceneBinding value : (Collection<SceneBinding>) slotBindings.values()) {
            Binding2 b = value.getBinding();
            if (b != null && b.isOwnedBy(this)) {
                continue;
            }
            value.setSlot((SlotHandle) null);
        }
    }

    /**
     * Each check runs only with assertions on. The method always returns true, so it can sit
     * inside the assert in validate.
     */
    public boolean verifyBindings() {
        for (SceneBinding value : (Collection<SceneBinding>) slotBindings.values()) {
            assert AssertUtil.check(value.getBinding() != null ? value.getBinding().isOwnedBy(this) : true);
        }
        return true;
    }

    // -------------------------------------------------------------------------------------------
    // Abstract contract
    // -------------------------------------------------------------------------------------------

    public abstract List getSceneList();
    @Override
    public abstract Binding2 getOwnItemAt(int sceneIndex);
    public abstract Binding2 getSubtrackAt(int subtrackPos);

    // -------------------------------------------------------------------------------------------
    // Slot / item access
    // -------------------------------------------------------------------------------------------

    public final int getTotalCount() {
        // Slots come first, then child subtracks, in the one index space that getSlotOrSubtrackAt
        // reads.
        return getSlotCount() + getChildCount();
    }

    /**
     * Example: with 4 slots and 2 children, positions 0 to 3 are slots and position 5 is subtrack
     * 1. With assertions off, position 6 or beyond gives null.
     */
    public Binding2 getSlotOrSubtrackAt(int pos) {
        assert AssertUtil.checkIndex(pos >= 0);
        assert AssertUtil.checkIndex(pos < getTotalCount());
        if (pos >= getSlotCount() + getChildCount()) {
            return null;
        }
        int offset = getSlotCount();
        if (pos < offset) {
            return getOwnItemAt(pos);
        }
        return getSubtrackAt(pos - offset);
    }
    // -------------------------------------------------------------------------------------------
    // Internal hooks
    // -------------------------------------------------------------------------------------------

    protected abstract void setParentGroup(int newPos, DeviceEventSink source);

    protected abstract void initializeFrom(com.drarovan.ramona.core.MoveValidator source);
    // -------------------------------------------------------------------------------------------
    // Scenes
    // -------------------------------------------------------------------------------------------

    @Override
    protected void reorderScenes(int[] indices, int pos) {
        // An empty selection does nothing.
        if (indices.length == 0) {
            return;
        }
        boolean stopReorder = true;
        // Checks whether the indices form one ascending run; {5, 4} does not, so it always
        // proceeds.
        for (int a = 0; a < indices.length; a++) {
            int index = indices[a];
            if (a > 0 && index != indices[a - 1] + 1) {
                stopReorder = false;
                break;
            }
        }
        if (stopReorder) {
            // Moving a run onto itself changes nothing. Example: for {3, 4, 5}, any pos from 3 to
            // 6 returns early, while pos 1 goes ahead.
            if (pos >= indices[0] && pos <= indices[indices.length - 1] + 1) {
                return;
            }
        }
        com.drarovan.ramona.core.PendingAction pending = new ReorderScenesAction(this, indices, pos);
        // The list is copied before begin, so that IndexMapping.mapInsertIndex can translate pos
        // from the list as it was to the list as it is when moveTracks runs.
        ArrayList sceneList = new ArrayList(getSceneList());
        if (pending.begin(this, "Reorder Scenes")) {
            moveTracks(indices, IndexMapping.mapInsertIndex(pos, sceneList, getSceneList()));
            pending.commit();
        }
    }

    // -------------------------------------------------------------------------------------------
    // Track children
    // -------------------------------------------------------------------------------------------

    public final void collectTracks(final Collection consumer, final Filter filter) {
        // A null filter accepts every track. Tracks are added in the order forEachTrack visits
        // them.
        forEachTrack((Consumer<ChannelTrack>) (track) -> {
            if (filter == null || filter.accepts(track)) {
                consumer.add(track);
            }
        });
    }

    public abstract void forEachTrack(Consumer trackConsumer);
    public abstract Stream getTrackStream();
    @Override
    public abstract Stream getDeviceStream(boolean includeParams);
    public abstract boolean hasContents();
    public abstract void removeAt2(int pos);
    protected abstract void insertTracksAt(com.drarovan.ramona.core.MoveValidator source, int[] sourceIndices, int pos);
    protected abstract void moveTracks(int[] sourceIndices, int pos);
    protected abstract void deleteTracks(int[] sourceIndices);
    /**
     * Items come out in the order of the indices given, and an index repeated in the array repeats
     * the item.
     */
    public List getTracksAt(int[] indices) {
        List list = new ArrayList(indices.length);
        for (int a = 0; a < indices.length; a++) {
            list.add(getOwnItemAt(indices[a]));
        }
        return list;
    }
    protected abstract void duplicateTracks(int[] sourceIndices, int pos);

    public abstract void clearAll();

    // -------------------------------------------------------------------------------------------
    // Selection
    // -------------------------------------------------------------------------------------------

    public abstract void applySelection(Set selection);

    public abstract boolean isSelectedAt(int index);

    /**
     * Walks down from the last slot and stops at the first unselected one, returning the lowest
     * index of the selected run at the end. Example: with 5 slots where 3 and 4 are selected and 2
     * is not, it returns 3. If the last slot is unselected, or there are no slots, it returns -1;
     * if all slots are selected, it returns 0.
     */
    public int findLeadingSelection() {
        int firstSelected = -1;
        for (int index = getSlotCount() - 1; index >= 0; --index) {
            if (!isSelectedAt(index)) {
                return firstSelected;
            }
            firstSelected = index;
        }
        return firstSelected;
    }

    public abstract int getSelectedCount();
    @Override
    protected void selectNext() {
        // Starts after the last selected slot, or at slot 0 when none is selected; past the last
        // slot, nothing is selected.
        int slotIndex = getLastSelectedIndex();
        assert AssertUtil.check(slotIndex == -1 || (slotIndex >= 0 && slotIndex < getSlotCount()));
        if (slotIndex == -1) {
            slotIndex = 0;
        }
        else {
            ++slotIndex;
        }
        if (slotIndex < getSlotCount()) {
            getOwnItemAt(slotIndex).select(true, false);
        }
    }
    @Override
    protected void selectPrevious() {
        // Moves from the focused slot, not the last selected one. At slot 0, or with no focus
        // (-1), nothing changes.
        int slotIndex = getFocusedIndex();
        assert AssertUtil.check(slotIndex == -1 || (slotIndex >= 0 && slotIndex < getSlotCount()));
        if (slotIndex > 0) {
            getOwnItemAt(slotIndex - 1).select(true, false);
        }
    }
    public abstract int getFocusedIndex();
    public abstract int getLastSelectedIndex();

    // -------------------------------------------------------------------------------------------
    // State UI
    // -------------------------------------------------------------------------------------------

    @Override
    protected void onActivationChanged(boolean active) {
        super.onActivationChanged(active);
        DeviceEventSink parent = getGroup();
        if (parent != null) {
            // Reads the activeFlag field after super, not the parameter. An active child marks the
            // parent at once, while an inactive one leaves the parent to refresh its own state
            // from its children.
            if (activeFlag) {
                parent.setChildActive(true);
            }
            else {
                parent.refreshActivation();
            }
        }
        // The state notice goes out for top-level tracks too.
        notifyStateChanged();
    }

    @Override
    protected void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        DeviceEventSink parent = getGroup();
        if (parent != null) {
            // The reverse of activation: a hidden child marks the parent directly, and a visible
            // one makes the parent refresh.
            if (visibleFlag) {
                parent.refreshVisibility();
            }
            else {
                parent.setChildVisible(false);
            }
        }
    }

    @Override
    protected void onMonitorChanged(boolean monitor) {
        super.onMonitorChanged(monitor);
        DeviceEventSink parent = getGroup();
        // Unlike activation, a top-level track stops here and sends no notice.
        if (parent == null) {
            return;
        }
        if (monitorFlag) {
            parent.setChildMonitored(true);
        }
        else {
            parent.refreshMonitoring();
        }
    }

    @Override
    protected void removeTrack(Envelope onDone) {
        Project2 api = getProject();
        // Require.isTrue guards against a missing project. When the call goes on, the track is
        // deleted through TrackDeleter as a one-item list.
        Require.isTrue(api != null, "Not in a project");
        if (api != null) {
            TrackDeleter.delete(api, Collections.singletonList(this), onDone);
        }
    }

    @Override
    protected void onActivated() {
        setActive(true);
    }

    @Override
    protected void onDeactivated() {
        setActive(false);
    }

    @Override
    protected void onToggled() {
        // Flips whatever isActive reports now.
        setActive(!isActive());
    }

    @Override
    protected void activateExclusively() {
        DeviceEventSink parent = getGroup();
        // A top-level track has no siblings, so it does nothing and opens no action.
        if (parent == null) {
            return;
        }
        // The changes sit between startAction and finishAction. A track of no known kind still
        // opens and closes an empty action.
        startAction("Activate Exclusively");
        TrackKind kind = getTrackKind();
        if (kind == TrackKind.MAIN_TRACK) {
            // Every sibling, this track included, is set, so exactly this one among the parent's
            // main tracks ends up active.
            for (Target2 track : (List<Target2>) parent.getTracks()) {
                track.setActive(track == this);
            }
        }
        else if (kind == TrackKind.EFFECT_TRACK) {
            for (ChannelTrack track : (List<ChannelTrack>) parent.getEffectTracks()) {
                track.setActive(track == this);
            }
        }
        else if (kind == TrackKind.MASTER_TRACK) {
            parent.activateMasterOnly();
        }
        finishAction();
    }
    // -------------------------------------------------------------------------------------------
    // Validation
    // -------------------------------------------------------------------------------------------

    @Override
    public void validate() throws InvariantFailedException {
        super.validate();
        // With assertions on, a grouped track must have the same slot-plus-child total as its
        // group.
        assert AssertUtil.check(getGroup() != null ? getGroup().getTotalCount() == this.getTotalCount() : true);
        assert AssertUtil.checkInvariant(verifyBindings());
    }
    @Override
    public void updateTrackView() {
        // Only inside a project: the header view of the ChannelTrack above the channel device
        // focuses that device's key and then refreshes.
        Project2 api = (Project2)getAncestor(Project2.class);
        if (api != null) {
            ChannelDevice ch = getChannelDevice();
            TrackView tv = ch.getAncestor(ChannelTrack.class).getTrackHeader().getView();
            tv.focus(ch.getFocusKey());
            tv.refresh();
        }
    }

    @Override
    protected void onNodeChanged(Project2 api, NodeType type, com.drarovan.ramona.core.ModelObject u) {
        super.onNodeChanged(api, type, u);
        // Assumes api is not null; the project is told its tracks are out of date after super has
        // run.
        api.invalidateTracks();
    }

    // -------------------------------------------------------------------------------------------
    // Refresh
    // -------------------------------------------------------------------------------------------

    public void scheduleRefresh() {
        if (refreshPending) {
            return;
        }
        refreshPending = true;
        // The refresh is deferred through runLater; the flag blocks further scheduling until it
        // has run.
        runLater(this::runScheduledRefresh);
    }
    @Override
    protected void onFocusChanged(boolean focus) {
        super.onFocusChanged(focus);
        // A grouped track asks the group for a deferred refresh. A track owned directly by the
        // project makes the project refresh its track order. Any other owner gets nothing.
        DeviceEventSink parent = (DeviceEventSink)getAncestor(DeviceEventSink.class);
        if (parent != null) {
            parent.scheduleRefresh();
        }
        else {
            Object parent2 = getOwner();
            if (parent2 instanceof Project2) {
                getProject().refreshTrackOrder();
            }
        }
    }

    public void runScheduledRefresh() {
        // The flag is cleared before applyRefresh, so a request made during the refresh schedules
        // a new one.
        refreshPending = false;
        applyRefresh(getRefreshToken());
    }

    protected abstract boolean getRefreshToken();

    @Override
    protected void onLayoutChanged(boolean layoutChange) {
        super.onLayoutChanged(layoutChange);
        Project2 api = getProject();
        if (api != null) {
            api.updateLayout();
        }
    }

    // -------------------------------------------------------------------------------------------
    // Node structure / queries
    // -------------------------------------------------------------------------------------------

    @Override
    public boolean acceptsChild(com.drarovan.ramona.core.ModelObject child) {
        // These four device kinds are accepted in addition to whatever super accepts.
        if (child instanceof DeviceConnection || child instanceof ModulationMappingDevice || child instanceof RoutingDevice || child instanceof ReceiverDevice) {
            return true;
        }
        return super.acceptsChild(child);
    }

    @Override
    public Segment findSegment() {
        return null;
    }

    @Override
    public DeviceHandle asDeviceHandle() {
        // The device chain stands in for the track as device handle, as device and, in
        // getDeviceOwner, as device owner.
        return getDeviceChain();
    }

    @Override
    public Device2 asDevice() {
        return getDeviceChain();
    }

    @Override
    public String getShortName() {
        // A top-level track reads "ROOT"; otherwise its name is the group's display index as text,
        // for example "3".
        DeviceEventSink parent = getParentGroup();
        if (parent == null) {
            return "ROOT";
        }
        return String.valueOf(parent.getDisplayIndex((ClipLauncherTarget)this));
    }
    @Override
    public void loadMetadata(boolean detailed, Map output) {

    }

    // -------------------------------------------------------------------------------------------
    // Walk graph (DeviceGraphNode)
    // -------------------------------------------------------------------------------------------
    @Override
    public void onEventAdded(DeviceEvent target) {
        // Device events are stored on the track's device chain.
        getDeviceChain().addEvent(target);
    }
    @Override
    public boolean acceptsEvent(DeviceEvent event) {
        // Decided by the event's source device through the subclass hook acceptsDevice.
        return acceptsDevice(event.getSource());
    }
    protected abstract boolean acceptsDevice(com.drarovan.ramona.core.ModelObject device);

    @Override
    public AbstractBase walkGraph(LatencyGraph graph, AbstractBase from, GraphBuildPass filter) {
        if (filter.equals(GraphBuildPass.OBJECTS)) {
            graph.addNode(this);
        }
        DeviceChain deviceChain = getDeviceChain();
        deviceChain.walkGraph(graph, (AbstractBase)null, filter);
        return null;
    }

    /** Told that a device event reached the track: the form ChannelTrack overrides of {@link #onEventAdded}. */
    public void handleDeviceEvent(DeviceEvent event) {
        onEventAdded(event);
    }

    /** Whether the device event concerns the track: the form ChannelTrack overrides of {@link #acceptsEvent}. */
    public boolean isAffectedBy(DeviceEvent event) {
        return acceptsEvent(event);
    }

    /** Hands each device of the track's chain to the action. */
    public void forEachDevice(Consumer action) {
        // Devices are handed over in the order of the chain's device list.
        getDeviceChain().getDevices().forEach(action);
    }

    /** Whether the node is one the track holds for itself rather than as content: its device chain. */
    public boolean isInternalChild(DocumentObject node) {
        return node == getDeviceChain();
    }

    /** Whether the track's clips may be launched: it is active. */
    public boolean canLaunch() {
        return isActive();
    }

    /** Told that the track became part of the active project. */
    protected void onActivate(Project2 owner) {
        onActivated();
    }

    /** Told that the track leaves the active project, or is being deleted. */
    protected void onDeactivate(Project2 owner, boolean isDeleting) {
        onDeactivated();
    }

    /**
     * The signal-graph form of {@link #walkGraph}: the OBJECTS pass records the track as a node;
     * as there, nothing is returned (ChannelTrack walks its device chain itself).
     */
    public GraphNode buildGraph(SignalGraph graph, GraphNode itemStore, GraphPass pass) {
        if (pass.equals(GraphPass.OBJECTS)) {
            graph.addNode(this);
        }
        return null;
    }

    /** Whether the track hears one of the inputs: its input port is among them. */
    protected boolean matchesInputs(boolean discoverAllInputs, Set inputs) {
        // A plain membership test; the discoverAllInputs flag is not read here.
        return inputs.contains(getInputPort());
    }

    /** Checks the rules of the track's state, as {@link #validate()} does. */
    public void checkInvariants() throws InvariantFailedException {
        validate();
    }

    @Override
    protected void onSessionAttached(Project2 api) {
        // onPathChanged fires only when the path differs from the last one recorded. The first
        // attach with a non-null path always fires, because lastPath starts as null.
        super.onSessionAttached(api);
        PathNode path = getPath();
        if (!path.equals(lastPath)) {
            lastPath = path;
            onPathChanged();
        }
    }

    // -------------------------------------------------------------------------------------------
    // Defaults / slots
    // -------------------------------------------------------------------------------------------

    @Override
    protected final void initDefaults() {
        // final: every track starts with the default quantization, passed with false.
        setQuantization(Quantization.DEFAULT, false);
    }

    @Override
    protected void clearActiveSlot() {
        // Selects the slot at the project's focused scene index; nothing happens without a project
        // or a focused scene (-1).
        Project2 api = getProject();
        if (api == null) {
            return;
        }
        int focusedIndex = api.getFocusedSceneIndex();
        if (focusedIndex == -1) {
            return;
        }
        getOwnItemAt(focusedIndex).select(true, false);
    }
    @Override
    public SlotHandle getSlotAt(int index) {
        // Slot indices are the same ones that getOwnItemAt uses.
        return getOwnItemAt(index);
    }
    @Override
    public Cursor2 asMixerNode() {
        return asChannelTrack();
    }
    @Override
    public TrackInfo getTrackInfo() {
        return getTrackState();
    }

    @Override
    public DeviceOwner getDeviceOwner() {
        return getDeviceChain();
    }

    // -------------------------------------------------------------------------------------------
    // Channel state the subclasses extend
    // -------------------------------------------------------------------------------------------

    private boolean enabled = true;
    /**
     * Each channel-state setter below stores its value and then fires the listeners named after
     * the field, even when the value is unchanged. enabled starts true and activationState starts
     * INITIAL.
     */
    private boolean cue;
    private boolean recording;
    private boolean inputActive;
    private boolean monitorRequested;
    private boolean recordEnabled;
    private boolean autoMonitoring;
    private boolean monitoringEnabled;
    private int displayIndex;
    private LaunchableClip launcherAutomationClip;
    private ActivationState activationState = ActivationState.INITIAL;

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
        listeners("enabled").fire(this);
    }

    public boolean isEnabled() {
        return enabled;
    }

    protected void setCue(final boolean cue) {
        this.cue = cue;
        listeners("cue").fire(this);
    }

    /** Whether the track is an effect track set as a cue (its label reads "Cue" for "FX"). */
    @Override
    public boolean isCueTrack() {
        // The cue flag only counts on effect tracks; any other kind of track reports false.
        return isEffectTrack() && cue;
    }

    protected void setRecording(final boolean recording) {
        this.recording = recording;
        listeners("recording").fire(this);
    }

    public boolean isRecording() {
        return recording;
    }

    protected void setInputActive(final boolean inputActive) {
        this.inputActive = inputActive;
        listeners("inputActive").fire(this);
    }

    protected void setMonitorRequested(final boolean monitorRequested) {
        this.monitorRequested = monitorRequested;
        listeners("monitorRequested").fire(this);
    }

    protected void setRecordEnabled(final boolean recordEnabled) {
        this.recordEnabled = recordEnabled;
        listeners("recordEnabled").fire(this);
    }

    protected void setAutoMonitoring(final boolean autoMonitoring) {
        this.autoMonitoring = autoMonitoring;
        listeners("autoMonitoring").fire(this);
    }

    protected void setMonitoringEnabled(final boolean monitoringEnabled) {
        this.monitoringEnabled = monitoringEnabled;
        listeners("monitoringEnabled").fire(this);
    }

    @Override
    public boolean isMonitoringEnabled() {
        return monitoringEnabled;
    }

    protected void setDisplayIndex(final int displayIndex) {
        this.displayIndex = displayIndex;
        listeners("displayIndex").fire(this);
    }

    protected void setLauncherAutomationClip(final LaunchableClip launcherAutomationClip) {
        this.launcherAutomationClip = launcherAutomationClip;
        listeners("launcherAutomationClip").fire(this);
    }

    protected void applyActivationState(final ActivationState activationState) {
        this.activationState = activationState;
        listeners("activationState").fire(this);
    }

    /**
     * getLinkedTracks hands out this live list, and changes made through it fire no listeners.
     * addLinkedTrack and removeLinkedTrack fire "linkedTracks", even when the remove finds
     * nothing.
     */
    private final List<LinkedTrack> linkedTracks = new ArrayList<>();
    private int level;
    /**
     * Set by setReleaseRequest, which, unlike the other setters here, fires no listener.
     */
    private ReleaseRequest releaseRequest;

    @Override
    public List<LinkedTrack> getLinkedTracks() {
        return linkedTracks;
    }

    /** Whether other tracks are linked to this one. */
    @Override
    public boolean isLinked() {
        return !linkedTracks.isEmpty();
    }

    public void addLinkedTrack(final LinkedTrack track) {
        linkedTracks.add(track);
        listeners("linkedTracks").fire(this);
    }

    public void removeLinkedTrack(final LinkedTrack track) {
        linkedTracks.remove(track);
        listeners("linkedTracks").fire(this);
    }

    public int indexOfLinkedTrack(final ChannelTrackModel track) {
        // Matched with equals; -1 when the track is not linked.
        return linkedTracks.indexOf(track);
    }

    /**
     * The level of the track in the signal graph, relative to the track itself.
     */
    protected void setLevel(final int level) {
        this.level = level;
        listeners("level").fire(this);
    }

    protected void setReleaseRequest(final ReleaseRequest releaseRequest) {
        this.releaseRequest = releaseRequest;
    }

    /**
     * The live lane list, owned by this track. changeLanes and setMemberValue keep it equal to the
     * "automation_lanes" member.
     */
    private final List<AutomationLane> automationLanes = new ArrayList<>();
    /** The lanes as undo keeps them and the track saves them: the value of member "automation_lanes" (98400), set back by undo and redo. */
    private static final ListSetting AUTOMATION_LANES = ChannelTrackType.INSTANCE.automationLanes;

    @Override
    public List getAutomationLanes() {
        return automationLanes;
    }

    /** The track's permanent automation lanes (PermanentAutomationLane), in the order of its lanes. */
    @Override
    public List<PermanentAutomationLane> getPermanentLanes() {
        // Builds a new list on each call, so changes to it do not touch the track's lanes.
        final List<PermanentAutomationLane> lanes = new ArrayList<>();
        for (final AutomationLane lane : automationLanes) {
            if (lane instanceof PermanentAutomationLane) {
                lanes.add((PermanentAutomationLane) lane);
            }
        }
        return lanes;
    }

    @Override
    public int getLaneCount() {
        return automationLanes.size();
    }

    /**
     * Places the lane at the given index among the track's lanes, as insertLane does.
     */
    @Override
    public void placeLane(final AutomationLane lane, final Object index) {
        // The lane's target is resolved before the lane is inserted. index must be an Integer:
        // another type fails the cast, and null fails unboxing.
        lane.resolveTarget(findAutomationTarget(lane.getTargetId()));
        insertLane(lane, (Integer) index);
    }

    public void insertLane(final AutomationLane lane, final int index) {
        // The insert path of changeLanes, with its listener notices and member update.
        changeLanes(lane, index, true);
    }

    /**
     * Inserts or removes the lane at the index as one change of "automation_lanes", told first to the
     * change listeners of the track and of the objects above it (an undo history among them); a lane
     * of the track lies in it.
     */
    private void changeLanes(final AutomationLane lane, final int index, final boolean insert) {
        // Every change listener of this track and of each parent up the chain hears of the change
        // before the list changes, with the member, this track, the lane and the index. Example:
        // an insert at index 2 of 3 lanes gives 4 lanes, with the new one third.
        for (com.drarovan.ramona.core.ModelObject object = this; object != null; object = object.getParent()) {
            for (final com.drarovan.ramona.core.AttributeChangeListener listener : object.getChangeListeners()) {
                if (insert) {
                    listener.aboutToInsertItem(AUTOMATION_LANES, this, lane, index);
                } else {
                    listener.aboutToRemoveItem(AUTOMATION_LANES, this, lane, index, true);
                }
            }
        }
        if (insert) {
            automationLanes.add(index, lane);
            lane.setParent(this, null);
        } else {
            // The removed lane is detached. removeLane with a lane the track does not hold passes
            // -1, which remove rejects with IndexOutOfBoundsException.
            automationLanes.remove(index).setParent(null, null);
        }
        // Goes to super directly, so the override's sync branch does not run on this track's own
        // changes. The member receives an unmodifiable snapshot, not the live list.
        super.setMemberValue(AUTOMATION_LANES.getId(), Collections.unmodifiableList(new ArrayList<>(automationLanes)));
        listeners("automationLanes").fire(this);
    }

    /**
     * The target of the value of the id that the track automates (the id its lanes and automation data
     * are made under): its strip's volume or pan, else an object of that id below the track; null when
     * the track holds none.
     */
    public ClipSlot2 findAutomationTarget(final int id) {
        Object automated = null;
        // Id 0 never matches. The loop has no break, so pan wins when volume and pan share an id.
        for (final ModulatableValueAtom atom : List.of(channelStrip.getVolume(), channelStrip.getPan())) {
            if (id != 0 && atom.getId() == id) {
                automated = atom;
            }
        }
        if (automated == null && id != 0) {
            // Falls back to any object with the id below the track; the match is wrapped through
            // ClipSlot2.forAutomated, and null means the track holds none.
            automated = PhiIncoming.findById(this, id);
        }
        return automated != null ? ClipSlot2.forAutomated(automated) : null;
    }

    /** A value given to "automation_lanes" (by undo or redo) becomes the track's lanes; one given to the name is told to onNameChanged. */
    @Override
    public void setMemberValue(final int memberId, final Object value) {
        // super stores the value first. A name change then reports the name as stored now.
        super.setMemberValue(memberId, value);
        if (memberId == ContainerNodeConstants.INSTANCE.nameSetting().getId()) {
            onNameChanged(getName());
        }
        // Runs only when the value differs from the current lanes. Example: lanes [A, B] set to
        // [B, C] detach A, the list becomes [B, C], and both are parented and resolved. A null
        // value empties the list.
        if (memberId == AUTOMATION_LANES.getId() && !automationLanes.equals(value)) {
            final List<AutomationLane> held = value != null ? (List<AutomationLane>) value : Collections.emptyList();
            for (final AutomationLane lane : automationLanes) {
                if (!held.contains(lane)) {
                    lane.setParent(null, null);
                }
            }
            automationLanes.clear();
            automationLanes.addAll(held);
            for (final AutomationLane lane : held) {
                lane.setParent(this, null);
                lane.resolveTarget(findAutomationTarget(lane.getTargetId()));
            }
            listeners("automationLanes").fire(this);
        }
    }

    /**
     * A track read back holds the automation lanes it was saved with, and its arrangement's automation data
     * automate the values of their target ids (its strip's volume and pan are read back under their ids).
     */
    @Override
    public void finishRead(final com.drarovan.ramona.serial.ReadOptions options) {
        super.finishRead(options);
        // After a read, the value stored in the member is fed back through setMemberValue, so its
        // sync branch rebuilds the lane list, parents the lanes and resolves their targets.
        setMemberValue(AUTOMATION_LANES.getId(), getMemberValue(AUTOMATION_LANES.getId()));
        // Only data left without a target get one; data already targeted are left alone.
        for (final AutomationData data : arrangement.getAutomations()) {
            if (data instanceof ArrangementAutomationData && data.getTarget() == null) {
                data.getCurve().setTarget(findAutomationTarget(((ArrangementAutomationData) data).getTargetId()));
            }
        }
        // Its clips and its launcher slots' clips, read before it held its name, come into its project now (AutomatedClip.onAttached).
        for (final Object clip : getAllClipsList()) {
            ((AutomatedClip) clip).onAttached((com.drarovan.ramona.core.ModelObject) getProject());
        }
    }

    /** Adds the lane after the track's other lanes. */
    public void addAutomationLane(final PermanentAutomationLane lane) {
        // Appending is insertion at index size, which also goes through changeLanes.
        insertLane(lane, automationLanes.size());
    }

    /** The place of the lane among the track's lanes, -1 when it is none of them. */
    @Override
    public int indexOf(final LaneEntry laneEntry) {
        // Matched with equals.
        return automationLanes.indexOf(laneEntry);
    }

    /** The track's permanent automation lanes, as a device copy relinks them. */
    @Override
    public List<PermanentAutomationLane> getOutputSource() {
        return getPermanentLanes();
    }

    /**
     * The live list that getCopyRef hands out; nothing in this class adds to it.
     */
    private final List<LaneConnection> laneConnections = new ArrayList<>();

    /** The connections of the track's lanes; a device copy adds those of the lanes it relinks. */
    @Override
    public List<LaneConnection> getCopyRef() {
        return laneConnections;
    }

    public void removeLane(final AutomationLane lane, final boolean removeParameter) {
        // A lane the track does not hold yields index -1 here.
        removeLaneAt(lane, automationLanes.indexOf(lane), removeParameter);
    }

    protected void removeLaneAt(final AutomationLane lane, final int index, final boolean removeParameter) {
        // In this class only the lane is removed; removeParameter is left to overrides.
        changeLanes(lane, index, false);
    }

    public SlotItemModel getSlotItem(final int index) {
        // The index goes straight to getSlotList, so the list decides what happens out of range.
        return getSlotList().get(index);
    }

    /**
     * Takes the clip out of the launcher slot of this track that holds it: the clip lies in the slot no longer, as
     * the slot lets go of it (the slot's setDevice, the caller, puts its next clip in its place).
     */
    protected void removeClipItem(final SlotContent clip) {
        ((com.drarovan.ramona.core.ModelObject) clip).setParent(null, null);
    }

    public List getSlotsAt(final int[] indices) {
        // Slots come out in the order of the indices given.
        final List slots = new ArrayList(indices.length);
        for (final int index : indices) {
            slots.add(getSlotList().get(index));
        }
        return slots;
    }

    public void setStopQueuedFlag(final boolean queued) {
        setStopQueued(queued);
    }

    /**
     * The new type is stored before onTrackTypeChanged runs, so overrides read it from trackType.
     */
    protected void changeTrackType(final TrackType newType) {
        setTrackType(newType);
        onTrackTypeChanged(newType);
    }

    protected void onTrackTypeChanged(final TrackType newType) {
        // Overrides that do not call super leave the "trackType" listeners unfired; the same holds
        // for the name and focused-device hooks below.
        listeners("trackType").fire(this);
    }

    protected void onNameChanged(final String name) {
        listeners("name").fire(this);
    }

    protected void onFocusedDeviceChanged(final Device newDevice) {
        listeners("focusedDevice").fire(this);
    }

    // -------------------------------------------------------------------------------------------
    // Hooks a channel track gives
    // -------------------------------------------------------------------------------------------

    protected abstract TrackControlsDevice createDeviceChain();

    public abstract SignalType getAudioType();

    public abstract SignalType getDefaultAudioType();

    public abstract String getChannelTypeLabel();

    public abstract void onAttach(Project2 owner);

    public abstract void onSessionUpdated(Project2 project);

    public abstract void onRemoved(Project2 owner);

    public abstract boolean isNotMasterTrack();

    public abstract boolean canBeSelected();

    public abstract boolean tryArm(boolean arm);

    public abstract SendTarget getSendTarget();

    public abstract ObjectHolder getInputHolder();

    public abstract ObjectHolder getOutputHolder();

    public abstract boolean canAccept(DropSource source);

    public abstract void refreshAutomationLanes();

    public abstract boolean hasNoAudioClips();

    public abstract boolean hasNoNoteClips();

    public abstract String computeLabel();

    /** Works the track's shown name out again from its label; listeners of "displayName" hear of it. */
    @Override
    public void updateDisplayName() {
        displayName = computeLabel();
        listeners("displayName").fire(this);
    }

    public abstract void layout(SignalGraph graph, int startX, int width);

    protected abstract TrackSettings createSettings();

    protected abstract Arrangement createArrangement();

    protected abstract DeviceChain createDeviceList();

    protected abstract NoteOutput createNoteOutput();

    public abstract void resetToIdle();

    protected abstract void performStop(LaunchCommand command, boolean defaultQuantized);

    public abstract void setPlayingClip(LaunchableClip currentSelection);

    protected abstract void clearQueuedState();

    protected abstract void setQueuedClip(LaunchableClip queuedClip);

    protected abstract void setReturnQueued(boolean queued);

    public abstract void enterReturningState();

    public abstract void enterStoppedState();

    public abstract void enterIdleState();

    protected abstract SlotList createSlotList();

    public abstract ClipSlotOwner getClipSlotOwner();

    public abstract void insertClipsWithContext(List duplicates, int slotIndex, boolean stopPrelaunchSlots, InsertionContext insertion);

    protected abstract void dropClip(Clip3 clip, int slotIndex, boolean insertPeriod, boolean moveClip, DropContext pre);

    protected abstract ClipLauncherSettings createLauncherSettings();

    protected abstract RecordSettings createRecordSettings();

    /** The track's record settings, made by createRecordSettings when first asked for. */
    public RecordSettings getRecordSettings() {
        if (recordSettings == null) {
            recordSettings = createRecordSettings();
        }
        return recordSettings;
    }

    /** Where the track's output goes, made by createOutputRouting when first asked for. */
    public OutputRouting getOutputRouting() {
        if (outputRouting == null) {
            outputRouting = createOutputRouting();
        }
        return outputRouting;
    }

    /** Where the track takes its input from, made by createInputRouting when first asked for. */
    public InputRouting getInputRouting() {
        if (inputRouting == null) {
            inputRouting = createInputRouting();
        }
        return inputRouting;
    }

    /** The track's audio input port, made by createAudioInputPort when first asked for; the track is its parent. */
    public AudioInputPort getAudioInputPort() {
        if (audioInputPort == null) {
            audioInputPort = createAudioInputPort();
            audioInputPort.setParent(this);
        }
        return audioInputPort;
    }

    /**
     * Back the lazy getters above: null until the first call, and never reset in this class. Of
     * these, only the audio input port gets the track as its parent.
     */
    private RecordSettings recordSettings;
    private OutputRouting outputRouting;
    private InputRouting inputRouting;
    private AudioInputPort audioInputPort;

    /** The port the track's recorded notes come in at, made by createRecordNotePort when first asked for. */
    public NotePort getRecordNotePort() {
        if (recordNotePort == null) {
            recordNotePort = createRecordNotePort();
        }
        return recordNotePort;
    }

    /** The track's note input port, made by createNotePort when first asked for. */
    public NotePort getNotePort() {
        if (notePort == null) {
            notePort = createNotePort();
        }
        return notePort;
    }

    /** The track's audio output port, made by createAudioOutputPort when first asked for. */
    public AudioOutputPort getAudioOutput() {
        if (audioOutput == null) {
            audioOutput = createAudioOutputPort();
        }
        return audioOutput;
    }

    /**
     * Lazily made in the same way, with no parent set.
     */
    private NotePort recordNotePort;
    private NotePort notePort;
    private AudioOutputPort audioOutput;

    protected abstract OutputRouting createOutputRouting();

    protected abstract InputRouting createInputRouting();

    protected abstract GrooveSettings createGrooveSettings();

    protected abstract AudioInputPort createAudioInputPort();

    protected abstract NotePort createRecordNotePort();

    protected abstract NotePort createNotePort();

    protected abstract Panner createPanner();

    protected abstract VolumeFader createVolumeFader();

    protected abstract TrackMeter createMeter();

    protected abstract AudioOutputPort createAudioOutputPort();

    protected abstract SendSection createSendSection();

    protected abstract TimelineSettings createTimelineSettings();

    protected abstract ColorSettings createColorSettings();

    public abstract boolean hasAutomationFor(DocumentObject device);

    public abstract void refreshLaneValues();

    protected abstract void deleteLaneFor(AutomatableParameter parameter);

    public abstract void onTimeSelectionChanged(double time, double duration);

    public abstract void onLoopChanged(double time, double duration);

    public abstract void showAutomation(AutomatableParameter parameter);

    public abstract void createLaneForSelection();

    protected abstract void insertArrangementPoint(AutomationTarget target, double time, double value, double curve, AutomationWriteContext context);

    protected abstract void recordArrangementPoint(AutomationTarget target, double time, double value, double curve, AutomationWriteContext context);

    protected abstract void insertArrangementPoints(AutomationTarget target, double[] times, double[] values, double[] curves, AutomationWriteContext context);

    protected abstract void recordArrangementPoints(AutomationTarget target, double[] times, double[] values, double[] curves, AutomationWriteContext context);

    protected abstract void recordClipPoint(AutomationTarget target, AutomationTimeMode timeMode, LaunchableClip clip, double time, double value, double curve);

    protected abstract void insertClipPoint(AutomationTarget target, AutomationTimeMode timeMode, LaunchableClip clip, double time, double value, double curve, PointEditState editState);

    protected abstract void insertClipPoints(AutomationTarget target, AutomationTimeMode timeMode, LaunchableClip slot, double[] times, double[] values, double[] curves, PointEditState editState);

    protected abstract void recordClipPoints(AutomationTarget target, AutomationTimeMode timeMode, LaunchableClip clip, double[] times, double[] values, double[] curves);

    protected abstract void copyTrackAutomationToClip(LaunchableClip slot, AutomationTarget target);

    public abstract boolean hasAutomationLanes();

    protected abstract void shiftClipAutomation(LaunchableClip slot, AutomationTarget target, AutomationTimeMode timeMode, double from, double to);

    protected abstract void removeClipAutomationPoints(LaunchableClip slot, AutomationTarget target, AutomationTimeMode timeMode, double from, double to);

    protected abstract void addAutomationLane(AutomationTarget target, AutomationTimeMode timeMode, boolean atTop);

    /** Adds the target's lane for the type of automation (a lane of absolute times), first or last as atTop says. */
    public void addAutomationLane(final AutomationTarget target, final AutomationTypeRef type, final boolean atTop) {
        ensureAutomationLane(target, type, atTop);
    }

    /**
     * The target's lane, added first or last (atTop) in the time mode when the track has none; a
     * type of automation given for the mode (absolute, additive...) gives a lane of absolute times.
     */
    @Override
    public Object ensureAutomationLane(final AutomationTarget target, final Object timeMode, final boolean atTop) {
        AutomationLane lane = findLane(target);
        if (lane == null) {
            // A time mode that is not an AutomationTimeMode falls back to ABSOLUTE. The lane is
            // looked up again after the hook, so it is null if the hook added none.
            addAutomationLane(target, timeMode instanceof AutomationTimeMode ? (AutomationTimeMode) timeMode : AutomationTimeMode.ABSOLUTE, atTop);
            lane = findLane(target);
        }
        return lane;
    }

    protected abstract void addMidiAutomationLane(int channel, MidiMessageType type, int number);

    protected abstract AutomationSettings createAutomationSettings();

    protected abstract CrossfadeSettings createCrossfadeSettings();

    /** The track's crossfade part, made by {@link #createCrossfadeSettings()} when first asked for. */
    @Override
    public Cursor2.Crossfade getCrossfade() {
        if (super.getCrossfade() == null) {
            setTrackPart("crossfade", createCrossfadeSettings());
        }
        return super.getCrossfade();
    }

    public abstract Stream<Device2> streamDevices(boolean nested);

    public abstract List getSlotClips();

    /** The clips in the track's launcher slots: {@link #getSlotClips()}. */
    @Override
    public List listSlotClips() {
        return getSlotClips();
    }

    /** The clips of the track's arrangement, then those of its launcher slots. */
    @Override
    public Iterable<Object> getAllClipsList() {
        final List<Object> clips = new ArrayList<>(getArrangement().getClipTimeline().getClips());
        clips.addAll(getSlotClips());
        return clips;
    }

    protected abstract AutomationLane findLane(Automatable parameter);

    protected abstract AutomationLane findLane(AutomationTarget target);

    public abstract void collectChildren(List children);

    public abstract void launchSlotAt(int slot, LaunchOptions options);

    public abstract void selectSlot(int slot, boolean scene);

    public abstract void releaseSlot(int slot, LaunchOptions options);

    public abstract void refreshViewStates();

    public abstract List getSlots();

    protected abstract void insertEmptySlot(int index, GroupKey groupKey);

    protected abstract void collectSlotObjects(AffectedObjects affected);

    protected abstract void reorderSlots(int[] indexes, int target);

    protected abstract void duplicateSlots(int[] indexes, int target);

    protected abstract void collectDuplicateSlotObjects(AffectedObjects affected, int[] indexes, int target);

    public abstract Stream streamTracks();

    public abstract boolean hasPlayingClip();

    public abstract void copyPlayingClipToSlot(int slot);

    public abstract boolean isSlotEmpty(int slot);

    public abstract int getPlayingSlot();

    public abstract int getActiveSlotIndex();

    protected abstract void removeSlots(int[] indices);

    public abstract int getSlotCapacity();

    public abstract void addSlots(int count);

    public abstract void removeLastSlots(int count);

    public abstract void pasteDevices(List devices, boolean inArrangement, boolean moveClip, boolean launcherEnabled);

    public abstract void removeDevices(List devices, boolean inArrangement, boolean unlinkOldSlot, boolean restoreQuantSetting);

    public abstract void resetControls();

    public abstract void collectAutomationTargets(Set targets);

    public abstract int getArrangementClipCount();

    protected abstract void toggleArmed();

    protected abstract void toggleArmedExclusive();

    public abstract void resetVolume();

    /** The track's volume parameter, as a control surface binds it. */
    public VolumeParameter volume() {
        // Reads the fader that initBase stored, as a VolumeParameter; the cast fails when
        // createVolumeFader returns anything else.
        return (VolumeParameter) volumeControl;
    }

    public abstract NoteClip2 createNoteClip(double startTime, double duration);

    public abstract AudioClip2 createAudioClip(double startTime, double duration);

    protected abstract void writeParameterValue(NumericParameter parameter, double start, double value, ValueUnit unit);

    protected abstract void writeParameterValue(BooleanParameter parameter, double start, boolean value);

    protected abstract void writeParameterValue(MidiParameter parameter, double start, double value);

    protected abstract void onParameterReleased(AutomatableParameter parameter);

    public abstract InputRouting findNestedInputRouting();

    public abstract NumericParameter findRemoteParameter(String name);

    public abstract PasteResult pasteTracks(TrackClipboardContent content, TrackHeaderInsertionPoint insertionPoint, PasteOptions options);

    public abstract boolean isAutomationShown();

    public abstract void setAutomationShown(boolean shown);

    public abstract boolean isAutomationExpanded();

    public abstract void setAutomationExpanded(boolean on);

    public abstract void setSlotCount(int count);

    protected abstract void stopAndStartTransport(boolean startTransport, LaunchCommand command, LaunchQuantization quant);

    protected abstract void requestReturn(LaunchableClip clip);

    protected abstract boolean areAllDevicesReady();

    public abstract ScriptObject getScriptObject(String name);

    public abstract NumericParameter getParameterByLabel(String label);

    public abstract InputRoutingModel getNestedInputRouting();

    public abstract AudioClipModel createAudioClipModel(double startTime, double duration);

    public abstract NoteClipModel createNoteClipModel(double startTime, double duration);

    public abstract TrackControlsModel getTrackControlsModel();

    public abstract EffectTrackModel asEffectTrackModel();

    public abstract ClipSlot getSlotModel(int slot);

    public abstract SlotItemModel findSlotItem(int slot);

    public abstract SlotItemModel getSlotView(int slot);

    public abstract ClipTimeline getTimelineModel();

    public abstract TrackApiModel asTrackModel();

    protected abstract ViewState newViewState();

    /** The track's state in the view of the id: made when the view first asks for it. */
    @Override
    public Object getViewStateFor(final Object viewId) {
        // One view state per view id, made on the first request, with the same object returned
        // afterwards.
        return viewStates.computeIfAbsent(viewId, id -> newViewState());
    }
}
