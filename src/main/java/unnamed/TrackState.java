package unnamed;

public interface TrackState {
    /** The track's flags (active, armed) as values a view can follow. */
    TrackFlags getFlags();

    /** Brings the flags up to date with the track, before anyone follows them. */
    void resolveFlags();
}
