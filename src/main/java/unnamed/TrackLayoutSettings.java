package unnamed;

/**
 * How a track's column is laid out in the clip launcher: its width, given for the unscaled
 * display, as a value that can be read, set and watched.
 */
public class TrackLayoutSettings {
    /** The width a track's column starts with. */
    public static final int DEFAULT_TRACK_WIDTH = 100;

    private final IntValueBox trackWidth;

    public TrackLayoutSettings() {
        this(DEFAULT_TRACK_WIDTH);
    }

    public TrackLayoutSettings(final int trackWidth) {
        this.trackWidth = new IntValueBox(trackWidth);
    }

    /** The width of the track's column. */
    public IntValueBox getTrackWidth() {
        return trackWidth;
    }
}
