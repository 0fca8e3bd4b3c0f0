package unnamed;

/**
 * Placement of a clip in the clip launcher: the track and the scene index of its slot. A clip
 * launcher insertion point made with one gives it to the files pasted there as their settings.
 */
public interface LauncherClip extends ValueBlock, LauncherSettings {

    int getSceneIndex();
    /** The track of the clip's slot. */
    AbstractTrack getTrack();
    /** The route of the clip's slot. */
    Route getSlotRoute();
}
