package unnamed;

/**
 * A note as the note renderers draw it: its colour, whether it is accented or muted, its bottom,
 * and the note it was copied from while it is dragged.
 */
public interface NoteItem {
    Object getOriginal();

    double getBottom();

    Color2 getColor();

    boolean isAccented();

    boolean isMuted();
}
