package unnamed;

/**
 * Chooses the clip to paste for a clip reference.
 */
public interface ClipChooser {

    Clip3 choose(LengthedClipRef item);
}
