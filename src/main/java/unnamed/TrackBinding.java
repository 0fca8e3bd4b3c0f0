package unnamed;

/**
 * The binding of a widget to a track: the cursor of the track it shows.
 */
public class TrackBinding {
    private Cursor2 track;

    /** The cursor of the bound track, or null while none is bound. */
    public Cursor2 getTrack() {
        return track;
    }

    public void setTrack(final Cursor2 track) {
        this.track = track;
    }

    /** The project of the bound track. */
    public Project2 getProject() {
        return track.getProject();
    }
}
