package unnamed;

/**
 * The descriptor of track cursors, as a selection's track_cursor field names it (the cursors are
 * Cursor2 objects). Name and id are made here.
 */
public class TrackCursorType2 extends ItemDescriptor {
    public static final TrackCursorType2 INSTANCE = new TrackCursorType2();

    private TrackCursorType2() {
        super("track_cursor", 24742);
    }
}
