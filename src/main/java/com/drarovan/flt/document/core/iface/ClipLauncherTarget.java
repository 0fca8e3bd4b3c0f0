package com.drarovan.flt.document.core.iface;

import com.drarovan.flt.document.core.iface.clipboard.track.TrackClipboardItem;
import com.drarovan.flt.document.core.iface.clipboard.track.TrackHeaderInsertionPoint;

import java.util.List;
import java.util.stream.Stream;

import unnamed.Completion;
import unnamed.Cursor2;
import unnamed.Envelope;
import unnamed.KeyHandle;
import unnamed.LaneSelection;
import unnamed.LauncherClip;
import unnamed.LaunchMode;
import unnamed.ModifierState;
import unnamed.ModulationSource;
import unnamed.NumericSource;
import unnamed.ParameterValue;
import unnamed.PasteData;
import unnamed.PasteResult;
import unnamed.PlaybackMode;
import unnamed.Quantization;
import unnamed.Region2;
import unnamed.Target2;
import unnamed.TimelineException;
import unnamed.TimePosition;
import unnamed.Track2;
import unnamed.TrackKind;
import unnamed.Triggerable;

/**
 * A track container that can also take, insert, move and paste clip items and lanes.
 */
public interface ClipLauncherTarget extends TrackContainer
{
    @Override
    Cursor2 getCursor();

    /** Where the target's colour is read from: its cursor's colour source. */
    default unnamed.ColorSource getColorSource() {
        return getCursor().getColorSource();
    }

    Stream streamItems(boolean recursive);

    int getLaneCount();

    boolean isLocked();

    boolean isVisible();

    boolean isPlaying();

    LaneSelection getLaneSelection();

    boolean isCollapsed();

    boolean isPinned();

    /**
     * Overloads that throw TimelineException report failure by exception; the overloads that take
     * a PlaybackMode/Envelope or a Triggerable declare no checked exception.
     */
    void addItems(List items, NumericSource source, int index, boolean enabled)
            throws TimelineException;

    void insertItems(List items, double position, boolean enabled, TimePosition timePosition)
            throws TimelineException;

    void addItems(List items, int index, boolean enabled) throws TimelineException;

    /**
     * The asynchronous form of addItems: puts the items in from the slot at the index, relative to
     * the source (overwrite replaces the launcher clip there), then tells the completion whether
     * that worked.
     */
    default void insertClip(List items, NumericSource source, int index, boolean overwrite, LauncherClip clip,
            Completion completion)
    {
        try {
            addItems(items, source, index, overwrite);
        }
        catch (TimelineException e) {
            completion.failed(e.getMessage());
            return;
        }
        completion.completed();
    }

    /**
     * target is the container receiving the items; if copy is true, the items are copied instead
     * of moved.
     */
    void moveItems(int index, List items, ClipLauncherTarget target, double position, double offset,
            boolean copy) throws TimelineException;

    void moveItems(int index, List items, ClipLauncherTarget target, double position, double offset,
            boolean copy, PlaybackMode playbackMode, Envelope envelope);

    void moveItems(int index, List items, ValueHolder target, double position, double offset,
            boolean copy) throws TimelineException;

    void moveItems(int index, List items, ValueHolder target, double position, double offset,
            boolean copy, Triggerable trigger);

    void commitChanges();

    PasteResult paste(TrackClipboardItem item, TrackHeaderInsertionPoint insertionPoint, ModifierState modifiers);

    boolean isSelected();

    void setSelected(boolean selected);

    /**
     * Toggles using the current isSelected value, so the new state depends on what that returns at
     * call time.
     */
    default void toggleSelected()
    {
        this.setSelected(!this.isSelected());
    }

    boolean isMuted();

    void setMuted(boolean muted);

    default void toggleMuted()
    {
        this.setMuted(!this.isMuted());
    }

    /**
     * True only if this container and every enclosing TrackGroup2 up the ancestor chain are
     * active; if there is no enclosing group, only this container's own state counts.
     */
    default boolean isActiveInHierarchy()
    {
        // every enclosing group has to be active as well
        for (TrackGroup2 group = (TrackGroup2) this.getAncestor(TrackGroup2.class); group != null;
            group = (TrackGroup2) group.getAncestor(TrackGroup2.class)) {
            // Stops at the first inactive ancestor without checking the groups above it.
            if (!group.isActive()) {
                return false;
            }
        }

        return this.isActive();
    }

    Region2 getRegion();

    Track2 getTrack();

    void refresh();

    void setPosition(int position);

    /** The nearest ancestor of the given type, or null. */
    Object getAncestor(Class type);

    /** The nearest ancestor of the given type, or null. */
    <T> T findAncestor(Class<T> type);

    boolean isActive();

    String getName();

    void setName(String name);

    Object getParent();

    /** The group this track or group belongs to. */
    TrackGroup2 getParentGroup();

    /**
     * The track list that holds this track or group (its group's list, or a list of another kind),
     * or null when no track list holds it.
     */
    TrackList getContainer();

    /** The editor of the document the track belongs to. */
    TimelineEditor getTimelineEditor();

    /** The number of clip launcher slots. */
    int getSlotCount();

    /** The clip launcher of this track or group: the track itself, which holds its slot list. */
    default Target2 getClipLauncher()
    {
        return (Target2) this;
    }

    /** The host of the devices of this track or group: the track or group itself. */
    default ClipLauncherTarget getDeviceHost()
    {
        return this;
    }

    /** The device whose panel this track or group shows (its modulators among it): its track's device. */
    default com.drarovan.flt.document.core.master.device.Device2 getPanel()
    {
        return getTrack().getDevice();
    }

    /** What the remote controls pages of this track or group follow: its track. */
    default Track2 getRemoteControlsTarget()
    {
        return getTrack();
    }

    /** Whether the launcher of this track or group is stopped, as a value to follow. */
    default KeyHandle getIsStopped()
    {
        return getClipLauncher().getIsStopped();
    }

    /** Whether a stop of the launcher of this track or group is queued, as a value to follow. */
    default KeyHandle getIsQueuedForStop()
    {
        return getClipLauncher().getIsQueuedForStop();
    }

    // Clip launcher playback.

    void launchLastClip(boolean flag, Quantization quantization, LaunchMode launchMode);

    void stop(Quantization quantization, boolean flag);

    void returnToArrangement();

    // Pasting files as clips: prepare first, then insert with the prepared data.

    void prepareInsert(List files, int index, boolean flag);

    void insertFiles(String[] paths, int index, boolean flag, PasteData data, Envelope envelope);

    void prepareInsertAtTime(List files, double time, boolean scaled, TimePosition start);

    void insertFilesAtTime(String[] paths, double time, boolean scaled, TimePosition start, Envelope envelope);

    /** Whether this is the master track, an effect track or a main track of its group. */
    TrackKind getKind();

    void addListener(ParameterValue listener);

    void removeListener(ParameterValue listener);

    /** Tells the listener of the changes of this track or group, its queued stop among them. */
    default void addIsStopQueuedListener(ModulationSource listener)
    {
        this.addListener(listener);
    }

    default void removeIsStopQueuedListener(ModulationSource listener)
    {
        this.removeListener(listener);
    }
}
