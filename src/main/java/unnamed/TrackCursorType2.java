package unnamed;

/**
 * The descriptor of track cursors, as a selection's track_cursor field names it (the cursors are
 * Cursor2 objects). Name and id are its own.
 */
public class TrackCursorType2 extends ItemDescriptor {
    public static final TrackCursorType2 INSTANCE = new TrackCursorType2();

    /** The same descriptor, under the names the get_track actions read it by (MatrixSlot, MatrixTrackSlots). */
    public static final TrackCursorType2 TRACK = INSTANCE;
    public static final TrackCursorType2 DEFAULT = INSTANCE;

    private TrackCursorType2() {
        super("track_cursor", 24742);
    }

    /** The type of action results that refer to a track cursor. */
    public ModelValueType type() {
        return new ModelValueType(this);
    }

    /** The same type, as {@link #type()} gives it. */
    public ModelValueType asType() {
        return type();
    }
}
