package unnamed;

/**
 * The kind of the track groups: what a channel's get_parent_track_group and a scene's
 * get_track_group answer with, and the kind of the file preview's track group. The first commit
 * gives no id for it, so it registers with id 0 and declares no members of its own.
 */
public class TrackGroupSource extends TrackOrTrackGroup2 {
    public static final TrackGroupSource INSTANCE = new TrackGroupSource();

    /** The same kind, under the name the object fields that hold a track group give it. */
    public static final TrackGroupSource DEFAULT_GROUP = INSTANCE;

    private TrackGroupSource() {
        super("track_group", 0);
    }

    /** The type of the action results that refer to a track group. */
    public ModelValueType getDefault() {
        return getReferenceType();
    }
}
