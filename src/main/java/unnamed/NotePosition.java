package unnamed;

public interface NotePosition {
    /** A position that stands on the note the buffer points at. */
    static PositionValue of(final PointBuffer note) {
        return PositionRef.of(note);
    }

    PointBuffer getValue();
}
