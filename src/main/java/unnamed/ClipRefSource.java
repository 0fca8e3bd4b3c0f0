package unnamed;

/**
 * Gives the clip an editor's commands work on (the note editor's current clip).
 */
public interface ClipRefSource {
    ClipRef getClipRef();
}
