package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A scene of the clip launcher as the controller proxies and the launcher views see it: its
 * name, color and flags with their listeners, its clips, and launching.
 */
public interface CollectionListener {
    /** The item's name, typed as the caller reads it (a String, or a text value for the widgets). */
    <T> T getName();

    String getDisplayName();

    boolean hasContent();

    boolean isPlaying();

    boolean isPlaybackQueued();

    boolean isRecording();

    void addQueuedListener(ModulationSource modulationSource);

    void addNameListener(ModulationSource modulationSource);

    void addIsPlayingListener(ModulationSource modulationSource);

    void addIsPlaybackQueuedListener(ModulationSource modulationSource);

    void addHasContentListener(ModulationSource modulationSource);

    void addIsRecordingListener(ModulationSource modulationSource);

    void removeQueuedListener(ModulationSource modulationSource);

    void removeNameListener(ModulationSource modulationSource);

    void removeIsPlayingListener(ModulationSource modulationSource);

    void removeIsPlaybackQueuedListener(ModulationSource modulationSource);

    void removeHasContentListener(ModulationSource modulationSource);

    void removeIsRecordingListener(ModulationSource modulationSource);

    Object getNameAttribute();

    Object getNameTarget();

    KeyHandle getIsQueuedAttribute();

    IndexedCollection getClipList();

    Object getColorAttribute();

    Object getColorTarget();

    Object getColorContext();

    IndexedCollection getClipCollection();

    /** The clips of the scene, in their order. */
    default List getClips() {
        final IndexedCollection clips = getClipCollection();
        final List result = new ArrayList(clips.size());
        for (int i = 0; i < clips.size(); i++) {
            result.add(clips.get(i));
        }
        return result;
    }

    <T> T getAncestor(Class<T> type);

    void launch(boolean flag, boolean alternate);

    /** The clip launcher the scene relaunches its last clip through: the group that holds the scene. */
    com.drarovan.flt.document.core.iface.ClipLauncherTarget getLastClipLauncher();

    void releaseLaunch(boolean alternate);

    Object copyContentFrom(SlotTarget slotTarget);

    Object moveContentTo(SlotTarget slotTarget);
}
