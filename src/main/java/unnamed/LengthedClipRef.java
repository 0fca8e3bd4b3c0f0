package unnamed;

/**
 * Reference to a clip with a length, turned into the clip itself through a scene filter.
 */
public interface LengthedClipRef {

    Clip3 toClip(SceneFilter extFilter);
}
