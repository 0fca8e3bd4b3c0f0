package unnamed;

/**
 * A scene of the clip launcher, as launcher operations filter it: a scene in a disabled section
 * takes no part in them.
 */
public interface Scene {

    /** The section that holds this scene, or null when it is in none. */
    SceneSection getSection();
}
