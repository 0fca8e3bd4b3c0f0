package unnamed;

/**
 * Placement of a clip in the clip launcher: the track and the scene index of its slot.
 */
public interface LauncherClip extends ValueBlock {

    int getSceneIndex();
    Object getTrack();
}
