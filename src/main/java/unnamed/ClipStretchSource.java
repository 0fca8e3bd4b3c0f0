package unnamed;

/**
 * What a curve point's clip tells a warp edit (WarpableClip): the note clip that stretches it and
 * the tempo it plays at.
 */
public interface ClipStretchSource {
    NoteClip2 getStretcher();

    double getTempo();
}
