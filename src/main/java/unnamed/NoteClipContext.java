package unnamed;

/**
 * The clip a note is drawn in, as the velocity lane reads it: the clip's colour, and whether the
 * lane shows one of the note's expressions rather than its velocity, and which one.
 */
public interface NoteClipContext {
    Color2 getClipColor();

    boolean isExpressionMode();

    /** The index of the expression shown for the note drawn at the index. */
    int getExpressionIndex(int index);
}
