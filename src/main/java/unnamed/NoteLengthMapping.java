package unnamed;

/**
 * How a note selection's value access maps a note's place to the length it is drawn with
 * (SelectableNoteRenderer's reading of {@link Grid#getValueAccess()}); a {@link ValueAccess} is a
 * value item's copy instead.
 */
public interface NoteLengthMapping {
    /** The context the note's times are mapped in (a {@link WrapContext} for looped content). */
    Context getContext();

    /** The length the note of the selection is drawn with at the position, in the context. */
    double getLength(Grid selection, double position, Context context);
}
