package unnamed;

import com.drarovan.flt.document.core.iface.ClipLauncherTarget;
import com.drarovan.flt.document.core.iface.ClipSlotOwner;
import com.drarovan.flt.document.core.iface.MainSlotItem;
import com.drarovan.flt.document.core.iface.MainTrackModel;
import com.drarovan.flt.document.core.iface.ScriptObject;
import com.drarovan.flt.document.core.iface.TrackGroup2;
import com.drarovan.flt.document.core.iface.TrackGroupState;

import com.drarovan.ramona.core.ListProperty;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PropertyChangeAdapter;
import com.drarovan.ramona.core.PropertyChangeAdapterSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * A group of tracks: its main tracks, its effect tracks and its master track, inside a parent
 * group (none for the root group). Whether any child is active, visible or monitored is kept
 * here so the group can show it. The group makes its tracks; what a track does through its
 * channel (devices, mixer, automation, launcher slots, playback) the group does through its
 * master track. Its track lists are kept as members that undo gives back.
 */
public class DeviceEventSink extends Target2 implements GroupKey, ClipSlotOwner, ScriptObject, TrackGroup2, RoutingTarget, SlotListener,
    com.drarovan.flt.document.core.iface.TrackGroup {
    /** The group's main tracks: the items of a track list, kept in the group as one list that each change replaces. */
    private static final ListSetting MAIN_TRACKS = ContainerNodeConstants.INSTANCE.itemKey();
    /** The group's effect tracks: the sends of a track list, kept as {@link #MAIN_TRACKS} keeps the main tracks. */
    private static final ListSetting EFFECT_TRACKS = ContainerNodeConstants.INSTANCE.sendKey();
    private static final ListSetting MODULATORS = ContainerNodeConstants.INSTANCE.modulatorKey();
    private static final ListSetting OUTPUTS = ContainerNodeConstants.INSTANCE.outputKey();
    /** Whether the group, as a routing target, is the primary, the secondary or the default one. */
    private static final BooleanParameter2 PRIMARY_TARGET =
            new BooleanParameter2("primary_target", 97100, TrackOrTrackGroup2.TYPE, Boolean.FALSE, 0x100);
    private static final BooleanParameter2 SECONDARY_TARGET =
            new BooleanParameter2("secondary_target", 97101, TrackOrTrackGroup2.TYPE, Boolean.FALSE, 0x100);
    private static final BooleanParameter2 DEFAULT_TARGET =
            new BooleanParameter2("default_target", 97102, TrackOrTrackGroup2.TYPE, Boolean.FALSE, 0x100);
    private ChannelTrack masterTrack;
    private DeviceEventSink parentGroup;
    private boolean childActive;
    private boolean childVisible;
    private boolean childMonitored;
    private MatrixRes scenes;
    private final List trackList = new ArrayList();
    /** The group's scenes as launcher rows, in the order of its scenes. */
    private final List<SceneItem> sceneItems = new ArrayList<>();
    private final List<CueMarker> cueMarkers = new ArrayList<>();
    private final ListenerList<com.drarovan.ramona.core.ModelListener> contentModelListeners = new ListenerList<>();
    private final ListenerSupport2 contentListeners = new ListenerSupport2();
    private final ListenerSupport2 nameListeners = new ListenerSupport2();
    /** The tracks added while the group was not materialized, in order. */
    private final List<AbstractTrack> queuedTracks = new ArrayList<>();
    private int currentIndex;
    private double timeOffset;
    private double rangeStart;
    private double rangeEnd;
    private double[] offsetValues = new double[0];
    private com.drarovan.ramona.path.PathNode path;

    protected DeviceEventSink() {
    }

    /**
     * A new group in no other one yet, with a master channel track of its own; the group's parts
     * are made by the hooks of its master's kind.
     */
    public static DeviceEventSink create() {
        final DeviceEventSink group = new DeviceEventSink();
        group.setObjectType(TrackGroupSource.INSTANCE);
        final ChannelTrack master = ChannelTrack.create();
        group.setMasterTrack(master);
        master.setParent(group, null);
        group.initBase();
        return group;
    }

    /** A group read back is the parent group of the groups among its main tracks, as addTrack makes it. */
    @Override
    public void finishRead(final com.drarovan.ramona.serial.ReadOptions options) {
        super.finishRead(options);
        while (getScenes().getSceneCount() < sceneItems.size()) {
            getScenes().setScene(GroupedBinding.create(), getScenes().getSceneCount());
        }
        for (final AbstractTrack track : mainTracks()) {
            if (track instanceof DeviceEventSink) {
                ((DeviceEventSink) track).setParentGroup(this);
            }
        }
        final List<ChannelTrack> tracks = new ArrayList<>();
        collectChannelTracks(tracks);
        for (final ChannelTrack track : tracks) {
            track.restoreOutput(tracks);
        }
    }

    /** The group's master and effect tracks and the channel tracks among its main tracks, those of the groups among them too. */
    private void collectChannelTracks(final List<ChannelTrack> tracks) {
        if (masterTrack != null) {
            tracks.add(masterTrack);
        }
        tracks.addAll(effectTracks());
        for (final AbstractTrack track : mainTracks()) {
            if (track instanceof DeviceEventSink) {
                ((DeviceEventSink) track).collectChannelTracks(tracks);
            } else if (track instanceof ChannelTrack) {
                tracks.add((ChannelTrack) track);
            }
        }
    }

    /** A group is one. */
    @Override
    public boolean isGroup() {
        return true;
    }

    /** The group's children are its main tracks. */
    @Override
    public int getChildCount() {
        return mainTracks().size();
    }

    /** The group's main tracks, in order, in a child list of their own. */
    @Override
    public ChildList<AbstractTrack> getChildren() {
        final ChildList<AbstractTrack> children = new ChildList<>();
        for (final AbstractTrack track : mainTracks()) {
            children.add(track);
        }
        return children;
    }

    /** The group's view state (expansion), as the track group reads it; an undo target dirty with the group. */
    @Override
    public TrackGroupState getState() {
        return com.drarovan.flt.document.core.iface.TrackGroup.super.getState();
    }

    public DeviceEventSink getParentGroup() {
        return parentGroup;
    }

    public void setParentGroup(final DeviceEventSink parentGroup) {
        this.parentGroup = parentGroup;
    }

    public List getMainTracks() {
        return Collections.unmodifiableList(mainTracks());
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
        for (final AbstractTrack track : mainTracks()) {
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
        for (final ChannelTrack track : effectTracks()) {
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
        return Collections.unmodifiableList(mainTracks());
    }

    public int getTrackCount() {
        return mainTracks().size();
    }

    public int mainTrackCount() {
        return mainTracks().size();
    }

    public int getMainTrackCount() {
        return mainTracks().size();
    }

    public AbstractTrack getMainTrack(final int index) {
        return mainTracks().get(index);
    }

    public Target2 getTrack(final int index) {
        return (Target2) mainTracks().get(index);
    }

    /**
     * The first of the group's main tracks, or null when it has none.
     */
    public AbstractTrack getFirstTrack() {
        return mainTracks().isEmpty() ? null : mainTracks().get(0);
    }

    /**
     * The group's main tracks that are channel tracks, in order.
     */
    public List<ChannelTrack> getChannelTracks() {
        final List<ChannelTrack> result = new ArrayList<>();
        for (final Object track : mainTracks()) {
            if (track instanceof ChannelTrack) {
                result.add((ChannelTrack) track);
            }
        }
        return result;
    }

    public int indexOfTrack(final Object track) {
        return mainTracks().indexOf(track);
    }

    public int indexOfMainTrack(final MainTrackModel track) {
        return mainTracks().indexOf(track);
    }

    /**
     * Where a new main track goes: after the last one.
     */
    public int getTrackPosition() {
        return mainTracks().size();
    }

    public int getInsertPosition() {
        return getTrackPosition();
    }

    public void addTrack(final int index, final AbstractTrack track) {
        // The track lies in the group before the list's listeners are told, so they find it in its project.
        track.setParent(this, null);
        if (track instanceof DeviceEventSink) {
            ((DeviceEventSink) track).setParentGroup(this);
        }
        changeList(MAIN_TRACKS, track, index, true);
        // A channel track has a launcher slot in each of the group's scenes.
        if (track instanceof ChannelTrack) {
            for (int slot = ((ChannelTrack) track).getSlotCount(); slot < sceneItems.size(); slot++) {
                ((ChannelTrack) track).insertEmptySlot(slot, this);
            }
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
        insertFile(file, index, sceneIndex, null, null);
    }

    /** Inserts the tracks of the files from the last to the one at i, one load after another, then tells the envelope. */
    private void insertFiles(final String[] paths, final int i, final int index, final int sceneIndex,
            final Envelope envelope) {
        if (i < 0) {
            envelope.onResult(null);
            return;
        }
        insertFile(new java.io.File(paths[i]), index, sceneIndex,
                () -> insertFiles(paths, i - 1, index, sceneIndex, envelope), envelope);
    }

    /** Inserts the file's tracks as {@link #insertFile(java.io.File, int, int)} does, then runs the next step; a failed load goes to the envelope when one is given. */
    private void insertFile(final java.io.File file, final int index, final int sceneIndex, final Runnable then,
            final Envelope envelope) {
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
                if (then != null) {
                    then.run();
                }
            }

            @Override
            public void onError(final Exception e) {
                if (envelope != null) {
                    envelope.onError(e);
                    return;
                }
                throw new IllegalStateException("Could not load " + file, e);
            }
        });
    }

    /**
     * The track list a list-set edit (ListSetAction) replaces unless told another: the group's
     * main tracks.
     */
    public List<AbstractTrack> asDefaultBinding() {
        return mainTracks();
    }

    /**
     * Sets the group's track list (its main tracks, as {@link #asDefaultBinding} hands them, or its
     * effect tracks) to the items, in their order, as the action's edit; the flag and the selection
     * as {@link #addTracks} takes them.
     */
    public void applyItems(final List items, final List<AbstractTrack> binding, final boolean select,
            final AbstractAction action, final TrackReference selection) {
        if (binding == mainTracks()) {
            for (final AbstractTrack track : new ArrayList<>(mainTracks())) {
                removeTrack(track);
            }
            addTracks((List<AbstractTrack>) items, 0, select, selection);
        } else {
            for (final ChannelTrack track : effectTracks()) {
                removeEffectTrack(track);
            }
            addEffectTracks((List<ChannelTrack>) items, 0, select, selection);
        }
    }

    /** Puts the track at the end of the group's main tracks; one the group holds already moves there. */
    @Override
    public void addTrack(final OwnerKey track) {
        removeTrack((AbstractTrack) track);
        attachTrack((AbstractTrack) track);
    }

    /** Puts the group at the end of this group's main tracks, as {@link #addTrack(OwnerKey)} puts a track. */
    @Override
    public void addTrack(final GroupKey group) {
        addTrack((OwnerKey) group);
    }

    /** The group's tracks that are neither main tracks nor its master: its effect tracks. */
    @Override
    public List getOrphanTracks() {
        return getEffectTracks();
    }

    /** The owner of the group's launcher slots: the group itself. */
    @Override
    public ClipSlotOwner getSlotOwner() {
        return this;
    }

    /** The count of the group's main tracks, as the track list counts its items. */
    @Override
    public int itemCount() {
        return mainTracks().size();
    }

    @Override
    public ClipLauncherTarget getItemAt(final int index) {
        return (ClipLauncherTarget) mainTracks().get(index);
    }

    @Override
    public int indexOfItem(final ClipLauncherTarget item) {
        return mainTracks().indexOf(item);
    }

    /** Shows or hides the group's tracks: the flag {@link #isExpanded()} reads. */
    @Override
    public void setExpanded(final boolean expanded) {
        setTrackFlag("expanded", expanded);
    }

    /** Pins or unpins the group: the flag {@link #isPinned()} reads. */
    @Override
    public void setPinned(final boolean pinned) {
        setTrackFlag("pinned", pinned);
    }

    /** Unpins each of the group's main and effect tracks. */
    @Override
    public void clearPins() {
        for (final Object track : getChildTrackObjects()) {
            if (track instanceof TrackBase) {
                ((TrackBase) track).setTrackFlag("pinned", false);
            }
        }
    }

    /** Collapses the group and every group nested in it. */
    @Override
    public void collapseAll() {
        setExpandedAll(false);
    }

    /** Expands the group and every group nested in it. */
    @Override
    public void expandAll() {
        setExpandedAll(true);
    }

    private void setExpandedAll(final boolean expanded) {
        setExpanded(expanded);
        for (final AbstractTrack track : mainTracks()) {
            if (track instanceof DeviceEventSink) {
                ((DeviceEventSink) track).setExpandedAll(expanded);
            }
        }
    }

    /** The count of the group's main tracks, as the table counts its entries. */
    @Override
    public int size() {
        return mainTracks().size();
    }

    /** The group's main tracks as the track list's items, a list property over the group. */
    @Override
    public ListProperty itemsProperty() {
        return new ListProperty(this, MAIN_TRACKS);
    }

    /** The group's effect tracks, the track list's fx slots. */
    @Override
    public List getFxSlotList() {
        return getEffectTracks();
    }

    @Override
    public ListProperty fxSlotsProperty() {
        return new ListProperty(this, EFFECT_TRACKS);
    }

    @Override
    public int fxSlotCount() {
        return effectTracks().size();
    }

    @Override
    public ClipLauncherTarget getFxSlotAt(final int index) {
        return effectTracks().get(index);
    }

    @Override
    public int indexOfFxSlot(final ClipLauncherTarget slot) {
        return effectTracks().indexOf(slot);
    }

    /** The track the group's audio leaves through: its master track. */
    @Override
    public Cursor2 getMainOutputCursor() {
        return masterTrack;
    }

    /** The group's first effect track, null while it has none. */
    @Override
    public Cursor2 getFirstSendCursor() {
        return effectTracks().isEmpty() ? null : effectTracks().get(0);
    }

    /** The group's last effect track, null while it has none. */
    @Override
    public Cursor2 getLastSendCursor() {
        return effectTracks().isEmpty() ? null : effectTracks().get(effectTracks().size() - 1);
    }

    /** The group's effect track of the name, null when none has it. */
    @Override
    public Cursor2 findCursor(final String name) {
        for (final ChannelTrack track : effectTracks()) {
            if (name.equals(track.getName())) {
                return track;
            }
        }
        return null;
    }

    /** The group of the name among the group's main tracks, null when none has it. */
    @Override
    public TrackGroup2 findTrackGroup(final String name) {
        for (final AbstractTrack track : mainTracks()) {
            if (track instanceof DeviceEventSink && name.equals(track.getName())) {
                return (DeviceEventSink) track;
            }
        }
        return null;
    }

    /** The group as a node of the document hierarchy: the group itself. */
    @Override
    public com.drarovan.ramona.core.HierarchyNode asHierarchyNode() {
        return this;
    }

    /** Moves the main tracks at the indices, in their order, to the position counted before the move. */
    @Override
    public void onMoveRequest(final int[] indices, final int position) {
        final List<AbstractTrack> moved = new ArrayList<>();
        int at = position;
        for (final int index : indices) {
            moved.add(mainTracks().get(index));
            if (index < position) {
                at--;
            }
        }
        for (final AbstractTrack track : moved) {
            removeTrack(track);
        }
        addTracks(moved, at, false, null);
    }

    /** Turns the listed tracks on or off together. */
    @Override
    public void applyListFlag(final List tracks, final boolean active) {
        for (final Object track : tracks) {
            ((AbstractTrack) track).setActive(active);
        }
    }

    /** Takes the listed tracks out of the group's main tracks. */
    @Override
    public void removeListFlag(final List tracks, final boolean arrangerVisible) {
        for (final Object track : tracks) {
            removeTrack((AbstractTrack) track);
        }
    }

    /** Recomputes what the group shows of its tracks (active, visible, monitored), as a track asks once it is active. */
    @Override
    public void refreshChildren() {
        refreshActivation();
        refreshVisibility();
        refreshMonitoring();
    }

    /** Recomputes whether the group's tracks are monitored, as its master track asks when its monitoring changed. */
    @Override
    public void refreshMasterState() {
        refreshMonitoring();
    }

    public void removeTrack(final AbstractTrack track) {
        final int index = mainTracks().indexOf(track);
        if (index >= 0) {
            changeList(MAIN_TRACKS, track, index, false);
            track.setParent(null, null);
            if (track instanceof DeviceEventSink) {
                ((DeviceEventSink) track).setParentGroup(null);
            }
        }
    }

    public List getEffectTracks() {
        return Collections.unmodifiableList(effectTracks());
    }

    public int getEffectTrackCount() {
        return effectTracks().size();
    }

    public int effectTrackCount() {
        return effectTracks().size();
    }

    public ChannelTrack getEffectTrack(final int index) {
        return effectTracks().get(index);
    }

    public int indexOfEffectTrack(final Object track) {
        return effectTracks().indexOf(track);
    }

    public int indexOfEffectTrack(final EffectTrackModel track) {
        return effectTracks().indexOf(track);
    }

    public int getEffectTrackPosition() {
        return effectTracks().size();
    }

    public int getEffectInsertPosition() {
        return getEffectTrackPosition();
    }

    public void addEffectTrack(final int index, final ChannelTrack track) {
        // An effect track lies in the group as a main track does (addTrack), so that it knows itself an effect track.
        track.setParent(this, null);
        changeList(EFFECT_TRACKS, track, index, true);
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
        for (final ChannelTrack track : effectTracks()) {
            if (uuid.equals(track.getUuid())) {
                return track;
            }
        }
        return null;
    }

    public void removeEffectTrack(final ChannelTrack track) {
        final int index = effectTracks().indexOf(track);
        if (index >= 0) {
            changeList(EFFECT_TRACKS, track, index, false);
            track.setParent(null, null);
        }
    }

    @SuppressWarnings("unchecked")
    private List<AbstractTrack> mainTracks() {
        return items(MAIN_TRACKS);
    }

    @SuppressWarnings("unchecked")
    private List<ChannelTrack> effectTracks() {
        return items(EFFECT_TRACKS);
    }

    /** The items the group holds in the list member, in order; empty while it holds none. */
    private List items(final ListSetting list) {
        final Object items = getMemberValue(list.getId());
        return items != null ? (List) items : Collections.emptyList();
    }

    /**
     * Puts the item into the list member at the index, or takes the item at the index out of it,
     * as a new list. The change listeners of the group and of the objects above it (the undo
     * history of the project among them) are told first, while the member still holds the list
     * before the change, so that undoing the change gives that list back; the member's value
     * listeners are told after it.
     */
    private void changeList(final ListSetting list, final ModelObject item, final int index, final boolean insert) {
        aboutToChangeList(list, item, index, insert);
        final List<Object> items = new ArrayList<>(items(list));
        if (insert) {
            items.add(index, item);
        } else {
            items.remove(index);
        }
        final List<Object> value = Collections.unmodifiableList(items);
        setMemberValue(list.getId(), value);
        for (final ParameterValue listener : getValueListeners(list.getId())) {
            listener.eventOccurred(value);
        }
        // A main track coming or going is a change of the group's content (an arrangement timeline's lanes).
        for (final Object listener : list == MAIN_TRACKS ? contentModelListeners.getListeners() : List.of()) {
            if (listener instanceof ChangeListener && insert) {
                ((ChangeListener) listener).onAdded(item);
            } else if (listener instanceof ChangeListener) {
                ((ChangeListener) listener).onRemoved(item);
            }
        }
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

    /** The group's cursor: the track that stands for it, {@link #getGroupTrack()}. */
    @Override
    public Cursor2 getCursor() {
        return getGroupTrack();
    }

    /** The group's lane in the arranger: the track that stands for it, {@link #getGroupTrack()}. */
    public ChannelTrack getGroupLane() {
        return getGroupTrack();
    }

    /** The channel of the group: its master channel, as {@link #getGroupTrack()}. */
    public ChannelTrack getChannel() {
        return getMasterChannel();
    }

    /** Sets the group's master track, kept under its "master_track" member too, so it is written with the group. */
    public void setMasterTrack(final ChannelTrack masterTrack) {
        this.masterTrack = masterTrack;
        TrackGroupSource.INSTANCE.masterTrack.setRawValue(this, masterTrack);
    }

    /**
     * A copy's master is the copy of the original's master that its "master_track" member holds;
     * the master it made itself leaves it. Where the original's master was not copied, the copy
     * keeps its own.
     */
    @Override
    public void initAfterCopy(final com.drarovan.ramona.core.ModelObject original) {
        super.initAfterCopy(original);
        final Object held = TrackGroupSource.INSTANCE.masterTrack.getValue(this);
        if (held == ((DeviceEventSink) original).masterTrack) {
            setMasterTrack(masterTrack);
        } else if (held instanceof ChannelTrack && held != masterTrack) {
            masterTrack.setParent(null, null);
            setMasterTrack((ChannelTrack) held);
        }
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
        for (final Object track : mainTracks()) {
            if (track instanceof ChannelTrack) {
                result.add((ChannelTrack) track);
            } else if (track instanceof DeviceEventSink) {
                result.addAll(((DeviceEventSink) track).getAllChannelTracks());
            }
        }
        result.addAll(effectTracks());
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
        return mainTracks().isEmpty() && effectTracks().isEmpty();
    }

    /**
     * The position of the track among the group's main tracks and then its effect tracks, counted
     * from 1 as shown to the user; 0 when it is not in the group.
     */
    public int getDisplayIndex(final Object track) {
        int index = mainTracks().indexOf(track);
        if (index < 0) {
            index = effectTracks().indexOf(track);
            if (index >= 0) {
                index += mainTracks().size();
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
        final List<Object> result = new ArrayList<>(mainTracks());
        result.addAll(effectTracks());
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
        for (final AbstractTrack track : mainTracks()) {
            track.setActive(false);
        }
        for (final ChannelTrack track : effectTracks()) {
            track.setActive(false);
        }
        if (masterTrack != null) {
            masterTrack.setActive(true);
        }
    }

    public AbstractTrack getMain(final int index) {
        return mainTracks().get(index);
    }

    public int getMainCount() {
        return mainTracks().size();
    }

    public List getMainItems() {
        return getMainTracks();
    }

    /**
     * The main track with the given UUID, or null.
     */
    public AbstractTrack getMainById(final UUID uuid) {
        for (final AbstractTrack track : mainTracks()) {
            if (uuid.equals(track.getUuid())) {
                return track;
            }
        }
        return null;
    }

    public int indexOf(final MainSlotItem item) {
        return mainTracks().indexOf(item);
    }

    public int indexOf(final EffectSlotItem item) {
        return effectTracks().indexOf(item);
    }

    public void insert(final AbstractTrack track, final int index) {
        addTrack(index, track);
    }

    public ChannelTrack getEffect(final int index) {
        return effectTracks().get(index);
    }

    public int getEffectCount() {
        return effectTracks().size();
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
            insertScene(getScenes().getSceneCount(), null);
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
     * Makes a new channel track of the kind, not yet in any group: the caller puts it in place
     * (addTracks, addTrack), as the extension API's factory and the importers do.
     */
    public ChannelTrack createTrack(final TrackType type) {
        final ChannelTrack track = ChannelTrack.create();
        track.setTrackType(type);
        return track;
    }

    /**
     * Makes a new group, not yet in any group, as {@link #createTrack(TrackType)} makes a track.
     */
    @Override
    public DeviceEventSink createGroup() {
        return create();
    }

    /**
     * Makes a new channel track that stands for the track of the id in a copy (a clipboard's
     * project): it carries that track id and is not yet in the group.
     */
    public ChannelTrack createTrackCopy(final UUID trackId) {
        final ChannelTrack track = ChannelTrack.create();
        track.setTrackId(trackId);
        return track;
    }

    /** The name of the group's launcher slot in the scene row at the index, which a clip copy reads and sets: the scene's title. */
    public ClipRefName getSlotName(final int sceneIndex) {
        final SceneItem scene = getScene(sceneIndex);
        return new ClipRefName() {
            @Override
            public String getName() {
                return scene.getTitle();
            }

            @Override
            public void setName(final String name) {
                scene.setTitle(name);
            }
        };
    }

    /** The index of the group's current scene, the one an interactive clip edit works in. */
    public int getCurrentIndex() {
        return currentIndex;
    }

    /** The time offset of the group's current scene, the start its interactive clip edits count from. */
    public double getTimeOffset() {
        return timeOffset;
    }

    /** Whether the group's tracks exist already: once it has its master track; a group that is not materialized queues the tracks added to it. */
    public boolean isMaterialized() {
        return masterTrack != null;
    }

    /** Queues the track to be added once the group is materialized. */
    public void enqueue(final AbstractTrack track) {
        queuedTracks.add(track);
    }

    /** The validator of a pending action that a {@link DeviceRefresher} hands on to the group: the action works on the group. */
    public void handle(final com.drarovan.ramona.core.MoveValidator validator) {
        validator.addTarget(this);
    }

    /** The group's scenes in slot order: a launcher slot's macro slot is the one at the slot's index. */
    @Override
    public List<SceneItem> getSlots() {
        return Collections.unmodifiableList(sceneItems);
    }

    /** "scenes" (659) as undo keeps it and sets it back: the group's scene items. */
    @Override
    public Object getMemberValue(final int memberId) {
        return memberId == 659 ? new ArrayList<>(sceneItems) : super.getMemberValue(memberId);
    }

    /** The group's scene items are saved and read back with it, under "scenes" (659), after what a track keeps. */
    @Override
    protected List<Relationship> heldMembers() {
        final List<Relationship> held = new ArrayList<>(super.heldMembers());
        held.add(LaunchMatrix.INSTANCE.getScenes());
        return held;
    }

    @Override
    public void setMemberValue(final int memberId, final Object value) {
        if (memberId == 659) {
            sceneItems.clear();
            sceneItems.addAll((List<SceneItem>) value);
        } else {
            super.setMemberValue(memberId, value);
        }
    }

    // The group as a track: what concerns the group itself.

    /** Moves the group out of its group into the given one, at the position. */
    @Override
    protected void setParentGroup(final int newPos, final DeviceEventSink source) {
        final DeviceEventSink group = getParentGroup();
        if (group != null) {
            group.removeTrack(this);
        }
        if (source != null) {
            source.addTrack(newPos, this);
        }
    }

    /** Collapses the group (hides its tracks) or expands it. */
    @Override
    public void setCollapsed(final boolean collapsed) {
        setExpanded(!collapsed);
    }

    /** Hands each channel track of the group, nested ones too, to the consumer. */
    @Override
    public void forEachTrack(final java.util.function.Consumer trackConsumer) {
        getAllChannelTracks().forEach(trackConsumer);
    }

    /** Adds the count of new channel tracks after the group's last main track. */
    @Override
    public void addChildren(final int count) {
        for (int i = 0; i < count; i++) {
            attachTrack(ChannelTrack.create());
        }
    }

    /** Takes the count of main tracks off the end of the group. */
    @Override
    public void removeChildren(final int count) {
        for (int i = 0; i < count && !mainTracks().isEmpty(); i++) {
            removeTrack(mainTracks().get(mainTracks().size() - 1));
        }
    }

    /** The group is labelled by its name. */
    @Override
    public String computeLabel() {
        return getName();
    }

    /** Puts the group under the target; false when it is there already. */
    @Override
    public boolean attachTo(final ChannelState target) {
        if (getParent() == target) {
            return false;
        }
        attachTo((ModelObject) target);
        return true;
    }

    @Override
    public java.util.stream.Stream getTrackStream() {
        return streamTracks();
    }

    @Override
    public boolean hasContents() {
        return !hasNoContents();
    }

    @Override
    public boolean isNotMasterTrack() {
        return getTrackKind() != TrackKind.MASTER_TRACK;
    }

    @Override
    public boolean canBeSelected() {
        return getTrackKind() != TrackKind.MASTER_TRACK;
    }

    /** The owner of the group's launcher slots: the group itself. */
    @Override
    public com.drarovan.flt.document.core.iface.ClipSlotOwner getClipSlotOwner() {
        return this;
    }

    /** The group's children: its main tracks, its effect tracks and its master track. */
    @Override
    public void collectChildren(final java.util.List children) {
        children.addAll(mainTracks());
        children.addAll(effectTracks());
        if (masterTrack != null) {
            children.add(masterTrack);
        }
    }

    /** The channel tracks of the group, nested ones too. */
    @Override
    public java.util.stream.Stream streamTracks() {
        return getAllChannelTracks().stream();
    }

    @Override
    public boolean isHidden() {
        return !visibleFlag;
    }

    @Override
    public NodeType getNodeType() {
        return (NodeType) getType();
    }

    /** Tells the envelope the group is done. */
    @Override
    public void notifyDone(final Envelope envelope) {
        envelope.onResult(this);
    }

    @Override
    public void onPathChanged() {
        notifyStateChanged();
    }

    @Override
    public void notifyPropertyChanged(final Object context) {
        listeners("property").fire(context);
    }

    @Override
    public void updateTrackIndexOnChange() {
        notifyStateChanged();
    }

    /** Puts the group under the owner. */
    @Override
    public void attachOwner(final Relationship relationship, final com.drarovan.ramona.core.ModelObject modelObject) {
        setParent(modelObject, null);
    }

    /** The group's channel tracks among its main tracks. */
    @Override
    public java.util.List getChannels() {
        return getChannelTracks();
    }

    @Override
    public void invalidate() {
        notifyStateChanged();
    }

    /** The group stands for itself in the arranger. */
    @Override
    public AbstractTrack getArrangerTrack() {
        return this;
    }

    @Override
    public EditableObject copyEditableObject() {
        return (EditableObject) copyModelObject();
    }

    @Override
    public ClipTemplate copyClipTemplate() {
        return (ClipTemplate) copyModelObject();
    }

    @Override
    public com.drarovan.ramona.core.Callback copyCallback() {
        return (com.drarovan.ramona.core.Callback) copyModelObject();
    }

    @Override
    public boolean isReadOnly() {
        return isLocked();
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
    public void toggleActive() {
        setActive(!isActive());
    }

    @Override
    public Object getNode() {
        return this;
    }

    @Override
    public void select() {
        onFocusChanged(true);
    }

    // The group as a track list and as the track group the widgets and the clipboard work on.

    /** The track that stands for the group: its master track, which carries the group's lanes. */
    @Override
    public ChannelTrack getMainTrack() {
        return masterTrack;
    }

    /** The group's scene at the index. */
    @Override
    public SceneItem getScene(final int index) {
        return getSlots().get(index);
    }

    /** The group's cue markers, on the timeline of its master track's arrangement. */
    @Override
    public CueMarkerSource getMarkerSource() {
        return new CueMarkerSource() {
            @Override
            public MarkerSet getMarkers() {
                return new MarkerSet() {
                    @Override
                    public int getCount() {
                        return cueMarkers.size();
                    }

                    @Override
                    public List<CueMarker> getItems() {
                        return Collections.unmodifiableList(cueMarkers);
                    }
                };
            }

            @Override
            public com.drarovan.ramona.core.Res getTimeline() {
                return masterTrack.getArrangement().getTimeline();
            }
        };
    }

    /**
     * The position of the track among the main tracks of the groups nested in this one, in their
     * order; -1 when none of them holds it.
     */
    @Override
    public int indexOfSubTrack(final MainTrackModel track) {
        int offset = 0;
        for (final AbstractTrack main : mainTracks()) {
            if (main instanceof DeviceEventSink) {
                final List nested = ((DeviceEventSink) main).getMainTracks();
                final int index = nested.indexOf(track);
                if (index >= 0) {
                    return offset + index;
                }
                offset += nested.size();
            }
        }
        return -1;
    }

    /** The target the group's tracks take their input from when routed to the group: the group itself. */
    @Override
    public RoutingTarget getInputTarget() {
        return this;
    }

    /** The group as a routing target is its primary target: the value of that flag. */
    @Override
    public com.drarovan.ramona.core.BooleanValueParameter getPrimaryTarget() {
        return new com.drarovan.ramona.core.BooleanValueParameter(this, PRIMARY_TARGET);
    }

    @Override
    public com.drarovan.ramona.core.BooleanValueParameter getSecondaryTarget() {
        return new com.drarovan.ramona.core.BooleanValueParameter(this, SECONDARY_TARGET);
    }

    @Override
    public com.drarovan.ramona.core.BooleanValueParameter getDefaultTarget() {
        return new com.drarovan.ramona.core.BooleanValueParameter(this, DEFAULT_TARGET);
    }

    /** Whether a channel track of the group takes its input from the group. */
    @Override
    public boolean isRouted() {
        for (final ChannelTrack track : getChannelTracks()) {
            if (track.getInputHolder() != null && track.getInputHolder().getValue() == this) {
                return true;
            }
        }
        return false;
    }

    /**
     * Pastes the clips as a new channel track at the index, of the anchor clip's kind, its launcher
     * slots filled from the scene index on.
     */
    @Override
    public void pasteClips(final List clips, final Clip3 anchor, final int trackIndex, final int sceneIndex,
            final boolean select, final Object source, final Object listener) {
        final ChannelTrack track = ChannelTrack.create();
        track.setTrackType(anchor.getTrackType());
        addTrack(trackIndex, track);
        int slot = sceneIndex;
        for (final Object clip : clips) {
            track.addClip((Clip3) clip, slot++, select, true, source);
        }
    }

    /** Pastes the clips of the slots as {@link #pasteClips(List, Clip3, int, int, boolean, Object, Object)} does. */
    @Override
    public void pasteSlots(final List slots, final Item3 anchor, final int trackIndex, final int sceneIndex,
            final boolean select, final boolean adapt, final Object source, final Object listener) {
        final List<Clip3> clips = new ArrayList<>();
        for (final Object slot : slots) {
            if (((Item3) slot).getClip() != null) {
                clips.add(((Item3) slot).getClip());
            }
        }
        if (!clips.isEmpty()) {
            pasteClips(clips, clips.get(0), trackIndex, sceneIndex, select, source, listener);
        }
    }

    /** Pastes the scenes into the group's scenes from the index on, in their order. */
    @Override
    public void pasteGroups(final List groups, final GroupedBinding anchor, final int index, final boolean select,
            final boolean adapt, final Object source, final Object listener) {
        int at = index;
        for (final Object scene : groups) {
            insertScene(at++, (GroupedBinding) scene);
        }
    }

    /**
     * Pastes the tracks' time range, from and to, as new channel tracks from the index on: each
     * holds copies of its track's arrangement clips in the range, put in at the position.
     */
    @Override
    public void pasteTrackRange(final int trackIndex, final double position, final double length, final List tracks,
            final Target2 anchor, final double from, final double to, final boolean select, final boolean adapt,
            final Object source, final Object listener) {
        int at = trackIndex;
        for (final Object track : tracks) {
            final ChannelTrack copy = ChannelTrack.create();
            copy.setTrackType(((TrackBase) track).getTrackType());
            addTrack(at++, copy);
            final List<Object> clips = new ArrayList<>();
            for (final Object clip : ((Target2) track).getArrangement().getClipTimeline().clipsInRange(from, to)) {
                clips.add(((Clip3) clip).duplicate());
            }
            try {
                copy.insertItems(clips, position, true, null);
            } catch (final TimelineException e) {
                throw new IllegalStateException("Could not paste the range", e);
            }
        }
    }

    /** The group's span: the group from its start to the end of its master track's arrangement. */
    @Override
    public TrackRange getRange() {
        return new TrackRange() {
            @Override
            public Target2 getTrack() {
                return DeviceEventSink.this;
            }

            @Override
            public double getStart() {
                return 0.0;
            }

            @Override
            public double getEnd() {
                return masterTrack.getArrangement().getLength();
            }
        };
    }

    /** The channel track that the locator's clip lies on, among the group's tracks; null when none holds it. */
    @Override
    public Cursor2 getCursor(final ClipLocator locator) {
        for (final ChannelTrack track : getAllChannelTracks()) {
            if (locator instanceof com.drarovan.ramona.core.ModelObject
                    && ((com.drarovan.ramona.core.ModelObject) locator).isDescendantOf(track)) {
                return track;
            }
        }
        return null;
    }

    /** Selects the group's tracks that the list holds and deselects the others. */
    @Override
    public void setSelection(final List selection) {
        for (final AbstractTrack track : mainTracks()) {
            ((ClipLauncherTarget) track).setSelected(selection.contains(track));
        }
        for (final ChannelTrack track : effectTracks()) {
            track.setSelected(selection.contains(track));
        }
    }

    /** Moves the clips to the position on the group's master track. */
    @Override
    public void moveClips(final List items, final double position, final boolean inverted, final TimePosition typeId)
            throws CommandException {
        insertOnMaster(items, position, inverted, typeId);
    }

    /** Copies the count of clips from start on to the group's master track's launcher slots, after its last one. */
    @Override
    public void copyClips(final List clips, final int start, final int count, final boolean enabled)
            throws CommandException {
        final List<Object> copies = new ArrayList<>();
        for (final Object clip : clips.subList(start, start + count)) {
            copies.add(((Clip3) clip).duplicate());
        }
        try {
            masterTrack.addItems(copies, masterTrack.getSlotCount(), enabled);
        } catch (final TimelineException e) {
            throw new CommandException("Could not copy the clips", e);
        }
    }

    /** Pastes the clips at the selection start on the group's master track. */
    @Override
    public void pasteRanged(final int unused1, final List clips, final RangedEvent cut, final int selectionStart,
            final boolean color, final Quantize end) throws CommandException {
        insertOnMaster(clips, selectionStart, true, null);
    }

    /** Pastes the clips into the group's master track's launcher slots from the selection length on. */
    @Override
    public void pasteClips(final int unused, final List clips, final Stretch stretch, final int selectionLength,
            final boolean unused3, final boolean useStretch, final Quantize ignoreFirst) throws CommandException {
        try {
            masterTrack.addItems(clips, selectionLength, true);
        } catch (final TimelineException e) {
            throw new CommandException("Could not paste the clips", e);
        }
    }

    /** Pastes the clips at the selection end on the group's master track. */
    @Override
    public void pasteStretched(final int unused0, final List clips, final Stretch stretch, final double selectionEnd,
            final boolean startOnly, final TimePosition position) throws CommandException {
        insertOnMaster(clips, selectionEnd, true, position);
    }

    /** Inserts the targets at the range start on the track given. */
    @Override
    public void insertTargets(final int unused0, final double unused1, final double unused2, final List targets,
            final ClipLauncherTarget value, final double rangeStart, final double rangeEnd, final boolean isScalar,
            final boolean startOnly, final TimePosition e) throws CommandException {
        try {
            value.insertItems(targets, rangeStart, true, e);
        } catch (final TimelineException exception) {
            throw new CommandException("Could not insert the items", exception);
        }
    }

    /** Inserts the targets at the position on the group's master track. */
    @Override
    public void insertRanged(final int unused0, final List targets, final RangedEvent e, final double position,
            final boolean tail, final boolean zDirection, final TimePosition type) throws CommandException {
        insertOnMaster(targets, position, true, type);
    }

    /** Inserts the targets as {@link #insertTargets} does and tells the envelope the outcome. */
    @Override
    public void insertTargetsWithEnvelope(final int unused0, final double unused1, final double unused2,
            final List targets, final ClipLauncherTarget value, final double rangeStart, final double rangeEnd,
            final boolean isScalar, final boolean startOnly, final TimePosition e, final Envelope envelope) {
        try {
            insertTargets(unused0, unused1, unused2, targets, value, rangeStart, rangeEnd, isScalar, startOnly, e);
            envelope.onResult(null);
        } catch (final CommandException exception) {
            envelope.onError(exception);
        }
    }

    /**
     * Copies the clip in the other track's slot into the slot of the main track at the index, after
     * the clips there when append is set.
     */
    @Override
    public void insertClipAt(final int trackIndex, final int otherTrackIndex, final int otherSlotIndex,
            final int slotIndex, final int index, final boolean append, final TimePosition position) {
        final Clip3 clip = ((Target2) getMainTrack(otherTrackIndex)).getSlotModel(otherSlotIndex).getClip();
        if (clip != null) {
            ((Target2) getMainTrack(trackIndex)).getSlotModel(slotIndex).setClip((SlotContent) clip.duplicate());
        }
    }

    /** Copies the clip as {@link #insertClipAt} does and tells the envelope. */
    @Override
    public void insertClipWithEnvelope(final int otherTrackIndex, final int otherSlotIndex, final int trackIndex,
            final int slotIndex, final int index, final boolean append, final TimePosition position,
            final Envelope envelope) {
        insertClipAt(trackIndex, otherTrackIndex, otherSlotIndex, slotIndex, index, append, position);
        envelope.onResult(null);
    }

    /**
     * The insertion of copies of the clipboard's tracks where the insertion point says: the command
     * that makes it when it runs (asking what a paste would do inserts nothing).
     */
    @Override
    public InsertionResult insertClipboard(
            final com.drarovan.flt.document.core.iface.clipboard.track.TrackClipboardItem data,
            final com.drarovan.flt.document.core.iface.clipboard.track.TrackHeaderInsertionPoint type,
            final InsertionMode atEnd) {
        return new TrackHeaderInsertion(data, type);
    }

    /** The group whose content the nested-chain widgets show: this one, which nests no other in its place. */
    @Override
    public TrackGroup2 getInnerGroup() {
        return this;
    }

    @Override
    public IndexedCollection getMainTracksModel() {
        return new TrackListModel(MAIN_TRACKS);
    }

    @Override
    public IndexedCollection getEffectTracksModel() {
        return new TrackListModel(EFFECT_TRACKS);
    }

    /** The group's content: its model listeners, told on the model's thread. */
    @Override
    public com.drarovan.flt.document.core.iface.TrackGroupContent getTrackGroupContent() {
        return new com.drarovan.flt.document.core.iface.TrackGroupContent() {
            @Override
            public Owner getOwner() {
                return () -> {
                    assert isOnModelThread();
                };
            }

            @Override
            public ListenerList<com.drarovan.ramona.core.ModelListener> getListeners() {
                return contentModelListeners;
            }
        };
    }

    /** Inserts the scene at the index; a new empty scene when none is given. */
    @Override
    public void insertScene(final int index, final CollectionListener scene) {
        getScenes().setScene(scene != null ? (GroupedBinding) scene : GroupedBinding.create(), index);
        final SceneItem item = SceneItem.create();
        aboutToChangeList(LaunchMatrix.INSTANCE.getScenes(), item, index, true);
        sceneItems.add(index, item);
        item.setParent(this, null);
        insertEmptySlots(index);
    }

    /** Gives each channel track of the group, in its groups too, an empty launcher slot at the scene index. */
    private void insertEmptySlots(final int index) {
        for (final AbstractTrack track : mainTracks()) {
            if (track instanceof DeviceEventSink) {
                ((DeviceEventSink) track).insertEmptySlots(index);
            } else if (track instanceof ChannelTrack) {
                ((ChannelTrack) track).insertEmptySlot(index, this);
            }
        }
    }

    /** Whether the group shows its tracks, followed through the group's "expanded" listeners. */
    @Override
    public ListenableToggle getExpandedProperty() {
        return new ListenableToggle() {
            @Override
            public boolean isEnabled() {
                return true;
            }

            @Override
            public boolean getValue() {
                return isExpanded();
            }

            @Override
            public void addListener(final ParameterValue listener) {
                listeners("expanded").addListener(listener);
            }

            @Override
            public void removeListener(final ParameterValue listener) {
                listeners("expanded").removeListener(listener);
            }
        };
    }

    /** The group's background: its own color. */
    @Override
    public Color2 getBackgroundColor() {
        return getColor();
    }

    /** Prepares the files to go in after the group's last main track. */
    @Override
    public void prepareInsert(final List files) {
        prepareInsert(files, getTrackPosition(), false);
    }

    /** Inserts the tracks the files give as main tracks from the index on, then tells the envelope. */
    @Override
    public void insertMainTracks(final String[] paths, final int index, final ValueBlock data, final Envelope envelope) {
        insertFiles(paths, paths.length - 1, index, 0, envelope);
    }

    @Override
    public void insertTracks(final String[] paths, final int index, final ValueBlock data, final Envelope envelope) {
        insertMainTracks(paths, index, data, envelope);
    }

    /** Inserts the files' tracks at the index, with the files prepared for the time given, then tells the envelope. */
    @Override
    public void insertFilesAtTime(final String[] paths, final int index, final double time, final boolean scaled,
            final TimePosition start, final Envelope envelope) {
        prepareInsertAtTime(java.util.Arrays.asList(paths), time, scaled, start);
        insertMainTracks(paths, index, null, envelope);
    }

    /** Inserts the files' tracks at the track index, their launcher slots starting at the slot index, then tells the envelope. */
    @Override
    public void insertLauncherTracks(final String[] paths, final int trackIndex, final int slotIndex,
            final boolean single, final LauncherSettings settings, final Envelope envelope) {
        insertFiles(paths, paths.length - 1, trackIndex, slotIndex, envelope);
    }

    /** The group's main track at the index, as the table's entry. */
    @Override
    public com.drarovan.flt.document.core.iface.Container getEntryAt(final int index) {
        return (com.drarovan.flt.document.core.iface.Container) mainTracks().get(index);
    }

    /** The index entry of the table's entry: the entry itself where it is one, else none. */
    @Override
    public ExtendedSubscriber getEntryIndex(final com.drarovan.flt.document.core.iface.Container entry) {
        return entry instanceof ExtendedSubscriber ? (ExtendedSubscriber) entry : null;
    }

    /** The group's transitions: the scenes its launcher moves between. */
    @Override
    public List getTransitions() {
        return getScenes().getSceneList();
    }

    @Override
    public List getModulatorList() {
        return items(MODULATORS);
    }

    @Override
    public ListProperty modulatorsProperty() {
        return new ListProperty(this, MODULATORS);
    }

    @Override
    public int modulatorCount() {
        return items(MODULATORS).size();
    }

    @Override
    public Cursor2 getModulatorCursor(final int index) {
        return (Cursor2) items(MODULATORS).get(index);
    }

    @Override
    public int indexOfModulator(final Cursor2 modulator) {
        return items(MODULATORS).indexOf(modulator);
    }

    @Override
    public ListProperty outputsProperty() {
        return new ListProperty(this, OUTPUTS);
    }

    /** The group's rack: the device chain of its master track. */
    @Override
    public Rack getRack() {
        return (Rack) masterTrack.getDeviceChain();
    }

    /** The view that follows the cursor: the group's mixer, its master track's. */
    @Override
    public CursorFollowAware asFollowAware() {
        return (CursorFollowAware) masterTrack.getMixer();
    }

    /** The group's chains: its main tracks, each with its device chain. */
    @Override
    public ListProperty getChainList() {
        return itemsProperty();
    }

    @Override
    public boolean isSoloed() {
        return ContainerNodeConstants.INSTANCE.soloedKey().getBoolean(this);
    }

    @Override
    public com.drarovan.ramona.core.BooleanValueParameter soloedProperty() {
        return new com.drarovan.ramona.core.BooleanValueParameter(this, ContainerNodeConstants.INSTANCE.soloedKey());
    }

    @Override
    public void addSoloedListener(final ParameterValue listener) {
        getValueListeners(ContainerNodeConstants.INSTANCE.soloedKey().getId()).add(listener);
    }

    @Override
    public void removeSoloedListener(final ParameterValue listener) {
        getValueListeners(ContainerNodeConstants.INSTANCE.soloedKey().getId()).remove(listener);
    }

    @Override
    public com.drarovan.ramona.core.BooleanValueParameter mutedProperty() {
        return new com.drarovan.ramona.core.BooleanValueParameter(this, ContainerNodeConstants.INSTANCE.mutedKey());
    }

    @Override
    public void addMutedListener(final ParameterValue listener) {
        getValueListeners(ContainerNodeConstants.INSTANCE.mutedKey().getId()).add(listener);
    }

    @Override
    public void removeMutedListener(final ParameterValue listener) {
        getValueListeners(ContainerNodeConstants.INSTANCE.mutedKey().getId()).remove(listener);
    }

    @Override
    public com.drarovan.ramona.core.BooleanValueParameter armedProperty() {
        return new com.drarovan.ramona.core.BooleanValueParameter(this, ContainerNodeConstants.INSTANCE.armedKey());
    }

    /** The group's segments: its scenes' rows, as {@link #getTransitions()}. */
    @Override
    public List getSegments() {
        return getScenes().getSceneList();
    }

    /** Inserts a new empty scene at the index. */
    @Override
    public void insertEventBlock(final int index, final ValueBlock block) {
        insertScene(index, null);
    }

    /** Puts a new empty scene in place of the one at the index. */
    @Override
    public void updateEventBlock(final int index, final ValueBlock block) {
        removeEventBlock(index, block);
        insertScene(index, null);
    }

    /** Takes the scene at the index out of the group. */
    @Override
    public void removeEventBlock(final int index, final ValueBlock block) {
        getScenes().setSceneFlag(getScenes().getScene(index), index, true);
        aboutToChangeList(LaunchMatrix.INSTANCE.getScenes(), sceneItems.get(index), index, false);
        sceneItems.remove(index).setParent(null, null);
    }

    /** A group was put in place of another (replace) or added: it goes after the last main track; the action is told. */
    @Override
    public void onTrackGroupChanged(final TrackGroup2 group, final boolean replace, final Action action) {
        addTrack((GroupKey) group);
        action.onResult(group);
    }

    /** A channel track came in: it goes after the last main track; the action is told. */
    @Override
    public void onCursorChanged(final Cursor2 cursor, final Action action) {
        addTrack((OwnerKey) cursor);
        action.onResult(cursor);
    }

    /** Inserts the tracks as main tracks from the index on, then tells the envelope. */
    @Override
    public void insertListBlock(final List tracks, final int index, final boolean select, final ValueBlock valueBlock,
            final Envelope envelope) {
        addTracks(tracks, index, select, null);
        envelope.onResult(null);
    }

    /** Takes the tracks out of the group's main tracks, then tells the envelope. */
    @Override
    public void removeListBlock(final List tracks, final int index, final boolean select, final ValueBlock valueBlock,
            final Envelope envelope) {
        removeListFlag(tracks, select);
        envelope.onResult(null);
    }

    /** Moves the tracks to the index among the group's main tracks, then tells the envelope. */
    @Override
    public void moveListBlock(final List tracks, final int index, final boolean select, final ValueBlock valueBlock,
            final Envelope envelope) {
        final int[] indices = new int[tracks.size()];
        for (int i = 0; i < indices.length; i++) {
            indices[i] = mainTracks().indexOf(tracks.get(i));
        }
        onMoveRequest(indices, index);
        envelope.onResult(null);
    }

    /** Inserts the tracks the files give as main tracks from the index on, as {@link #insertMainTracks} does. */
    @Override
    public void insertNamesBlock(final String[] paths, final int index, final ValueBlock valueBlock,
            final Envelope envelope) {
        insertMainTracks(paths, index, valueBlock, envelope);
    }

    /** Takes the group's main tracks of the names out of it, then tells the envelope. */
    @Override
    public void removeNamesBlock(final String[] names, final int index, final ValueBlock valueBlock,
            final Envelope envelope) {
        final List<String> named = java.util.Arrays.asList(names);
        for (final AbstractTrack track : mainTracks()) {
            if (named.contains(track.getName())) {
                removeTrack(track);
            }
        }
        envelope.onResult(null);
    }

    /** Puts the clips into the launcher slots of the main track at the index from the slot index on, then tells the envelope. */
    @Override
    public void placeClipsBlock(final List clips, final BindingSource source, final int trackIndex, final int slotIndex,
            final boolean position, final boolean copyOnly, final ChainTarget target, final Envelope envelope) {
        addToTrack(clips, trackIndex, slotIndex, envelope);
    }

    /** Moves the clips to the position on the main track at the index, then tells the envelope. */
    @Override
    public void moveClipsBlock(final List clips, final BindingSource source, final int trackIndex,
            final double position, final boolean notifyEnabledChanges, final TimePosition time,
            final Envelope envelope) {
        insertIntoTrack(clips, trackIndex, position, time, envelope);
    }

    /** Drops the clips at the position on the main track at the index, then tells the envelope. */
    @Override
    public void dropClipsBlock(final List clips, final NumericSource source, final int trackIndex,
            final double position, final boolean copy, final boolean isMove, final TimePosition time,
            final Envelope envelope) {
        insertIntoTrack(clips, trackIndex, position, time, envelope);
    }

    /** Drops the clips into the launcher slots of the main track at the index from the slot index on. */
    @Override
    public void dropClipsIndexBlock(final List clips, final NumericSource source, final int trackIndex,
            final int slotIndex, final boolean copy, final ChainTarget target, final Envelope envelope) {
        addToTrack(clips, trackIndex, slotIndex, envelope);
    }

    /** Puts the track in at the index among the group's main tracks. */
    @Override
    public void updateItemBlock(final ClipLauncherTarget target, final int index, final boolean select,
            final ValueBlock block) {
        addTrack(index, (AbstractTrack) target);
    }

    /** Inserts the tracks the files give at the index, their launcher slots from the slot index on. */
    @Override
    public void insertNamesRangeBlock(final String[] paths, final int index, final int slotIndex,
            final boolean startAtLoopEnd, final ChainTarget target, final Envelope envelope) {
        insertLauncherTracks(paths, index, slotIndex, false, null, envelope);
    }

    /** Inserts the tracks the files give at the index, as {@link #insertMainTracks} does. */
    @Override
    public void placeNamesAtBlock(final String[] paths, final int index, final double position,
            final boolean startAtLoopEnd, final TimePosition time, final Envelope envelope) {
        insertMainTracks(paths, index, null, envelope);
    }

    /** The time range the group's edits work in, from the first value to the second. */
    @Override
    public void setRange(final double start, final double end) {
        rangeStart = start;
        rangeEnd = end;
    }

    /** Takes the values, as the group's offset values. */
    @Override
    public void setValues(final double[] values, final ValueFormatter formatter) {
        setValuesRaw(values);
    }

    @Override
    public void setValuesRaw(final double[] values) {
        offsetValues = values.clone();
    }

    /** Adds a listener told of the group's content changes. */
    @Override
    public void selectClip2(final ParameterValue listener) {
        contentListeners.addListener(listener);
    }

    @Override
    public void unselectClip2(final ParameterValue listener) {
        contentListeners.removeListener(listener);
    }

    /** Adds a listener told of the group's name changes. */
    @Override
    public void renameClip(final ParameterValue listener) {
        nameListeners.addListener(listener);
    }

    @Override
    public void deleteClip2(final ParameterValue listener) {
        nameListeners.removeListener(listener);
    }

    /** The content of the scene at the index changed: the content listeners are told which. */
    @Override
    public void slotChanged(final int index) {
        contentListeners.fireEvent(index);
    }

    /** A launcher slot changed: the scene at its index did. */
    @Override
    public void slotChanged(final DeviceSlot2 slot) {
        slotChanged(slot.getIndex());
    }

    private void insertOnMaster(final List clips, final double position, final boolean enabled,
            final TimePosition time) throws CommandException {
        try {
            masterTrack.insertItems(clips, position, enabled, time);
        } catch (final TimelineException e) {
            throw new CommandException("Could not insert the clips", e);
        }
    }

    private void addToTrack(final List clips, final int trackIndex, final int slotIndex, final Envelope envelope) {
        try {
            ((ClipLauncherTarget) getMainTrack(trackIndex)).addItems(clips, slotIndex, true);
            envelope.onResult(null);
        } catch (final TimelineException e) {
            envelope.onError(e);
        }
    }

    private void insertIntoTrack(final List clips, final int trackIndex, final double position,
            final TimePosition time, final Envelope envelope) {
        try {
            ((ClipLauncherTarget) getMainTrack(trackIndex)).insertItems(clips, position, true, time);
            envelope.onResult(null);
        } catch (final TimelineException e) {
            envelope.onError(e);
        }
    }

    /**
     * One of the group's track lists as a list that can be watched: its value listeners are the
     * group's listeners of that list member, its list listeners the member's.
     */
    private final class TrackListModel implements IndexedCollection {
        private final ListSetting list;

        TrackListModel(final ListSetting list) {
            this.list = list;
        }

        @Override
        public int size() {
            return items(list).size();
        }

        @Override
        public Object get(final int index) {
            return items(list).get(index);
        }

        @Override
        public int indexOf(final Object item) {
            return items(list).indexOf(item);
        }

        @Override
        public Object getValue() {
            return items(list);
        }

        @Override
        public boolean isFixedSize() {
            return false;
        }

        @Override
        public boolean isObservable() {
            return true;
        }

        @Override
        public boolean isSettable() {
            return false;
        }

        @Override
        public void addListener(final ParameterValue listener) {
            getValueListeners(list.getId()).add(listener);
        }

        @Override
        public void removeListener(final ParameterValue listener) {
            getValueListeners(list.getId()).remove(listener);
        }

        @Override
        public void addListener2(final ActionRef listener) {
            list.addListener(DeviceEventSink.this, listener);
            listener.addedAsListenerTo(this);
        }

        @Override
        public void removeListener2(final ActionRef listener) {
            listener.aboutToRemoveAsListenerFrom(this);
            list.removeListener(DeviceEventSink.this, listener);
        }
    }

    // The group's channel: devices, mixer, automation, launcher slots and playback are its master
    // track's, as a group is exported as the track of its master channel strip.

    @Override
    public void setHidden(final int pos, final boolean value) {
        getMasterChannel().setHidden(pos, value);
    }

    @Override
    public void launchSlotAt(final int slot, final LaunchOptions options) {
        getMasterChannel().launchSlotAt(slot, options);
    }

    @Override
    public void releaseSlot(final int slot, final LaunchOptions options) {
        getMasterChannel().releaseSlot(slot, options);
    }

    @Override
    protected com.drarovan.flt.document.core.master.device.TrackControlsDevice createDeviceChain() {
        return getMasterChannel().createDeviceChain();
    }

    @Override
    protected com.drarovan.flt.document.core.master.device.DeviceChain createDeviceList() {
        return getMasterChannel().createDeviceList();
    }

    @Override
    protected Arrangement createArrangement() {
        return getMasterChannel().createArrangement();
    }

    @Override
    protected TrackSettings createSettings() {
        return getMasterChannel().createSettings();
    }

    @Override
    protected NoteOutput createNoteOutput() {
        return getMasterChannel().createNoteOutput();
    }

    @Override
    protected VolumeFader createVolumeFader() {
        return getMasterChannel().createVolumeFader();
    }

    @Override
    protected Panner createPanner() {
        return getMasterChannel().createPanner();
    }

    @Override
    public Binding2 getOwnItemAt(final int sceneIndex) {
        return getMasterChannel().getOwnItemAt(sceneIndex);
    }

    @Override
    public Binding2 getSubtrackAt(final int subtrackPos) {
        return getMasterChannel().getSubtrackAt(subtrackPos);
    }

    @Override
    protected void moveTracks(final int[] sourceIndices, final int pos) {
        getMasterChannel().moveTracks(sourceIndices, pos);
    }

    @Override
    public boolean isSelectedAt(final int index) {
        return getMasterChannel().isSelectedAt(index);
    }

    @Override
    public int getLastSelectedIndex() {
        return getMasterChannel().getLastSelectedIndex();
    }

    @Override
    public int getFocusedIndex() {
        return getMasterChannel().getFocusedIndex();
    }

    @Override
    protected boolean getRefreshToken() {
        return getMasterChannel().getRefreshToken();
    }

    @Override
    protected boolean acceptsDevice(final com.drarovan.ramona.core.ModelObject device) {
        return getMasterChannel().acceptsDevice(device);
    }

    @Override
    protected RecordSettings createRecordSettings() {
        return getMasterChannel().createRecordSettings();
    }

    @Override
    protected OutputRouting createOutputRouting() {
        return getMasterChannel().createOutputRouting();
    }

    @Override
    protected InputRouting createInputRouting() {
        return getMasterChannel().createInputRouting();
    }

    @Override
    protected AudioInputPort createAudioInputPort() {
        return getMasterChannel().createAudioInputPort();
    }

    @Override
    protected NotePort createRecordNotePort() {
        return getMasterChannel().createRecordNotePort();
    }

    @Override
    protected NotePort createNotePort() {
        return getMasterChannel().createNotePort();
    }

    @Override
    protected AudioOutputPort createAudioOutputPort() {
        return getMasterChannel().createAudioOutputPort();
    }

    @Override
    protected AutomationLane findLane(final Automatable target) {
        return getMasterChannel().findLane(target);
    }

    @Override
    protected AutomationLane findLane(final AutomationTarget target) {
        return getMasterChannel().findLane(target);
    }

    @Override
    protected void addAutomationLane(final AutomationTarget target, final AutomationTimeMode timeMode, final boolean atTop) {
        getMasterChannel().addAutomationLane(target, timeMode, atTop);
    }

    @Override
    public java.util.List getSlotClips() {
        return getMasterChannel().getSlotClips();
    }

    @Override
    public LaneSet getLaneSet() {
        return getMasterChannel().getLaneSet();
    }

    @Override
    public void setDevice(final int pos, final ParameterOwner owner) {
        getMasterChannel().setDevice(pos, owner);
    }

    @Override
    public void insertDevice(final int device, final ParameterOwner owner) {
        getMasterChannel().insertDevice(device, owner);
    }

    @Override
    protected void initializeFrom(final com.drarovan.ramona.core.MoveValidator source) {
        getMasterChannel().initializeFrom(source);
    }

    @Override
    public java.util.stream.Stream getDeviceStream(final boolean includeParams) {
        return getMasterChannel().getDeviceStream(includeParams);
    }

    @Override
    public void removeAt2(final int pos) {
        getMasterChannel().removeAt2(pos);
    }

    @Override
    protected void insertTracksAt(final com.drarovan.ramona.core.MoveValidator source, final int[] sourceIndices, final int pos) {
        getMasterChannel().insertTracksAt(source, sourceIndices, pos);
    }

    @Override
    protected void deleteTracks(final int[] sourceIndices) {
        getMasterChannel().deleteTracks(sourceIndices);
    }

    @Override
    protected void duplicateTracks(final int[] sourceIndices, final int pos) {
        getMasterChannel().duplicateTracks(sourceIndices, pos);
    }

    @Override
    public void clearAll() {
        getMasterChannel().clearAll();
    }

    @Override
    public void applySelection(final java.util.Set selection) {
        getMasterChannel().applySelection(selection);
    }

    @Override
    public int getSelectedCount() {
        return getMasterChannel().getSelectedCount();
    }

    @Override
    public SignalType getAudioType() {
        return getMasterChannel().getAudioType();
    }

    @Override
    public SignalType getDefaultAudioType() {
        return getMasterChannel().getDefaultAudioType();
    }

    @Override
    public String getChannelTypeLabel() {
        return getMasterChannel().getChannelTypeLabel();
    }

    @Override
    public void onAttach(final Project2 owner) {
        getMasterChannel().onAttach(owner);
    }

    @Override
    public void onSessionUpdated(final Project2 project) {
        getMasterChannel().onSessionUpdated(project);
    }

    @Override
    public void onRemoved(final Project2 owner) {
        getMasterChannel().onRemoved(owner);
    }

    @Override
    public boolean tryArm(final boolean arm) {
        return getMasterChannel().tryArm(arm);
    }

    @Override
    public SendTarget getSendTarget() {
        return getMasterChannel().getSendTarget();
    }

    @Override
    public ObjectHolder getInputHolder() {
        return getMasterChannel().getInputHolder();
    }

    @Override
    public ObjectHolder getOutputHolder() {
        return getMasterChannel().getOutputHolder();
    }

    @Override
    public boolean canAccept(final DropSource source) {
        return getMasterChannel().canAccept(source);
    }

    @Override
    public void refreshAutomationLanes() {
        getMasterChannel().refreshAutomationLanes();
    }

    @Override
    public boolean hasNoAudioClips() {
        return getMasterChannel().hasNoAudioClips();
    }

    @Override
    public boolean hasNoNoteClips() {
        return getMasterChannel().hasNoNoteClips();
    }

    @Override
    public void layout(final SignalGraph graph, final int startX, final int width) {
        getMasterChannel().layout(graph, startX, width);
    }

    @Override
    public void resetToIdle() {
        getMasterChannel().resetToIdle();
    }

    @Override
    protected void performStop(final LaunchCommand command, final boolean defaultQuantized) {
        getMasterChannel().performStop(command, defaultQuantized);
    }

    @Override
    public void setPlayingClip(final LaunchableClip currentSelection) {
        getMasterChannel().setPlayingClip(currentSelection);
    }

    @Override
    protected void clearQueuedState() {
        getMasterChannel().clearQueuedState();
    }

    @Override
    protected void setQueuedClip(final LaunchableClip queuedClip) {
        getMasterChannel().setQueuedClip(queuedClip);
    }

    @Override
    protected void setReturnQueued(final boolean queued) {
        getMasterChannel().setReturnQueued(queued);
    }

    @Override
    public void enterReturningState() {
        getMasterChannel().enterReturningState();
    }

    @Override
    public void enterStoppedState() {
        getMasterChannel().enterStoppedState();
    }

    @Override
    public void enterIdleState() {
        getMasterChannel().enterIdleState();
    }

    @Override
    protected SlotList createSlotList() {
        return getMasterChannel().createSlotList();
    }

    @Override
    public void insertClipsWithContext(final java.util.List duplicates, final int slotIndex, final boolean stopPrelaunchSlots, final InsertionContext insertion) {
        getMasterChannel().insertClipsWithContext(duplicates, slotIndex, stopPrelaunchSlots, insertion);
    }

    @Override
    protected void dropClip(final Clip3 clip, final int slotIndex, final boolean insertPeriod, final boolean moveClip, final DropContext pre) {
        getMasterChannel().dropClip(clip, slotIndex, insertPeriod, moveClip, pre);
    }

    @Override
    protected ClipLauncherSettings createLauncherSettings() {
        return getMasterChannel().createLauncherSettings();
    }

    @Override
    protected GrooveSettings createGrooveSettings() {
        return getMasterChannel().createGrooveSettings();
    }

    @Override
    protected TrackMeter createMeter() {
        return getMasterChannel().createMeter();
    }

    @Override
    protected SendSection createSendSection() {
        return getMasterChannel().createSendSection();
    }

    @Override
    protected TimelineSettings createTimelineSettings() {
        return getMasterChannel().createTimelineSettings();
    }

    @Override
    protected ColorSettings createColorSettings() {
        return getMasterChannel().createColorSettings();
    }

    @Override
    public boolean hasAutomationFor(final com.drarovan.ramona.core.DocumentObject device) {
        return getMasterChannel().hasAutomationFor(device);
    }

    @Override
    public void refreshLaneValues() {
        getMasterChannel().refreshLaneValues();
    }

    @Override
    protected void deleteLaneFor(final AutomatableParameter parameter) {
        getMasterChannel().deleteLaneFor(parameter);
    }

    @Override
    public void onTimeSelectionChanged(final double time, final double duration) {
        getMasterChannel().onTimeSelectionChanged(time, duration);
    }

    @Override
    public void onLoopChanged(final double time, final double duration) {
        getMasterChannel().onLoopChanged(time, duration);
    }

    @Override
    public void showAutomation(final AutomatableParameter parameter) {
        getMasterChannel().showAutomation(parameter);
    }

    @Override
    public void createLaneForSelection() {
        getMasterChannel().createLaneForSelection();
    }

    @Override
    protected void insertArrangementPoint(final AutomationTarget target, final double time, final double value, final double curve, final AutomationWriteContext context) {
        getMasterChannel().insertArrangementPoint(target, time, value, curve, context);
    }

    @Override
    protected void recordArrangementPoint(final AutomationTarget target, final double time, final double value, final double curve, final AutomationWriteContext context) {
        getMasterChannel().recordArrangementPoint(target, time, value, curve, context);
    }

    @Override
    protected void insertArrangementPoints(final AutomationTarget target, final double[] times, final double[] values, final double[] curves, final AutomationWriteContext context) {
        getMasterChannel().insertArrangementPoints(target, times, values, curves, context);
    }

    @Override
    protected void recordArrangementPoints(final AutomationTarget target, final double[] times, final double[] values, final double[] curves, final AutomationWriteContext context) {
        getMasterChannel().recordArrangementPoints(target, times, values, curves, context);
    }

    @Override
    protected void recordClipPoint(final AutomationTarget target, final AutomationTimeMode timeMode, final LaunchableClip clip, final double time, final double value, final double curve) {
        getMasterChannel().recordClipPoint(target, timeMode, clip, time, value, curve);
    }

    @Override
    protected void insertClipPoint(final AutomationTarget target, final AutomationTimeMode timeMode, final LaunchableClip clip, final double time, final double value, final double curve, final PointEditState editState) {
        getMasterChannel().insertClipPoint(target, timeMode, clip, time, value, curve, editState);
    }

    @Override
    protected void insertClipPoints(final AutomationTarget target, final AutomationTimeMode timeMode, final LaunchableClip slot, final double[] times, final double[] values, final double[] curves, final PointEditState editState) {
        getMasterChannel().insertClipPoints(target, timeMode, slot, times, values, curves, editState);
    }

    @Override
    protected void recordClipPoints(final AutomationTarget target, final AutomationTimeMode timeMode, final LaunchableClip clip, final double[] times, final double[] values, final double[] curves) {
        getMasterChannel().recordClipPoints(target, timeMode, clip, times, values, curves);
    }

    @Override
    protected void copyTrackAutomationToClip(final LaunchableClip slot, final AutomationTarget target) {
        getMasterChannel().copyTrackAutomationToClip(slot, target);
    }

    @Override
    public boolean hasAutomationLanes() {
        return getMasterChannel().hasAutomationLanes();
    }

    @Override
    protected void shiftClipAutomation(final LaunchableClip slot, final AutomationTarget target, final AutomationTimeMode timeMode, final double from, final double to) {
        getMasterChannel().shiftClipAutomation(slot, target, timeMode, from, to);
    }

    @Override
    protected void removeClipAutomationPoints(final LaunchableClip slot, final AutomationTarget target, final AutomationTimeMode timeMode, final double from, final double to) {
        getMasterChannel().removeClipAutomationPoints(slot, target, timeMode, from, to);
    }

    @Override
    protected void addMidiAutomationLane(final int channel, final MidiMessageType type, final int number) {
        getMasterChannel().addMidiAutomationLane(channel, type, number);
    }

    @Override
    protected AutomationSettings createAutomationSettings() {
        return getMasterChannel().createAutomationSettings();
    }

    @Override
    protected CrossfadeSettings createCrossfadeSettings() {
        return getMasterChannel().createCrossfadeSettings();
    }

    @Override
    public java.util.stream.Stream<com.drarovan.flt.document.core.master.device.Device2> streamDevices(final boolean nested) {
        return getMasterChannel().streamDevices(nested);
    }

    @Override
    public void selectSlot(final int slot, final boolean scene) {
        getMasterChannel().selectSlot(slot, scene);
    }

    @Override
    public void refreshViewStates() {
        getMasterChannel().refreshViewStates();
    }

    @Override
    protected void insertEmptySlot(final int index, final GroupKey groupKey) {
        getMasterChannel().insertEmptySlot(index, groupKey);
    }

    @Override
    protected void collectSlotObjects(final com.drarovan.ramona.core.AffectedObjects affected) {
        getMasterChannel().collectSlotObjects(affected);
    }

    @Override
    protected void reorderSlots(final int[] indexes, final int target) {
        getMasterChannel().reorderSlots(indexes, target);
    }

    @Override
    protected void duplicateSlots(final int[] indexes, final int target) {
        getMasterChannel().duplicateSlots(indexes, target);
    }

    @Override
    protected void collectDuplicateSlotObjects(final com.drarovan.ramona.core.AffectedObjects affected, final int[] indexes, final int target) {
        getMasterChannel().collectDuplicateSlotObjects(affected, indexes, target);
    }

    @Override
    public boolean hasPlayingClip() {
        return getMasterChannel().hasPlayingClip();
    }

    @Override
    public void copyPlayingClipToSlot(final int slot) {
        getMasterChannel().copyPlayingClipToSlot(slot);
    }

    @Override
    public boolean isSlotEmpty(final int slot) {
        return getMasterChannel().isSlotEmpty(slot);
    }

    @Override
    public int getPlayingSlot() {
        return getMasterChannel().getPlayingSlot();
    }

    @Override
    public int getActiveSlotIndex() {
        return getMasterChannel().getActiveSlotIndex();
    }

    @Override
    protected void removeSlots(final int[] indices) {
        getMasterChannel().removeSlots(indices);
    }

    @Override
    public int getSlotCapacity() {
        return getMasterChannel().getSlotCapacity();
    }

    @Override
    public void addSlots(final int count) {
        getMasterChannel().addSlots(count);
    }

    @Override
    public void removeLastSlots(final int count) {
        getMasterChannel().removeLastSlots(count);
    }

    @Override
    public void pasteDevices(final java.util.List devices, final boolean inArrangement, final boolean moveClip, final boolean launcherEnabled) {
        getMasterChannel().pasteDevices(devices, inArrangement, moveClip, launcherEnabled);
    }

    @Override
    public void removeDevices(final java.util.List devices, final boolean inArrangement, final boolean unlinkOldSlot, final boolean restoreQuantSetting) {
        getMasterChannel().removeDevices(devices, inArrangement, unlinkOldSlot, restoreQuantSetting);
    }

    @Override
    public void resetControls() {
        getMasterChannel().resetControls();
    }

    @Override
    public void collectAutomationTargets(final java.util.Set targets) {
        getMasterChannel().collectAutomationTargets(targets);
    }

    @Override
    public int getArrangementClipCount() {
        return getMasterChannel().getArrangementClipCount();
    }

    @Override
    protected void toggleArmed() {
        getMasterChannel().toggleArmed();
    }

    @Override
    protected void toggleArmedExclusive() {
        getMasterChannel().toggleArmedExclusive();
    }

    @Override
    public void resetVolume() {
        getMasterChannel().resetVolume();
    }

    @Override
    public NoteClip2 createNoteClip(final double startTime, final double duration) {
        return getMasterChannel().createNoteClip(startTime, duration);
    }

    @Override
    public AudioClip2 createAudioClip(final double startTime, final double duration) {
        return getMasterChannel().createAudioClip(startTime, duration);
    }

    @Override
    protected void writeParameterValue(final BooleanParameter parameter, final double start, final boolean value) {
        getMasterChannel().writeParameterValue(parameter, start, value);
    }

    @Override
    protected void writeParameterValue(final MidiParameter parameter, final double start, final double value) {
        getMasterChannel().writeParameterValue(parameter, start, value);
    }

    @Override
    protected void writeParameterValue(final NumericParameter parameter, final double start, final double value, final ValueUnit unit) {
        getMasterChannel().writeParameterValue(parameter, start, value, unit);
    }

    @Override
    protected void onParameterReleased(final AutomatableParameter parameter) {
        getMasterChannel().onParameterReleased(parameter);
    }

    @Override
    public InputRouting findNestedInputRouting() {
        return getMasterChannel().findNestedInputRouting();
    }

    @Override
    public NumericParameter findRemoteParameter(final String name) {
        return getMasterChannel().findRemoteParameter(name);
    }

    @Override
    public PasteResult pasteTracks(final com.drarovan.flt.document.core.iface.clipboard.track.TrackClipboardContent content, final com.drarovan.flt.document.core.iface.clipboard.track.TrackHeaderInsertionPoint insertionPoint, final PasteOptions options) {
        return getMasterChannel().pasteTracks(content, insertionPoint, options);
    }

    @Override
    public boolean isAutomationShown() {
        return getMasterChannel().isAutomationShown();
    }

    @Override
    public void setAutomationShown(final boolean shown) {
        getMasterChannel().setAutomationShown(shown);
    }

    @Override
    public boolean isAutomationExpanded() {
        return getMasterChannel().isAutomationExpanded();
    }

    @Override
    public void setAutomationExpanded(final boolean on) {
        getMasterChannel().setAutomationExpanded(on);
    }

    @Override
    public void setSlotCount(final int count) {
        getMasterChannel().setSlotCount(count);
    }

    @Override
    protected void stopAndStartTransport(final boolean startTransport, final LaunchCommand command, final LaunchQuantization quant) {
        getMasterChannel().stopAndStartTransport(startTransport, command, quant);
    }

    @Override
    protected void requestReturn(final LaunchableClip clip) {
        getMasterChannel().requestReturn(clip);
    }

    @Override
    protected boolean areAllDevicesReady() {
        return getMasterChannel().areAllDevicesReady();
    }

    @Override
    public com.drarovan.flt.document.core.iface.ScriptObject getScriptObject(final String name) {
        return getMasterChannel().getScriptObject(name);
    }

    @Override
    public NumericParameter getParameterByLabel(final String label) {
        return getMasterChannel().getParameterByLabel(label);
    }

    @Override
    public InputRoutingModel getNestedInputRouting() {
        return getMasterChannel().getNestedInputRouting();
    }

    @Override
    public AudioClipModel createAudioClipModel(final double startTime, final double duration) {
        return getMasterChannel().createAudioClipModel(startTime, duration);
    }

    @Override
    public NoteClipModel createNoteClipModel(final double startTime, final double duration) {
        return getMasterChannel().createNoteClipModel(startTime, duration);
    }

    @Override
    public TrackControlsModel getTrackControlsModel() {
        return getMasterChannel().getTrackControlsModel();
    }

    @Override
    public EffectTrackModel asEffectTrackModel() {
        return getMasterChannel().asEffectTrackModel();
    }

    @Override
    public ClipSlot getSlotModel(final int slot) {
        return getMasterChannel().getSlotModel(slot);
    }

    @Override
    public SlotItemModel findSlotItem(final int slot) {
        return getMasterChannel().findSlotItem(slot);
    }

    @Override
    public SlotItemModel getSlotView(final int slot) {
        return getMasterChannel().getSlotView(slot);
    }

    @Override
    public ClipTimeline getTimelineModel() {
        return getMasterChannel().getTimelineModel();
    }

    /** The model object the group is part of: the group itself, which answers its document's root. */
    @Override
    public com.drarovan.ramona.core.Res getSession() {
        return this;
    }

    /** The item that stands for the group on a timeline: its colour. */
    @Override
    public Object getTrackItem() {
        return getColor();
    }

    @Override
    public TrackApiModel asTrackModel() {
        return getMasterChannel().asTrackModel();
    }

    @Override
    protected ViewState newViewState() {
        return getMasterChannel().newViewState();
    }

    @Override
    public SendTarget getOutputTarget() {
        return getMasterChannel().getOutputTarget();
    }

    /**
     * How the group is shown in the clip launcher: whether it shows its master track's clips
     * rather than its scenes, a flag of the group that tells its listeners when it changes.
     */
    @Override
    public TrackGroupDisplaySettings getDisplaySettings() {
        return new TrackGroupDisplaySettings() {
            @Override
            public boolean isMasterTrackContentShown() {
                return hasTrackFlag("masterTrackContentShown");
            }

            @Override
            public KeyHandle getMasterTrackContentShownValue() {
                return new KeyHandle() {
                    @Override
                    public Object getValue() {
                        return isMasterTrackContentShown();
                    }

                    @Override
                    public void setValue(final Object value) {
                        setTrackFlag("masterTrackContentShown", Boolean.TRUE.equals(value));
                        listeners("masterTrackContentShown").fire(value);
                    }

                    @Override
                    public boolean isSettable() {
                        return true;
                    }

                    @Override
                    public boolean isObservable() {
                        return true;
                    }

                    @Override
                    public void addListener(final ParameterValue listener) {
                        listeners("masterTrackContentShown").addListener(listener);
                    }

                    @Override
                    public void removeListener(final ParameterValue listener) {
                        listeners("masterTrackContentShown").removeListener(listener);
                    }
                };
            }

            @Override
            public void addListener(final ParameterValue listener) {
                listeners("masterTrackContentShown").addListener(listener);
            }

            @Override
            public void removeListener(final ParameterValue listener) {
                listeners("masterTrackContentShown").removeListener(listener);
            }

            @Override
            public String getName() {
                return DeviceEventSink.this.getName();
            }

            @Override
            public Color2 getContent(final Target widget) {
                return getColor();
            }
        };
    }

    /** The group's node in the document's paths, as a track holds its own. */
    @Override
    public com.drarovan.ramona.path.PathNode getPath() {
        return path;
    }

    /** The editor of the document the group belongs to: its master track's. */
    @Override
    public com.drarovan.flt.document.core.iface.TimelineEditor getDocument() {
        return getMasterChannel().getDocument();
    }

    @Override
    public void add(final NoteClip2 modulatableValueAtom) {
        getMasterChannel().add(modulatableValueAtom);
    }

    @Override
    public void clear() {
        getMasterChannel().clear();
    }

    @Override
    public void addAll(final java.util.List<NoteClip2> list) {
        getMasterChannel().addAll(list);
    }

    @Override
    public boolean isLocked() {
        return getMasterChannel().isLocked();
    }

    @Override
    public void commit() {
        getMasterChannel().commit();
    }

    @Override
    public PortType getInputPort() {
        return getMasterChannel().getInputPort();
    }

    @Override
    public void startAction(final String text) {
        getMasterChannel().startAction(text);
    }

    @Override
    public void finishAction() {
        getMasterChannel().finishAction();
    }

    @Override
    public com.drarovan.flt.document.core.master.device.ChannelDevice getChannelDevice() {
        return getMasterChannel().getChannelDevice();
    }

    @Override
    public void applyRefresh(final boolean flag) {
        getMasterChannel().applyRefresh(flag);
    }

    @Override
    public Track2 getTimelineNode() {
        return getMasterChannel().getTimelineNode();
    }

    @Override
    public Object getTimelines() {
        return getMasterChannel().getTimelines();
    }

    @Override
    public PermanentAutomationLane findAutomationLane(final AutomationTarget target) {
        return getMasterChannel().findAutomationLane(target);
    }

    @Override
    public void updateAutomation(final ClipSlot2 clipSlot2, final AutomatedClip automatedClip, final boolean flag, final boolean flag2) {
        getMasterChannel().updateAutomation(clipSlot2, automatedClip, flag, flag2);
    }

    @Override
    public boolean beginRecording(final boolean flag) {
        return getMasterChannel().beginRecording(flag);
    }

    @Override
    public boolean isTemporary() {
        return getMasterChannel().isTemporary();
    }

    @Override
    public Object getPostFader() {
        return getMasterChannel().getPostFader();
    }

    @Override
    public ChannelStrip getSendStrip() {
        return getMasterChannel().getSendStrip();
    }

    @Override
    public TrackTypeDescriptor createTypeDescriptor() {
        return getMasterChannel().createTypeDescriptor();
    }

    @Override
    public Object getNoteOutputPort() {
        return getMasterChannel().getNoteOutputPort();
    }

    @Override
    public Object getPreFader() {
        return getMasterChannel().getPreFader();
    }

    @Override
    public Object getSidechainOutput() {
        return getMasterChannel().getSidechainOutput();
    }

    @Override
    public com.drarovan.flt.document.core.master.device.Device2 findNoteNameDevice() {
        return getMasterChannel().findNoteNameDevice();
    }

    @Override
    public Clip3 createClip(final double value, final double value2) {
        return getMasterChannel().createClip(value, value2);
    }

    @Override
    public Object getPreset(final String text) {
        return getMasterChannel().getPreset(text);
    }

    @Override
    public TrackDisplayPreset getDefaultPreset() {
        return getMasterChannel().getDefaultPreset();
    }

    @Override
    public ClipPlaybackEngine getPlaybackEngine() {
        return getMasterChannel().getPlaybackEngine();
    }

    @Override
    public Object getEntryNode() {
        return getMasterChannel().getEntryNode();
    }

    @Override
    public AbstractBase getFirstNode() {
        return getMasterChannel().getFirstNode();
    }

    @Override
    public AbstractBase getLastNode() {
        return getMasterChannel().getLastNode();
    }

    @Override
    public void handleRemoval() {
        getMasterChannel().handleRemoval();
    }

    @Override
    public void playClip(final Object value, final AutomationResolver automationResolver) {
        getMasterChannel().playClip(value, automationResolver);
    }

    @Override
    public SlotBank getBankOne() {
        return getMasterChannel().getBankOne();
    }

    @Override
    public TrackEngine getEngine() {
        return getMasterChannel().getEngine();
    }

    @Override
    public Arrangement getArranger() {
        return getMasterChannel().getArranger();
    }

    @Override
    public void addPermanentLane(final PermanentAutomationLane permanentAutomationLane) {
        getMasterChannel().addPermanentLane(permanentAutomationLane);
    }

    @Override
    public int indexOfLane(final TrackLane trackLane) {
        return getMasterChannel().indexOfLane(trackLane);
    }

    @Override
    public Object getLaneListNode() {
        return getMasterChannel().getLaneListNode();
    }

    @Override
    public void createAutomation(final ClipSlot2 clipSlot2, final AutomationTypeRef automationTypeRef, final boolean flag) {
        getMasterChannel().createAutomation(clipSlot2, automationTypeRef, flag);
    }

    @Override
    protected DoubleParameter createParameter() {
        return getMasterChannel().createParameter();
    }

    @Override
    protected void finishEditing() {
        getMasterChannel().finishEditing();
    }

    @Override
    protected void changeLength(final double n) {
        getMasterChannel().changeLength(n);
    }

    @Override
    public boolean isResizable() {
        return getMasterChannel().isResizable();
    }

    @Override
    public void previewStart(final double n) {
        getMasterChannel().previewStart(n);
    }

    @Override
    protected void applyStart(final double n) {
        getMasterChannel().applyStart(n);
    }

    @Override
    protected void applyProjectTempo() {
        getMasterChannel().applyProjectTempo();
    }

    @Override
    protected void applyChange(final BeatMarker beatMarker, final double n, final double n2) {
        getMasterChannel().applyChange(beatMarker, n, n2);
    }

    @Override
    protected void previewChange(final BeatMarker beatMarker, final double n, final double n2) {
        getMasterChannel().previewChange(beatMarker, n, n2);
    }

    @Override
    public AbstractClipAction getClipAction() {
        return getMasterChannel().getClipAction();
    }

    @Override
    public AbstractSelectionBehavior getSelectionBehavior() {
        return getMasterChannel().getSelectionBehavior();
    }

    @Override
    public PadSettings getPadSettings() {
        return getMasterChannel().getPadSettings();
    }

    @Override
    public Object forEachSlot(final java.util.function.Consumer<NoteClip2> consumer) {
        return getMasterChannel().forEachSlot(consumer);
    }

    @Override
    public boolean isPlaceholder() {
        return getMasterChannel().isPlaceholder();
    }

    @Override
    public void detachAutomation(final Object value, final ClipSlot2 clipSlot2) {
        getMasterChannel().detachAutomation(value, clipSlot2);
    }

    @Override
    public void attachAutomation(final ClipSlot2 clipSlot2, final AutomatedClip automatedClip, final boolean flag, final boolean flag2) {
        getMasterChannel().attachAutomation(clipSlot2, automatedClip, flag, flag2);
    }

    @Override
    public AbstractClipTrack copyClipTrack() {
        return getMasterChannel().copyClipTrack();
    }

    @Override
    public ObjectSchema getObjectSchema() {
        return getMasterChannel().getObjectSchema();
    }

    @Override
    public PropertiesDefinition getPropertiesDefinition() {
        return getMasterChannel().getPropertiesDefinition();
    }

    @Override
    public TrackTypeDescriptor getTypeDescriptor() {
        return getMasterChannel().getTypeDescriptor();
    }

    @Override
    public void returnToArrangement() {
        getMasterChannel().returnToArrangement();
    }

    @Override
    public void resetDevices() {
        getMasterChannel().resetDevices();
    }

    @Override
    public void reorderScenes(final int[] index, final Integer integer) {
        getMasterChannel().reorderScenes(index, integer);
    }

    @Override
    public void stopMatrixWithQuantization(final Quantization quantization, final Boolean flag) {
        getMasterChannel().stopMatrixWithQuantization(quantization, flag);
    }

    @Override
    public void launchLastClipWithOptions(final Boolean flag, final Quantization quantization, final LaunchMode launchMode) {
        getMasterChannel().launchLastClipWithOptions(flag, quantization, launchMode);
    }

    @Override
    public Object getSlotOrSceneAt(final Integer integer) {
        return getMasterChannel().getSlotOrSceneAt(integer);
    }

    @Override
    public TrackNode asTrackNode() {
        return getMasterChannel().asTrackNode();
    }

    @Override
    public int getVoices() {
        return getMasterChannel().getVoices();
    }

    @Override
    public ItemBinding getSlotBinding(final int slot) {
        return getMasterChannel().getSlotBinding(slot);
    }

    @Override
    public void restoreAutomation() {
        getMasterChannel().restoreAutomation();
    }

    @Override
    public void resetHasClipQueued() {
        getMasterChannel().resetHasClipQueued();
    }

    @Override
    public void launchNextSlotOrScene() {
        getMasterChannel().launchNextSlotOrScene();
    }

    @Override
    public void launchPrevSlotOrScene() {
        getMasterChannel().launchPrevSlotOrScene();
    }

    @Override
    public void launchFollowAction(final AutomatedClip automatedClip) {
        getMasterChannel().launchFollowAction(automatedClip);
    }

    @Override
    public void stopMatrix() {
        getMasterChannel().stopMatrix();
    }

    @Override
    public void launchProjectTargetScene() {
        getMasterChannel().launchProjectTargetScene();
    }

    @Override
    public boolean isReady() {
        return getMasterChannel().isReady();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getLinkedObject() {
        return getMasterChannel().getLinkedObject();
    }

    @Override
    public void toggleSolo() {
        getMasterChannel().toggleSolo();
    }

    @Override
    public void toggleSoloExclusive() {
        getMasterChannel().toggleSoloExclusive();
    }

    @Override
    public void enableAllSends(final boolean enable) {
        getMasterChannel().enableAllSends(enable);
    }
}
