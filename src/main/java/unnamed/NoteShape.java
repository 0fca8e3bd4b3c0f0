package unnamed;

/**
 * The shape of a note row as drawn: its colour and whether it is highlighted.
 */
public interface NoteShape {
    Color2 getColor();

    boolean isHighlighted();
}
