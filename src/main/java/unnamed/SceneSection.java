package unnamed;

/**
 * A section of scenes in the clip launcher, which can be disabled.
 */
public interface SceneSection {

    boolean isEnabled();
}
