package unnamed;

import com.drarovan.flt.document.core.iface.ClipLauncherTarget;

/**
 * What a clip launcher slot proxy stands for: a slot of a track or a scene. Both belong to a track
 * or track group and sit at a scene index; both launch, and take or give their content.
 */
public interface SlotOrSceneTarget {
    <T> T getAncestor(Class<T> type);

    /** The track or track group the slot or scene belongs to. */
    ClipLauncherTarget getTrackOrTrackGroup();

    int getSceneIndex();

    void launch(boolean flag, boolean alternate);

    void releaseLaunch(boolean alternate);

    /** New options for one launch, overriding nothing until told to. */
    LaunchOptions createLaunchOptions();

    void launchWithOptions(boolean flag, LaunchOptions options);

    /** Copies the content of the source slot or scene into this one. */
    void copyFrom(SlotOrSceneTarget source);

    /** Moves the content of this slot or scene into the destination. */
    void moveTo(SlotOrSceneTarget destination);
}
