package unnamed;

/**
 * Chooses the clip to paste for a clip reference.
 */
public interface ClipChooser {

    LengthedClip choose(LengthedClipRef item);
}
