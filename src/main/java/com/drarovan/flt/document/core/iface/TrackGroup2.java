package com.drarovan.flt.document.core.iface;

import com.drarovan.flt.document.core.iface.clipboard.track.TrackClipboardItem;
import com.drarovan.flt.document.core.iface.clipboard.track.TrackHeaderInsertionPoint;

import com.drarovan.ramona.core.PropertyChangeAdapterSource;

import java.util.List;
import java.util.Optional;

import unnamed.ChannelTrack;
import unnamed.Color2;
import unnamed.ClipLocator;
import unnamed.CollectionListener;
import unnamed.CommandException;
import unnamed.Cursor2;
import unnamed.Envelope;
import unnamed.IndexedCollection;
import unnamed.KeyHandle;
import unnamed.InsertionMode;
import unnamed.InsertionResult;
import unnamed.LauncherSettings;
import unnamed.ListenableToggle;
import unnamed.ParameterValue;
import unnamed.Parent;
import unnamed.Quantize;
import unnamed.RangedEvent;
import unnamed.Stretch;
import unnamed.TimePosition;
import unnamed.TrackGroupDisplaySettings;
import unnamed.TrackOwner;
import unnamed.TrackRange;
import unnamed.ValueBlock;

/**
 * A group track that consists of {@link ClipLauncherTarget} objects.
 */
public interface TrackGroup2 extends IndexedTable, TrackList {

    /**
     * Return the range of the track group.
     *
     * @return A track range.
     */
    TrackRange getRange();

    /** The group's bounds: the range of tracks it spans, as {@link #getRange()} gives it. */
    default TrackRange getBounds() {
        return getRange();
    }

    /**
     * The source of the group's property changes, which adapters watching the track hierarchy are
     * added to and removed from.
     */
    PropertyChangeAdapterSource getPropertyChangeSource();

    /**
     * Return a cursor for the given locator.
     *
     * @param locator Locator used by the cursor.
     * @return A clip cursor.
     */
    Cursor2 getCursor(ClipLocator locator);

    /**
     * Set the selection to the given list of target references.
     */
    void setSelection(List selection);

    /**
     * Moves the listed items to the position. Fails with CommandException.
     */
    void moveClips(List items, double position, boolean inverted, TimePosition typeId) throws CommandException;

    /**
     * Copies the given count of items starting at start.
     */
    void copyClips(List clips, int start, int count, boolean enabled) throws CommandException;

    /**
     * Stretch-based paste. Parameter names do not reliably reflect their use.
     */
    void pasteClips(int unused, List clips, Stretch stretch, int selectionLength, boolean unused3, boolean useStretch, Quantize ignoreFirst) throws CommandException;

    /**
     * Paste a list of clips as ranged.
     */
    void pasteRanged(int unused1, List clips, RangedEvent cut, int selectionStart, boolean color, Quantize end) throws CommandException;

    /**
     * Paste a list of clips (as stretched).
     */
    void pasteStretched(int unused0, List clips, Stretch stretch, double selectionEnd, boolean startOnly, TimePosition position) throws CommandException;

    /**
     * Call target command with a range.
     */
    void insertTargets(int unused0, double unused1, double unused2, List targets, com.drarovan.flt.document.core.iface.ClipLauncherTarget value, double rangeStart, double rangeEnd, boolean isScalar, boolean startOnly, TimePosition e) throws CommandException;

    /**
     * Ranged insert variant of insertTargets.
     */
    void insertRanged(int unused0, List targets, RangedEvent e, double position, boolean tail, boolean zDirection, TimePosition type) throws CommandException;

    /**
     * Same as insertTargets plus an envelope, but it declares no CommandException.
     */
    void insertTargetsWithEnvelope(int unused0, double unused1, double unused2, List targets, ClipLauncherTarget value, double rangeStart, double rangeEnd, boolean isScalar, boolean startOnly, TimePosition e, Envelope envelope);

    /**
     * Inserts the clip of the other track's slot into the slot of the track, at the index, after
     * what is there when append is set.
     */
    void insertClipAt(int trackIndex, int otherTrackIndex, int otherSlotIndex, int slotIndex, int index, boolean append, TimePosition position);

    /**
     * Same as insertClipAt plus an envelope, with the two track and slot pairs in the other order.
     */
    void insertClipWithEnvelope(int otherTrackIndex, int otherSlotIndex, int trackIndex, int slotIndex, int index, boolean append, TimePosition position, Envelope envelope);

    /**
     * Inserts clipboard track data and reports the outcome as an InsertionResult.
     */
    InsertionResult insertClipboard(TrackClipboardItem data, TrackHeaderInsertionPoint type, InsertionMode atEnd);

    /**
     * The editor of the document the group belongs to.
     */
    TimelineEditor getDocument();

    /**
     * The group that holds this one; null for the root group.
     */
    TrackGroup2 getParentGroup();

    /** The group nested in this one; the nested-chain widgets show its content in place of this group's. */
    TrackGroup2 getInnerGroup();

    /**
     * The tracks directly inside the group, main tracks before effect tracks.
     */
    List<? extends ClipLauncherTarget> getChildTracks();

    List<? extends TrackDevice> getMainTracks();

    int getMainTrackCount();

    List<? extends TrackDevice> getEffectTracks();

    int getEffectTrackCount();

    /** The main tracks as a list that can be watched: a bank over them listens to it for changes. */
    IndexedCollection getMainTracksModel();

    /** The effect tracks as a list that can be watched, as {@link #getMainTracksModel()}. */
    IndexedCollection getEffectTracksModel();

    ChannelTrack getMasterTrack();

    /**
     * The track that stands for the group (its master channel).
     */
    ChannelTrack getGroupTrack();

    /** What the group's routing widget shows: the track that stands for the group. */
    default ChannelTrack getRoutingTarget() {
        return getGroupTrack();
    }

    /** The group's content, whose listeners the arrangement timeline registers with. */
    TrackGroupContent getTrackGroupContent();

    /** The scenes of the group's launch matrix, in their order. */
    unnamed.SceneList getSceneList();

    /** Inserts a scene at the index: the given one, or a new empty scene when it is null. */
    void insertScene(int index, CollectionListener scene);

    /** How the group is shown in the clip launcher. */
    TrackGroupDisplaySettings getDisplaySettings();

    /** The group's display settings, as {@link #getDisplaySettings()} gives them. */
    default TrackGroupDisplaySettings getSettings() {
        return getDisplaySettings();
    }

    /** Whether the group shows its tracks (not collapsed), as a value that can be watched. */
    ListenableToggle getExpandedProperty();

    boolean isCollapsed();

    void setCollapsed(boolean collapsed);

    /**
     * Reads and then writes the state, so it is not atomic if another caller changes it in
     * between.
     */
    default void toggleCollapsed() {
        setCollapsed(!isCollapsed());
    }

    /** The group's expansion state: the group itself, which holds whether it is collapsed. */
    default TrackGroup2 getGroupExpansion() {
        return this;
    }

    /** The context the group's state gives the drops onto the group. */
    unnamed.TrackStateContext getStateContext();

    /** The group's view state, whose expanded property widgets bind to. */
    default TrackGroupState getState() {
        return new TrackGroupState(getGroupExpansion());
    }

    /** Whether the group shows its tracks, as a value to follow and set: {@link #getExpandedValue()}. */
    default KeyHandle getExpandedState() {
        return getExpandedValue();
    }

    /**
     * Whether the group shows its tracks, as a value to follow and set: it reads and sets the
     * collapsed state and is watched through the expanded property.
     */
    default KeyHandle getExpandedValue() {
        return new KeyHandle() {
            @Override
            public void addListener(final ParameterValue listener) {
                getExpandedProperty().addListener(listener);
            }

            @Override
            public void removeListener(final ParameterValue listener) {
                getExpandedProperty().removeListener(listener);
            }

            @Override
            public Object getValue() {
                return !isCollapsed();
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
            public void setValue(final Object value) {
                setCollapsed(!Boolean.TRUE.equals(value));
            }
        };
    }

    /**
     * The pinned state is independent of the collapsed state.
     */
    boolean isPinned();

    void setPinned(boolean pinned);

    /**
     * Clears all pins in the group.
     */
    void clearPins();

    /**
     * collapseAll and expandAll act on the whole group.
     */
    void collapseAll();

    void expandAll();

    /**
     * Reads and then writes the state, so it is not atomic.
     */
    default void togglePinned() {
        setPinned(!isPinned());
    }

    /**
     * The parent node is always the track range, so the tree parent follows whatever getRange
     * returns.
     */
    @Override
    default Parent getParentNode() {
        return getRange();
    }

    /** The nearest ancestor of the given type, or null. */
    Object getAncestor(Class type);

    /** The track that owns the group's header: its nearest {@link TrackOwner} ancestor, empty where it has none. */
    default Optional<Object> getHeaderOwner() {
        return Optional.ofNullable(getAncestor(TrackOwner.class));
    }

    boolean isActive();

    Color2 getColor();

    Color2 getBackgroundColor();

    /** The tracks of the group, in order. */
    List getTracks();

    /** The track of the group at the index, counting as {@link #getTracks()} does. */
    default unnamed.AbstractTrack get(final int index) {
        return (unnamed.AbstractTrack) getTracks().get(index);
    }

    /** The editor of the document the group belongs to. */
    TimelineEditor getTimelineEditor();

    // Pasting files as tracks or clips: prepare first, then insert with the prepared data.

    void prepareInsert(List files);

    void prepareInsertAtTime(List files, double time, boolean scaled, TimePosition start);

    void insertMainTracks(String[] paths, int index, ValueBlock data, Envelope envelope);

    void insertTracks(String[] paths, int index, ValueBlock data, Envelope envelope);

    void insertFilesAtTime(String[] paths, int index, double time, boolean scaled, TimePosition start,
                           Envelope envelope);

    /**
     * New tracks at trackIndex whose launcher clips, made from the files, go into the slot at
     * slotIndex: one track for all the files when single, else one track per file.
     */
    void insertLauncherTracks(String[] paths, int trackIndex, int slotIndex, boolean single, LauncherSettings settings,
                              Envelope envelope);
}
