package unnamed;

import com.drarovan.flt.document.core.iface.ClipSlotOwner;
import com.drarovan.flt.document.core.iface.MainSlotItem;
import com.drarovan.flt.document.core.iface.MainTrackModel;
import com.drarovan.flt.document.core.iface.ScriptObject;
import com.drarovan.flt.document.core.iface.TrackGroup2;
import com.drarovan.flt.document.core.iface.TrackGroupState;

import com.drarovan.ramona.core.PropertyChangeAdapter;
import com.drarovan.ramona.core.PropertyChangeAdapterSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * A group of tracks: its main tracks, its effect tracks and its master track, inside a parent
 * group (none for the root group). Whether any child is active, visible or monitored is kept
 * here so the group can show it; concrete groups make the tracks.
 */
public abstract class DeviceEventSink extends Target2 implements GroupKey, ClipSlotOwner, ScriptObject, TrackGroup2 {
    private final List<AbstractTrack> mainTracks = new ArrayList<>();
    private final List<ChannelTrack> effectTracks = new ArrayList<>();
    private ChannelTrack masterTrack;
    private DeviceEventSink parentGroup;
    private boolean childActive;
    private boolean childVisible;
    private boolean childMonitored;
    private MatrixRes scenes;
    private final List trackList = new ArrayList();

    /** The group's view state (expansion), as the track group reads it; an undo target dirty with the group. */
    @Override
    public TrackGroupState getState() {
        return TrackGroup2.super.getState();
    }

    public DeviceEventSink getParentGroup() {
        return parentGroup;
    }

    public void setParentGroup(final DeviceEventSink parentGroup) {
        this.parentGroup = parentGroup;
    }

    public List getMainTracks() {
        return Collections.unmodifiableList(mainTracks);
    }

    /** The group's tracks, in a list of their own that also gives their count. */
    public FastList getTracks() {
        final FastList tracks = new FastList();
        tracks.addAll(getMainTracks());
        return tracks;
    }

    public List getChildTracks() {
        return getMainTracks();
    }

    /**
     * The selected track among the group's tracks and those of the groups nested in it, then its
     * effect tracks and its master track; null when none is selected.
     */
    public AbstractTrack getSelectedTrack() {
        for (final AbstractTrack track : mainTracks) {
            if (track.isSelectedTrack()) {
                return track;
            }
            if (track instanceof DeviceEventSink) {
                final AbstractTrack nested = ((DeviceEventSink) track).getSelectedTrack();
                if (nested != null) {
                    return nested;
                }
            }
        }
        for (final ChannelTrack track : effectTracks) {
            if (track.isSelectedTrack()) {
                return track;
            }
        }
        return masterTrack != null && masterTrack.isSelectedTrack() ? masterTrack : null;
    }

    /** The transport of the project the group belongs to. */
    public Transport getTransport() {
        return getProject().getTransport();
    }

    /** The tracks the group holds, as a latency check walks them. */
    public List<AbstractTrack> getMembers() {
        return Collections.unmodifiableList(mainTracks);
    }

    public int getTrackCount() {
        return mainTracks.size();
    }

    public int mainTrackCount() {
        return mainTracks.size();
    }

    public int getMainTrackCount() {
        return mainTracks.size();
    }

    public AbstractTrack getMainTrack(final int index) {
        return mainTracks.get(index);
    }

    public Target2 getTrack(final int index) {
        return (Target2) mainTracks.get(index);
    }

    /**
     * The first of the group's main tracks, or null when it has none.
     */
    public AbstractTrack getFirstTrack() {
        return mainTracks.isEmpty() ? null : mainTracks.get(0);
    }

    /**
     * The group's main tracks that are channel tracks, in order.
     */
    public List<ChannelTrack> getChannelTracks() {
        final List<ChannelTrack> result = new ArrayList<>();
        for (final Object track : mainTracks) {
            if (track instanceof ChannelTrack) {
                result.add((ChannelTrack) track);
            }
        }
        return result;
    }

    public int indexOfTrack(final Object track) {
        return mainTracks.indexOf(track);
    }

    public int indexOfMainTrack(final MainTrackModel track) {
        return mainTracks.indexOf(track);
    }

    /**
     * Where a new main track goes: after the last one.
     */
    public int getTrackPosition() {
        return mainTracks.size();
    }

    public int getInsertPosition() {
        return getTrackPosition();
    }

    public void addTrack(final int index, final AbstractTrack track) {
        mainTracks.add(index, track);
        track.setParent(this, null);
        if (track instanceof DeviceEventSink) {
            ((DeviceEventSink) track).setParentGroup(this);
        }
    }

    /**
     * Adds the track after the group's last main track (the copies a note clipboard gathers).
     */
    public void attachTrack(final AbstractTrack track) {
        addTrack(getTrackPosition(), track);
    }

    /**
     * Inserts the tracks as main tracks from the index on, in their order. The flag and the
     * selection are what the caller would have selected after the insert; no caller hands one yet.
     */
    public void addTracks(final List<? extends AbstractTrack> tracks, final int index, final boolean select,
            final TrackReference selection) {
        int position = index;
        for (final AbstractTrack track : tracks) {
            addTrack(position++, track);
        }
    }

    /**
     * Loads what the file holds through the project the group lies in and inserts the tracks it
     * gives as main tracks from the index on, in their order; the launcher slots of each inserted
     * track start at the scene index (empty slots fill the scenes before it). A failed load is
     * reported to the caller.
     */
    public void insertFile(final java.io.File file, final int index, final int sceneIndex) {
        getProject().loadFiles(new String[] { file.getPath() }, new Action<ItemList>() {
            @Override
            public void onResult(final ItemList items) {
                int at = index;
                for (final Object item : items.getItems()) {
                    if (item instanceof AbstractTrack) {
                        if (item instanceof TrackBase) {
                            final SlotList slots = ((TrackBase) item).getSlotList();
                            for (int i = 0; i < sceneIndex; i++) {
                                slots.insert(DeviceSlot2.createSlot(), 0);
                            }
                        }
                        addTrack(at++, (AbstractTrack) item);
                    }
                }
            }

            @Override
            public void onError(final Exception e) {
                throw new IllegalStateException("Could not load " + file, e);
            }
        });
    }

    /**
     * The track list a list-set edit (ListSetAction) replaces unless told another: the group's
     * main tracks.
     */
    public List<AbstractTrack> asDefaultBinding() {
        return mainTracks;
    }

    /**
     * Sets the group's track list (its main tracks, as {@link #asDefaultBinding} hands them, or its
     * effect tracks) to the items, in their order, as the action's edit; the flag and the selection
     * as {@link #addTracks} takes them.
     */
    public void applyItems(final List items, final List<AbstractTrack> binding, final boolean select,
            final AbstractAction action, final TrackReference selection) {
        if (binding == mainTracks) {
            for (final AbstractTrack track : new ArrayList<>(mainTracks)) {
                removeTrack(track);
            }
            addTracks((List<AbstractTrack>) items, 0, select, selection);
        } else {
            effectTracks.clear();
            addEffectTracks((List<ChannelTrack>) items, 0, select, selection);
        }
    }

    public void removeTrack(final AbstractTrack track) {
        if (mainTracks.remove(track)) {
            track.setParent(null, null);
            if (track instanceof DeviceEventSink) {
                ((DeviceEventSink) track).setParentGroup(null);
            }
        }
    }

    public List getEffectTracks() {
        return Collections.unmodifiableList(effectTracks);
    }

    public int getEffectTrackCount() {
        return effectTracks.size();
    }

    public int effectTrackCount() {
        return effectTracks.size();
    }

    public ChannelTrack getEffectTrack(final int index) {
        return effectTracks.get(index);
    }

    public int indexOfEffectTrack(final Object track) {
        return effectTracks.indexOf(track);
    }

    public int indexOfEffectTrack(final EffectTrackModel track) {
        return effectTracks.indexOf(track);
    }

    public int getEffectTrackPosition() {
        return effectTracks.size();
    }

    public int getEffectInsertPosition() {
        return getEffectTrackPosition();
    }

    public void addEffectTrack(final int index, final ChannelTrack track) {
        effectTracks.add(index, track);
    }

    /**
     * Inserts the tracks as effect tracks from the index on, in their order, as {@link #addTracks} does.
     */
    public void addEffectTracks(final List<? extends ChannelTrack> tracks, final int index, final boolean select,
            final TrackReference selection) {
        int position = index;
        for (final ChannelTrack track : tracks) {
            addEffectTrack(position++, track);
        }
    }

    /**
     * The effect track with the given UUID, or null.
     */
    public ChannelTrack getEffectById(final UUID uuid) {
        for (final ChannelTrack track : effectTracks) {
            if (uuid.equals(track.getUuid())) {
                return track;
            }
        }
        return null;
    }

    public void removeEffectTrack(final ChannelTrack track) {
        effectTracks.remove(track);
    }

    public ChannelTrack getMasterTrack() {
        return masterTrack;
    }

    /** The device the group's audio passes through: its master track's, null while it has none. */
    public com.drarovan.flt.document.core.master.device.ModulatedDevice getAudioDevice() {
        return masterTrack != null ? masterTrack.getDevice() : null;
    }

    /** The items placed in the group's track list, in the order they were added. */
    public List getTrackList() {
        return trackList;
    }

    @Override
    public ChannelTrack asChannelTrack() {
        return getMasterChannel();
    }

    public ChannelTrack getMasterChannel() {
        return masterTrack;
    }

    /**
     * The track that stands for the group: its own master channel, as a group is exported as the
     * track of its master channel strip.
     */
    public ChannelTrack getGroupTrack() {
        return masterTrack;
    }

    /** The group's lane in the arranger: the track that stands for it, {@link #getGroupTrack()}. */
    public ChannelTrack getGroupLane() {
        return getGroupTrack();
    }

    /** The channel of the group: its master channel, as {@link #getGroupTrack()}. */
    public ChannelTrack getChannel() {
        return getMasterChannel();
    }

    public void setMasterTrack(final ChannelTrack masterTrack) {
        this.masterTrack = masterTrack;
    }

    /**
     * How deep the group lies: 0 for a group in no other group, one more for each group around it.
     */
    public int getChildDepth() {
        int depth = 0;
        for (DeviceEventSink group = parentGroup; group != null; group = group.getParentGroup()) {
            depth++;
        }
        return depth;
    }

    public List getMainTrackNodes() {
        return getMainTracks();
    }

    public List getEffectTrackNodes() {
        return getEffectTracks();
    }

    public ChannelTrack getMasterTrackNode() {
        return masterTrack;
    }

    /**
     * Every channel track the group holds: its main channel tracks and those of the groups nested
     * in it, in order, then its effect tracks and its master track.
     */
    public List<ChannelTrack> getAllChannelTracks() {
        final List<ChannelTrack> result = new ArrayList<>();
        for (final Object track : mainTracks) {
            if (track instanceof ChannelTrack) {
                result.add((ChannelTrack) track);
            } else if (track instanceof DeviceEventSink) {
                result.addAll(((DeviceEventSink) track).getAllChannelTracks());
            }
        }
        result.addAll(effectTracks);
        if (masterTrack != null) {
            result.add(masterTrack);
        }
        return result;
    }

    /**
     * The channel tracks of the group and of the groups nested in it, as {@link #getAllChannelTracks()}.
     */
    public List<ChannelTrack> getAllTracks() {
        return getAllChannelTracks();
    }

    public boolean hasNoContents() {
        return mainTracks.isEmpty() && effectTracks.isEmpty();
    }

    /**
     * The position of the track among the group's main tracks and then its effect tracks, counted
     * from 1 as shown to the user; 0 when it is not in the group.
     */
    public int getDisplayIndex(final Object track) {
        int index = mainTracks.indexOf(track);
        if (index < 0) {
            index = effectTracks.indexOf(track);
            if (index >= 0) {
                index += mainTracks.size();
            }
        }
        return index + 1;
    }

    public boolean isChildActive() {
        return childActive;
    }

    public void setChildActive(final boolean childActive) {
        this.childActive = childActive;
    }

    public boolean isChildVisible() {
        return childVisible;
    }

    public void setChildVisible(final boolean childVisible) {
        this.childVisible = childVisible;
    }

    public boolean isChildMonitored() {
        return childMonitored;
    }

    public void setChildMonitored(final boolean childMonitored) {
        this.childMonitored = childMonitored;
    }

    /**
     * Turns the group on or off; public, as a group is asked for it from outside (its master track
     * hands its own activation on to the group).
     */
    @Override
    public void setActive(final boolean active) {
        super.setActive(active);
    }

    /**
     * The group's main tracks and then its effect tracks.
     */
    private List<Object> getChildTrackObjects() {
        final List<Object> result = new ArrayList<>(mainTracks);
        result.addAll(effectTracks);
        return result;
    }

    /**
     * Recomputes whether any of the group's tracks is active, as a track asks after it turned
     * inactive (an active one marks the group directly).
     */
    public void refreshActivation() {
        boolean anyActive = false;
        for (final Object track : getChildTrackObjects()) {
            anyActive |= track instanceof TrackBase ? ((TrackBase) track).activeFlag : ((AbstractTrack) track).active;
        }
        setChildActive(anyActive);
    }

    /**
     * Recomputes whether all of the group's tracks are visible, as a track asks after it was shown
     * (a hidden one marks the group directly).
     */
    public void refreshVisibility() {
        boolean allVisible = true;
        for (final Object track : getChildTrackObjects()) {
            if (track instanceof TrackBase && !((TrackBase) track).visibleFlag) {
                allVisible = false;
            }
        }
        setChildVisible(allVisible);
    }

    /**
     * Recomputes whether any of the group's tracks is monitored, as a track asks after its
     * monitoring was turned off (one turned on marks the group directly).
     */
    public void refreshMonitoring() {
        boolean anyMonitored = false;
        for (final Object track : getChildTrackObjects()) {
            anyMonitored |= track instanceof TrackBase && ((TrackBase) track).monitorFlag;
        }
        setChildMonitored(anyMonitored);
    }

    /**
     * Leaves the master track the only active one of the group, as activating it exclusively
     * does: every main and effect track turns inactive.
     */
    public void activateMasterOnly() {
        for (final AbstractTrack track : mainTracks) {
            track.setActive(false);
        }
        for (final ChannelTrack track : effectTracks) {
            track.setActive(false);
        }
        if (masterTrack != null) {
            masterTrack.setActive(true);
        }
    }

    public AbstractTrack getMain(final int index) {
        return mainTracks.get(index);
    }

    public int getMainCount() {
        return mainTracks.size();
    }

    public List getMainItems() {
        return getMainTracks();
    }

    /**
     * The main track with the given UUID, or null.
     */
    public AbstractTrack getMainById(final UUID uuid) {
        for (final AbstractTrack track : mainTracks) {
            if (uuid.equals(track.getUuid())) {
                return track;
            }
        }
        return null;
    }

    public int indexOf(final MainSlotItem item) {
        return mainTracks.indexOf(item);
    }

    public int indexOf(final EffectSlotItem item) {
        return effectTracks.indexOf(item);
    }

    public void insert(final AbstractTrack track, final int index) {
        addTrack(index, track);
    }

    public ChannelTrack getEffect(final int index) {
        return effectTracks.get(index);
    }

    public int getEffectCount() {
        return effectTracks.size();
    }

    public List getEffectItems() {
        return getEffectTracks();
    }

    public void insert(final ChannelTrack track, final int index) {
        addEffectTrack(index, track);
    }

    /**
     * The group's scenes, each a row across its tracks' launcher slots; made with the group's first
     * look at them, inside the group.
     */
    public MatrixRes getScenes() {
        if (scenes == null) {
            scenes = MatrixRes.create();
            scenes.setParent(this, null);
        }
        return scenes;
    }

    /** The group's property changes: an adapter added here is one of its change listeners. */
    public PropertyChangeAdapterSource getPropertyChangeSource() {
        return new PropertyChangeAdapterSource() {
            @Override
            public void addPropertyChangeAdapter(final PropertyChangeAdapter adapter) {
                addChangeListener(adapter);
            }

            @Override
            public void removePropertyChangeAdapter(final PropertyChangeAdapter adapter) {
                removeChangeListener(adapter);
            }
        };
    }

    @Override
    public SceneList getSceneList() {
        return new SceneList(getScenes());
    }

    public GroupedBinding getSceneAt(final int index) {
        return getScenes().getScene(index);
    }

    /** The group's content at the index: its scene there, as {@link #getSceneAt} gives it. */
    public GroupedBinding getGroupedContent(final int index) {
        return getSceneAt(index);
    }

    /**
     * Adds the count of new scenes after the last one; a count of zero or less adds none.
     */
    public void addScenes(final int count) {
        for (int i = 0; i < count; i++) {
            getScenes().setScene(GroupedBinding.create(), getScenes().getSceneCount());
        }
    }

    /**
     * Launches the scene at the index with the scene's launch state: the launcher slot at that
     * index on each of the group's tracks (the tracks a scene's items are read from), a nested
     * group launching the same row of its own tracks.
     */
    public void launchScene(final int index, final AutomationResolver state) {
        for (final Object track : getTracks()) {
            if (track instanceof ChannelTrack) {
                ((ChannelTrack) track).launchSlotAt(index, state);
            } else if (track instanceof DeviceEventSink) {
                ((DeviceEventSink) track).launchScene(index, state);
            }
        }
    }

    /**
     * Releases the scene at the index: the launcher slot at that index on each of the group's
     * tracks, as {@link #launchScene} launches them.
     */
    public void releaseScene(final int index, final AutomationResolver state) {
        for (final Object track : getTracks()) {
            if (track instanceof ChannelTrack) {
                ((ChannelTrack) track).releaseSlot(index, state);
            } else if (track instanceof DeviceEventSink) {
                ((DeviceEventSink) track).releaseScene(index, state);
            }
        }
    }

    /**
     * Releases the scene at the index with a state that only says whether the alternate settings
     * apply, as a scene without launch overrides gives.
     */
    public void releaseScene(final int index, final boolean alternate) {
        final AutomationResolver state = AutomationResolver.create();
        state.setAlternate(alternate);
        releaseScene(index, state);
    }

    /**
     * Makes a new track of the kind at the end of the group.
     */
    public abstract DeviceEventSink createTrack(TrackType type);

    /**
     * Makes a new group at the end of this one.
     */
    public abstract DeviceEventSink createGroup();

    public abstract ChannelTrack createTrackCopy(UUID trackId);

    /** The name of the group's launcher slot in the scene row at the index, which a clip copy reads and sets. */
    public abstract ClipRefName getSlotName(int sceneIndex);

    /** The index of the group's current scene, the one an interactive clip edit works in. */
    public abstract int getCurrentIndex();

    /** The time offset of the group's current scene, the start its interactive clip edits count from. */
    public abstract double getTimeOffset();

    /** Whether the group's tracks exist already; a group that is not materialized queues the tracks added to it. */
    public abstract boolean isMaterialized();

    /** Queues the track to be added once the group is materialized. */
    public abstract void enqueue(AbstractTrack track);

    /** Handles the validator of a pending action that a {@link DeviceRefresher} hands on to the group. */
    public abstract void handle(com.drarovan.ramona.core.MoveValidator validator);

    /** The group's scenes in slot order: a launcher slot's macro slot is the one at the slot's index. */
    public abstract List<SceneItem> getSlots();
}
