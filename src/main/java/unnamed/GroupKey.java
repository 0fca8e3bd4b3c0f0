package unnamed;

import com.drarovan.ramona.core.Res;

import com.drarovan.flt.document.core.iface.ClipSlotOwner;
import com.drarovan.flt.document.core.iface.MainTrackModel;

import java.util.List;
import java.util.function.Consumer;

/**
 * A group of tracks (the project's root group or a group track): its main, effect and sub tracks,
 * its master track, scenes, markers and arrangement, its routing targets, and pasting tracks,
 * groups, slots and clips into it.
 */
public interface GroupKey extends Res, SlotSource {

    /** Identity token a track notifies its group with when its type changes. */
    Object TYPE_CHANGED = new Object();

    Project2 getProject();

    String getName();

    void setName(String name);

    Color2 getColor();

    void setColor(Color2 color);

    boolean isActive();

    void setActive(boolean active);

    boolean isExpanded();

    void setExpanded(boolean expanded);

    GroupKey createGroup();

    /** A new track of the type, made for this group (the caller adds it). */
    OwnerKey createTrack(TrackType type);

    /** A new track of the kind, made as createTrack makes the track type of the same name. */
    default ChannelTrack createTrack(final TrackKind kind) {
        return (ChannelTrack) createTrack(TrackType.valueOf(kind.name()));
    }

    void addTrack(GroupKey group);

    void addTrack(OwnerKey track);

    /** The group's child tracks, as a Container (which a group also is) holds its children. */
    ChildList<? extends AbstractTrack> getChildren();

    List getTracks();

    Target2 getTrack(int index);

    int getTrackCount();

    List getOrphanTracks();

    void forEachTrack(Consumer<ChannelTrack> action);

    ChannelTrack getMainTrack();

    ChannelTrack getMasterTrack();

    int getMainTrackCount();

    int indexOfMainTrack(MainTrackModel track);

    int indexOfSubTrack(MainTrackModel track);

    int indexOfEffectTrack(EffectTrackModel track);

    void addScenes(int count);

    SceneItem getScene(int index);

    int getSceneCount();

    /**
     * The scenes are the group's slot rows, so its slot count is its scene count.
     */
    default int getSlotCount() {
        return getSceneCount();
    }

    MatrixRes getScenes();

    ClipSlotOwner getSlotOwner();

    CueMarkerSource getMarkerSource();

    /**
     * The group's cue markers, under the name the extension API asks for them by.
     */
    default CueMarkerSource getCueMarkerSource() {
        return getMarkerSource();
    }

    Object getArrangement();

    RoutingTarget getInputTarget();

    SendTarget getOutputTarget();

    void refreshChildren();

    void refreshMasterState();

    void pasteClips(List clips, Clip3 anchor, int trackIndex, int sceneIndex, boolean select,
        Object source, Object listener);

    void pasteGroups(List groups, GroupedBinding anchor, int index, boolean select, boolean adapt,
        Object source, Object listener);

    void pasteSlots(List slots, Item3 anchor, int trackIndex, int sceneIndex, boolean select,
        boolean adapt, Object source, Object listener);

    void pasteTrackRange(int trackIndex, double position, double length, List tracks, Target2 anchor,
        double from, double to, boolean select, boolean adapt, Object source, Object listener);

    /**
     * The cue markers of a group's arrangement: the markers themselves and the timeline they are
     * placed on.
     */
    interface CueMarkerSource {
        MarkerSet getMarkers();

        Res getTimeline();
    }
}
