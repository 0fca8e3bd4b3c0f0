package unnamed;

/**
 * One track of a project's settings, known by its index in the project's track list; tracks are
 * ordered by it (see TrackIndexComparator). A cursor's track info also carries the track it shows
 * and the value holding that track's id; an entry of the settings' list has neither.
 */
public class TrackInfo {

    private final int index;
    private final TrackInterface trackInterface;
    private final ValueHolder trackId;

    public TrackInfo(final int index) {
        this(index, null, null);
    }

    public TrackInfo(final int index, final TrackInterface trackInterface, final ValueHolder trackId) {
        this.index = index;
        this.trackInterface = trackInterface;
        this.trackId = trackId;
    }

    public int getIndex() {
        return index;
    }

    public TrackInterface getTrackInterface() {
        return trackInterface;
    }

    public ValueHolder getTrackId() {
        return trackId;
    }
}
